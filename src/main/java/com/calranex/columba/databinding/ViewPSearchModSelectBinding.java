/*
 * Binds a MultiLineChooseLayout to an ItemVM. The spinnerType of the SearchItem in viewModel.bean
 * goes to BindingAdapter.chooseType, and the view model's onSelCommand goes to
 * BindingAdapter.onSelChangePm. setViewModel and bean changes only set dirty bits and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads the view model chain,
 * re-registers bean in slot 0 and updates the layout.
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

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.util.view.MultiLineChooseLayout;
import com.calranex.columba.util.view.niceSpinner.PmBin;
import com.calranex.columba.util.view.psearch.ItemVM;
import com.calranex.columba.util.view.psearch.SearchItem;
import com.welretro.resources.R;

public class ViewPSearchModSelectBinding extends ViewDataBinding  {

    /**
     * Both are null, so the single layout view is found by index 0 alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final MultiLineChooseLayout chooseLayout;
    // variables
    private ItemVM mViewModel;
    // End of variables

    // dirty bits: 0x1 bean, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 1 is the single observable slot, bean, used by onFieldChange and updateRegistration.
     */
    public ViewPSearchModSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.chooseLayout = ((MultiLineChooseLayout) bindings[0]);
        this.chooseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is part of both masks in executeBindings, so a full rebind runs chooseType
                // and onSelChangePm.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 2 is the view model, the same id notified by setViewModel; other ids return
            // false.
            case 2 :
                setViewModel((ItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the lock; only the bit update is synchronized.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<SearchItem> ViewModelBean, int fieldId) {
        switch (fieldId) {
            // Only change id 0 dirties the binding.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The snapshot-and-clear under the lock means changes arriving during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemVM viewModel = mViewModel;
        ReplyCommand<PmBin> viewModelOnSelCommand = null;
        String viewModelBeanSpinnerType = null;
        ObservableField<SearchItem> viewModelBean = null;
        SearchItem viewModelBeanGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // 0x6 covers viewModel and full rebind. onSelCommand is a plain field, so it is
                // re-read only then.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onSelCommand
                    viewModelOnSelCommand = viewModel.onSelCommand;
                }

                // bean is read for any dirty bit, so a replaced bean is found again and
                // re-registered in slot 0.
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                updateRegistration(0, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
                // spinnerType is a plain field and stays null when viewModel, bean or its value is
                // null; chooseType then receives null.
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().spinnerType
                    viewModelBeanSpinnerType = viewModelBeanGet.spinnerType;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: bean replaced gives 0x1. 0x1 & 0x7 is non-zero, so chooseType reruns;
                // 0x1 & 0x6 is 0, so the command is not re-applied.
                BindingAdapter.chooseType(this.chooseLayout, viewModelBeanSpinnerType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Passes onSelCommand, which is null when there is no view model, to the layout
                // whenever viewModel changes or on a full rebind.
                BindingAdapter.onSelChangePm(this.chooseLayout, viewModelOnSelCommand);
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default; rootless inflation
     * goes through bind and its tag check.
     */
    public static ViewPSearchModSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchModSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewPSearchModSelectBinding)DataBindingUtil.<ViewPSearchModSelectBinding>inflate(inflater, R.layout.view_p_search_mod_select, root, attachToRoot, bindingComponent);
    }

    public static ViewPSearchModSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchModSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_p_search_mod_select, null, false), bindingComponent);
    }

    public static ViewPSearchModSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchModSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's tag, throwing a RuntimeException that
        // shows the tag found.
        if (!"layout/view_p_search_mod_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPSearchModSelectBinding(bindingComponent, view);
    }
}
