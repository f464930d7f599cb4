/*
 * Binds one photo-picker cell, a root layout holding an image and a delete area, to a
 * LazyPhotoPicker.ItemVM. Setting the view model, or a change in its url or inDeleteMode
 * observables, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into the views. The image gets the url and
 * a click command through the shared BindingAdapter, and the delete area is shown only when the
 * url is non-empty and delete mode is on. Instances come from the static inflate and bind
 * factories, which require the layout's tag on the root.
 */
package com.calranex.columba.databinding;

import android.text.TextUtils;
import android.view.View;

import com.calranex.columba.R;

public class ViewLazyPhotopickerItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because this layout has no included layouts and no views found by id alone, so
     * mapBindings locates all three views by their tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView lpImg;
    private final com.zhy.android.percent.support.PercentRelativeLayout percentRoot;
    private final android.widget.RelativeLayout deleteLayout;
    // variables
    private com.calranex.columba.util.view.LazyPhotoPicker.ItemVM mViewModel;
    /**
     * Dirty bits are 0x1 for a url change, 0x2 for an inDeleteMode change, 0x4 for a new view
     * model and 0x8 for a full invalidate. Bits 0x10 to 0x80 are used only inside executeBindings.
     * Starting at -1 keeps hasPendingBindings true until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewLazyPhotopickerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding listens to: slot 0 for
        // viewModel.url and slot 1 for viewModel.inDeleteMode, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 3 tagged views into slots 0 to 2. Each tag is cleared afterwards, which
        // removes the markers used for that lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lpImg = (android.widget.ImageView) bindings[1];
        this.lpImg.setTag(null);
        this.percentRoot = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.percentRoot.setTag(null);
        this.deleteLayout = (android.widget.RelativeLayout) bindings[2];
        this.deleteLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x8 alone already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2, the view model, belongs to this layout. Any other id returns false
        // so the caller knows it was not applied, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.calranex.columba.util.view.LazyPhotoPicker.ItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.LazyPhotoPicker.ItemVM ViewModel) {
        // The field is written outside the lock, and only the dirty bit is guarded; the rebind
        // that follows reads mViewModel again.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.calranex.columba.util.view.LazyPhotoPicker.ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for url and 1 for inDeleteMode.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInDeleteMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(android.databinding.ObservableField<String> ViewModelUrl, int fieldId) {
        // Only a whole-object change, field id 0, marks the url dirty. Any other id returns false
        // and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInDeleteMode(android.databinding.ObservableBoolean ViewModelInDeleteMode, int fieldId) {
        // Follows the same rule as the url handler but sets bit 0x2.
        switch (fieldId) {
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
        // Copies and zeroes the flags under the lock, so changes arriving while the views are
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDeleteModeViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteClick = null;
        com.calranex.columba.util.view.LazyPhotoPicker.ItemVM viewModel = mViewModel;
        android.databinding.ObservableField<String> viewModelUrl = null;
        boolean viewModelInDeleteModeGet = false;
        com.kelin.mvvmlight.command.ReplyCommand<android.view.View> viewModelClick = null;
        boolean viewModelUrlNotEmpty = false;
        boolean stringEmpty = false;
        android.databinding.ObservableBoolean viewModelInDeleteMode = null;
        java.lang.String viewModelUrlGet = null;
        int viewModelUrlEmptyViewModelDeleteModeViewVISIBLEViewGONE = 0;

        // 0xf covers every external cause, so the url is re-read and its listener re-registered on
        // any change, including a delete-mode change alone.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                // Moves the slot-0 listener to the current url observable, or drops it when the
                // view model or its url is null.
                updateRegistration(0, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
                // true for a null or "" url
                stringEmpty = TextUtils.isEmpty(viewModelUrlGet);


            // Records the url state as 0x80 for non-empty and 0x40 for empty. Only 0x80 leads to
            // reading inDeleteMode below.
            if((dirtyFlags & 0xfL) != 0) {
                if(!stringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // 0xd means a url change, a new view model or a full invalidate; a delete-mode change
            // alone (0x2) skips the image update.
            if((dirtyFlags & 0xdL) != 0) {
                // read !TextUtils.isEmpty(viewModel.url.get())
                viewModelUrlNotEmpty = !TextUtils.isEmpty(viewModelUrlGet);
            }


            // The click commands depend only on the view model reference, so they are re-read only
            // for 0x4 or 0x8. With a null view model both stay null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.click
                        viewModelClick = viewModel.click;
                    // read viewModel.deleteClick
                    viewModelDeleteClick = viewModel.deleteClick;
                    }


            }
        }
        // This is reached only for a non-empty url. For an empty url, inDeleteMode is neither read
        // nor re-registered, and its visibility is left at 0, which the next step ignores by
        // choosing GONE.
        if ((dirtyFlags & 0x80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inDeleteMode
                    viewModelInDeleteMode = viewModel.inDeleteMode;
                }
                updateRegistration(1, viewModelInDeleteMode);


                if (viewModelInDeleteMode != null) {
                    // read viewModel.inDeleteMode.get()
                    viewModelInDeleteModeGet = viewModelInDeleteMode.get();
                }


            // 0x20 and 0x10 record delete mode on or off, but no later step tests them.
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelInDeleteModeGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.inDeleteMode.get() ? View.VISIBLE : View.GONE
                viewModelDeleteModeViewVISIBLEViewGONE = ((viewModelInDeleteModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: url "a.jpg" with inDeleteMode true gives VISIBLE, and the same url with it
        // false gives GONE. A null or empty url gives GONE without consulting delete mode.
        if ((dirtyFlags & 0xfL) != 0) {

                // the delete button is only shown for a set url
                viewModelUrlEmptyViewModelDeleteModeViewVISIBLEViewGONE = ((!stringEmpty) ? (viewModelDeleteModeViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Rebinds both click commands when the view model or everything changed, passing null
        // commands through when the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.calranex.columba.base.BindingAdapter.clickCommand(this.lpImg, viewModelClick);
            com.calranex.columba.base.BindingAdapter.clickCommand(this.deleteLayout, viewModelDeleteClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the url, the ic_big_plus drawable and the non-empty flag to the shared
            // adapter, with null for the other three options.
            com.calranex.columba.base.BindingAdapter.imgURL(this.lpImg, viewModelUrlGet, R.drawable.ic_big_plus, (Boolean) null, viewModelUrlNotEmpty, (Boolean) null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.deleteLayout.setVisibility(viewModelUrlEmptyViewModelDeleteModeViewVISIBLEViewGONE);
        }
    }

    public static ViewLazyPhotopickerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and lets the four-argument overload do the
        // work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyPhotopickerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout from the shared resources R class through DataBindingUtil, which
        // returns this binding for the inflated root.
        return (ViewLazyPhotopickerItemBinding)android.databinding.DataBindingUtil.<ViewLazyPhotopickerItemBinding>inflate(inflater, com.welretro.resources.R.layout.view_lazy_photopicker_item, root, attachToRoot, bindingComponent);
    }

    public static ViewLazyPhotopickerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyPhotopickerItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_photopicker_item, null, false), bindingComponent);
    }

    public static ViewLazyPhotopickerItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyPhotopickerItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/view_lazy_photopicker_item_0". Any other view,
        // including one with no tag, throws a RuntimeException that names the tag found.
        if (!"layout/view_lazy_photopicker_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyPhotopickerItemBinding(bindingComponent, view);
    }
}
