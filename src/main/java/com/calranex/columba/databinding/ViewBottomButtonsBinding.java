/*
 * Wraps an inflated view_bottom_buttons tree so callers can reach its views without lookups. The
 * static inflate and bind methods create the tree or accept an existing one, and the constructor
 * fills the three id'd fields and the root from a single mapBindings pass. The dirty-flag methods
 * take part in the rebind cycle even though there is nothing to bind: construction calls
 * invalidateAll, and the scheduled executeBindings clears the flag so hasPendingBindings turns
 * false.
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

/**
 * Binds the view_bottom_buttons layout of BottomButtons: the single big button and the row that
 * holds two or more buttons. It has no variables; the views are exposed for direct use.
 */
public class ViewBottomButtonsBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    public final android.widget.Button bottomBtnBig;
    public final android.widget.LinearLayout bottomBtnContainer;
    public final android.widget.LinearLayout bottomBtnLayout;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index cast in the constructor; changing one side alone
        // gives the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.bottom_btn_big, 1);
        sViewsWithIds.put(R.id.bottom_btn_layout, 2);
        sViewsWithIds.put(R.id.bottom_btn_container, 3);
    }

    public ViewBottomButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed fields, so onFieldChange is never driven by a real field
        // id.
        super(bindingComponent, root, 0);
        // Size 4 covers the root at slot 0 plus slots 1 to 3; a size below the highest slot would
        // overflow the array.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomBtnBig = (android.widget.Button) bindings[1];
        this.bottomBtnLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomBtnContainer = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already found slot 0 by its layout tag, so the tag is cleared;
        // setRootTag then attaches this binding to the root so DataBindingUtil can look it up.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is 1. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags is the whole pass.
        synchronized (this) {
            long _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the app-wide default component.
     */
    public static ViewBottomButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBottomButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id, then the result is cast.
        return (ViewBottomButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_buttons, root, attachToRoot, bindingComponent);
    }

    public static ViewBottomButtonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBottomButtonsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the root's layout tag
        // is still checked.
        return bind(inflater.inflate(R.layout.view_bottom_buttons, null, false), bindingComponent);
    }

    /**
     * Delegates with the default component.
     */
    public static ViewBottomButtonsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBottomButtonsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/view_bottom_buttons_0" is accepted. Any other tag throws.
        if ("layout/view_bottom_buttons_0".equals(view.getTag())) {
            return new ViewBottomButtonsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
