/*
 * Binds an ItemVM to one AppCompatEditText in both directions, without any length limit:
 * viewModel.bean.get().contentData is shown as the field's text, and each edit is stored back as a
 * String. setViewModel, invalidateAll and the observers on bean, the FormLine and contentData set
 * bits in mDirtyFlags. executeBindings clears those bits, walks the chain again while
 * re-registering each observer, and reapplies the text. The static inflate and bind methods build
 * instances only for views tagged with this layout.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

public class ViewLazyFormModTextEditNumDecimalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AppCompatEditText editText;
    // variables
    @Nullable
    private ItemVM mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Fires on each edit after the watcher is attached. It copies the text into contentData
        // only when viewModel, bean, bean.get() and contentData are all non-null; a null at any
        // step discards the edit. The write marks bit 0x4, so a rebind follows and applies that
        // same value to the field.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.bean.get().contentData
            String viewModelEtTxtAndroidTextAttrGetValue = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ItemVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.bean != null
                boolean viewModelBeanJavaLangObjectNull = false;
                // viewModel.bean
                android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = viewModel.bean;

                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {


                    // viewModel.bean.get()
                    com.calranex.columba.util.view.lazyform.FormLine viewModelBeanGet = viewModelBean.get();

                    // viewModel.bean.get() != null
                    boolean viewModelBeanGetJavaLangObjectNull = false;

                    viewModelBeanGetJavaLangObjectNull = (viewModelBeanGet) != (null);
                    if (viewModelBeanGetJavaLangObjectNull) {


                        // viewModel.bean.get().contentData != null
                        boolean viewModelBeanGetContentDataJavaLangObjectNull = false;
                        // viewModel.bean.get().contentData
                        android.databinding.ObservableField<java.lang.Object> viewModelBeanGetContentData = viewModelBeanGet.contentData;

                        viewModelBeanGetContentDataJavaLangObjectNull = (viewModelBeanGetContentData) != (null);
                        if (viewModelBeanGetContentDataJavaLangObjectNull) {




                            viewModelBeanGetContentData.set(((java.lang.Object) (viewModelEtTxtAndroidTextAttrGetValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2 and 0x4 come from the three observers, 0x8 from setViewModel and 0x10 from
     * invalidateAll. The initial -1 is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ViewLazyFormModTextEditNumDecimalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots are reserved for bean, the FormLine and contentData, ids 0 to 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The EditText is the layout's root and only view.
        this.editText = (android.support.v7.widget.AppCompatEditText) bindings[0];
        // With the tag cleared, bind rejects this view from then on.
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the only one that attaches the text watcher, and it also passes mask
            // 0x1f, so the text is set as well.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by an observer since the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the only accepted variable; a non-ItemVM value throws ClassCastException, and
        // other ids return false.
        switch (variableId) {
            case 2: {
                setViewModel((ItemVM) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable ItemVM ViewModel) {
        // Stored before bit 0x8 is raised, so the pass scheduled by requestRebind reads this view
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases map to the slots registered in executeBindings: 0 bean, 1 FormLine, 2
        // contentData.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBean((android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelBeanGet((com.calranex.columba.util.view.lazyform.FormLine) object, fieldId);
            }
            case 2: {
                return onChangeViewModelBeanContentData((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> ViewModelBean, int fieldId) {
        // A fieldId other than 0 is ignored and returns false, leaving the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBeanGet(com.calranex.columba.util.view.lazyform.FormLine ViewModelBeanGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBeanContentData(android.databinding.ObservableField<java.lang.Object> ViewModelBeanGetContentData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps bits that arrive mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<FormLine> viewModelBean = null;
        FormLine viewModelBeanGet = null;
        Object viewModelBeanContentDataGet = null;
        ObservableField<Object> viewModelBeanContentData = null;
        ItemVM viewModel = mViewModel;

        // Every bit passes 0x1f, so any change rereads the whole chain; a null link leaves the
        // later values null and drops their observers.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            // Registering at each link lets a replaced bean, FormLine or contentData reach
            // onFieldChange.
            updateRegistration(0, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            updateRegistration(1, viewModelBeanGet);
            if (viewModelBeanGet != null) {
                viewModelBeanContentData = viewModelBeanGet.contentData;
            }
            updateRegistration(2, viewModelBeanContentData);
            if (viewModelBeanContentData != null) {
                viewModelBeanContentDataGet = viewModelBeanContentData.get();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // contentData must hold a CharSequence or null, or the cast throws ClassCastException.
            // A null value or a broken chain empties the field.
            TextViewBindingAdapter.setText(this.editText, (CharSequence) viewModelBeanContentDataGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when bit 0x10 is set, so the inverse listener is attached on
            // invalidateAll, not on each change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    textAttrChanged);
        }
    }

    @NonNull
    public static ViewLazyFormModTextEditNumDecimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditNumDecimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates.
        return (ViewLazyFormModTextEditNumDecimalBinding)DataBindingUtil.<ViewLazyFormModTextEditNumDecimalBinding>inflate(inflater, R.layout.view_lazy_form_mod_text_edit_num_decimal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLazyFormModTextEditNumDecimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditNumDecimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_text_edit_num_decimal, null, false), bindingComponent);
    }
    @NonNull
    public static ViewLazyFormModTextEditNumDecimalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditNumDecimalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view has this layout's tag; a view bound earlier by this class fails,
        // since its tag was cleared.
        if (!"layout/view_lazy_form_mod_text_edit_num_decimal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormModTextEditNumDecimalBinding(bindingComponent, view);
    }
}
