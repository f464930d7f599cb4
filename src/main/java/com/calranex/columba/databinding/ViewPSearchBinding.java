/*
 * Wraps an inflated view_p_search tree so callers can reach its views without lookups. A root,
 * either inflated here or passed to bind with the right layout tag, is split by mapBindings into
 * the items container, the two buttons and the root layout. The dirty-flag overrides keep the
 * usual rebind cycle with no data behind it: invalidateAll raises one flag, and executeBindings
 * only clears it.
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
 * Binds the view_p_search layout of PSearch: the container of the search rows and the reset and
 * search buttons. It has no variables; the views are exposed for direct use.
 */
public class ViewPSearchBinding extends ViewDataBinding {
    /**
     * Null because no other binding layouts are included.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each id'd view a fixed slot in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout psItems;
    public final android.widget.Button psReset;
    public final android.widget.Button psSearch;
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must line up with the casts in the constructor; the root takes slot 0
        // through its tag.
        sViewsWithIds.put(R.id.ps_items, 1);
        sViewsWithIds.put(R.id.ps_reset, 2);
        sViewsWithIds.put(R.id.ps_search, 3);
    }

    public ViewPSearchBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, so onFieldChange always answers false.
        super(bindingComponent, root, 0);
        // Array size 4 holds the root plus the three id'd views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.psItems = (android.widget.LinearLayout) bindings[1];
        this.psReset = (android.widget.Button) bindings[2];
        this.psSearch = (android.widget.Button) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag has served to find slot 0 and is cleared; setRootTag then ties this
        // binding to the root for lookups by DataBindingUtil.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, whose only work is clearing the flag.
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
        // With no observed fields there is no change that could need a rebind.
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

    public static ViewPSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id.
        return (ViewPSearchBinding) DataBindingUtil.inflate(inflater, R.layout.view_p_search, root, attachToRoot, bindingComponent);
    }

    public static ViewPSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the result must still carry the
        // layout tag.
        return bind(inflater.inflate(R.layout.view_p_search, null, false), bindingComponent);
    }

    public static ViewPSearchBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/view_p_search_0" is accepted. Any other tag throws.
        if ("layout/view_p_search_0".equals(view.getTag())) {
            return new ViewPSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
