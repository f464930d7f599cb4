/*
 * Binds the pull-to-refresh list layout, exposing the swipe refresh view, the recycler list and
 * the bottom progress bar as public fields and keeping the root RelativeLayout private. No view
 * takes values from the ListVM. setViewModel only keeps the reference, no fields are observed, and
 * executeBindings just clears the dirty flags. The static inflate and bind helpers create
 * instances, and bind accepts only a view tagged with this layout's tag string.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calranex.columba.base.ListVM;
import com.calranex.columba.util.view.ExRecyclerViewInScv;
import com.calranex.columba.util.view.SwipeRefreshView;
import com.welretro.resources.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class FragmentListPullRefreshAdapterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the three id'd views to slots 1 to 3; slot 0 is the root, which mapBindings finds by
     * its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SmoothProgressBar bottomProgress;
    public final ExRecyclerViewInScv list;
    private final RelativeLayout rootLayout;
    public final SwipeRefreshView swipeRefreshView;
    /**
     * Only bit 2, set by invalidateAll, is ever used. Starting at -1 keeps the binding pending
     * until the constructor replaces the value.
     */
    private long mDirtyFlags = -1L;
    private ListVM mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshView, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.bottom_progress, 3);
    }

    public FragmentListPullRefreshAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 0 reserves no observed-field slots, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomProgress = (SmoothProgressBar) bindings[3];
        this.list = (ExRecyclerViewInScv) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag; setRootTag below then attaches this binding to that view.
        this.rootLayout.setTag(null);
        this.swipeRefreshView = (SwipeRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 2 is accepted; any other id returns false.
            case 2:
                setViewModel((ListVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ListVM viewModel) {
        // Stores the model only: no dirty bit is set, no observers are notified, and no rebind is
        // scheduled.
        this.mViewModel = viewModel;
    }

    public ListVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so nothing can report a change, and a false return schedules no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole bind step, and it makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            long _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentListPullRefreshAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListPullRefreshAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentListPullRefreshAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list_pull_refresh_adapter, root, attachToRoot, bindingComponent);
    }

    public static FragmentListPullRefreshAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListPullRefreshAdapterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and unattached, then binds the detached root.
        return bind(inflater.inflate(R.layout.fragment_list_pull_refresh_adapter, null, false), bindingComponent);
    }

    public static FragmentListPullRefreshAdapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListPullRefreshAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag string; any other tag, including null, ends in the
        // RuntimeException below.
        if ("layout/fragment_list_pull_refresh_adapter_0".equals(view.getTag())) {
            return new FragmentListPullRefreshAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
