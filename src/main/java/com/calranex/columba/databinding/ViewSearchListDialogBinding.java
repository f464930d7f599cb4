/*
 * Binds a SearchListDialog.ViewModel to a layout with a LinearLayout root, an ExRecyclerView and
 * two views found by id: the search bar and the cancel text. The two id views are exposed as
 * public fields and get no bindings here. The view model's itemViewModels list and itemView feed
 * the recycler's adapter, and the list is observed through local field 0. Bits 0x1 (list change),
 * 0x2 (new view model) and 0x4 (invalidateAll) drive executeBindings, which sets the layout
 * manager only on 0x4 passes but resets the adapter on every pass.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calranex.columba.util.view.ExRecyclerView;
import com.calranex.columba.util.view.SearchListDialog;
import com.welretro.resources.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ViewSearchListDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The bar and cancel views are found by id at binding indices 2 and 3, while indices 0 and
        // 1 come from tags on the root and the recycler.
        sViewsWithIds.put(R.id.search_list_dialog_bar, 2);
        sViewsWithIds.put(R.id.search_list_dialog_cancel, 3);
    }

    public final AppCompatEditText searchListDialogBar;
    public final TextView searchListDialogCancel;
    private final LinearLayout layout;
    private final ExRecyclerView recyclerView;
    /**
     * Read only in executeBindings, so a change takes effect on the next pass.
     */
    private SearchListDialog.ViewModel mViewModel;
    private long mDirtyFlags = -1;

    public ViewSearchListDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 4 is the total number of views to map, filling bindings[0] through bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        // Only the tagged views have their tags cleared; the two id-only views keep whatever tags
        // they carry.
        this.layout.setTag(null);
        this.recyclerView = (ExRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.searchListDialogBar = (AppCompatEditText) bindings[2];
        this.searchListDialogCancel = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, which both falls in the 0x7 mask for the adapter and alone triggers
            // the layout manager step.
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
                setViewModel((SearchListDialog.ViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model and marks 0x2; the list is read and registered only during the scheduled
     * rebind.
     */
    public void setViewModel(SearchListDialog.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public SearchListDialog.ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemViewModels((ObservableList) object, fieldId);
        }
        return false;
    }

    /**
     * Changes to the observed list arrive with field id 0, which sets 0x1 and returns true so a
     * rebind is requested; other ids are ignored.
     */
    private boolean onChangeViewModelItemViewModels(ObservableList ViewModelItemViewModels, int fieldId) {
        switch (fieldId) {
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
        // Taking and clearing the flags under the lock keeps bits set during this pass for a later
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView viewModelItemView = null;
        ObservableList viewModelItemViewModels = null;
        SearchListDialog.ViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                }
                // Registers the current list, or clears slot 0 when the view model is null, so
                // later list edits mark 0x1.
                updateRegistration(0, viewModelItemViewModels);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per invalidateAll because it does not depend on the view model.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every dirty pass, including 0x1 list changes. toItemViewArg wraps the single
            // itemView for every item. A null view model passes null for both the item view and
            // the list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null);
        }
    }

    public static ViewSearchListDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchListDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewSearchListDialogBinding) DataBindingUtil.<ViewSearchListDialogBinding>inflate(inflater, R.layout.view_search_list_dialog, root, attachToRoot, bindingComponent);
    }
    public static ViewSearchListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchListDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.view_search_list_dialog, null, false), bindingComponent);
    }
    public static ViewSearchListDialogBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchListDialogBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with RuntimeException rather than
        // bound.
        if (!"layout/view_search_list_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchListDialogBinding(bindingComponent, view);
    }
}
