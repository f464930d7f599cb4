/*
 * Keeps one EditText and the value at viewModel.bean.get().contentData in step in both directions.
 * Setting the model, or a change notice from the bean field, its FormLine or contentData, sets a
 * bit in mDirtyFlags and schedules executeBindings. That method walks the chain null-safely, moves
 * the listener registrations onto the current links and pushes the value into the view. The other
 * way, a text watcher installed only on a full invalidate writes typed text back into contentData.
 * Every read and write of mDirtyFlags happens under the lock on this binding object.
 */
package com.calranex.columba.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

public class ViewLazyFormModNumEditFloatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.AppCompatEditText editText;
    // variables
    private ItemVM mViewModel;
    // listeners
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher has installed this listener. It reads the
        // text as a String and follows viewModel, bean, bean.get() and contentData, checking each
        // for null. The text is stored only when every link is present; otherwise the edit is
        // dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.bean.get().contentData.get()
            //         is viewModel.bean.get().contentData.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ItemVM viewModel = mViewModel;
            // viewModel.bean.get().contentData != null
            boolean viewModelBeanContentDataJavaLangObjectNull = false;
            // viewModel.bean != null
            boolean viewModelBeanJavaLangObjectNull = false;
            // viewModel.bean.get().contentData
            android.databinding.ObservableField<java.lang.Object> viewModelBeanContentData = null;
            // viewModel.bean
            android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
            // viewModel.bean.get()
            com.calranex.columba.util.view.lazyform.FormLine viewModelBeanGet = null;
            // viewModel.bean.get() != null
            boolean viewModelBeanGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBean = viewModel.bean;
                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {




                    viewModelBeanGet = viewModelBean.get();

                    viewModelBeanGetJavaLangObjectNull = (viewModelBeanGet) != (null);
                    if (viewModelBeanGetJavaLangObjectNull) {


                        viewModelBeanContentData = viewModelBeanGet.contentData;
                        viewModelBeanContentDataJavaLangObjectNull = (viewModelBeanContentData) != (null);
                        if (viewModelBeanContentDataJavaLangObjectNull) {




                            // When this set notifies, the registration at local id 2 reaches
                            // onChangeContentData, which flags 0x4 and schedules a rebind that
                            // feeds the value back to the view.
                            viewModelBeanContentData.set(((java.lang.Object) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. Any
     * nonzero value means a bind is pending; the bits follow the flag mapping at the end of the
     * class.
     */
    private long mDirtyFlags = -1L;

    public ViewLazyFormModNumEditFloatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots tracked: local ids 0, 1 and 2 for bean, the FormLine
        // and contentData, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // A count of 1 with both tables null means the root is the only mapped view, so
        // bindings[0] is the root itself, which must be an AppCompatEditText for this cast to
        // succeed.
        this.editText = (android.support.v7.widget.AppCompatEditText) bindings[0];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and nothing else in the class sets it; because 0x10 lies
                // inside the 0x1f mask, a full invalidate both re-reads the chain and re-installs
                // the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (2 == variableId) {
            setViewModel((com.calranex.columba.util.view.lazyform.ItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x1f but not 0x10. Example: with flags clear, setViewModel(vm)
            // leaves 0x8; then 0x8 & 0x1f = 0x8, so the chain is re-read and the text set, while
            // 0x8 & 0x10 = 0, so the watcher step is skipped.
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
        // Local ids are the slots passed to updateRegistration in executeBindings; returning true
        // has the base class schedule a rebind, false leaves the view as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((android.databinding.ObservableField<FormLine>) object, fieldId);
            case 1 :
                return onChangeFormLine((com.calranex.columba.util.view.lazyform.FormLine) object, fieldId);
            case 2 :
                return onChangeContentData((android.databinding.ObservableField<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(android.databinding.ObservableField<FormLine> Bean, int fieldId) {
        // Only field id 0 sets bit 0x1; a notice for any other field id returns false and causes
        // no rebind. The two handlers below keep the same rule for 0x2 and 0x4.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFormLine(com.calranex.columba.util.view.lazyform.FormLine FormLine, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContentData(android.databinding.ObservableField<Object> ContentData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock: a change flagged while this pass runs sets a fresh
        // bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.bean
        android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
        // viewModel.bean.get().contentData
        android.databinding.ObservableField<java.lang.Object> viewModelBeanContentData = null;
        // viewModel.bean.get()
        com.calranex.columba.util.view.lazyform.FormLine viewModelBeanGet = null;
        // viewModel
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;
        java.lang.Object viewModelBeanContentDataGet = null;

        // Any of the five bits starts a walk of the whole chain from viewModel; no link read in an
        // earlier pass is reused.
        if ((dirtyFlags & 0x1fL) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelBean = viewModel.bean;
                }
                // Each slot is re-registered even when its link is null, so listeners move off an
                // old bean, FormLine or contentData and a replaced link stops triggering rebinds.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
                updateRegistration(1, viewModelBeanGet);


                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().contentData
                    viewModelBeanContentData = viewModelBeanGet.contentData;
                }
                updateRegistration(2, viewModelBeanContentData);


                if (viewModelBeanContentData != null) {
                    // read viewModel.bean.get().contentData.get()
                    viewModelBeanContentDataGet = viewModelBeanContentData.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // When any link is null the EditText gets null text; otherwise the stored value must
            // be a CharSequence for this cast to succeed, which the Strings written by the inverse
            // listener are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, (java.lang.CharSequence) viewModelBeanContentDataGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, that is after invalidateAll; the three per-stage
            // callbacks are null, so each text change only runs the onChange above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    public static ViewLazyFormModNumEditFloatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormModNumEditFloatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLazyFormModNumEditFloatBinding>inflate(inflater, R.layout.view_lazy_form_mod_num_edit_float, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormModNumEditFloatBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormModNumEditFloatBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_num_edit_float, null, false), bindingComponent);
    }
    public static ViewLazyFormModNumEditFloatBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormModNumEditFloatBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag, which includes a view from another
        // layout and one already bound, since the constructor cleared its tag.
        if (!"layout/view_lazy_form_mod_num_edit_float_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } return new ViewLazyFormModNumEditFloatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel.bean.get()
        flag 2 (0x4L): viewModel.bean.get().contentData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
