/*
 * Binds one AttachItemVM to a row layout: the model's name and date fields fill two text views,
 * and its onClick command is attached to the row's root layout. The name and date observable
 * fields are registered as local fields 0 and 1, so each change sets its own dirty bit. Setting
 * the model sets a third bit, and invalidateAll sets a fourth. executeBindings snapshots and
 * clears these bits under the lock, then uses three masks so that a name change only rewrites the
 * name text and a date change only rewrites the date text. The static factories inflate the row
 * layout or check a view's tag before constructing the binding.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calranex.columba.util.view.lazyform.AttachItemVM;
import com.welretro.resources.R;

public class ViewLazyFormItemAttachViewItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is mapped by id; the constructor takes all three views from slots 0 to 2 of the
     * mapBindings result.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView dateText;
    private final android.widget.TextView nameText;
    private final android.widget.LinearLayout rootLayout;

    // variables
    private AttachItemVM mViewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemAttachViewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: local field 0 is viewModel.name and local field 1 is
        // viewModel.date.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so text and click handling are set even before a model
        // arrives, with nulls in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bits marker beyond the three in the flag mapping; it falls inside
                // each of the 0xc, 0xd and 0xe masks, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or field change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is accepted; other ids return false, and a value for id 2 that is
            // not an AttachItemVM fails the cast.
            case 2 :
                setViewModel((AttachItemVM) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AttachItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new model rereads onClick, name and date, and
            // re-registers the two fields on the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public AttachItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id decides which bit is set: 0 is the name field and 1 is the
                // date field, matching the updateRegistration calls in executeBindings.
                return onChangeViewModelName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the name dirty (bit 0x1); other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.util.Date> ViewModelDate, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the date dirty (bit 0x2); other ids are ignored.
            case 0: {
                synchronized(this) {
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
        // Flags are taken and zeroed atomically, so changes made while views are being updated set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand<android.view.View> viewModelOnClick = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.util.Date viewModelDateGet = null;
        android.databinding.ObservableField<java.util.Date> viewModelDate = null;
        com.calranex.columba.util.view.lazyform.AttachItemVM viewModel = mViewModel;

        // 0xf covers every known bit, so any pending change enters this block; the inner masks
        // then choose what to reread.
        if ((dirtyFlags & 0xfL) != 0) {


                // onClick is a plain field with no registration, so 0xc covers only the model and
                // invalidate bits; reassigning onClick later is not seen until setViewModel or
                // invalidateAll runs.
                if ((dirtyFlags & 0xcL) != 0) {
                        // read viewModel.onClick
                        viewModelOnClick = ((viewModel != null) ? viewModel.onClick : null);
                }

                // 0xd is name, model and all bits; for example, a date change alone gives 0x2, and
                // 0x2 & 0xd = 0, so the name is not reread.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Always called, even with null, so the listener follows the current name
                    // field and a model without one drops the old registration.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
                // 0xe is date, model and all bits; for example, a name change gives 0x1, and 0x1 &
                // 0xe = 0, so the date stays as is.
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    // Keeps local field 1 pointed at the current date field, or clears it when the
                    // model or field is null.
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command goes on the whole row layout, not on either text view; with no
            // model a null command is passed.
            com.calranex.columba.base.BindingAdapter.clickCommand(this.rootLayout, viewModelOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The date text is produced by BindingAdapter.dateToString from the field's value, and
            // a null date is passed when the model or field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, com.calranex.columba.base.BindingAdapter.dateToString(viewModelDateGet));
        }
    }
    public static ViewLazyFormItemAttachViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Factories without a component use the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLazyFormItemAttachViewItemBinding>inflate(inflater, R.layout.view_lazy_form_item_attach_view_item, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormItemAttachViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachViewItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the row with no parent, then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.view_lazy_form_item_attach_view_item, null, false), bindingComponent);
    }
    public static ViewLazyFormItemAttachViewItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachViewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than this exact layout marker, or no tag at all, throws a
        // RuntimeException naming the tag found.
        if (!"layout/view_lazy_form_item_attach_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemAttachViewItemBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): viewModel.name
            flag 1 (0x2L): viewModel.date
            flag 2 (0x4L): viewModel
        flag mapping end*/
}
