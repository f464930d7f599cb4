/*
 * Binds one EditText two ways to the value reached through viewModel.bean.get().contentData.
 * Forward, a new model or a change notice from the bean field, its FormLine or contentData sets a
 * bit in mDirtyFlags and requests executeBindings. That method re-reads the chain, skipping past
 * null links, re-points its three observer slots and sets the view's text. Backward, the inverse
 * listener, attached only during a full invalidate, stores the current text into contentData.
 * Access to mDirtyFlags is always synchronized on this object.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

public class ViewLazyFormModNumEditIntBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.AppCompatEditText editText;
    // variables
    private ItemVM mViewModel;
    // listeners
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called after each edit once the watcher is attached. The text is taken as a String and
        // stored only if viewModel, bean, the FormLine from bean.get() and contentData are all
        // non-null; a null anywhere drops the edit silently, and a String lands in a field typed
        // Object.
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




                            // If this set notifies, onChangeContentData is reached through local
                            // slot 2, marks 0x4 and requests a rebind that writes the value back
                            // into the EditText.
                            viewModelBeanContentData.set(((java.lang.Object) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * All bits start set until invalidateAll in the constructor replaces them with 0x10; a nonzero
     * value is what hasPendingBindings reports, and the end-of-class mapping names each bit.
     */
    private long mDirtyFlags = -1L;

    public ViewLazyFormModNumEditIntBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tracked observables, with local ids 0 for bean, 1 for the FormLine and 2 for
        // contentData; onFieldChange and updateRegistration use the same ids.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Only the root is mapped, so bindings[0] is the root, and the cast requires that root to
        // be an AppCompatEditText.
        this.editText = (android.support.v7.widget.AppCompatEditText) bindings[0];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x10; that bit is set nowhere else, and
                // since it is inside 0x1f a full invalidate refreshes the text as well as
                // re-attaching the watcher.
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
        // Variable id 2 is the only one accepted; other ids return false untouched, and a
        // non-ItemVM value fails the cast.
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
            // Example: from clear flags this leaves 0x8; executeBindings sees 0x8 & 0x1f = 0x8 and
            // updates text and registrations, while 0x8 & 0x10 = 0 leaves the existing watcher in
            // place.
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
        // Each case matches the slot given to updateRegistration; a true result makes the base
        // class request a rebind.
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
        // Bit 0x1 is set only for field id 0; any other field id returns false and no rebind
        // follows. The FormLine and contentData handlers apply the same rule with 0x2 and 0x4.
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
        // Copy and zero the flags in one locked step, so a change arriving mid-pass sets a new bit
        // for the following pass rather than being cleared.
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

        // Any bit from 0x1 to 0x10 triggers a fresh walk from viewModel down to contentData.
        if ((dirtyFlags & 0x1fL) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelBean = viewModel.bean;
                }
                // Registering with a null link still runs, which detaches the slot from the
                // previous object, so the old bean, FormLine or contentData no longer drives
                // rebinds.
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

            // Null text when the chain broke anywhere; otherwise contentData must hold a
            // CharSequence or null for the cast to pass, and the inverse listener only writes
            // Strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, (java.lang.CharSequence) viewModelBeanContentDataGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when 0x10 is set; before, on and after-change callbacks are null, and
            // only the inverse listener reacts to edits.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    public static ViewLazyFormModNumEditIntBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormModNumEditIntBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root according to attachToRoot and returns the
        // binding built for it.
        return DataBindingUtil.<ViewLazyFormModNumEditIntBinding>inflate(inflater, R.layout.view_lazy_form_mod_num_edit_int, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormModNumEditIntBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormModNumEditIntBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_num_edit_int, null, false), bindingComponent);
    }
    public static ViewLazyFormModNumEditIntBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormModNumEditIntBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view tagged for another layout, or one already bound whose tag the constructor
        // cleared, fails this check and throws.
        if (!"layout/view_lazy_form_mod_num_edit_int_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } return new ViewLazyFormModNumEditIntBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel.bean.get()
        flag 2 (0x4L): viewModel.bean.get().contentData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
