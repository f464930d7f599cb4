/*
 * Binds a SubFormItemItemVM to a layout whose root LinearLayout holds one TextView, which shows
 * the view model's observable text. Each state change only sets bits in mDirtyFlags and requests a
 * rebind: 0x1 means the text changed, 0x2 means the view model was replaced and 0x4 means a full
 * invalidation. executeBindings later takes and clears those bits, re-registers a listener on the
 * current text field and pushes its value into the TextView. Every static inflate and bind factory
 * ends in the constructor, which maps the views and queues the first full bind.
 */
package com.calranex.columba.databinding;

import android.view.View;

import com.welretro.resources.R;

public class ViewLazyFormItemSubItemItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings returns just the two tagged
     * views: the root at index 0 and the TextView at index 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView textView;
    // variables
    private com.calranex.columba.util.view.lazyform.SubFormItemItemVM mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemSubItemItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves a single observable-listener slot, used as slot 0 for viewModel.text in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to find the view, so it is cleared once the
        // field holds the view.
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can look it up from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, so any pending bits are replaced by 0x4.
                // The 0x7 mask in executeBindings still matches 0x4, so everything is re-read.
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
            // Variable id 2 is the only id this layout accepts. Any other id returns false so the
            // caller learns the variable is not declared here, and a value of the wrong type fails
            // the cast with ClassCastException.
            case 2 :
                setViewModel((com.calranex.columba.util.view.lazyform.SubFormItemItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.calranex.columba.util.view.lazyform.SubFormItemItemVM ViewModel) {
        // The reference is stored outside the lock; only the flag update is synchronized. A null
        // view model is allowed and yields null text in the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Only schedules executeBindings; the TextView is not updated until the rebind runs.
        super.requestRebind();
    }
    public com.calranex.columba.util.view.lazyform.SubFormItemItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered for viewModel.text, so changes reported for any other
            // slot are ignored and return false.
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            // A whole-field change arrives as fieldId 0. Returning true, after the 0x1 bit is set,
            // tells the base class to request a rebind.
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
            // Takes a snapshot and clears the flags under the same lock, so a change that arrives
            // while bindings run sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calranex.columba.util.view.lazyform.SubFormItemItemVM viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        // The 0x7 mask spans all three bits, so any change re-reads the text; for example, a
        // text-only change gives 0x1 & 0x7 = 0x1 and passes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Moves slot 0's listener to the current text field, or removes it when the field
                // is null, so the old field of a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelText);


                // When the view model or its field is null, viewModelTextGet stays null and null
                // is passed to setText.
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTextGet);
        }
    }

    public static ViewLazyFormItemSubItemItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemSubItemItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent, honouring attachToRoot, and returns the binding that
        // DataBindingUtil creates for the layout.
        return android.databinding.DataBindingUtil.<ViewLazyFormItemSubItemItemBinding>inflate(inflater, R.layout.view_lazy_form_item_sub_item_item, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormItemSubItemItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemSubItemItemBinding inflate(android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.view_lazy_form_item_sub_item_item, null, false), bindingComponent);
    }
    public static ViewLazyFormItemSubItemItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemSubItemItemBinding bind(android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's "_0" tag. Any other view, including one with no tag,
        // raises a RuntimeException that names the tag it found.
        if (!"layout/view_lazy_form_item_sub_item_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemSubItemItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
