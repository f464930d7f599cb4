/*
 * Binds a one-TextView layout to an ItemVM. The TextView's hint follows the bean's content, and
 * BindingAdapter.multiSel receives the TextView with the current multiSel list, the bean's
 * spinnerType, the view model's multiSelLoader and onMultiSel, and the view model itself. The
 * setter, invalidateAll and three observable callbacks record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later consumes the bits, reads multiSel and viewModel → bean →
 * FormLine with null checks, re-registers its three listeners, and skips setHint when only the
 * list changed. Instances come from the static inflate and bind methods.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.calranex.columba.util.view.niceSpinner.PmBin;

import java.util.List;

public class ViewLazyFormModMultiChooserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mTextView;
    private ItemVM mViewModel;

    /**
     * Dirty bits: 0x1 multiSel, 0x2 bean field, 0x4 the FormLine object, 0x8 new view model, 0x10
     * full invalidation; all writes hold the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ViewLazyFormModMultiChooserBinding(DataBindingComponent bindingComponent, View root) {
        // Three listener slots: 0 multiSel, 1 bean, 2 the FormLine inside bean, matching the
        // onFieldChange cases.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The layout has one view, and this root TextView is the only view written to.
        this.mTextView = (TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);

        // Makes the first pass run even with no view model, so the hint and multiSel receive
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in both the 0x1f and 0x1e masks, so the next pass sets the hint and calls
            // multiSel.
            mDirtyFlags = 0x10L;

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Variable id 2 is the only one accepted; setVariable returns false for anything else.
        case 2:
            setViewModel((com.calranex.columba.util.view.lazyform.ItemVM) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.lazyform.ItemVM viewModel) {
        // The reference is stored before bit 0x8 is set, so the rebind sees the new view model.
        this.mViewModel = viewModel;        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.lazyform.ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMultiSel((ObservableField<List<PmBin>>) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<FormLine>) object, fieldId);
            case 2 :
                return onChangeViewModelBeanGet((FormLine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMultiSel(ObservableField<List<PmBin>> ViewModelMultiSel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object change, marks the bit; single-property notifications
            // are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<FormLine> ViewModelBean, int fieldId) {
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
    private boolean onChangeViewModelBeanGet(FormLine ViewModelBeanGet, int fieldId) {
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
        // Taking and zeroing the flags together means a change during the view updates triggers a
        // further pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanSpinnerType = null;
        android.databinding.ObservableField<java.util.List<com.calranex.columba.util.view.niceSpinner.PmBin>> viewModelMultiSel = null;
        rx.functions.Action1<android.databinding.ObservableField<java.util.List<com.calranex.columba.util.view.niceSpinner.PmBin>>> viewModelMultiSelLoader = null;
        java.lang.String viewModelBeanContent = null;
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand<java.util.List<com.calranex.columba.util.view.niceSpinner.PmBin>> viewModelOnMultiSel = null;
        android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
        java.util.List<com.calranex.columba.util.view.niceSpinner.PmBin> viewModelMultiSelGet = null;
        com.calranex.columba.util.view.lazyform.FormLine viewModelBeanGet = null;

        // 0x1f is all five bits, so multiSel is re-run after any recorded change.
        if ((dirtyFlags & 0x1fL) != 0) {



                // multiSelLoader and onMultiSel are read as plain fields and not observed, so
                // replacing them on the view model takes effect only when some bit forces a pass.
                if (viewModel != null) {
                    // read viewModel.multiSel
                    viewModelMultiSel = viewModel.multiSel;
                    // read viewModel.onMultiSel
                    viewModelOnMultiSel = viewModel.onMultiSel;
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.multiSelLoader
                    viewModelMultiSelLoader = viewModel.multiSelLoader;
                }
                // Both registrations run even with null values, so each listener tracks the
                // current object or is removed.
                updateRegistration(0, viewModelMultiSel);
                updateRegistration(1, viewModelBean);


                if (viewModelMultiSel != null) {
                    // read viewModel.multiSel.get()
                    viewModelMultiSelGet = viewModelMultiSel.get();
                }
                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
                // The FormLine is observed in slot 2, so its whole-object change reaches
                // onChangeViewModelBeanGet.
                updateRegistration(2, viewModelBeanGet);


                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().spinnerType
                    viewModelBeanSpinnerType = viewModelBeanGet.spinnerType;
                }

            // 0x1e is every bit except multiSel (0x1); content is read only here because only
            // setHint uses it.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModelBeanGet != null) {
                        // read viewModel.bean.get().content
                        viewModelBeanContent = viewModelBeanGet.content;
                    }
            }
        }
        // Example: a multiSel change alone gives 0x1, which passes the 0x1f check below but not
        // this one, so the hint is left as it was while multiSel still runs.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mTextView.setHint(viewModelBeanContent);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Every argument may be null when the view model, bean or FormLine is missing.
            com.calranex.columba.base.BindingAdapter.multiSel(this.mTextView, viewModelMultiSelGet, viewModelBeanSpinnerType, viewModelMultiSelLoader, viewModelOnMultiSel, viewModel);
        }
    }

    public static com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding)android.databinding.DataBindingUtil.<com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding>inflate(inflater, com.welretro.resources.R.layout.view_lazy_form_mod_multi_chooser, root, attachToRoot, bindingComponent);
    }
    public static com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment; bind then checks the root's tag.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_form_mod_multi_chooser, null, false), bindingComponent);
    }
    public static com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's, including an untagged view, is rejected
        // here.
        if (!"layout/view_lazy_form_mod_multi_chooser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding(bindingComponent, view);
    }
}
