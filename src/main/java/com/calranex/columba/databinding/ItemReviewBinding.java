/*
 * Binds a review list item to a ReviewItemVM: title, type label, content and date text, an icon
 * loaded from a URL, and a click command on an inner container. The binding listens on six
 * observable fields of the view model in slots 0 to 5, each tied to one dirty bit: 0x1 title, 0x2
 * itemConfig, 0x4 icon_url, 0x8 date, 0x10 content and 0x20 type. Bit 0x40 marks a new view model
 * and 0x80 a full refresh. setViewModel and the field callbacks set bits and request a rebind, and
 * executeBindings takes and clears them, reads only the fields whose masks match and pushes those
 * values to the views. itemConfig sets the visibility of the icon and the type label and the
 * colours of the type label.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calranex.columba.viewmodel.ReviewItemVM;

public class ItemReviewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // circle has an id but no bound expression, so it gets slot 7, after the seven tagged
        // views in slots 0 to 6.
        sViewsWithIds.put(com.calranex.columba.R.id.circle, 7);
    }
    // views
    public final RelativeLayout circle;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final TextView reviewDate;
    // variables
    private ReviewItemVM mViewModel;

    public ItemReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, one per listened field of the view model.
        super(bindingComponent, root, 6);
        // The array has 8 slots: tagged views 0 to 6, which include reviewDate at 6, and circle at
        // 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.circle = (RelativeLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.reviewDate = (TextView) bindings[6];
        this.reviewDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80 (for example 0xc1 = 0x80 | 0x40 |
                // 0x1), so a full refresh runs every read and every view update.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        switch (variableId) {
        
            // Id 2 is the viewModel variable; any other id returns false, and a value of the wrong
            // type throws ClassCastException.
            case 2 :
                setViewModel((com.calranex.columba.viewmodel.ReviewItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ReviewItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 also lies in every mask, so a new view model re-reads and re-registers all six
            // fields and rebinds the click command.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ReviewItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the updateRegistration indices in executeBindings;
                // a mismatch would set the wrong dirty bit.
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemConfig((android.databinding.ObservableField<com.calranex.columba.model.ReviewConfig.ItemConfig>) object, fieldId);
            case 2 :
                return onChangeViewModelIconUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // An ObservableField change reports field id 0. That sets this field's bit, and true
            // asks for a rebind; other ids return false and change nothing.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemConfig(android.databinding.ObservableField<com.calranex.columba.model.ReviewConfig.ItemConfig> ViewModelItemConfig, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(android.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a field that changes during this pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelItemConfigType = false;
        java.lang.String viewModelIconUrlGet = null;
        android.databinding.ObservableField<com.calranex.columba.model.ReviewConfig.ItemConfig> viewModelItemConfig = null;
        java.lang.String viewModelTypeGet = null;
        boolean viewModelItemConfigIcon = false;
        com.calranex.columba.model.ReviewConfig.ItemConfig viewModelItemConfigGet = null;
        int viewModelItemConfigTypeViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelItemConfigTypeColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        int viewModelItemConfigIconViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelType = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.calranex.columba.viewmodel.ReviewItemVM viewModel = mViewModel;

        // 0xff covers every bit that the setters and callbacks can set.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 means a full refresh, a new view model or a title change. For example,
                // title.set alone sets 0x1, and then only this read and the mboundView3 text
                // update run.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel == null ? null : viewModel.title
                        viewModelTitle = (viewModel == null) ? null : viewModel.title;
                    // Registering the current field (or null) moves the slot 0 listener off any
                    // previous view model's title.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel == null ? null : viewModel.itemConfig
                        viewModelItemConfig = (viewModel == null) ? null : viewModel.itemConfig;
                    updateRegistration(1, viewModelItemConfig);


                    if (viewModelItemConfig != null) {
                        // read viewModel.itemConfig.get()
                        viewModelItemConfigGet = viewModelItemConfig.get();
                    }
                    // If itemConfig or its value is null, type and icon stay false and the colour
                    // stays null, so both the icon and the type label end up GONE.
                    if (viewModelItemConfigGet != null) {
                        // read viewModel.itemConfig.get().type
                        viewModelItemConfigType = viewModelItemConfigGet.type;
                        // read viewModel.itemConfig.get().icon
                        viewModelItemConfigIcon = viewModelItemConfigGet.icon;
                        // read viewModel.itemConfig.get().type_color
                        viewModelItemConfigTypeColor = viewModelItemConfigGet.type_color;
                    }

                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelItemConfigType) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelItemConfigIcon) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModelItemConfig.type ? View.VISIBLE : View.GONE
                        viewModelItemConfigTypeViewVISIBLEViewGONE = ((viewModelItemConfigType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModelItemConfig.icon ? View.VISIBLE : View.GONE
                        viewModelItemConfigIconViewVISIBLEViewGONE = ((viewModelItemConfigIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // onClick is a plain field without a listener, so it is read again only for a new view
            // model or a full refresh (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.icon_url
                        viewModelIconUrl = viewModel.icon_url;
                    }
                    // Slot 2 follows icon_url; a null view model unregisters it, and the URL
                    // passed on stays null.
                    updateRegistration(2, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.icon_url.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    // Slot 3 follows date in the same way, and its bit 0x8 gates both this read
                    // and the reviewDate update.
                    updateRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Slot 4 follows content; 0xd0 is content (0x10) plus the two view-model-wide
                    // bits.
                    updateRegistration(4, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    // Slot 5 follows type; 0xe0 is type (0x20) plus the two view-model-wide bits.
                    updateRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The project's clickCommand adapter attaches the command to the inner container
            // mboundView1; a null view model passes null.
            com.calranex.columba.base.BindingAdapter.clickCommand(this.mboundView1, viewModelOnClick);
        }
        // An itemConfig change restyles two views. For example, type true with icon false makes
        // the type label VISIBLE in type_color and hides the icon.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(viewModelItemConfigIconViewVISIBLEViewGONE);
            com.calranex.columba.base.BindingAdapter.textColor(this.mboundView4, viewModelItemConfigTypeColor);
            com.calranex.columba.base.BindingAdapter.strokeColor(this.mboundView4, viewModelItemConfigTypeColor);
            this.mboundView4.setVisibility(viewModelItemConfigTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The icon URL goes to the project's imgURL adapter, with null for its four extra
            // options.
            com.calranex.columba.base.BindingAdapter.imgURL(this.mboundView2, viewModelIconUrlGet, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The type label's text comes from type (0x20) and its styling from itemConfig (0x2),
            // so each updates on its own bit without touching the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDate, viewModelDateGet);
        }
    }

    public static ItemReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.welretro.resources R class, not the binding's own
        // package R.
        return (ItemReviewBinding) DataBindingUtil.inflate(inflater, com.welretro.resources.R.layout.item_review, root, attachToRoot, bindingComponent);
    }

    public static ItemReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welretro.resources.R.layout.item_review, null, false), bindingComponent);
    }

    public static ItemReviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, null included, throws
        // RuntimeException before the constructor casts views.
        if (!"layout/item_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReviewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
