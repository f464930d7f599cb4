/*
 * Binds a layout that consists of a single recycler view to a ListVM, feeding it the view model's
 * itemViewModels list and itemView layout. Setting the view model, a change reported by that list,
 * or invalidateAll each set a bit in mDirtyFlags and schedule a rebind. executeBindings registers
 * a listener on the current list. It sets a linear layout manager only on a full invalidation, and
 * it installs an adapter built from the item view and the list on every rebind. The static inflate
 * and bind helpers create instances, and bind accepts only a view tagged with this layout's tag
 * string.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calranex.columba.base.ListVM;
import com.calranex.columba.util.view.ExRecyclerViewInScv;
import com.welretro.resources.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id table is needed, because the only mapped view is the root at slot 0, which is found by
     * its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ExRecyclerViewInScv recyclerView;
    /**
     * Bit 1 means itemViewModels changed, bit 2 means a new view model was set, and bit 4 means a
     * full invalidation. Starting at -1 keeps the binding pending until the constructor's
     * invalidateAll sets 4.
     */
    private long mDirtyFlags = -1;
    private ListVM mViewModel;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, used as slot 0 for the itemViewModels list.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (ExRecyclerViewInScv) bindings[0];
        // The root view is the recycler view itself; clearing its binding tag leaves it free for
        // setRootTag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that variable 2 changed, then schedules the rebind that
        // reads the new model's list and item view.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ListVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the itemViewModels list registered in executeBindings; a true return
                // leads the library to schedule a rebind.
                return onChangeViewModelItemViewModels((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItemViewModels(ObservableList observableList, int fieldId) {
        switch (fieldId) {
            // Only change id 0 sets bit 1; any other id returns false and triggers no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means changes that arrive during the
            // bind set new bits and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableList viewModelItemViewModels = null;
        ItemView viewModelItemView = null;
        ListVM viewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            // With a null view model both values stay null, and updateRegistration(0, null) drops
            // the listener on any earlier list.
            if (viewModel != null) {
                viewModelItemViewModels = viewModel.itemViewModels;
                viewModelItemView = viewModel.itemView;
            }
            updateRegistration(0, viewModelItemViewModels);
        }
        // Only bit 4 sets the layout manager. For example, setViewModel alone (flags = 2) keeps
        // the existing layout manager, while the adapter below is still set again.
        if ((dirtyFlags & 4) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 7) != 0) {
            // A list change also reaches this point: flags = 1 and 1 & 7 = 1, so setAdapter runs
            // again with the same item view and list, passing a null factory and null item ids.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and unattached, then binds the detached root.
        return bind(inflater.inflate(R.layout.fragment_list, null, false), bindingComponent);
    }

    public static FragmentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag string; any other tag, including null, ends in the
        // RuntimeException below.
        if ("layout/fragment_list_0".equals(view.getTag())) {
            return new FragmentListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
