/*
 * Binds the review screen's layout to a ReviewVM, using the bits of mDirtyFlags to record what
 * must be pushed to the views on the next rebind. The constructor maps the inflated views into
 * public fields. Setting the view model, a change in its searchItems field, or invalidateAll each
 * set a bit and schedule a rebind. executeBindings then reads onReset, searchItems and
 * searchCommand and passes them to BindingAdapter.onPSearch for the search view. The static
 * inflate and bind helpers create instances, and bind accepts only a view tagged with this
 * layout's tag string.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.R;
import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.util.view.psearch.PSearch;
import com.calranex.columba.util.view.psearch.SearchItem;
import com.calranex.columba.viewmodel.ReviewVM;

import java.util.List;

import rx.functions.Action0;

public class ActivityReviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the mapBindings array; slots 0 (the root) and 1 are not
     * listed, so mapBindings finds those two views by their binding tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final DrawerLayout drawerLayout;
    public final PSearch lazyPSearch;
    public final FrameLayout reviewContent;
    public final Toolbar toolBar;
    public final View toolBarDivider;
    public final TabLayout topTab;
    /**
     * Bit 1 means searchItems changed, bit 2 means a new view model was set, and bit 4 means a
     * full invalidation. Starting at -1 (all bits set) keeps the binding pending until the
     * constructor's invalidateAll narrows the flags to 4.
     */
    private long mDirtyFlags = -1L;
    private ReviewVM mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.welretro.resources.R.id.toolBar, 3);
        sViewsWithIds.put(com.welretro.resources.R.id.toolBar_divider, 4);
        sViewsWithIds.put(com.welretro.resources.R.id.top_tab, 5);
        sViewsWithIds.put(com.welretro.resources.R.id.review_content, 6);
    }

    public ActivityReviewBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 1 reserves one observed-field slot, which executeBindings uses as
        // slot 0 for the view model's searchItems.
        super(bindingComponent, root, 1);
        // Seven slots: the root at 0, lazyPSearch at 1, and the five ids from sViewsWithIds at 2
        // to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[2];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.lazyPSearch = (PSearch) bindings[1];
        this.lazyPSearch.setTag(null);
        this.reviewContent = (FrameLayout) bindings[6];
        this.toolBar = (Toolbar) bindings[3];
        this.toolBarDivider = (View) bindings[4];
        this.topTab = (TabLayout) bindings[5];
        // Attaches this binding to the root view after the tags found by mapBindings have been
        // cleared on the bound views.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the search view is bound even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing it in drops any bits already pending; the mask 7 in
            // executeBindings still covers bit 4, so every binding reruns.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 2 is accepted; any other id returns false, telling the caller that
            // this layout has no such variable.
            case 2:
                setViewModel((ReviewVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ReviewVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that variable 2 changed, then schedules the rebind that
        // will read the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ReviewVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the searchItems field registered in executeBindings; a true return
                // leads the library to schedule a rebind.
                return onChangeViewModelSearchItems((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSearchItems(ObservableField<List<SearchItem>> observableField, int fieldId) {
        switch (fieldId) {
            // Only change id 0 sets bit 1; any other id returns false and triggers no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means changes that arrive during the
            // bind set new bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<SearchItem> searchItemsGet = null;
        Action0 viewModelOnReset = null;
        ObservableField<List<SearchItem>> viewModelSearchItems = null;
        ReplyCommand<String> viewModelSearchCommand = null;
        ReviewVM viewModel = this.mViewModel;
        // Mask 7 covers all three bits. For example, a searchItems change alone (flags = 1) still
        // rereads every member of the view model and rebinds the search view.
        if ((dirtyFlags & 7) != 0) {
            // With a null view model all three values stay null, and updateRegistration(0, null)
            // drops the listener on any earlier searchItems field.
            if (viewModel != null) {
                viewModelOnReset = viewModel.onReset;
                viewModelSearchItems = viewModel.searchItems;
                viewModelSearchCommand = viewModel.searchCommand;
            }
            // Registering again on every pass moves the listener to whichever searchItems field
            // the current view model holds.
            updateRegistration(0, viewModelSearchItems);
            if (viewModelSearchItems != null) {
                searchItemsGet = viewModelSearchItems.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // When no view model is set, onPSearch receives null items, a null command and a null
            // reset action.
            BindingAdapter.onPSearch(this.lazyPSearch, searchItemsGet, viewModelSearchCommand, viewModelOnReset);
        }
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReviewBinding) DataBindingUtil.inflate(inflater, com.welretro.resources.R.layout.activity_review, root, attachToRoot, bindingComponent);
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and unattached, then binds the detached root.
        return bind(inflater.inflate(com.welretro.resources.R.layout.activity_review, null, false), bindingComponent);
    }

    public static ActivityReviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag string; any other tag, including null, ends in the
        // RuntimeException below.
        if ("layout/activity_review_0".equals(view.getTag())) {
            return new ActivityReviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
