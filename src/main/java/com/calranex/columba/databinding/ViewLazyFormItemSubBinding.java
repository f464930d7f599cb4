/*
 * Binds an ItemVM to a layout made of a TabLayout and a FrameLayout, filling the tab strip from
 * the model's sub_tabs list through BindingAdapter.tabLayoutTabs. Nothing is observed: the tabs
 * refresh only after setViewModel or invalidateAll sets a dirty bit and executeBindings runs.
 * Reassigning sub_tabs on a model that is already bound therefore shows nothing until one of those
 * is called again. subContent is exposed to callers and is not touched by the binding.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calranex.columba.util.view.lazyform.ItemVM;

public class ViewLazyFormItemSubBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sub_content is found by id and lands at index 2. The tab layout carries a binding tag
        // and lands at index 1, and the root is index 0.
        sViewsWithIds.put(com.welretro.resources.R.id.sub_content, 2);
    }
    // views
    @NonNull
    public final FrameLayout subContent;
    @NonNull
    public final TabLayout subTab;
    private ItemVM mViewModel;
    // variables
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemSubBinding(@Nullable DataBindingComponent  bindingComponent, @NonNull View root) {
        // Zero observable slots, because no expression here reads an observable field;
        // onFieldChange returns false for that reason.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subContent = (FrameLayout) bindings[2];
        this.subTab = (TabLayout) bindings[1];
        this.subTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
                setViewModel((com.calranex.columba.util.view.lazyform.ItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted and leads to tabLayoutTabs being called with a null list on the
     * next pass.
     */
    public void setViewModel(@Nullable ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock means a setViewModel that races with this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelSubTabs = null;
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // sub_tabs is a plain field, read once per pass with no listener attached.
                if (viewModel != null) {
                    // read viewModel.sub_tabs
                    viewModelSubTabs = viewModel.sub_tabs;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit (mask 0x3) triggers the same single update. With no view model,
            // tabLayoutTabs receives null.
            com.calranex.columba.base.BindingAdapter.tabLayoutTabs(this.subTab, viewModelSubTabs);
        }
    }
    @NonNull
    private final LinearLayout mRoot;

    @NonNull
    public static ViewLazyFormItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewLazyFormItemSubBinding) DataBindingUtil.inflate(inflater, com.welretro.resources.R.layout.view_lazy_form_item_sub, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLazyFormItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_form_item_sub, null, false), bindingComponent);
    }
    @NonNull
    public static ViewLazyFormItemSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws, naming the tag it has.
        if (!"layout/view_lazy_form_item_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemSubBinding(bindingComponent, view);
    }
}
