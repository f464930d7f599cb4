/*
 * Binds an announcement row's views to an AnnounceLite.ViewModel. Six ObservableField<String>
 * fields (type1, title1, date1, type2, title2, date2) fill six TextViews and decide whether two
 * LinearLayout groups show. Each source owns one bit in mDirtyFlags: 0x1 date2, 0x2 title2, 0x4
 * title1, 0x8 type2, 0x10 date1, 0x20 type1, 0x40 the view model itself and 0x80 a full refresh.
 * setViewModel and the onChange handlers only set bits and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, re-reads only the flagged fields and pushes
 * their values to the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calranex.columba.util.view.AnnounceLite;
import com.welretro.resources.R;

public class ViewAnnouncementItemBinding extends ViewDataBinding {

    /**
     * No included layouts and no views located by id, so mapBindings finds the nine views only
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    /**
     * Group whose visibility follows type1; mboundView5 is the matching group for type2.
     */
    private final LinearLayout mboundView1;
    /**
     * mboundView2, mboundView3 and mboundView4 show type1, title1 and date1 in that order.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    /**
     * mboundView6, mboundView7 and mboundView8 show type2, title2 and date2 in that order.
     */
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    // variables
    private AnnounceLite.ViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x80.
     */
    private long mDirtyFlags = -1L;

    public ViewAnnouncementItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, the local ids 0 to 5 that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 6);
        // Fills slots 0 to 8 with the tagged views, which is why the casts below use indices 0
        // through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view's layout tag is cleared; the root gets the binding attached back
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect a view model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment, not OR: 0x80 appears in every mask executeBindings tests (0xc1
                // through 0xe0), so it forces all six fields to be read and all views to be set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        
            // Id 2 is the only variable accepted; any other id returns false and changes nothing,
            // and a value of the wrong type fails the cast with ClassCastException.
            case 2 :
                setViewModel((com.calranex.columba.util.view.AnnounceLite.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.AnnounceLite.ViewModel ViewModel) {
        // The model is stored before the bit is raised, so the pass that sees 0x40 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask, so replacing the model re-reads all six fields and
            // moves every listener to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.AnnounceLite.ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 date2, 1 title2, 2 title1, 3
        // type2, 4 date1, 5 type1; unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelType2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDate1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate2(android.databinding.ObservableField<java.lang.String> ViewModelDate2, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an observable reports when its whole value changes, as
            // ObservableField.set does; returning true asks for a rebind, while other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(android.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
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
    private boolean onChangeViewModelTitle1(android.databinding.ObservableField<java.lang.String> ViewModelTitle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelType2(android.databinding.ObservableField<java.lang.String> ViewModelType2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDate1(android.databinding.ObservableField<java.lang.String> ViewModelDate1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelType1(android.databinding.ObservableField<java.lang.String> ViewModelType1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving during the pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate2 = null;
        java.lang.String viewModelTitle2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle2 = null;
        java.lang.String viewModelTitle1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelType2Get = null;
        com.calranex.columba.util.view.AnnounceLite.ViewModel viewModel = mViewModel;
        int viewModelType2TextUtilsIsEmptyViewModelType2ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelType1Get = null;
        int viewModelType1TextUtilsIsEmptyViewModelType1ViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelType2 = null;
        java.lang.String viewModelDate1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelType1 = null;
        boolean viewModelType2TextUtilsIsEmptyViewModelType2 = false;
        boolean viewModelType1TextUtilsIsEmptyViewModelType1 = false;

        // 0xff covers all eight source bits; with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is date2 (0x1), the view model (0x40) and full refresh (0x80). For example, a
            // set on date2 alone gives dirtyFlags 0x1, so only this block and the mboundView8
            // update run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.date2
                        viewModelDate2 = viewModel.date2;
                    }
                    // Runs even when the field is null, so a listener left on a replaced model's
                    // field is moved or dropped rather than kept.
                    updateRegistration(0, viewModelDate2);


                    if (viewModelDate2 != null) {
                        // read ViewModel.date2.get()
                        viewModelDate2Get = viewModelDate2.get();
                    }
            }
            // 0xc2 adds title2's bit 0x2 to the model and refresh bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title2
                        viewModelTitle2 = viewModel.title2;
                    }
                    updateRegistration(1, viewModelTitle2);


                    if (viewModelTitle2 != null) {
                        // read ViewModel.title2.get()
                        viewModelTitle2Get = viewModelTitle2.get();
                    }
            }
            // 0xc4 adds title1's bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title1
                        viewModelTitle1 = viewModel.title1;
                    }
                    updateRegistration(2, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read ViewModel.title1.get()
                        viewModelTitle1Get = viewModelTitle1.get();
                    }
            }
            // 0xc8 adds type2's bit 0x8; type2 drives both mboundView6's text and mboundView5's
            // visibility.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.type2
                        viewModelType2 = viewModel.type2;
                    }
                    updateRegistration(3, viewModelType2);


                    if (viewModelType2 != null) {
                        // read ViewModel.type2.get()
                        viewModelType2Get = viewModelType2.get();
                    }



                    // TextUtils.isEmpty is true for both null and an empty string. A missing
                    // model, a null field or "" therefore all give GONE, while "News" gives
                    // VISIBLE.
                    viewModelType2TextUtilsIsEmptyViewModelType2 = android.text.TextUtils.isEmpty(viewModelType2Get);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelType2TextUtilsIsEmptyViewModelType2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.type2.get()) ? View.GONE : View.VISIBLE
                    viewModelType2TextUtilsIsEmptyViewModelType2ViewGONEViewVISIBLE = ((viewModelType2TextUtilsIsEmptyViewModelType2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd0 is date1's bit 0x10 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.date1
                        viewModelDate1 = viewModel.date1;
                    }
                    updateRegistration(4, viewModelDate1);


                    if (viewModelDate1 != null) {
                        // read ViewModel.date1.get()
                        viewModelDate1Get = viewModelDate1.get();
                    }
            }
            // 0xe0 is type1's bit 0x20 plus 0x40 and 0x80; type1 drives mboundView2's text and
            // mboundView1's visibility.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.type1
                        viewModelType1 = viewModel.type1;
                    }
                    updateRegistration(5, viewModelType1);


                    if (viewModelType1 != null) {
                        // read ViewModel.type1.get()
                        viewModelType1Get = viewModelType1.get();
                    }



                    // Same emptiness rule as type2: null or "" hides the type1 group.
                    viewModelType1TextUtilsIsEmptyViewModelType1 = android.text.TextUtils.isEmpty(viewModelType1Get);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelType1TextUtilsIsEmptyViewModelType1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.type1.get()) ? View.GONE : View.VISIBLE
                    viewModelType1TextUtilsIsEmptyViewModelType1ViewGONEViewVISIBLE = ((viewModelType1TextUtilsIsEmptyViewModelType1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view update uses the same mask as the block that read its value, so a view is
        // written only with a value read in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            // With no view model, the text is set to null and the group is GONE.
            this.mboundView1.setVisibility(viewModelType1TextUtilsIsEmptyViewModelType1ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelType1Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle1Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDate1Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setVisibility(viewModelType2TextUtilsIsEmptyViewModelType2ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelType2Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitle2Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDate2Get);
        }
    }
    public static ViewAnnouncementItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads pass the default DataBindingComponent to the matching variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAnnouncementItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaches it only when
        // attachToRoot is true, and returns the binding it creates.
        return DataBindingUtil.<ViewAnnouncementItemBinding>inflate(inflater, R.layout.view_announcement_item, root, attachToRoot, bindingComponent);
    }
    public static ViewAnnouncementItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAnnouncementItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.view_announcement_item, null, false), bindingComponent);
    }
    public static ViewAnnouncementItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAnnouncementItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, makes bind throw RuntimeException
        // instead of returning a binding.
        if (!"layout/view_announcement_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAnnouncementItemBinding(bindingComponent, view);
    }
}
