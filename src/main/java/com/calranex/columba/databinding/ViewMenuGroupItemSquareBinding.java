/*
 * Binds a MenuGroup.ItemVM to a square item laid out in a PercentRelativeLayout with an icon and a
 * title. The root receives the model's click command, the title shows item.title, and the icon
 * shows the current value of the observable icon field. Changes are recorded as bits in
 * mDirtyFlags under the instance lock. executeBindings reads and clears those bits and updates
 * only the views they cover, so an icon change leaves the click and title alone. The static
 * inflate and bind factories construct the binding once the root's layout tag has been checked.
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
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.R;
import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.model.MenuItem;
import com.calranex.columba.util.view.menu.MenuGroup;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ViewMenuGroupItemSquareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is used, so views are located by binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView menuIcon;
    public final TextView menuTitle;
    private final PercentRelativeLayout mboundView0;
    private MenuGroup.ItemVM mViewModel;
    /**
     * The bits are 1 for an icon change, 2 for a new model and 4 for a full invalidation. The
     * constructor's invalidateAll sets the value to 4 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ViewMenuGroupItemSquareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The mapping expects 3 tagged views: root at index 0, icon at 1 and title at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentRelativeLayout)bindings[0];
        // Once the views are held in fields, their binding tags are cleared.
        this.mboundView0.setTag((Object)null);
        this.menuIcon = (ImageView)bindings[1];
        this.menuIcon.setTag((Object)null);
        this.menuTitle = (TextView)bindings[2];
        this.menuTitle.setTag((Object)null);
        this.setRootTag(root);
        // Requests the first pass so the square is bound even before setViewModel; with no model,
        // click, title and image each get null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 discards other bits, but 4 passes both later masks, so nothing is
            // skipped.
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
     * Only id 2 sets the model, and other ids return false. Passing a non-ItemVM under id 2 fails
     * the cast.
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
            // ORing bit 2 preserves a pending icon bit, so the next pass covers both reasons.
            this.mDirtyFlags |= 2L;
        }

        // Property 2 observers are notified first, and then a rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MenuGroup.ItemVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot 0 is the only registration, and it holds the icon field.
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
        // Only fieldId 0 marks bit 1 and reports a change; other ids return false.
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
            // Taking the flags and zeroing them in one lock lets changes made during this pass set
            // new bits for another run.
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
            // Mask 6 picks out a new model or a full invalidation. For example, flags 2 give 2 & 6
            // = 2, so click and item are read here.
            if ((dirtyFlags & 6L) != 0L) {
                if (ViewModel != null) {
                    mViewModelClick = ViewModel.click;
                    ViewModelItem = ViewModel.item;
                }

                // If the model has no item, the title stays null and the text view is given null.
                if (ViewModelItem != null) {
                    ViewModelItemTitle = ViewModelItem.title;
                }
            }

            if (ViewModel != null) {
                ViewModelIcon = ViewModel.icon;
            }

            // Every pass with pending bits re-points slot 0 at the current icon field, and a null
            // model gives null here.
            this.updateRegistration(0, ViewModelIcon);
            if (ViewModelIcon != null) {
                viewModelIconGet = ViewModelIcon.get();
            }
        }

        // Flags of 1 alone give 1 & 6 = 0, so an icon change does not touch the click handler or
        // the title.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapter.clickCommand(this.mboundView0, mViewModelClick);
            TextViewBindingAdapter.setText(this.menuTitle, ViewModelItemTitle);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The image is reapplied on every pass with pending bits, using the icon's current
            // value; the four trailing options are passed as null.
            BindingAdapter.imgURL(this.menuIcon, viewModelIconGet, (Integer)null, (Boolean)null, (Boolean)null, (Boolean)null);
        }

    }

    public static ViewMenuGroupItemSquareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupItemSquareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id selects this binding class within DataBindingUtil, which is why the cast
        // holds.
        return (ViewMenuGroupItemSquareBinding)DataBindingUtil.inflate(inflater, R.layout.view_menu_group_item_square, root, attachToRoot, bindingComponent);
    }

    public static ViewMenuGroupItemSquareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupItemSquareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached from any parent, and bind then verifies the tag.
        return bind(inflater.inflate(R.layout.view_menu_group_item_square, (ViewGroup)null, false), bindingComponent);
    }

    public static ViewMenuGroupItemSquareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupItemSquareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this string, including null, raises a RuntimeException
        // naming the tag.
        if (!"layout/view_menu_group_item_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewMenuGroupItemSquareBinding(bindingComponent, view);
        }
    }
}
