/*
 * Binds a ListVM to a layout in which a LazyScrollView root holds a ListViewInScV, and gives that
 * list an adapter built from the model's itemView and its observable itemViewModels list. Setting
 * the model, or a change reported by the registered list, sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings takes and clears those bits, then reruns
 * the adapter call with the current values. The constructor marks everything dirty, so the adapter
 * call runs once even before a model is set. The scroll view is captured but no binding writes to
 * it.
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

public class SingleListFullBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.calranex.columba.util.view.ListViewInScV list;
    // variables
    private ListVM mViewModel;

    public SingleListFullBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two tagged views: the scroll view root at slot 0 and the list inside it at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (com.calranex.columba.util.view.ListViewInScV) bindings[1];
        this.list.setTag(null);
        this.scrollView = (com.calranex.columba.util.view.LazyScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed, so any pending bits collapse into 0x4, which the
                // 0x7 masks below accept.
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
    private final com.calranex.columba.util.view.LazyScrollView scrollView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 2 reaches setViewModel; any other id returns false and nothing changes.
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
            // Bit 0x2 makes the next pass reread itemViewModels and itemView; just after
            // construction the flags are 0x4 | 0x2 = 0x6.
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
                // Listener slot 0 always holds the model's itemViewModels list, so it is the only
                // source of field callbacks.
                return onChangeViewModelItemViewModels((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList ViewModelItemViewModels, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the list bit and returns true; other ids return false and
            // request nothing.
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
            // Taking and clearing the bits together under the lock keeps changes made during the
            // pass for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelItemViewModels = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        com.calranex.columba.base.ListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves both values null, and those nulls are passed on to
                // setAdapter.
                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                }
                // Retargets listener slot 0 to the list just read, so its later changes come back
                // through onFieldChange.
                updateRegistration(0, viewModelItemViewModels);
        }
        // Any pending bit repeats the whole setAdapter call; the trailing nulls leave the factory,
        // extra ItemView, ItemIds and ItemIsEnabled arguments unset.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }

    public static SingleListFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleListFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SingleListFullBinding) DataBindingUtil.inflate(inflater, R.layout.single_list_full, root, attachToRoot, bindingComponent);
    }

    public static SingleListFullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SingleListFullBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A detached inflate goes through bind, which checks the layout tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.single_list_full, null, false), bindingComponent);
    }

    public static SingleListFullBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleListFullBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws.
        if (!"layout/single_list_full_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleListFullBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
