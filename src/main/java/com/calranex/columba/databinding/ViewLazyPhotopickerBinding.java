/*
 * Connects a photo picker layout to LazyPhotoPicker.ViewModel. It observes four values: isEmpty,
 * items, inDeleteMode and editMode. Each change ORs its own bit, setViewModel adds 0x10 and
 * invalidateAll sets 0x20. executeBindings snapshots the bits, re-reads only the affected values,
 * and then applies them. isEmpty drives the empty label's visibility, and the items go to the
 * grid's adapter. editMode drives the edit text's visibility, inDeleteMode picks its wording, and
 * editBtnClick is its click command. The static inflate and bind methods build instances, and bind
 * checks the root tag first.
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

public class ViewLazyPhotopickerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only lf_divider is mapped as an id-only view, at slot 4. Slots 0 to 3 are the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lf_divider, 4);
    }
    public final android.widget.TextView lazyPhotoPickerEmpty;
    public final com.calranex.columba.util.view.GridViewInScV lazyPhotoPickerGrid;
    public final android.view.View lfDivider;
    private com.calranex.columba.util.view.LazyPhotoPicker.ViewModel mViewModel;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Bits: 0x1 isEmpty, 0x2 items, 0x4 inDeleteMode, 0x8 editMode, 0x10 view model replaced, 0x20
     * full invalidation. Bits 0x40 to 0x800 are set only on the local copy in executeBindings,
     * where they record which side of each conditional was chosen. It starts at -1, so the binding
     * reads as pending.
     */
    private long mDirtyFlags = -1;

    public ViewLazyPhotopickerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots, matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lazyPhotoPickerEmpty = (android.widget.TextView) bindings[3];
        this.lazyPhotoPickerEmpty.setTag(null);
        this.lazyPhotoPickerGrid = (com.calranex.columba.util.view.GridViewInScV) bindings[2];
        this.lazyPhotoPickerGrid.setTag(null);
        this.lfDivider = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask used below (0x30, 0x31, 0x32, 0x34, 0x38), so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setViewModel((com.calranex.columba.util.view.LazyPhotoPicker.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.LazyPhotoPicker.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every mask, because every bound value is read from the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.calranex.columba.util.view.LazyPhotoPicker.ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 isEmpty, 1 items, 2 inDeleteMode, 3
        // editMode. Each handler returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.calranex.columba.util.view.LazyPhotoPicker.ItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelInDeleteMode((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEditMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.calranex.columba.util.view.LazyPhotoPicker.ItemVM> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInDeleteMode(android.databinding.ObservableBoolean ViewModelInDeleteMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(android.databinding.ObservableBoolean ViewModelEditMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes made during this pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelEditModeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInDeleteModeMboundView1AndroidStringMisFinishMboundView1AndroidStringMisEdit = null;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.calranex.columba.util.view.LazyPhotoPicker.ItemVM> viewModelItems = null;
        android.databinding.ObservableBoolean viewModelInDeleteMode = null;
        boolean viewModelIsEmptyGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelEditBtnClick = null;
        android.databinding.ObservableBoolean viewModelEditMode = null;
        com.calranex.columba.util.view.LazyPhotoPicker.ViewModel viewModel = mViewModel;
        boolean viewModelInDeleteModeGet = false;
        boolean viewModelEditModeGet = false;

        // 0x3f covers the six real bits. The branch bits above them are only ever added to the
        // local copy.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is the isEmpty bit, the view-model bit or full invalidation.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(0, viewModelIsEmpty);

                    // With a null view model or a null isEmpty, the value stays false and the
                    // empty label ends up GONE.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        // Records the branch: 0x800 when empty, 0x400 otherwise. Only the computed
                        // visibility is used afterwards.
                        if(viewModelIsEmptyGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // items is observed at slot 1, but itemView is read as a plain field. A new
                // itemView therefore shows only after 0x10 or 0x20.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registering null drops the slot's earlier listener, so an old view model's
                    // list no longer triggers rebinds.
                    updateRegistration(1, viewModelItems);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inDeleteMode
                        viewModelInDeleteMode = viewModel.inDeleteMode;
                    }
                    updateRegistration(2, viewModelInDeleteMode);

                    if (viewModelInDeleteMode != null) {
                        // read viewModel.inDeleteMode.get()
                        viewModelInDeleteModeGet = viewModelInDeleteMode.get();
                    }
                    // The text is taken from mboundView1's resources: mis_finish while in delete
                    // mode, otherwise mis_edit. 0x200 or 0x100 records which one was picked.
                    if ((dirtyFlags & 0x34L) != 0) {
                        if(viewModelInDeleteModeGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read viewModel.inDeleteMode.get() ? @string/mis_finish : @string/mis_edit
                    viewModelInDeleteModeMboundView1AndroidStringMisFinishMboundView1AndroidStringMisEdit = ((viewModelInDeleteModeGet) ? (mboundView1.getResources().getString(com.calranex.columba.R.string.mis_finish)) : (mboundView1.getResources().getString(com.calranex.columba.R.string.mis_edit)));
                }
                // editBtnClick is not observable, so 0x30 refreshes it only on a new view model or
                // full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editBtnClick
                        viewModelEditBtnClick = viewModel.editBtnClick;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.editMode;
                    }
                    updateRegistration(3, viewModelEditMode);

                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.get()
                        viewModelEditModeGet = viewModelEditMode.get();
                    }
                    // 0x80 or 0x40 records the branch. The edit text is VISIBLE in edit mode and
                    // otherwise GONE, including when the view model is null.
                    if ((dirtyFlags & 0x38L) != 0) {
                        if(viewModelEditModeGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    viewModelEditModeViewVISIBLEViewGONE = ((viewModelEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view update uses the same mask as its read, so a change touches only its own
        // setter. For example, an inDeleteMode change sets 0x4. 0x4 & 0x34 is nonzero, while 0x4 &
        // 0x38, 0x4 & 0x30 and 0x4 & 0x31 are zero, so only the text is reset.
        if ((dirtyFlags & 0x31L) != 0) {

            this.lazyPhotoPickerEmpty.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Sets the grid's adapter from the converted itemView and the items list. The factory,
            // item-view override, item ids and enabled checks are all passed as null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.lazyPhotoPickerGrid, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView1 gets three independent bindings: visibility here, text from inDeleteMode
            // and the click command from editBtnClick.
            this.mboundView1.setVisibility(viewModelEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInDeleteModeMboundView1AndroidStringMisFinishMboundView1AndroidStringMisEdit);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passed even when null, which happens when the view model is null.
            com.calranex.columba.base.BindingAdapter.clickCommand(this.mboundView1, viewModelEditBtnClick);
        }
    }

    public static ViewLazyPhotopickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyPhotopickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ViewLazyPhotopickerBinding) DataBindingUtil.inflate(inflater, R.layout.view_lazy_photopicker, root,
                attachToRoot, bindingComponent);
    }

    public static ViewLazyPhotopickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyPhotopickerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag-checking bind.
        return bind(inflater.inflate(R.layout.view_lazy_photopicker, null, false), bindingComponent);
    }

    public static ViewLazyPhotopickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyPhotopickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise the exception reports the tag that was
        // found.
        if (!"layout/view_lazy_photopicker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyPhotopickerBinding(bindingComponent, view);
    }
}
