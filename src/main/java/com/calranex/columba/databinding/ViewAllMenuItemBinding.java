/*
 * Binds an AllMenu.ItemVM to a layout made of a LinearLayout root, a Title and a MenuGroup, and
 * pushes the view model's menu title, pin color and menu item list into those views. Two things
 * set a bit in mDirtyFlags and ask for a rebind: setting the view model, or a change in one of its
 * three observable fields. executeBindings then takes and clears those bits, re-reads only the
 * fields they cover, re-registers listeners on those fields and writes the new values to the
 * views. Instances come from the static inflate and bind methods, which require a root tagged for
 * this layout.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calranex.columba.util.view.menu.AllMenu;
import com.welretro.resources.R;

public class ViewAllMenuItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings finds the three views only through their binding tags;
     * no includes and no id-only views are mapped.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.calranex.columba.util.view.Title mboundView1;
    private final com.calranex.columba.util.view.menu.MenuGroup mboundView2;
    // variables
    private AllMenu.ItemVM mViewModel;

    public ViewAllMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields. It matches registration slots 0 to 2
        // used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3);
        // The bindings array has one slot per bound view: 0 is the root, 1 the Title, 2 the
        // MenuGroup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so only the root keeps a tag, set by
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calranex.columba.util.view.Title) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calranex.columba.util.view.menu.MenuGroup) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views, even before a
        // view model is set: the title becomes null, the pin color 0 and the items null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Bit 0x10 is in every mask used
                // by executeBindings (0x19, 0x1a, 0x1c), so this one bit forces all three updates.
                mDirtyFlags = 0x10L;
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
        switch(variableId) {
            // Variable id 2 is the view model; any other id returns false and stores nothing.
            case 2 :
                setViewModel((com.calranex.columba.util.view.menu.AllMenu.ItemVM) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.menu.AllMenu.ItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 also lies in all three masks, so a new view model re-reads the title, pin
            // color and items and moves the listeners to the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.menu.AllMenu.ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateRegistration: 0 is the title, 1 the pin color, 2
        // the menu items. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPinColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMenuItems((android.databinding.ObservableList<com.calranex.columba.model.MenuItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuTitle(android.databinding.ObservableField<java.lang.String> ViewModelMenuTitle, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks the title dirty, and returning true lets the base class
            // schedule a rebind. Any other id leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPinColor(android.databinding.ObservableInt ViewModelPinColor, int fieldId) {
        switch (fieldId) {
            // Same rule as the title handler, setting bit 0x2 for the pin color.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuItems(android.databinding.ObservableList<com.calranex.columba.model.MenuItem> ViewModelMenuItems, int fieldId) {
        switch (fieldId) {
            // Same rule again, setting bit 0x4 for the item list.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMenuTitleGet = null;
        android.databinding.ObservableList<com.calranex.columba.model.MenuItem> viewModelMenuItems = null;
        com.calranex.columba.util.view.menu.AllMenu.ItemVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMenuTitle = null;
        int viewModelPinColorGet = 0;
        android.databinding.ObservableInt viewModelPinColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change alone sets 0x1. Then 0x1 & 0x19 is nonzero but 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only the title is re-read and only setTitleText runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuTitle
                        viewModelMenuTitle = viewModel.menuTitle;
                    }
                    // Called even when the field is null, which drops any listener left over from
                    // an earlier view model's field.
                    updateRegistration(0, viewModelMenuTitle);


                    if (viewModelMenuTitle != null) {
                        // read viewModel.menuTitle.get()
                        viewModelMenuTitleGet = viewModelMenuTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinColor
                        viewModelPinColor = viewModel.pinColor;
                    }
                    updateRegistration(1, viewModelPinColor);


                    // With no view model or no pinColor field, the color stays 0.
                    if (viewModelPinColor != null) {
                        // read viewModel.pinColor.get()
                        viewModelPinColorGet = viewModelPinColor.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuItems
                        viewModelMenuItems = viewModel.menuItems;
                    }
                    updateRegistration(2, viewModelMenuItems);
            }
        }
        // Views are written only after all reads, using the same masks as the read step.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calranex.columba.base.BindingAdapter.titlePinColor(this.mboundView1, viewModelPinColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setTitleText(viewModelMenuTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelMenuItems is null when there is no view model, and it is passed on as is.
            com.calranex.columba.base.BindingAdapter.menuData(this.mboundView2, viewModelMenuItems);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.menuTitle
        flag 1 (0x2L): viewModel.pinColor
        flag 2 (0x4L): viewModel.menuItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public static ViewAllMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAllMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the parent to DataBindingUtil, which builds this binding for the
        // view_all_menu_item layout.
        return (ViewAllMenuItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_all_menu_item, root, attachToRoot, bindingComponent);
    }
    public static ViewAllMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAllMenuItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.view_all_menu_item, null, false), bindingComponent);
    }
    public static ViewAllMenuItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAllMenuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal means a view with no tag throws here too, as does a view from
        // another layout.
        if (!"layout/view_all_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAllMenuItemBinding(bindingComponent, view);
    }
}
