/*
 * Connects a list-row layout (a RelativeLayout holding one TextView) to a SimpleSingleLineItemVM:
 * the row shows the model's observable title and passes its itemClick action to a click adapter on
 * the root. Setters and change callbacks only raise bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits in one step and pushes
 * only the affected values to the views. The constructor marks everything dirty, so the first pass
 * fills both views even before a model is set.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calranex.columba.viewmodel.SimpleSingleLineItemVM;
import com.welretro.resources.R;

public class ItemSimpleSingleLineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView titleTxt;
    // variables
    private SimpleSingleLineItemVM mViewModel;

    public ItemSimpleSingleLineBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable listener slot, which executeBindings fills with the title
        // field.
        super(bindingComponent, root, 1);
        // With no includes and no id-only views, mapBindings returns two tagged views: the root at
        // slot 0 and the title at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTxt = (android.widget.TextView) bindings[1];
        this.titleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending narrower bits are absorbed into
                // 0x4, which every mask in executeBindings accepts.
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
    private final android.widget.RelativeLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 2 reaches setViewModel; any other id changes nothing and returns false, so
            // the caller knows it was not consumed.
            if (2 == variableId) {
                setViewModel((com.calranex.columba.viewmodel.SimpleSingleLineItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.viewmodel.SimpleSingleLineItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the title field and itemClick from the new
            // model; right after construction the flags are 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.viewmodel.SimpleSingleLineItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTxt(android.databinding.ObservableField<java.lang.String> ViewModelTitleTxt, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the title dirty and returns true; any other id is ignored and
            // requests no rebind.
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
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitleTxt = null;
        java.lang.String viewModelTitleTxtGet = null;
        rx.functions.Action1<android.view.View> viewModelItemClick = null;
        com.calranex.columba.viewmodel.SimpleSingleLineItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleTxt
                    viewModelTitleTxt = viewModel.titleTxt;
                }
                // Points listener slot 0 at the field now held, so later title changes come back
                // through onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelTitleTxt);


                if (viewModelTitleTxt != null) {
                    // read viewModel.titleTxt.get()
                    viewModelTitleTxtGet = viewModelTitleTxt.get();
                }

                // itemClick has no listener, so it is reread only when the model is replaced or on
                // a full refresh; a bare title change (flags 0x1) fails this 0x6 mask.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.calranex.columba.base.BindingAdapter.clickAction(this.rootLayout, viewModelItemClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With flags 0x1 only this runs, so the text is reset while the click action stays as
            // last set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, viewModelTitleTxtGet);
        }
    }

    public static ItemSimpleSingleLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleSingleLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSimpleSingleLineBinding) DataBindingUtil.inflate(inflater, R.layout.item_simple_single_line, root, attachToRoot, bindingComponent);
    }

    public static ItemSimpleSingleLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleSingleLineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless overloads inflate a detached view and go through bind, so they also face
        // the tag check.
        return bind(inflater.inflate(R.layout.item_simple_single_line, null, false), bindingComponent);
    }

    public static ItemSimpleSingleLineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleSingleLineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout, or one with no tag,
        // throws before any binding is built.
        if (!"layout/item_simple_single_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSimpleSingleLineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleTxt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
