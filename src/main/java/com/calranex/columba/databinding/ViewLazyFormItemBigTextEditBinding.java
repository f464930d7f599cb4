/*
 * Keeps one form row in step with an ItemVM's FormLine in both directions. Forward: setViewModel
 * marks the row dirty and requests a rebind. executeBindings then walks viewModel.bean to
 * bean.get() and registers each link as observed field 0 or 1, so later changes come back through
 * onFieldChange and set more bits. It then copies title and content into the views. Backward: the
 * text watcher, attached on a full refresh, fires lfContainerTextAttrChanged, which writes the
 * edit box's text into FormLine.content whenever every link in the chain is non-null.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

/**
 * Binds an ItemVM's FormLine as a title plus a large edit box whose text also flows back into the
 * FormLine. Dirty bits: 0x1 bean, 0x2 bean.get(), 0x4 viewModel, 0x8 full refresh.
 */
public class ViewLazyFormItemBigTextEditBinding extends ViewDataBinding {

    /**
     * Null because no other binding layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because all three views are found through their binding tags, which the constructor
     * clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final EditText lfContainer;
    public final TextView lfTitle;
    private final LinearLayout rootLayout;

    // variables
    private ItemVM mViewModel;
    // Inverse Binding Event Handlers

    private InverseBindingListener lfContainerTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of lfContainer. The text is assigned straight to the content field, so
        // nothing here sets a dirty bit and the edit box is not rewritten because of its own
        // change.
        @Override
        public void onChange() {
            // Inverse of viewModel.bean.content
            //         is viewModel.bean.content = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(lfContainer);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bean.content
            java.lang.String viewModelBeanContent = null;
            // viewModel
            com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;
            // viewModel.bean != null
            boolean viewModelBeanJavaLangObjectNull = false;
            // viewModel.bean
            android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
            // viewModel.bean.get() != null
            boolean viewModelBeanGetJavaLangObjectNull = false;
            // viewModel.bean.get()
            com.calranex.columba.util.view.lazyform.FormLine viewModelBeanGet = null;
            // viewModel.bean.content = callbackArg_0
            viewModelBeanContent = callbackArg0;



            // When viewModel, bean or bean.get() is null, the typed text is dropped and nothing is
            // written anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBean = viewModel.bean;
                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {
                    viewModelBeanGet = viewModelBean.get();
                    viewModelBeanGetJavaLangObjectNull = (viewModelBeanGet) != (null);
                    if (viewModelBeanGetJavaLangObjectNull) {

                        viewModelBeanGet.content = viewModelBeanContent;
                    }
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemBigTextEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed fields: bean and bean.get(), registered later under ids
        // 0 and 1.
        super(bindingComponent, root, 2);
        // Three slots: root 0, title 1, edit box 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lfContainer = (EditText) bindings[2];
        this.lfContainer.setTag(null);
        this.lfTitle = (TextView) bindings[1];
        this.lfTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 already forces every branch of
                // executeBindings, including attaching the text watcher.
                mDirtyFlags = 0x8L;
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
        switch (variableId) {
            // Id 2 is the viewModel variable, the same id passed to notifyPropertyChanged in
            // setViewModel. Any other id returns false to tell the caller the variable does not
            // belong to this layout.
            case 2 :
                setViewModel((ItemVM) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemVM viewModel) {
        // The field is set before the bit is raised so that the pass requested below reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 for the
        // ObservableField, 1 for the FormLine it holds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine>) object, fieldId);
            case 1 :
                return onChangeViewModelBeanGet((com.calranex.columba.util.view.lazyform.FormLine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> ViewModelBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed. A change to one named property returns
            // false and schedules no rebind.
            case 0: {
                synchronized(this) {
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
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanTitle = null;
        com.calranex.columba.util.view.lazyform.FormLine viewModelBeanGet = null;
        java.lang.String viewModelBeanContent = null;
        android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;

        // Any of the four bits re-reads the whole chain. For example, 0x4 alone after a model swap
        // still refreshes both texts.
        if ((dirtyFlags & 0xfL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }
                    // Registering null drops the earlier registration, so the bean of a replaced
                    // ItemVM no longer triggers this binding.
                    updateRegistration(0, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.bean.get()
                        viewModelBeanGet = viewModelBean.get();
                    }
                    updateRegistration(1, viewModelBeanGet);


                    // A null FormLine leaves the title and content null, and both views are then
                    // set from null.
                    if (viewModelBeanGet != null) {
                        // read viewModel.bean.get().title
                        viewModelBeanTitle = viewModelBeanGet.title;
                        // read viewModel.bean.get().content
                        viewModelBeanContent = viewModelBeanGet.content;
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter skips views whose text already equals the new value, so content written
            // back by the watcher does not reset the edit box or its cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lfContainer, viewModelBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lfTitle, viewModelBeanTitle);
        }
        // Only a full refresh, meaning the first pass after construction or invalidateAll,
        // attaches the watcher; passes started by data changes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three nulls leave the before, on and after callbacks unset, so the watcher only
            // notifies the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lfContainer, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lfContainerTextAttrChanged);
        }
    }
    public static ViewLazyFormItemBigTextEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemBigTextEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class from the layout id.
        return android.databinding.DataBindingUtil.<ViewLazyFormItemBigTextEditBinding>inflate(inflater, R.layout.view_lazy_form_item_big_text_edit, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormItemBigTextEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemBigTextEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind, so it gets the same tag
        // check.
        return bind(inflater.inflate(R.layout.view_lazy_form_item_big_text_edit, null, false), bindingComponent);
    }
    public static ViewLazyFormItemBigTextEditBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemBigTextEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from view_lazy_form_item_big_text_edit carries this tag; any other view
        // fails fast with a RuntimeException.
        if (!"layout/view_lazy_form_item_big_text_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and calls invalidateAll, so the first pass fills both
        // texts and attaches the watcher.
        return new ViewLazyFormItemBigTextEditBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): viewModel.bean
            flag 1 (0x2L): viewModel.bean.get()
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): null
        flag mapping end*/
}
