/*
 * Binds a date field, a single TextView, to a psearch ItemVM. The shown value comes from a
 * two-level chain. The view model's bean ObservableField holds a SearchItem, whose contentData is
 * itself an ObservableField, and both are watched: bean in slot 0 and contentData in slot 1. A
 * change to either, or a new view model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags, walks the chain again, moves the slot 1 registration to
 * the current item's contentData, and hands the value to BindingAdapter.dateSel with the pattern
 * yyyy-MM-dd.
 */
package com.calranex.columba.databinding;

import com.welretro.resources.R;

public class ViewPSearchModDatePickerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids need lookup, because the only view is the root, found at index 0.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView dateView;
    // variables
    private com.calranex.columba.util.view.psearch.ItemVM mViewModel;
    // pending rebinding work, one bit per flag in the mapping below
    private long mDirtyFlags = -1L;

    public ViewPSearchModDatePickerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observable slots: 0 for bean and 1 for the nested contentData.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root view itself is the TextView that shows the date.
        this.dateView = (android.widget.TextView) bindings[0];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies within the 0xf mask, so the first pass fills the date
                // view.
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
        switch(variableId) {
        // Only id 2 is accepted, matching notifyPropertyChanged in setViewModel; any other id
        // returns false.
        case 2 :
            setViewModel((com.calranex.columba.util.view.psearch.ItemVM) variable);
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.psearch.ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) makes the next pass re-read bean and contentData from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.psearch.ItemVM getViewModel() {
        return mViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the bean handler and slot 1 to the contentData handler; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.calranex.columba.util.view.psearch.SearchItem>) object, fieldId);
            case 1 :
                return onChangeViewModelBeanContentData((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.calranex.columba.util.view.psearch.SearchItem> ViewModelBean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports; any other id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBeanContentData(android.databinding.ObservableField<java.lang.Object> ViewModelBeanContentData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A contentData change sets flag 1, which, like every flag here, lies
                        // within 0xf, so the date is rewritten.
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
        synchronized(this) {
            // Takes and zeroes the flags under the lock, so a change that arrives during the
            // update schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calranex.columba.util.view.psearch.SearchItem viewModelBeanGet = null;
        com.calranex.columba.util.view.psearch.ItemVM ViewModel = mViewModel;
        android.databinding.ObservableField<com.calranex.columba.util.view.psearch.SearchItem> viewModelBean = null;
        java.lang.Object viewModelBeanContentDataGet = null;
        android.databinding.ObservableField<java.lang.Object> viewModelBeanContentData = null;

        // Every flag falls within 0xf, so any dirty bit re-reads the full chain; for example,
        // dirtyFlags 0x2 gives 0x2 & 0xf = 2.
        if ((dirtyFlags & 0xfL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.bean
                    viewModelBean = ViewModel.bean;
                }
                // Points slot 0 at the current bean field, or empties it when the view model is
                // null.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read ViewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                if (viewModelBeanGet != null) {
                    // read ViewModel.bean.get().contentData
                    viewModelBeanContentData = viewModelBeanGet.contentData;
                }
                // Re-registering slot 1 on each pass matters when bean receives a new item: the
                // old item's contentData is dropped and the new one is watched, so edits to a
                // replaced item no longer redraw this view; with no item the slot is emptied.
                updateRegistration(1, viewModelBeanContentData);

                if (viewModelBeanContentData != null) {
                    // read ViewModel.bean.get().contentData.get()
                    viewModelBeanContentDataGet = viewModelBeanContentData.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null view model, item or contentData passes null as the value; the last two
            // arguments are always passed as null.
            com.calranex.columba.base.BindingAdapter.dateSel(this.dateView, viewModelBeanContentDataGet, "yyyy-MM-dd", (java.lang.Integer) null, (com.calranex.columba.util.view.lazyform.ItemVM) null);
        }
    }
    public static ViewPSearchModDatePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModDatePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewPSearchModDatePickerBinding>inflate(inflater, R.layout.view_p_search_mod_date_picker, root, attachToRoot, bindingComponent);
    }
    public static ViewPSearchModDatePickerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModDatePickerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.view_p_search_mod_date_picker, null, false), bindingComponent);
    }
    public static ViewPSearchModDatePickerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModDatePickerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown before any
        // binding is built.
        if (!"layout/view_p_search_mod_date_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPSearchModDatePickerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel.bean.contentData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
