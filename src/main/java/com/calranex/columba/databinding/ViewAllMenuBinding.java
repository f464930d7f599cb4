/*
 * Binds an AllMenu.ViewModel to a menu layout whose CoordinatorLayout root holds an app bar, a top
 * section with a tab bar, a NestedScrollView and a recycler list. Only the list is bound: it gets
 * a linear layout manager on full refreshes and an adapter built from the model's itemView and
 * observable itemViewModel list. The other views are exposed as fields for the caller and are
 * located by resource id. Setting the model or a change reported by the list raises a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and clears the
 * bits and applies only the calls they select.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welretro.resources.R;

public class ViewAllMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expressions are found by resource id and placed in slots 2 to 5;
        // slots 0 and 1 are the tagged root and list, giving the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.all_menu_app_bar, 2);
        sViewsWithIds.put(R.id.all_menu_top, 3);
        sViewsWithIds.put(R.id.top_tab, 4);
        sViewsWithIds.put(R.id.all_menu_scv, 5);
    }
    // views
    public final android.support.design.widget.AppBarLayout allMenuAppBar;
    public final android.support.design.widget.CoordinatorLayout allMenuCl;
    public final com.calranex.columba.util.view.ExRecyclerViewInScv allMenuList;
    public final android.support.v4.widget.NestedScrollView allMenuScv;
    public final android.widget.LinearLayout allMenuTop;
    public final android.support.design.widget.TabLayout topTab;
    // variables
    private com.calranex.columba.util.view.menu.AllMenu.ViewModel mViewModel;

    public ViewAllMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one listener slot, later pointed at the model's itemViewModel list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Views found by id get no setTag call; only the tagged root and list have their tags
        // cleared.
        this.allMenuAppBar = (android.support.design.widget.AppBarLayout) bindings[2];
        this.allMenuCl = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.allMenuCl.setTag(null);
        this.allMenuList = (com.calranex.columba.util.view.ExRecyclerViewInScv) bindings[1];
        this.allMenuList.setTag(null);
        this.allMenuScv = (android.support.v4.widget.NestedScrollView) bindings[5];
        this.allMenuTop = (android.widget.LinearLayout) bindings[3];
        this.topTab = (android.support.design.widget.TabLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing makes the next pass a full refresh, which is the
                // only case that installs the layout manager.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 2 is routed to setViewModel; other ids return false so the caller knows they
            // were not handled.
            if (2 == variableId) {
                setViewModel((com.calranex.columba.util.view.menu.AllMenu.ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.menu.AllMenu.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 rereads itemView and itemViewModel and resets the adapter, but does not
            // reinstall the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.menu.AllMenu.ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only listener slot and holds the model's itemViewModel list.
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.calranex.columba.util.view.menu.AllMenu.ItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.calranex.columba.util.view.menu.AllMenu.ItemVM> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the list bit and returns true; any other id is ignored.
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
            // Reading and clearing the bits under one lock keeps a change made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.calranex.columba.util.view.menu.AllMenu.ItemVM> viewModelItemViewModel = null;
        com.calranex.columba.util.view.menu.AllMenu.ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model both values stay null, and the adapter call below receives
                // those nulls.
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Moves listener slot 0 onto the list now held, so its later changes come back
                // through onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelItemViewModel);
        }
        // This runs only at construction or after invalidateAll; flags 0x2 or 0x1 alone skip it,
        // so the existing layout manager is kept.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.allMenuList, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any bit reruns setAdapter; after construction plus setViewModel the flags are 0x6,
            // so both the layout manager and the adapter are applied in that order.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.allMenuList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static ViewAllMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAllMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewAllMenuBinding) DataBindingUtil.inflate(inflater, R.layout.view_all_menu, root, attachToRoot, bindingComponent);
    }

    public static ViewAllMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAllMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and passed through bind, which checks the
        // layout tag.
        return bind(inflater.inflate(R.layout.view_all_menu, null, false), bindingComponent);
    }

    public static ViewAllMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAllMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else throws a RuntimeException that
        // reports the tag found.
        if (!"layout/view_all_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAllMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
