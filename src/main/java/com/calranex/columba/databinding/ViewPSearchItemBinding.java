/*
 * Binds one search item row, a LinearLayout with a title TextView and an inner container, to a
 * psearch ItemVM. setViewModel and the single observable callback set bits in mDirtyFlags and
 * request a rebind. executeBindings then clears the flags and writes the bean's title into the
 * title view. Only one observable is watched, the view model's bean field in slot 0, and it is
 * registered again on every pass. The container is exposed as a public field and receives no bound
 * value here.
 */
package com.calranex.columba.databinding;

import com.welretro.resources.R;

public class ViewPSearchItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no bound value, so it is found by id and stored at index 2.
        sViewsWithIds.put(R.id.ps_container, 2);
    }
    // views
    public final android.widget.LinearLayout psContainer;
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView titleView;
    // variables
    private com.calranex.columba.util.view.psearch.ItemVM mViewModel;
    // pending rebinding work, one bit per flag in the mapping below
    private long mDirtyFlags = -1L;

    public ViewPSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // There is one observable slot, which the bean field uses through onFieldChange case 0.
        super(bindingComponent, root, 1);
        // Collects three views: index 0 is the root layout, 1 the title and 2 the container.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.psContainer = (android.widget.LinearLayout) bindings[2];
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which lies inside the 0x7 mask, so the first pass sets the title.
                mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted, the id setViewModel passes to notifyPropertyChanged; any other id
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
            // Flag 1 (0x2) also lies within the 0x7 mask, so a new view model re-reads bean and
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.psearch.ItemVM getViewModel() {
        return mViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.calranex.columba.util.view.psearch.SearchItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.calranex.columba.util.view.psearch.SearchItem> ViewModelBean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports from set; any other
            // id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Takes and zeroes the flags under the lock, so changes that arrive during the update
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calranex.columba.util.view.psearch.SearchItem viewModelBeanGet = null;
        com.calranex.columba.util.view.psearch.ItemVM ViewModel = mViewModel;
        java.lang.String viewModelBeanTitle = null;
        android.databinding.ObservableField<com.calranex.columba.util.view.psearch.SearchItem> viewModelBean = null;

        // Every flag (0x1, 0x2, 0x4) falls inside 0x7, so any change re-reads the whole chain from
        // view model to title; for example, a bean change gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.bean
                    viewModelBean = ViewModel.bean;
                }
                // Points slot 0 at the current bean field, or empties it when there is none, so a
                // replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read ViewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // A missing view model, an empty bean or a null item leaves the title null, and
                // setText receives that null.
                if (viewModelBeanGet != null) {
                    // read ViewModel.bean.get().title
                    viewModelBeanTitle = viewModelBeanGet.title;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelBeanTitle);
        }
    }
    public static ViewPSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewPSearchItemBinding>inflate(inflater, R.layout.view_p_search_item, root, attachToRoot, bindingComponent);
    }
    public static ViewPSearchItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_p_search_item, null, false), bindingComponent);
    }
    public static ViewPSearchItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_p_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPSearchItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
