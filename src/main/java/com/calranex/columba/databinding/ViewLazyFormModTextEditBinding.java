/*
 * Binds an ItemVM to one AppCompatEditText in both directions: the value in
 * viewModel.bean.get().contentData becomes the field's text, and the bean's maxInput sets the
 * field's maximum length, with 0 meaning 200. Each user edit goes back through the inverse
 * listener, which stores the text as a String in contentData. setViewModel, invalidateAll and the
 * three observable callbacks record changes as bits in mDirtyFlags. executeBindings then consumes
 * those bits in one pass and re-registers observers along the chain from viewModel to bean, then
 * FormLine, then contentData. Instances come from the static inflate and bind methods, which
 * require the view to carry this layout's tag.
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

public class ViewLazyFormModTextEditBinding extends ViewDataBinding {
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
        // Runs on each text change once the watcher from executeBindings is installed. The edit is
        // stored only if viewModel, bean, bean.get() and contentData are all non-null; otherwise
        // it is dropped silently. Setting contentData fires onChangeViewModelBeanContentData,
        // which sets bit 0x4 and schedules a rebind that applies the same text to the field.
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
     * Pending-change bits: 0x1 bean changed, 0x2 FormLine changed, 0x4 contentData changed, 0x8
     * view model set, 0x10 full invalidation. It starts at -1 (every bit), but the constructor's
     * invalidateAll replaces that with 16.
     */
    private long mDirtyFlags = -1;

    public ViewLazyFormModTextEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The layout has a single view, so bindings[0] is the root EditText itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.editText = (android.support.v7.widget.AppCompatEditText) bindings[0];
        // Clearing the layout tag means a later bind on this view fails the tag check instead of
        // binding it twice.
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, the only bit that installs the text watcher; it lies inside both
            // masks 0x1f and 0x1b, so text and length are also reapplied.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only variable id 2 is the view model; any other id returns false to report that it
            // was not accepted. A value that is not an ItemVM throws ClassCastException.
            case 2: {
                setViewModel((ItemVM) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable ItemVM ViewModel) {
        // The field is written before the dirty bit, so the scheduled pass reads the new view
        // model. A null view model empties the text and drops all three registrations on that
        // pass.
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
        // localFieldId is the slot given to updateRegistration: 0 is bean, 1 is the FormLine, 2 is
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
        // Only fieldId 0 marks the binding dirty; a change reported with any other id returns
        // false and causes no rebind.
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
                    // Bit 0x4 alone falls outside mask 0x1b, so a contentData change reapplies the
                    // text but not the length limit.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maxLength = 0;
        ObservableField<FormLine> viewModelBean = null;
        FormLine viewModelBeanGet = null;
        Object viewModelBeanContentDataGet = null;
        ObservableField<Object> viewModelBeanContentData = null;
        int viewModelBeanMaxInput = 0;
        boolean viewModelBeanMaxInputInt0 = false;
        ItemVM viewModel = mViewModel;

        // Mask 0x1f covers all five change bits, so any change walks the chain again. Each step
        // tolerates null, and a null passed to updateRegistration drops that slot's previous
        // observer.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            // Registering while walking the chain lets a later replacement of the bean, the
            // FormLine or contentData reach onFieldChange.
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
            // Mask 0x1b is 0x1f without 0x4, so maxInput is reread only when something other than
            // contentData changed. A null FormLine leaves maxInput at 0.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelBeanGet != null) {
                    viewModelBeanMaxInput = viewModelBeanGet.maxInput;
                }
                viewModelBeanMaxInputInt0 = viewModelBeanMaxInput == 0;
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelBeanMaxInputInt0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Example: maxInput 50 gives a maxLength of 50, and a maxInput of 0 or a null FormLine
        // gives 200.
        if ((dirtyFlags & 0x1bL) != 0) {
            // a maxInput of 0 falls back to a limit of 200 characters
            if (viewModelBeanMaxInputInt0) {
                maxLength = 200;
            } else {
                maxLength = viewModelBeanMaxInput;
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The cast requires contentData to hold a CharSequence or null; any other type throws
            // ClassCastException. A null anywhere in the chain empties the field.
            TextViewBindingAdapter.setText(this.editText, (CharSequence) viewModelBeanContentDataGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only under bit 0x10, so the listener is attached on invalidateAll rather than
            // on every change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    textAttrChanged);
        }
    }

    @NonNull
    public static ViewLazyFormModTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root through DataBindingUtil, which creates this binding for
        // it.
        return (ViewLazyFormModTextEditBinding)DataBindingUtil.<ViewLazyFormModTextEditBinding>inflate(inflater, R.layout.view_lazy_form_mod_text_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLazyFormModTextEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the view through bind.
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_text_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ViewLazyFormModTextEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout throws, and so does
        // one this class has already bound, because the constructor clears the tag.
        if (!"layout/view_lazy_form_mod_text_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormModTextEditBinding(bindingComponent, view);
    }
}
