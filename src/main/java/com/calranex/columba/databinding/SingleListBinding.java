/*
 * Binds a ListVM to a layout whose root is itself a ListViewInScV, giving that list an adapter
 * built from the model's itemView and its observable itemViewModels list. Replacing the model, or
 * a change reported by the registered list, raises a bit in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings takes and clears the bits, then repeats the adapter call
 * with whatever the current model holds. The constructor marks everything dirty, so the first pass
 * runs even with no model.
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

import com.calranex.columba.R;
import com.calranex.columba.base.ListVM;

public class SingleListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.calranex.columba.util.view.ListViewInScV list;
    // variables
    private ListVM mViewModel;

    public SingleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Only one tagged view exists, so slot 0 is both the layout root and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.list = (com.calranex.columba.util.view.ListViewInScV) bindings[0];
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so pending bits collapse into the full-refresh
                // bit, which executeBindings' 0x7 mask accepts.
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
            // Only id 2 is handled; other ids return false and leave the current model in place.
            if (2 == variableId) {
                setViewModel((com.calranex.columba.base.ListVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.base.ListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the model replaced; the next pass rereads both itemViewModels and itemView
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.base.ListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only listener slot; executeBindings keeps it pointed at the
                // model's itemViewModels list.
                return onChangeViewModelItemViewModels((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList ViewModelItemViewModels, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty and returns true; other ids are ignored.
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
            // The snapshot is taken and cleared atomically, so a list change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelItemViewModels = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        com.calranex.columba.base.ListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model both values stay null, and setAdapter receives a null item
                // list and an item-view argument built from null.
                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                }
                // Moves listener slot 0 onto the list now held, so later changes to it arrive
                // through onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelItemViewModels);
        }
        // Any bit repeats the full setAdapter call; a list change alone (flags 0x1) also passes,
        // and the four trailing nulls leave the factory, extra ItemView, ItemIds and ItemIsEnabled
        // arguments unset.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }

    public static SingleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SingleListBinding) DataBindingUtil.inflate(inflater, R.layout.single_list, root, attachToRoot, bindingComponent);
    }

    public static SingleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SingleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent goes through bind, so the result is checked against the layout
        // tag.
        return bind(inflater.inflate(R.layout.single_list, null, false), bindingComponent);
    }

    public static SingleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag throws a RuntimeException naming the tag it found.
        if (!"layout/single_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
