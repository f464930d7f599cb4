/*
 * Binds the verify-code dialog layout, exposing the code and codeInput views as public fields and
 * keeping the root LinearLayout private. No view takes values from the view model. setViewModel
 * only stores the reference, onFieldChange never reports a change, and executeBindings only clears
 * the dirty flags. The static inflate and bind helpers create instances, and bind accepts only a
 * view tagged with this layout's tag string.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calranex.columba.util.view.verificationcode.ValidationCode;
import com.calranex.columba.util.view.verificationcode.VerifyCodeView;
import com.calranex.columba.util.view.verificationcode.ViewModel;
import com.welretro.resources.R;

public class DialogVerifyCodeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two id'd views to slots 1 and 2; slot 0 is the root, which mapBindings finds by its
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ValidationCode code;
    public final VerifyCodeView codeInput;
    private final LinearLayout rootLayout;
    /**
     * Only bit 2, set by invalidateAll, is ever used. Starting at -1 keeps the binding pending
     * until the constructor replaces the value.
     */
    private long mDirtyFlags = -1L;
    private ViewModel mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code, 1);
        sViewsWithIds.put(R.id.code_input, 2);
    }

    public DialogVerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 0 reserves no observed-field slots, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.code = (ValidationCode) bindings[1];
        this.codeInput = (VerifyCodeView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        switch (variableId) {
            // Only variable id 2 is accepted; any other id returns false.
            case 2:
                setViewModel((ViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ViewModel viewModel) {
        // Stores the model only: no dirty bit is set, no observers are notified, and no rebind is
        // scheduled.
        this.mViewModel = viewModel;
    }

    public ViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so nothing can report a change, and a false return schedules no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole bind step, and it makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            long _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogVerifyCodeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_verify_code, root, attachToRoot, bindingComponent);
    }

    public static DialogVerifyCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVerifyCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and unattached, then binds the detached root.
        return bind(inflater.inflate(R.layout.dialog_verify_code, null, false), bindingComponent);
    }

    public static DialogVerifyCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVerifyCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag string; any other tag, including null, ends in the
        // RuntimeException below.
        if ("layout/dialog_verify_code_0".equals(view.getTag())) {
            return new DialogVerifyCodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
