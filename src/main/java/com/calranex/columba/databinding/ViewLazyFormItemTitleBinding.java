/*
 * Binds an ItemVM to a layout with a custom Title view and a divider, pushing the view model's
 * observable title string through setTitleText. Changes are recorded in mDirtyFlags (0x1 title
 * changed, 0x2 view model replaced, 0x4 full invalidation) and applied later by executeBindings.
 * That method snapshots and clears the bits, re-registers listener slot 0 on the current title
 * field and sets the text. The static inflate and bind methods all end in the constructor, which
 * first checks the root tag when it is reached through bind.
 */
package com.calranex.columba.databinding;

import android.view.View;

import com.welretro.resources.R;

public class ViewLazyFormItemTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider has an id but no binding expression, so mapBindings finds it at index 2 by
        // id, and its tag is never cleared.
        sViewsWithIds.put(R.id.lf_divider, 2);
    }
    // views
    public final android.view.View lfDivider;
    private final android.widget.LinearLayout rootLayout;
    private final com.calranex.columba.util.view.Title title;
    // variables
    private com.calranex.columba.util.view.lazyform.ItemVM mViewModel;
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemTitleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One listener slot, slot 0, used for viewModel.title.
        super(bindingComponent, root, 1);
        // Three entries: the root at 0, the Title view at 1 and the divider at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lfDivider = (android.view.View) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (com.calranex.columba.util.view.Title) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits; 0x4 still passes the 0x7 checks in
                // executeBindings.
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

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is accepted and routed to setViewModel; other ids return false,
            // and a value of the wrong type fails the cast.
            case 2 :
                setViewModel((com.calranex.columba.util.view.lazyform.ItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.calranex.columba.util.view.lazyform.ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced; the new title field is picked up and re-registered
            // only when executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.lazyform.ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 maps to the title field; any other slot reports no change.
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // A full change to the title field arrives as fieldId 0. It sets 0x1, and returning
            // true makes the base class request a rebind.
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
            // The snapshot and reset happen together under the lock, so an update racing with this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;

        // Every bit lies inside 0x7. For example, a new view model gives 0x2 & 0x7 = 0x2, which
        // leads to re-reading the title.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Points slot 0 at the current title field, or clears it when that field is null,
                // so the title of a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelTitle);


                // With a null view model or a null field, viewModelTitleGet stays null and null is
                // passed to setTitleText.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title goes through the Title view's own setter rather than a binding adapter.
            this.title.setTitleText(viewModelTitleGet);
        }
    }

    public static ViewLazyFormItemTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent, honouring attachToRoot, and lets DataBindingUtil create
        // and return the binding.
        return android.databinding.DataBindingUtil.<ViewLazyFormItemTitleBinding>inflate(inflater, R.layout.view_lazy_form_item_title, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormItemTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemTitleBinding inflate(android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, which checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.view_lazy_form_item_title, null, false), bindingComponent);
    }
    public static ViewLazyFormItemTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemTitleBinding bind(android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view without the "_0" tag of this title layout is rejected with a
        // RuntimeException that names the tag it carries.
        if (!"layout/view_lazy_form_item_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
