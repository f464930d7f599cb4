/*
 * Binds an ItemVM to a layout holding a title TextView and a nested LazyForm, and keeps both in
 * step with the model through a bitmask of dirty flags. setViewModel, invalidateAll and the three
 * change callbacks each set a bit and ask for a rebind. executeBindings later takes and clears the
 * whole mask under the lock and uses it to choose which views to refresh. The title follows
 * ViewModel.bean and the FormLine held inside it, while the child form follows ViewModel.child.
 * Each of the three observed objects sits in its own registration slot, so a change to any of them
 * reaches onFieldChange.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.calranex.columba.util.view.lazyform.LazyForm;

import java.util.List;

public class ViewLazyFormItemSpinnerWithChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by their id rather than by a binding tag. The number is
        // their index in the array that mapBindings returns, so index 3 becomes lfContainer and
        // index 4 becomes lfDivider.
        sViewsWithIds.put(com.welretro.resources.R.id.lf_container, 3);
        sViewsWithIds.put(com.welretro.resources.R.id.lf_divider, 4);
    }
    // views
    @NonNull
    public final LazyForm childForm;
    @NonNull
    public final LinearLayout lfContainer;
    @NonNull
    public final View lfDivider;
    @NonNull
    public final TextView lfTitle;
    private ItemVM mViewModel;
    // variables
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemSpinnerWithChildBinding(@Nullable DataBindingComponent  bindingComponent, @NonNull View root) {
        // The 3 reserves the observable slots that executeBindings fills: 0 for bean, 1 for child
        // and 2 for the FormLine held by bean.
        super(bindingComponent, root, 3);
        // Five views are collected. Index 0 is the root, 1 the title and 2 the child form; these
        // three carry binding tags, which are cleared below. Indices 3 and 4 come from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.childForm = (LazyForm) bindings[2];
        this.childForm.setTag(null);
        this.lfContainer = (LinearLayout) bindings[3];
        this.lfDivider = (View) bindings[4];
        this.lfTitle = (TextView) bindings[1];
        this.lfTitle.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills in the title and the child form even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The mask is assigned rather than OR-ed. 0x10 lies inside both the 0x1d and 0x1a
                // masks, so one full pass rereads every expression and any narrower bits add
                // nothing.
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 2 maps to the view model. Any other id returns false and leaves the binding
     * untouched.
     */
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
     * A null model is accepted; the next pass then clears the title and hands a null list to the
     * child form. Bit 0x8 falls in both masks, so both views are refreshed.
     */
    public void setViewModel(@Nullable ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the registration slot the change came from and matches the numbers
        // passed to updateRegistration in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ObservableField<FormLine>) object, fieldId);
            case 1 :
                return onChangeChild((ObservableField<List<FormLine>>) object, fieldId);
            case 2 :
                return onChangeBeanValue((FormLine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ObservableField<FormLine> ViewModelBean, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, meaning the whole object changed, sets a bit. Any other property id
            // returns false and leaves the mask alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChild(ObservableField<List<FormLine>> ViewModelChild, int fieldId) {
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
    /**
     * Fires when the FormLine currently inside bean reports a change of its own, for example a new
     * title. When bean is given a different FormLine, that is bit 0x1 instead.
     */
    private boolean onChangeBeanValue(FormLine ViewModelBeanValue, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and is handled by the next pass rather
            // than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<FormLine> ViewModelBeanChild = null;
        ObservableField<com.calranex.columba.util.view.lazyform.FormLine> ViewModelBean = null;
        com.calranex.columba.util.view.lazyform.FormLine ViewModelBeanGet = null;
        com.calranex.columba.util.view.lazyform.ItemVM ViewModel = mViewModel;
        ObservableField<java.util.List<com.calranex.columba.util.view.lazyform.FormLine>> ViewModelChild = null;
        java.lang.String ViewModelBeanGetTitle = null;

        // 0x1f is the union of all five bits. 0x1d (0x1, 0x4, 0x8, 0x10) covers everything the
        // title depends on, and 0x1a (0x2, 0x8, 0x10) everything the child list depends on.
        // Example: child.set(list) sets only 0x2, so 0x1a matches, formData runs and the title
        // path is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {
                    // read ViewModel != null ? ViewModel.bean : null
                    ViewModelBean = (((ViewModel) != (null)) ? (ViewModel.bean) : (null));

                    // Registering the current bean, or null, re-points slot 0, so later set()
                    // calls on that field reach onChangeBean.
                    updateRegistration(0, ViewModelBean);

                if (ViewModelBean != null) {
                    // read ViewModel.bean.get()
                    ViewModelBeanGet = ViewModelBean.get();
                }
                // Slot 2 is re-pointed on each title pass to the FormLine that bean holds now, so
                // edits to that object land in onChangeBeanValue.
                updateRegistration(2, ViewModelBeanGet);

                if (ViewModelBeanGet != null) {
                    // read ViewModel.bean.get().title
                    ViewModelBeanGetTitle = ViewModelBeanGet.title;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read ViewModel != null ? ViewModel.child : null
                    ViewModelChild = (((ViewModel) != (null)) ? (ViewModel.child) : (null));

                    updateRegistration(1, ViewModelChild);

                if (ViewModelChild != null) {
                    // read ViewModel.child.get()
                    ViewModelBeanChild = ViewModelChild.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Also runs with a null list when there is no view model or child holds nothing, so
            // formData receives null as well as real lists.
            com.calranex.columba.base.BindingAdapter.formData(this.childForm, ViewModelBeanChild);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // A null title, from no model, no FormLine or a null title field, is passed straight
            // to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lfTitle, ViewModelBeanGetTitle);
        }
    }
    @NonNull
    private final LinearLayout mRoot;

    @NonNull
    public static ViewLazyFormItemSpinnerWithChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSpinnerWithChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewLazyFormItemSpinnerWithChildBinding) DataBindingUtil.inflate(inflater, com.welretro.resources.R.layout.view_lazy_form_item_spinner_with_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLazyFormItemSpinnerWithChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSpinnerWithChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind and its tag
        // check.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_form_item_spinner_with_child, null, false), bindingComponent);
    }
    @NonNull
    public static ViewLazyFormItemSpinnerWithChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLazyFormItemSpinnerWithChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. A view from any other layout fails
        // here, and the message includes the tag it actually has.
        if (!"layout/view_lazy_form_item_spinner_with_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemSpinnerWithChildBinding(bindingComponent, view);
    }
}
