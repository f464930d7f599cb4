/*
 * Binds a ListVM to a LinearLayout root holding a ListViewInScV list and a RelativeLayout confirm
 * area. The model's itemView and its observable itemViewModels list drive a binding-collection
 * adapter on the list. Replacing the model or changing the list sets a bit in mDirtyFlags and asks
 * for a rebind, and executeBindings then reapplies the adapter. mulCOk is only exposed as a field
 * and receives no bindings here. The static inflate and bind factories construct instances once
 * the root's tag has been checked.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calranex.columba.base.ListVM;
import com.calranex.columba.util.view.ListViewInScV;
import com.welretro.resources.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class ViewMultiChooseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id table lets mapBindings find a view that has no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ListViewInScV list;
    public final RelativeLayout mulCOk;
    private final LinearLayout mboundView0;
    private ListVM mViewModel;
    /**
     * Bit 1 means the list changed, bit 2 means a new model and bit 4 means a full invalidation.
     * The constructor's invalidateAll replaces -1 with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps the view with id mul_c_ok to slot 2 of the bindings array, so mulCOk is found by
        // its id.
        sViewsWithIds.put(R.id.mul_c_ok, 2);
    }

    public ViewMultiChooseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array has 3 slots: 0 is the root, 1 is the tagged list, and 2 is the id-mapped
        // confirm area.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (ListViewInScV)bindings[1];
        this.list.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // mulCOk's tag is not cleared, because it was found by id rather than by a binding tag.
        this.mulCOk = (RelativeLayout)bindings[2];
        this.setRootTag(root);
        // Schedules a first pass so the list gets an adapter even with no model; in that case a
        // null item view and a null list are passed.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The value 4 alone passes the 7 mask, so a full rebind follows.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 2 is the only variable id handled, and other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2:
                this.setViewModel((ListVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(ListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending list-change bit together with the new-model bit.
            this.mDirtyFlags |= 2L;
        }

        // Observers of property 2 hear of the change before the rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ListVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot 0 holds the list registered in executeBindings; other slots report no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeViewModelItemViewModels((ObservableList)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeViewModelItemViewModels(ObservableList ViewModelItemViewModels, int fieldId) {
        boolean changed;
        // Only fieldId 0 marks bit 1 and returns true, which requests a rebind.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and the flags are zeroed under the lock, so changes that
            // arrive mid-pass set new bits.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ListVM viewModel = this.mViewModel;
        ObservableList ViewModelItemViewModels = null;
        ItemView ViewModelItemView = null;
        // Any bit set by this class passes 7. For example, a list change gives 1 & 7 = 1, so the
        // list and item view are reread.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                ViewModelItemViewModels = viewModel.itemViewModels;
                ViewModelItemView = viewModel.itemView;
            }

            // Points the slot 0 listener at the current list so later list edits reach
            // onFieldChange; a null model gives null.
            this.updateRegistration(0, ViewModelItemViewModels);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Reinstalls the adapter with the current item view and list; the factory, dropdown
            // item view, id and enabled callbacks are passed as null.
            BindingCollectionAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelItemViewModels, (BindingAdapterViewFactory)null, (ItemView)null, (BindingListViewAdapter.ItemIds)null, (BindingListViewAdapter.ItemIsEnabled)null);
        }

    }

    public static ViewMultiChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil maps view_multi_choose to this class, which keeps the cast valid.
        return (ViewMultiChooseBinding)DataBindingUtil.inflate(inflater, R.layout.view_multi_choose, root, attachToRoot, bindingComponent);
    }

    public static ViewMultiChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiChooseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without attaching, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_multi_choose, (ViewGroup)null, false), bindingComponent);
    }

    public static ViewMultiChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiChooseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag string. Otherwise, including when the tag is null, a
        // RuntimeException is thrown with the tag found.
        if (!"layout/view_multi_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewMultiChooseBinding(bindingComponent, view);
        }
    }
}
