/*
 * Binds a SubFormItemVM to a row made of a checkbox and a horizontal ExRecyclerViewInScv, and
 * changes the row's look depending on whether the item is a header. Slot 0 watches itemViewModels
 * and slot 1 watches isHeader. Their callbacks, setViewModel and invalidateAll each set a bit in
 * the dirty mask and ask for a rebind. executeBindings takes and clears the mask, then refreshes
 * the recycler adapter from itemViewModels and itemView, and the background colour and checkbox
 * state from isHeader. The layout manager is installed only when the full-invalidation bit is set,
 * as the constructor does.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calranex.columba.R;
import com.calranex.columba.util.view.ExRecyclerViewInScv;
import com.calranex.columba.util.view.lazyform.SubFormItemVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ViewLazyFormItemSubItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through its binding tag: the root at 0, the
        // checkbox at 1 and the recycler at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExRecyclerViewInScv recycler;
    private SubFormItemVM mViewModel;
    // variables
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemSubItemBinding(@Nullable DataBindingComponent  bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for itemViewModels and 1 for isHeader.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCheckBox = (AppCompatCheckBox) bindings[1];
        this.mCheckBox.setTag(null);
        this.recycler = (ExRecyclerViewInScv) bindings[2];
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the only bit that installs the layout manager, and it also lies in both
                // other masks, so a full invalidation redoes every view.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((com.calranex.columba.util.view.lazyform.SubFormItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new or null model refreshes both the list and the
     * header styling.
     */
    public void setViewModel(@Nullable SubFormItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SubFormItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModels((ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHeader((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList<Object> ViewModelItemViewModels, int fieldId) {
        // Any change reported with fieldId 0 sets 0x1, which reruns only the adapter path (mask
        // 0xd).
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
    private boolean onChangeViewModelIsHeader(ObservableBoolean ViewModelIsHeader, int fieldId) {
        // Sets 0x2, which reruns only the header styling (mask 0xe).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter.ItemView ViewModelItemView = null;
        boolean ViewModelIsHeaderViewvisibilityInvisibleViewEnabledBooleanTrue = false;
        boolean ViewModelIsHeaderGet = false;
        com.calranex.columba.util.view.lazyform.SubFormItemVM ViewModel = mViewModel;
        int ViewModelIsHeaderViewbackgroundLightGray0ViewBgWhiteAndroidColorWhite = 0;
        ObservableList ViewModelItemViewModels = null;
        int ViewModelIsHeaderViewvisibilityInvisibleViewVisible = 0;
        ObservableBoolean ViewModelIsHeader = null;

        // 0xd covers the list path (0x1, 0x4, 0x8) and 0xe the header path (0x2, 0x4, 0x8).
        // Example: isHeader.set(true) sets 0x2, so only 0xe matches; the background and checkbox
        // are restyled and the adapter is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    // read ViewModel != null ? ViewModel.itemViewModels : null
                    ViewModelItemViewModels = (((ViewModel) != (null)) ? (ViewModel.itemViewModels) : (null));
                    // read ViewModel != null ? ViewModel.itemView : null
                    ViewModelItemView = (((ViewModel) != (null)) ? (ViewModel.itemView) : (null));

                    updateRegistration(0, ViewModelItemViewModels);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read ViewModel != null ? ViewModel.isHeader : null
                    ViewModelIsHeader = (((ViewModel) != (null)) ? (ViewModel.isHeader) : (null));

                    updateRegistration(1, ViewModelIsHeader);

                // With no view model, isHeader is null and ViewModelIsHeaderGet stays false, so
                // the row gets the non-header look.
                if (ViewModelIsHeader != null) {
                    // read ViewModel.isHeader.get()
                    ViewModelIsHeaderGet = ViewModelIsHeader.get();
                }

                    // read ViewModel.isHeader.get() ? light_gray_0 : white
                    ViewModelIsHeaderViewbackgroundLightGray0ViewBgWhiteAndroidColorWhite = ((ViewModelIsHeaderGet) ? (getColorFromResource(mRoot, R.color.light_gray_0)) : (getColorFromResource(mRoot, com.welretro.resources.R.color.white)));
                    // read ViewModel.isHeader.get() ? false : true
                    ViewModelIsHeaderViewvisibilityInvisibleViewEnabledBooleanTrue = ((ViewModelIsHeaderGet) ? (false) : (true));
                    // read ViewModel.isHeader.get() ? View.INVISIBLE : View.VISIBLE
                    ViewModelIsHeaderViewvisibilityInvisibleViewVisible = ((ViewModelIsHeaderGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The resolved colour int is wrapped in a drawable before being set as the root
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mRoot, android.databinding.adapters.Converters.convertColorToDrawable(ViewModelIsHeaderViewbackgroundLightGray0ViewBgWhiteAndroidColorWhite));
            this.mCheckBox.setClickable(ViewModelIsHeaderViewvisibilityInvisibleViewEnabledBooleanTrue);
            this.mCheckBox.setVisibility(ViewModelIsHeaderViewvisibilityInvisibleViewVisible);
        }
        // Only 0x8 installs the layout manager, so setting a new view model keeps the one already
        // on the recycler.
        if ((dirtyFlags & 0x8L) != 0) {
            // horizontal, not reversed
            BindingRecyclerViewAdapters.setLayoutManager(this.recycler, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Also called on list changes, not only on a new model. Both the item layout argument
            // and the list may be null when there is no model, and no adapter factory or item-id
            // provider is passed.
            BindingRecyclerViewAdapters.setAdapter(this.recycler, BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelItemViewModels, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    @NonNull
    private final AppCompatCheckBox mCheckBox;
    @NonNull
    private final LinearLayout mRoot;

    @NonNull
    public static ViewLazyFormItemSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewLazyFormItemSubItemBinding) DataBindingUtil.inflate(inflater, com.welretro.resources.R.layout.view_lazy_form_item_sub_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLazyFormItemSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind and its tag
        // check.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_form_item_sub_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewLazyFormItemSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSubItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws, naming the tag it has.
        if (!"layout/view_lazy_form_item_sub_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemSubItemBinding(bindingComponent, view);
    }
}
