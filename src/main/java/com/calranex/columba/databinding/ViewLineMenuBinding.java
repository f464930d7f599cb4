/*
 * Holds typed references to the views of a line-menu row: an icon area, a title, a text and an
 * arrow area under a RelativeLayout root. It has no variables and no observed fields. With nothing
 * to bind, setting a variable always fails, field changes are ignored and executeBindings only
 * clears the dirty bits. Callers obtain it from the inflate or bind factories and then set the
 * views directly.
 */
package com.calranex.columba.databinding;

import android.view.View;

import com.calranex.columba.R;

public class ViewLineMenuBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six view ids to binding slots 1 to 6; the root is slot 0 and is found by its tag.
        // Two of the ids come from the app R class and four from the shared resources R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_menu_icon_l, 1);
        sViewsWithIds.put(com.welretro.resources.R.id.line_menu_icon, 2);
        sViewsWithIds.put(com.welretro.resources.R.id.line_menu_title, 3);
        sViewsWithIds.put(com.welretro.resources.R.id.line_menu_txt, 4);
        sViewsWithIds.put(R.id.line_menu_arrow_l, 5);
        sViewsWithIds.put(com.welretro.resources.R.id.line_menu_arrow, 6);
    }
    // views
    public final android.widget.ImageView lineMenuArrow;
    public final android.widget.RelativeLayout lineMenuArrowL;
    public final android.widget.ImageView lineMenuIcon;
    public final android.widget.RelativeLayout lineMenuIconL;
    public final android.widget.RelativeLayout lineMenuRoot;
    public final android.widget.TextView lineMenuTitle;
    public final android.widget.TextView lineMenuTxt;
    // variables
    private long mDirtyFlags = -1L;

    public ViewLineMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, because this layout binds no expressions.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six views in sViewsWithIds. Only the root tag is cleared,
        // because the other views are located by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.lineMenuArrow = (android.widget.ImageView) bindings[6];
        this.lineMenuArrowL = (android.widget.RelativeLayout) bindings[5];
        this.lineMenuIcon = (android.widget.ImageView) bindings[2];
        this.lineMenuIconL = (android.widget.RelativeLayout) bindings[1];
        this.lineMenuRoot = (android.widget.RelativeLayout) bindings[0];
        this.lineMenuRoot.setTag(null);
        this.lineMenuTitle = (android.widget.TextView) bindings[3];
        this.lineMenuTxt = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is rejected.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ViewLineMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLineMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewLineMenuBinding)android.databinding.DataBindingUtil.<ViewLineMenuBinding>inflate(inflater, com.welretro.resources.R.layout.view_line_menu, root, attachToRoot, bindingComponent);
    }

    public static ViewLineMenuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLineMenuBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_line_menu, null, false), bindingComponent);
    }

    public static ViewLineMenuBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLineMenuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the tag "layout/view_line_menu_0" throws a RuntimeException.
        if (!"layout/view_line_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLineMenuBinding(bindingComponent, view);
    }
}
