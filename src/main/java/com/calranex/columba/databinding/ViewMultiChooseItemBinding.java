/*
 * Binds one row of a multi-choice list, a RelativeLayout holding a title TextView, an
 * AppCompatCheckBox and a divider, to a MultiChooser.ItemVM. The constructor maps the views and
 * marks everything dirty. After that, setViewModel and the observable callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. Two observables are watched, the item's checked
 * ObservableBoolean in slot 0 and its bean ObservableField in slot 1, and each is registered again
 * every time it is re-read.
 */
package com.calranex.columba.databinding;

import com.calranex.columba.R;

public class ViewMultiChooseItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to positions in the bindings array for views found by id alone; the divider
     * has an id but no bound value, so it is looked up here and stored at index 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mc_divider, 3);
    }
    // views
    public final android.support.v7.widget.AppCompatCheckBox mcCheckBox;
    public final android.view.View mcDivider;
    public final android.widget.TextView mcTitle;
    private final android.widget.RelativeLayout itemLayout;
    // variables
    private com.calranex.columba.util.view.MultiChooser.ItemVM mViewModel;
    // pending rebinding work, one bit per flag in the mapping below
    private long mDirtyFlags = -1L;

    public ViewMultiChooseItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observable slots this binding listens to, matching the
        // localFieldId cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 4 views into an array: index 0 is the root layout, 1 the title, 2 the checkbox
        // and 3 the divider taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried for mapping, now that it is held in a field.
        this.itemLayout.setTag(null);
        this.mcCheckBox = (android.support.v7.widget.AppCompatCheckBox) bindings[2];
        this.mcCheckBox.setTag(null);
        this.mcDivider = (android.view.View) bindings[3];
        this.mcTitle = (android.widget.TextView) bindings[1];
        this.mcTitle.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all bit; each mask in executeBindings (0xc, 0xd, 0xe)
                // contains it, so all three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those set by observable callbacks, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        // Only id 2 is known, the same id setViewModel announces through notifyPropertyChanged;
        // any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        case 2 :
            setViewModel((com.calranex.columba.util.view.MultiChooser.ItemVM) variable);
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.MultiChooser.ItemVM ViewModel) {
        // The field is written outside the lock; the dirty bit set below makes the next
        // executeBindings re-read it and register both observables again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in all three executeBindings masks, so a new view model refreshes
            // the click command, the checkbox and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.MultiChooser.ItemVM getViewModel() {
        return mViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for checked,
        // 1 for bean. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.calranex.columba.util.view.niceSpinner.PmBin>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the notification an observable sends when its whole value changes; any
            // other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        // Flag 0 matches only mask 0xd, so a checked change updates just the
                        // checkbox. For dirtyFlags 0x1: 0x1 & 0xc is 0, 0x1 & 0xd is 1 and 0x1 &
                        // 0xe is 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.calranex.columba.util.view.niceSpinner.PmBin> ViewModelBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 1 matches only mask 0xe, so a bean change refreshes just the title
                        // text.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedGet = false;
        com.calranex.columba.util.view.niceSpinner.PmBin viewModelBeanGet = null;
        java.lang.String viewModelBeanName = null;
        android.databinding.ObservableBoolean viewModelChecked = null;
        com.kelin.mvvmlight.command.ReplyCommand<android.view.View> viewModelClick = null;
        // The locals start as null or false, so with no view model the checkbox is unchecked, the
        // title is set to null and both views get a null click command.
        com.calranex.columba.util.view.MultiChooser.ItemVM ViewModel = mViewModel;
        android.databinding.ObservableField<com.calranex.columba.util.view.niceSpinner.PmBin> viewModelBean = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.click
                            viewModelClick = ViewModel.click;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.checked
                            viewModelChecked = ViewModel.checked;
                        }
                        // Points slot 0 at the current checked observable, replacing the earlier
                        // one; with null the slot is emptied, so a replaced view model stops
                        // causing rebinds.
                        updateRegistration(0, viewModelChecked);

                        if (viewModelChecked != null) {
                            // read ViewModel.checked.get()
                            viewModelCheckedGet = viewModelChecked.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.bean
                            viewModelBean = ViewModel.bean;
                        }
                        // Does the same for slot 1, so later changes to the bean field arrive
                        // through onChangeViewModelBean.
                        updateRegistration(1, viewModelBean);

                        if (viewModelBean != null) {
                            // read ViewModel.bean.get()
                            viewModelBeanGet = viewModelBean.get();
                        }


                        // When the bean holds null, the title receives a null name.
                        if (viewModelBeanGet != null) {
                            // read ViewModel.bean.get().name
                            viewModelBeanName = viewModelBeanGet.name;
                        }
                }
        }
        // The row layout and the checkbox are both handed the same click command.
        if ((dirtyFlags & 0xcL) != 0) {

            com.calranex.columba.base.BindingAdapter.clickCommand(this.itemLayout, viewModelClick);
            com.calranex.columba.base.BindingAdapter.clickCommand(this.mcCheckBox, viewModelClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mcCheckBox, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcTitle, viewModelBeanName);
        }
    }
    public static ViewMultiChooseItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMultiChooseItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_multi_choose_item through DataBindingUtil, optionally attaching it to
        // root, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ViewMultiChooseItemBinding>inflate(inflater, com.welretro.resources.R.layout.view_multi_choose_item, root, attachToRoot, bindingComponent);
    }
    public static ViewMultiChooseItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMultiChooseItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_multi_choose_item, null, false), bindingComponent);
    }
    public static ViewMultiChooseItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMultiChooseItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout fails here
        // with a RuntimeException rather than with a bad cast later.
        if (!"layout/view_multi_choose_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMultiChooseItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
