/*
 * Binds one form row to an ItemVM and shows the title of the FormLine held in the view model's
 * bean. Setting the view model, replacing the bean's FormLine, or a whole-object change on that
 * FormLine each sets a dirty bit and leads to a binding pass. Each pass reads viewModel.bean, then
 * the FormLine inside it, moves the change listeners to those current objects, and writes the
 * title. The container and the divider are looked up but never written here.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

/**
 * Binds the common form row: the title of an ItemVM's FormLine, and a container (lf_container)
 * into which lazyform.Adapter inflates the row's input module. Dirty bits: 0x1 bean replaced, 0x2
 * FormLine changed, 0x4 view model set, 0x8 full refresh.
 */
public class ViewLazyFormItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The container and the divider carry no expression and are found by id. The root (0)
        // and the title (1) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lf_container, 2);
        sViewsWithIds.put(R.id.lf_divider, 3);
    }

    // views
    public final LinearLayout lfContainer;
    public final View lfDivider;
    public final TextView lfTitle;
    private final LinearLayout rootLayout;
    // variables
    private ItemVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for viewModel.bean, 1 for the FormLine it holds.
        super(bindingComponent, root, 2);
        // 4 is the slot count (root, title, container, divider), and the indexes match the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lfContainer = (LinearLayout) bindings[2];
        this.lfDivider = (View) bindings[3];
        this.lfTitle = (TextView) bindings[1];
        // The title and the root were found through their binding tags, so those tags are cleared.
        // The container and the divider were found by id and keep their tags.
        this.lfTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so any pending bits are replaced by 0x8. Nothing is
            // lost, because the pass tests the whole 0xf mask.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 2 is viewModel; any other id is rejected with false.
            case 2:
                setViewModel((ItemVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 alone is enough, because a pass re-reads the bean and the FormLine from
            // scratch. For example, a view model whose bean holds a FormLine titled "Name" gives
            // flags 0x4, and the pass then sets lfTitle to "Name".
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own observers that variable 2 changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the bean and 1 for the
        // FormLine. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<FormLine>) object, fieldId);
            case 1:
                return onChangeViewModelBeanGet((FormLine) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<FormLine> viewModelBean, int fieldId) {
        // fieldId 0 is the id sent when the whole observable changes, as ObservableField.set does.
        // Any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBeanGet(FormLine viewModelBeanGet, int fieldId) {
        // Only a whole-object change on the FormLine marks the row dirty. A notification for a
        // single property id is ignored, so the title is not refreshed for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change during the pass sets fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<FormLine> viewModelBean = null;
        FormLine viewModelBeanGet = null;
        String viewModelBeanTitle = null;
        ItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Re-registering on every pass moves the listener from a replaced bean or FormLine to
            // the current one. A null here drops the old registration.
            updateRegistration(0, viewModelBean);
            if (viewModelBean != null) {
                // read viewModel.bean.get()
                viewModelBeanGet = viewModelBean.get();
            }
            updateRegistration(1, viewModelBeanGet);
            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().title
                viewModelBeanTitle = viewModelBeanGet.title;
            }
            // If the view model, the bean or the FormLine is null, the title stays null and the
            // text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lfTitle, viewModelBeanTitle);
        }
    }

    public static ViewLazyFormItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewLazyFormItemBinding>inflate(inflater, R.layout.view_lazy_form_item, root, attachToRoot, bindingComponent);
    }

    public static ViewLazyFormItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_lazy_form_item, null, false), bindingComponent);
    }

    public static ViewLazyFormItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from view_lazy_form_item carries this tag. Any other view throws a
        // RuntimeException.
        if (!"layout/view_lazy_form_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): viewModel.bean
            flag 1 (0x2L): viewModel.bean.get()
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): null
        flag mapping end*/
}
