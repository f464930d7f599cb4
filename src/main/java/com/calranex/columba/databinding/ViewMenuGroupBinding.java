/*
 * Binds a MenuGroup.ViewModel to a LinearLayout root that holds a GridViewInScV grid. The model's
 * itemView and its observable itemViewModel list feed a binding-collection adapter on the grid.
 * Setting a model, or a change to the list, sets bits in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits and reapplies the adapter.
 * Instances come from the static inflate and bind methods, and bind checks the root's layout tag
 * before constructing.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calranex.columba.util.view.GridViewInScV;
import com.calranex.columba.util.view.menu.MenuGroup;
import com.welretro.resources.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class ViewMenuGroupBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings finds each view only by its binding tag, not by view
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final GridViewInScV grid;
    private final LinearLayout mboundView0;
    private MenuGroup.ViewModel mViewModel;
    /**
     * Bit 1 means the list in registration slot 0 changed, bit 2 means the model was replaced, and
     * bit 4 means a full invalidation. The initial -1 sets every bit, but the constructor's
     * invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public ViewMenuGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The walk expects 2 tagged views: index 0 is the root LinearLayout and index 1 is the
        // grid.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.grid = (GridViewInScV)bindings[1];
        // The tags only serve the mapping step, so they are cleared once the views are held in
        // fields.
        this.grid.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Queues a first pass so the grid gets an adapter even before any model is set; with no
        // model, the item view and the list are both passed as null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, because 4 alone already passes the 7 mask and forces
            // every binding to run.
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
     * Only variable id 2 is accepted, and any other id returns false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2:
                this.setViewModel((MenuGroup.ViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(MenuGroup.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any bit 1 already pending from a list change, so both reasons survive
            // until the next pass.
            this.mDirtyFlags |= 2L;
        }

        // First observers of this binding hear about property 2, then a rebind is scheduled that
        // will run executeBindings.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MenuGroup.ViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The listener registered by updateRegistration in slot 0 calls this, and a true result makes
     * the framework request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeViewModelItemViewModel((ObservableList)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<MenuGroup.ItemVM> ViewModelItemViewModel, int fieldId) {
        boolean changed;
        // Only fieldId 0 marks bit 1; any other id returns false and causes no rebind.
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
            // The bits are copied and cleared inside one lock, so a change that arrives while
            // binding runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MenuGroup.ViewModel ViewModel = this.mViewModel;
        ItemView ViewModelItemView = null;
        ObservableList ViewModelItemViewModel = null;
        // Every flag this class sets lies inside 7. For example, a list change leaves flags at 1,
        // and 1 & 7 = 1, so this branch still runs.
        if ((dirtyFlags & 7L) != 0L) {
            if (ViewModel != null) {
                ViewModelItemView = ViewModel.itemView;
                ViewModelItemViewModel = ViewModel.itemViewModel;
            }

            // Moves the slot 0 listener to the current list, so later list changes reach
            // onFieldChange. A null model gives a null list here.
            this.updateRegistration(0, ViewModelItemViewModel);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The adapter is replaced with the current item view and list; the factory, dropdown
            // item view, id and enabled callbacks are all passed as null.
            BindingCollectionAdapters.setAdapter(this.grid, BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelItemViewModel, (BindingAdapterViewFactory)null, (ItemView)null, (BindingListViewAdapter.ItemIds)null, (BindingListViewAdapter.ItemIsEnabled)null);
        }

    }

    public static ViewMenuGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class that belongs to
        // view_menu_group.
        return (ViewMenuGroupBinding)DataBindingUtil.inflate(inflater, R.layout.view_menu_group, root, attachToRoot, bindingComponent);
    }

    public static ViewMenuGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.view_menu_group, (ViewGroup)null, false), bindingComponent);
    }

    public static ViewMenuGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMenuGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string. Any other tag, including null,
        // throws a RuntimeException naming the tag found.
        if (!"layout/view_menu_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewMenuGroupBinding(bindingComponent, view);
        }
    }
}
