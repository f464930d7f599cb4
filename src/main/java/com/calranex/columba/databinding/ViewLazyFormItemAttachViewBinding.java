/*
 * Binds an ItemVM to a layout that shows its attachments as a list. The model's items list and
 * item view feed a list adapter, and the whole layout is hidden when Utils.listIsEmpty reports the
 * list empty. Changes are tracked as bits in a dirty-flag word guarded by the object lock. Setters
 * and change callbacks OR bits into it and request a rebind; executeBindings later takes and
 * clears the bits and pushes values to the views. The static inflate and bind factories check the
 * root view's tag before constructing, and the constructor marks everything dirty so the first
 * pass binds all values.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calranex.columba.util.view.ListViewInScV;
import com.calranex.columba.util.view.lazyform.AttachItemVM;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class ViewLazyFormItemAttachViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only lfDivider is located by its resource id, landing in slot 2 of the array the constructor
     * reads; slots 0 and 1 are filled by mapBindings without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lf_divider, 2);
    }
    // views
    public final ListViewInScV attachList;
    /**
     * Public so callers can reach the divider; no binding step in this class writes to it.
     */
    public final View lfDivider;
    private final LinearLayout rootLayout;

    // variables
    private ItemVM mViewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemAttachViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields; local field 0 is the viewModel.items list that
        // executeBindings registers.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root layout, 1 is attachList and 2 is lfDivider, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.attachList = (ListViewInScV) bindings[1];
        this.attachList.setTag(null);
        this.lfDivider = (View) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass sets the adapter and
        // visibility even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit beyond the two in the flag mapping; it lies inside the 0x7 mask
                // tested in executeBindings, so it forces every value to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout; any other id returns false and leaves the
        // binding untouched, while a non-ItemVM value for id 2 fails the cast.
        switch (variableId) {
            case 2 :
                setViewModel((ItemVM) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 (viewModel) falls in the 0x7 mask, so the next pass rereads items and
            // itemView from the new model, or binds nulls when it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered by updateRegistration(0, ...);
                // returning true lets the base class schedule a rebind.
                return onChangeViewModelItems((ObservableList<AttachItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<AttachItemVM> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty (bit 0x1); any other id is reported as no
            // change.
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
        // Flags are copied and zeroed under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView viewModelItemView = null;
        boolean utilsListIsEmptyViewModelItems = false;
        android.databinding.ObservableList<com.calranex.columba.util.view.lazyform.AttachItemVM> viewModelItems = null;
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;
        int visibility = 0;

        // All three bits lead to the same work because both outputs depend on the same reads; for
        // example, a list change gives 0x1, and 0x1 & 0x7 = 1, so items and itemView are reread.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.itemView
                    viewModelItemView = ((viewModel != null) ? viewModel.itemView : null);
                    // read viewModel.items
                    viewModelItems = ((viewModel != null) ? viewModel.items : null);

                    // Moves the list listener to the current items list; a null model yields a
                    // null list, which drops the old registration, so a replaced list stops
                    // driving rebinds.
                    updateRegistration(0, viewModelItems);

                    // read Utils.listIsEmpty(viewModel.items)
                    utilsListIsEmptyViewModelItems = com.calranex.columba.util.Utils.listIsEmpty(viewModelItems);
                if((dirtyFlags & 0x7L) != 0) {
                    if(utilsListIsEmptyViewModelItems) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read Utils.listIsEmpty(viewModel.items) ? View.GONE : View.VISIBLE
                    visibility = ((utilsListIsEmptyViewModelItems) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter gets only the item view and the list; the factory, extra item view, item
            // ids and enabled callbacks are all passed as null.
            BindingCollectionAdapters.setAdapter(this.attachList, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
            // Visibility is GONE when Utils.listIsEmpty reports the list empty and VISIBLE
            // otherwise, so the whole root layout hides when there are no attachments.
            this.rootLayout.setVisibility(visibility);
        }
    }
    public static ViewLazyFormItemAttachViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLazyFormItemAttachViewBinding>inflate(inflater, R.layout.view_lazy_form_item_attach_view, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormItemAttachViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.view_lazy_form_item_attach_view, null, false), bindingComponent);
    }
    public static ViewLazyFormItemAttachViewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, including null, throws a
        // RuntimeException that includes the tag found.
        if (!"layout/view_lazy_form_item_attach_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemAttachViewBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): viewModel.items
            flag 1 (0x2L): viewModel
        flag mapping end*/
}
