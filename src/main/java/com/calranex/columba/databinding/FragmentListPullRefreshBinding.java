/*
 * Binds a pull-to-refresh list layout to a ListVM, so the recycler list shows the view model's
 * item view models with a linear layout manager. A caller gets an instance from inflate or bind
 * and then sets the view model. setViewModel and changes to the observed item list set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits to decide
 * which view updates to run. Bit 0x1 tracks the item list, 0x2 a new view model and 0x4 a full
 * refresh.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calranex.columba.base.ListVM;
import com.calranex.columba.util.view.SwipeRefreshView;
import com.welretro.resources.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class FragmentListPullRefreshBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions are placed by index: the refresh view goes
        // to slot 2 and the bottom progress bar to slot 3 of the array that mapBindings returns.
        sViewsWithIds.put(com.welretro.resources.R.id.swipeRefreshView, 2);
        sViewsWithIds.put(com.welretro.resources.R.id.bottom_progress, 3);
    }
    // views
    public final SmoothProgressBar bottomProgress;
    public final com.calranex.columba.util.view.ExRecyclerViewInScv list;
    private final RelativeLayout mboundView0;
    public final SwipeRefreshView swipeRefreshView;
    // variables
    private ListVM mViewModel;

    public FragmentListPullRefreshBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding can listen on; only slot 0, the
        // item list, is used.
        super(bindingComponent, root, 1);
        // mapBindings walks the root's view tree into a 4-slot array: slot 0 is the root, slot 1
        // the tagged list, and slots 2 and 3 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomProgress = (SmoothProgressBar) bindings[3];
        this.list = (com.calranex.columba.util.view.ExRecyclerViewInScv) bindings[1];
        // The binding tag is cleared once the view has been found.
        this.list.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshView = (SwipeRefreshView) bindings[2];
        setRootTag(root);
        // The first invalidateAll makes the first executeBindings set both the layout manager and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 lies inside the 0x7 masks and
                // so forces every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; for example, after setViewModel sets 0x2 this returns
            // true until the next binding pass clears it.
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
        
            // Id 2 is the viewModel variable. Any other id returns false so the caller knows this
            // layout lacks it, and a non-ListVM value throws ClassCastException.
            case 2 :
                setViewModel((com.calranex.columba.base.ListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is reported to listeners on this binding, then a rebind is requested
        // rather than run inline.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers with updateRegistration(0,
                // itemViewModels).
                return onChangeViewModelItemViewModels((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList ViewModelItemViewModels, int fieldId) {
        switch (fieldId) {
            // List change callbacks report field id 0. Setting 0x1 marks the list dirty, and true
            // asks for a rebind.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelItemViewModels = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        com.calranex.columba.base.ListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model, both values stay null and updateRegistration(0, null)
                // drops the listener on any earlier list.
                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                }
                updateRegistration(0, viewModelItemViewModels);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh (0x4), so swapping the view model keeps the
            // existing layout manager.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.list, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is set again on any dirty bit, for example after an item list change
            // (0x1). It gets the current item view and list, with null for the factory and item
            // ids.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static FragmentListPullRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListPullRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentListPullRefreshBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list_pull_refresh, root, attachToRoot, bindingComponent);
    }

    public static FragmentListPullRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListPullRefreshBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_list_pull_refresh, null, false), bindingComponent);
    }

    public static FragmentListPullRefreshBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListPullRefreshBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a null or other tag throws
        // RuntimeException, so the constructor never casts views from a foreign layout.
        if (!"layout/fragment_list_pull_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListPullRefreshBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
