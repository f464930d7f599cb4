/*
 * Binds a layout whose single bound view is a Button, with no variables and no observed fields.
 * Only the pending-bindings bookkeeping remains: invalidateAll sets one dirty bit, and
 * executeBindings clears it and sets nothing on the button. setVariable and onFieldChange always
 * return false.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welretro.resources.R;

public class ViewBottomButtonsBtnBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final Button mboundView0;
    private long mDirtyFlags = -1L;

    public ViewBottomButtonsBtnBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, as nothing is watched.
        super(bindingComponent, root, 0);
        // One slot, index 0, holds the Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit; hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers always get false and no state changes.
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can request a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the pass's only effect; the button's properties are left as
            // inflated.
            mDirtyFlags = 0;
        }
    }
    public static ViewBottomButtonsBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewBottomButtonsBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewBottomButtonsBtnBinding>inflate(inflater, R.layout.view_bottom_buttons_btn, root, attachToRoot, bindingComponent);
    }
    public static ViewBottomButtonsBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewBottomButtonsBtnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_bottom_buttons_btn, null, false), bindingComponent);
    }
    public static ViewBottomButtonsBtnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewBottomButtonsBtnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws
        // RuntimeException.
        if (!"layout/view_bottom_buttons_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBottomButtonsBtnBinding(bindingComponent, view);
    }
}
