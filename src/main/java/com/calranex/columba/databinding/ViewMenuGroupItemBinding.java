/*
 * Binds a MenuGroup.ItemVM to a RelativeLayout row that holds an icon ImageView and a title
 * TextView. The row's click command and the title come from the model's click and item.title, and
 * the icon comes from the observable icon field. mDirtyFlags records why a rebind is needed, and
 * executeBindings uses those bits to skip work. An icon change refreshes only the image, while a
 * new model refreshes all three views. The static inflate and bind methods create instances after
 * checking the root's layout tag.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.model.MenuItem;
import com.calranex.columba.util.view.menu.MenuGroup;
import com.welretro.resources.R;

public class ViewMenuGroupItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id table, all three views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView menuIcon;
    public final TextView menuTitle;
    private final RelativeLayout mboundView0;
    private MenuGroup.ItemVM mViewModel;
    /**
     * Bit 1 means the icon field changed, bit 2 means a new model was set, and bit 4 means a full
     * invalidation. invalidateAll in the constructor replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public ViewMenuGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three tagged views are expected, at index 0 the root, 1 the icon and 2 the title.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.menuIcon = (ImageView)bindings[1];
        this.menuIcon.setTag((Object)null);
        this.menuTitle = (TextView)bindings[2];
        this.menuTitle.setTag((Object)null);
        this.setRootTag(root);
        // Forces a first pass so the row's click, title and image are set even with no model; each
        // then receives null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A value of 4 is inside both masks 6 and 7 used later, so the full pass runs.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 2 is the only one this class handles; any other id returns false and leaves the
     * model unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2:
                this.setViewModel((MenuGroup.ItemVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(MenuGroup.ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is ORed in, keeping a pending icon bit.
            this.mDirtyFlags |= 2L;
        }

        // Observers of property 2 are told of the new model before the rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MenuGroup.ItemVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot 0 holds the icon field registered in executeBindings, so only that slot is routed on.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeViewModelIcon((ObservableField)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeViewModelIcon(ObservableField<Object> ViewModelIcon, int fieldId) {
        boolean changed;
        // fieldId 0 sets bit 1 and returns true to request a rebind; other ids change nothing.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and clear happen together under the lock, so a concurrent change re-marks
            // the flags for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReplyCommand<View> mViewModelClick = null;
        MenuItem ViewModelItem = null;
        ObservableField ViewModelIcon = null;
        String ViewModelItemTitle = null;
        MenuGroup.ItemVM ViewModel = this.mViewModel;
        Object viewModelIconGet = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Click and title are read only when bit 2 or 4 is set. For example, an icon change
            // alone gives 1 & 6 = 0, so this block is skipped.
            if ((dirtyFlags & 6L) != 0L) {
                if (ViewModel != null) {
                    mViewModelClick = ViewModel.click;
                    ViewModelItem = ViewModel.item;
                }

                // A model whose item is null leaves the title null, which is then set on
                // menuTitle.
                if (ViewModelItem != null) {
                    ViewModelItemTitle = ViewModelItem.title;
                }
            }

            if (ViewModel != null) {
                ViewModelIcon = ViewModel.icon;
            }

            // Re-registers slot 0 on the current icon field so its later changes call
            // onFieldChange. This runs for every pending bit, because any bit passes the 7 mask.
            this.updateRegistration(0, ViewModelIcon);
            if (ViewModelIcon != null) {
                viewModelIconGet = ViewModelIcon.get();
            }
        }

        // Runs only for a new model or a full invalidation, and uses the values read inside the
        // bit-6 block above.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapter.clickCommand(this.mboundView0, mViewModelClick);
            TextViewBindingAdapter.setText(this.menuTitle, ViewModelItemTitle);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Every dirty bit reaches this call, so the image is reapplied for an icon change and
            // for a new model; the four trailing options are all passed as null.
            BindingAdapter.imgURL(this.menuIcon, viewModelIconGet, (Integer)null, (Boolean)null, (Boolean)null, (Boolean)null);
        }

    }

    public static ViewMenuGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding tied to view_menu_group_item, which makes this cast
        // hold.
        return (ViewMenuGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_menu_group_item, root, attachToRoot, bindingComponent);
    }

    public static ViewMenuGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.view_menu_group_item, (ViewGroup)null, false), bindingComponent);
    }

    public static ViewMenuGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, or with a null tag, causes a RuntimeException.
        if (!"layout/view_menu_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewMenuGroupItemBinding(bindingComponent, view);
        }
    }
}
