/*
 * Binds a layout whose only view is an EditText to an ItemVM, so the field shows
 * viewModel.bean.get().contentData and user edits are written back there. Observers that
 * executeBindings registers on the bean, the FormLine and contentData set mask bits 0x1, 0x2 and
 * 0x4; setViewModel sets 0x8 and invalidateAll sets 0x10, and each of these requests a rebind.
 * executeBindings takes and clears the mask under the object lock, walks the null-checked chain,
 * re-registers each level and sets the text. The text watcher is attached only on a pass that
 * carries 0x10. The static inflate and bind methods create instances, and bind rejects a view
 * whose tag does not match this layout.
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

public class ViewLazyFormModTextEditNumIntBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-mapped child views, mapBindings only has the root to
     * find, at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root EditText, written by executeBindings and read by textAttrChanged.
     */
    private final AppCompatEditText mboundView0;

    private ItemVM mViewModel;
    // Writes the edited text back into viewModel.bean.get().contentData
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on each edit. A null at any link of the chain ends the write
        // silently, so text typed before a complete view model is set is not stored.
        @Override
        public void onChange() {
            String dataSetString = TextViewBindingAdapter.getTextString(mboundView0);

            ItemVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<FormLine> viewModelBean = viewModel.bean;

                boolean viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {

                    FormLine viewModelBeanGet = viewModelBean.get();

                    boolean viewModelBeanGetJavaLangObjectNull = (viewModelBeanGet) != (null);
                    if (viewModelBeanGetJavaLangObjectNull) {

                        ObservableField<Object> viewModelBeanGetContentData = viewModelBeanGet.contentData;

                        boolean viewModelBeanGetContentDataJavaLangObjectNull = (viewModelBeanGetContentData) != (null);
                        if (viewModelBeanGetContentDataJavaLangObjectNull) {
                            // Storing the String makes contentData notify its observer when the
                            // value changed. That sets bit 0x4 and schedules a pass that writes
                            // the value back into this EditText.
                            viewModelBeanGetContentData.set(((Object) (dataSetString)));
                        }
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ViewLazyFormModTextEditNumIntBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observer slots, matching registration ids 0 to 2 in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = ((AppCompatEditText) bindings[0]);
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Queues the first pass, which loads the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x10 alone still passes the 0x1f test, so a full pass both
            // reloads the text and reattaches the watcher.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the id setViewModel reports through notifyPropertyChanged. The value must be
            // an ItemVM or null, or the cast throws. Any other id returns false, meaning this
            // binding has no such variable.
            case 2:
                setViewModel((ItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: from a clear mask of 0 this leaves 0x8. executeBindings sees 0x8 & 0x1f !=
            // 0 and reloads the text, while 0x8 & 0x10 == 0 skips the watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the bean field, 1 the
        // FormLine, 2 contentData. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<FormLine>) object, fieldId);
            case 1:
                return onChangeViewModelBeanGet((FormLine) object, fieldId);
            case 2:
                return onChangeViewModelBeanContentData((ObservableField<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<FormLine> ViewModelBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Other ids return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBeanGet(FormLine ViewModelBeanGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // The FormLine changed, so the next pass rereads contentData from it.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBeanContentData(ObservableField<Object> ViewModelBeanContentData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only the held value changed, but the pass still walks the whole chain.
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
            // Reading and clearing happen in one locked step. A change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<FormLine> viewModelBean = null;
        FormLine viewModelBeanGet = null;
        ObservableField<Object> viewModelBeanGetContentData = null;
        ItemVM viewModel = mViewModel;
        java.lang.Object viewModelBeanGetContentDataGet = null;

        // 0x1f covers all five bits, so any chain change, a new view model or a full invalidate
        // reloads the text.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Registering null drops whatever slot 0 observed, so a replaced or cleared bean no
            // longer triggers rebinds.
            updateRegistration(0, viewModelBean);

            if (viewModelBean != null) {
                // read viewModel.bean.get()
                viewModelBeanGet = viewModelBean.get();
            }
            updateRegistration(1, viewModelBeanGet);

            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().contentData
                viewModelBeanGetContentData = viewModelBeanGet.contentData;
            }
            updateRegistration(2, viewModelBeanGetContentData);

            if (viewModelBeanGetContentData != null) {
                // read viewModel.bean.get().contentData.get()
                viewModelBeanGetContentDataGet = viewModelBeanGetContentData.get();
            }

            // contentData must hold a CharSequence or null, or this cast throws. With any null
            // link the value stays null and the field is cleared.
            TextViewBindingAdapter.setText(this.mboundView0, (java.lang.CharSequence) viewModelBeanGetContentDataGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the inverse listener is passed. The before, on and after text callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView0, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textAttrChanged);
        }
    }
    @NonNull
    public static ViewLazyFormModTextEditNumIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditNumIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when asked, and returns
        // the binding created for it.
        return ((ViewLazyFormModTextEditNumIntBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_lazy_form_mod_text_edit_num_int, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ViewLazyFormModTextEditNumIntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditNumIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_text_edit_num_int, null, false), bindingComponent);
    }
    @NonNull
    public static ViewLazyFormModTextEditNumIntBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormModTextEditNumIntBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged for this layout throws. This includes a view already bound, because
        // the constructor clears the root's tag.
        if (!"layout/view_lazy_form_mod_text_edit_num_int_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormModTextEditNumIntBinding(bindingComponent, view);
    }
}
