/*
 * Binds a SubFormListVM to a page holding add and delete buttons plus two ExRecyclerViews, one for
 * a header list and one for an item list. Setters and list listeners only OR bits into
 * mDirtyFlags: 0x1 for item-list changes, 0x2 for header-list changes, 0x4 for a replaced view
 * model and 0x8 for full invalidation. They then request a rebind. executeBindings tests combined
 * masks so each part is redone only when a bit it depends on is set: 0xd for the item list, 0xe
 * for the header list, 0xc for button actions and 0x8 alone for layout managers. Both adapters
 * share the view model's itemView.
 */
package com.calranex.columba.databinding;

import android.view.View;

public class ViewLazyFormItemSubPageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings locates them by id
     * rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the lazy_form_sub_btn container at index 5 of the bindings array; this is why the
        // constructor casts bindings[5] without clearing a tag on it.
        sViewsWithIds.put(com.calranex.columba.R.id.lazy_form_sub_btn, 5);
    }
    // views
    public final android.widget.LinearLayout lazyFormSubBtn;
    public final android.widget.Button lazyFormSubBtnAdd;
    public final android.widget.Button lazyFormSubBtnDel;
    private final android.widget.LinearLayout rootLayout;
    private final com.calranex.columba.util.view.ExRecyclerView headerRecyclerView;
    private final com.calranex.columba.util.view.ExRecyclerView itemRecyclerView;
    // variables
    private com.calranex.columba.util.view.lazyform.SubFormListVM mViewModel;
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemSubPageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two listener slots are reserved: slot 0 watches itemViewModels and slot 1 watches
        // itemViewModels_header.
        super(bindingComponent, root, 2);
        // Six entries: the root at 0, the two buttons at 1 and 2, the two recycler views at 3 and
        // 4, and the id-only container at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lazyFormSubBtn = (android.widget.LinearLayout) bindings[5];
        this.lazyFormSubBtnAdd = (android.widget.Button) bindings[1];
        this.lazyFormSubBtnAdd.setTag(null);
        this.lazyFormSubBtnDel = (android.widget.Button) bindings[2];
        this.lazyFormSubBtnDel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerRecyclerView = (com.calranex.columba.util.view.ExRecyclerView) bindings[3];
        this.headerRecyclerView.setTag(null);
        this.itemRecyclerView = (com.calranex.columba.util.view.ExRecyclerView) bindings[4];
        this.itemRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any pending bits with 0x8 alone, which is also the
                // only bit that re-applies the layout managers.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.calranex.columba.util.view.lazyform.SubFormListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.calranex.columba.util.view.lazyform.SubFormListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x4, which falls inside the 0xc, 0xd and 0xe masks, so a new view model
            // refreshes both lists and both button actions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.lazyform.SubFormListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is cast to a raw ObservableList and slot 1 to a typed one; any other slot
                // returns false.
                return onChangeViewModelItemViewModels((android.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModelsHeader((android.databinding.ObservableList<com.calranex.columba.util.view.lazyform.SubFormItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(android.databinding.ObservableList ViewModelItemViewModels, int fieldId) {
        switch (fieldId) {
            // List changes reach this method with fieldId 0, so any list change marks the item
            // list dirty and returns true to request a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModelsHeader(android.databinding.ObservableList<com.calranex.columba.util.view.lazyform.SubFormItemVM> ViewModelItemViewModelsHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks only the header list dirty, so a header change does not rebuild the
                    // item adapter.
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock before any binding work, so changes made during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList viewModelItemViewModels = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        rx.functions.Action1<android.view.View> viewModelAdd = null;
        rx.functions.Action1<android.view.View> viewModelDel = null;
        com.calranex.columba.util.view.lazyform.SubFormListVM viewModel = mViewModel;
        android.databinding.ObservableList<com.calranex.columba.util.view.lazyform.SubFormItemVM> viewModelItemViewModelsHeader = null;

        // 0xf covers all four bits; if none is set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, a header-only change gives 0x2 & 0xd = 0, so
            // the item list is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewModels
                        viewModelItemViewModels = viewModel.itemViewModels;
                    }
                    // Moves slot 0's listener to the current item list, or drops it when the list
                    // or view model is null, so the lists of an old view model no longer trigger
                    // rebinds.
                    updateRegistration(0, viewModelItemViewModels);
            }


            // itemView is read whenever any bit is set because both adapter calls need it. No
            // listener is registered for it, so replacing that field alone does not trigger a
            // rebind.
            if (viewModel != null) {
                // read viewModel.itemView
                viewModelItemView = viewModel.itemView;
            }

            // 0xc is 0x4 | 0x8, so list changes never re-read the add and delete actions; only a
            // new view model or a full invalidation does.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.add
                        viewModelAdd = viewModel.add;
                        // read viewModel.del
                        viewModelDel = viewModel.del;
                    }
            }

            // 0xe is 0x2 | 0x4 | 0x8, which mirrors the item-list check but follows the header
            // list and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewModels_header
                        viewModelItemViewModelsHeader = viewModel.itemViewModels_header;
                    }
                    updateRegistration(1, viewModelItemViewModelsHeader);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When no view model is set, viewModelAdd and viewModelDel stay null and null actions
            // are passed to clickAction.
            com.calranex.columba.base.BindingAdapter.clickAction(this.lazyFormSubBtnAdd, viewModelAdd);
            com.calranex.columba.base.BindingAdapter.clickAction(this.lazyFormSubBtnDel, viewModelDel);
        }
        // Runs only for the 0x8 bit, that is, the first bind after construction or after
        // invalidateAll. Replacing the view model leaves the existing layout managers in place.
        if ((dirtyFlags & 0x8L) != 0) {

            // Both lists get a linear layout manager from the library's LayoutManagers helper.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.headerRecyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.itemRecyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The header list is bound with the shared itemView; no adapter factory and no item
            // ids are passed.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.headerRecyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModelsHeader, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item list uses the same itemView argument as the header, so rows in both lists
            // are produced from one item-view setting.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static ViewLazyFormItemSubPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemSubPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLazyFormItemSubPageBinding>inflate(inflater, com.welretro.resources.R.layout.view_lazy_form_item_sub_page, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormItemSubPageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemSubPageBinding inflate(android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then routes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_form_item_sub_page, null, false), bindingComponent);
    }
    public static ViewLazyFormItemSubPageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemSubPageBinding bind(android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the "_0" tag of this page layout; otherwise a RuntimeException
        // reports the tag actually found.
        if (!"layout/view_lazy_form_item_sub_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemSubPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModels
        flag 1 (0x2L): viewModel.itemViewModels_header
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
