/*
 * Binds the list activity layout to a ListVM, feeding the model's observable itemViewModels and
 * its itemView into an ExRecyclerViewInScv through the binding-collection-adapter library. Dirty
 * bits in mDirtyFlags record what changed: 0x1 the list, 0x2 the view model, 0x4 a full
 * invalidate. executeBindings takes and clears them, sets a linear layout manager only on the
 * invalidate bit, and resets the adapter on any bit. Instances come from the static inflate or
 * bind methods, which check the root view's tag.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calranex.columba.base.ListVM;
import com.calranex.columba.util.view.ExRecyclerViewInScv;
import com.welretro.resources.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is found by id, into slot 2; slots 0 and 1 (root and list) come from
        // the layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolBar, 2);
    }
    // views
    public final ExRecyclerViewInScv list;
    private final RelativeLayout mboundView0;
    public final Toolbar toolBar;
    // variables
    private ListVM mViewModel;

    public ActivityListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable is registered, itemViewModels at index 0; itemView is read but not
        // observed.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (ExRecyclerViewInScv) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this method sets 0x4, so the layout manager is set when the constructor runs it
            // and on later full invalidates, but not on list or view model changes.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            case 2:
                setViewModel((ListVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in the 0x7 mask, so the new model's list is registered and the adapter is
            // rebuilt from its itemView and items.
            mDirtyFlags |= 0x2L;
        }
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
                // Index 0 is the itemViewModels registration made in executeBindings.
                return onChangeViewModelItemViewModels((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList ViewModelItemViewModels, int fieldId) {
        switch (fieldId) {
            // A change reported with field id 0 marks the list dirty and returns true to request a
            // rebind; other ids are ignored.
            case 0: {
                synchronized (this) {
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
        // Read and clear under the lock so changes arriving during this pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelItemViewModels = null;
        ItemView viewModelItemView = null;
        com.calranex.columba.base.ListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {





                // itemView is read only here, so a change to it takes effect only once some dirty
                // bit is set, for example by calling setViewModel again.
                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                }
                // With a null model this registers null, and setAdapter below receives a null list
                // and a null item view.
                updateRegistration(0, viewModelItemViewModels);
        }
        // Example: the constructor's invalidateAll leaves 0x4, so 0x4 & 0x4 sets the layout
        // manager; a later list change leaves 0x1, which skips this block but still passes the 0x7
        // test below.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No adapter factory or item id source is passed; both are given as null.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static ActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityListBinding>inflate(inflater, R.layout.activity_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_list, null, false), bindingComponent);
    }
    public static ActivityListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag names this layout; a view from any other layout fails here with a
        // RuntimeException.
        if (!"layout/activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListBinding(bindingComponent, view);
    }
}
