/*
 * Binds an ItemVM to a single TextView that acts as a search chooser. On each rebind it reads the
 * spinner type from the view model's current FormLine, together with the view model's searchSel
 * list, searchSelCommand and searchSelLoader. It passes all of these, plus the view model, to
 * BindingAdapter.searchSel in one call. setViewModel and notifications from the bean field (slot
 * 0) or its FormLine (slot 1) set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits and calls the adapter again.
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
import android.widget.TextView;

import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.calranex.columba.util.view.niceSpinner.PmBin;
import com.welretro.resources.R;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;

public class ViewLazyFormModSearchChooserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView chooserView;
    // variables
    private ItemVM mViewModel;

    // 0x1: bean, 0x2: bean content, 0x4: view model, 0x8: rebind all
    private long mDirtyFlags = -1L;

    public ViewLazyFormModSearchChooserBinding(
            @NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 2 observable slots are used: 0 for the bean field and 1 for the FormLine it holds.
        super(bindingComponent, root, 2);
        // number of bound views
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.chooserView = (TextView) bindings[0];

        // Clears the tag mapBindings used to find the root view.
        this.chooserView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. With a null view model, searchSel is still called, with
        // every value argument null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8; since both tests in executeBindings use 0xf,
            // nothing is skipped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 2 is the view-model variable id; other ids return false, and a non-ItemVM value fails
        // the cast.
        if (2 == variableId) {
            setViewModel((ItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only the view-model bit is set, but every check in executeBindings uses 0xf, so all
            // inputs are reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {

        // Dispatches by the slot given to updateRegistration: 0 is the bean field and 1 its
        // FormLine. true asks the base class to rebind.
        switch (LocalFieldId) {

            case 0:
                return onChangeViewModelBean((ObservableField<FormLine>) object, fieldId);

            case 1:
                return onChangeViewModelBeanGet((FormLine) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<FormLine> BindingField, int BR) {

        // Only field id 0 sets the bean bit; other ids return false and trigger nothing.
        switch (BR) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelBeanGet(FormLine Field, int BR) {

        // Only id 0 from the held FormLine sets bit 0x2, so a property-specific notification from
        // it does not refresh the chooser.
        switch (BR) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // take and clear the pending flags
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String lfViewModelBeanSpinnerType = null;
        List<PmBin> lfViewModelSearchSel = null;
        FormLine lfViewModelBeanGet = null;
        ItemVM lfViewModel = mViewModel;
        Action1<ObservableField<List<PmBin>>> lfViewModelSearchSelLoader = null;
        Action2<View, PmBin> lfViewModelSearchSelCommand = null;
        ObservableField<FormLine> lfViewModelBean = null;

        // Any bit leads to a full reread. The type, list, command and loader are gathered together
        // because they are passed in one adapter call.
        if ((dirtyFlags & 0xfL) != 0) {

            if (lfViewModel != null) {
                lfViewModelBean = lfViewModel.bean;
                // searchSel, searchSelCommand and searchSelLoader are plain fields this binding
                // does not observe. Reassigning them shows only at the next rebind caused by
                // setViewModel, the bean or its FormLine.
                lfViewModelSearchSel = lfViewModel.searchSel;
                lfViewModelSearchSelCommand = lfViewModel.searchSelCommand;
                lfViewModelSearchSelLoader = lfViewModel.searchSelLoader;
            }
            // observe the bean field and the line it holds
            updateRegistration(0, lfViewModelBean);

            if (lfViewModelBean != null) {
                lfViewModelBeanGet = lfViewModelBean.get();
            }
            // Slot 1 is registered after bean.get(), so it follows the FormLine currently held. A
            // null bean or line leaves the slot observing nothing.
            updateRegistration(1, lfViewModelBeanGet);

            if (lfViewModelBeanGet != null) {
                // With a null FormLine the type stays null and is still passed to the adapter.
                lfViewModelBeanSpinnerType = lfViewModelBeanGet.spinnerType;
            }
        }

        // Uses the same mask as the read above, so the adapter always receives values read in this
        // pass, never ones left over from an earlier one.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapter.searchSel(chooserView,
                    lfViewModelBeanSpinnerType,
                    lfViewModelSearchSel,
                    lfViewModelSearchSelCommand,
                    lfViewModelSearchSelLoader,
                    lfViewModel);
        }
    }

    @NonNull
    public static ViewLazyFormModSearchChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModSearchChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                              @NonNull DataBindingComponent bindingComponent) {
        // The cast relies on the layout resolving to this binding class through DataBindingUtil.
        return (ViewLazyFormModSearchChooserBinding) DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_mod_search_chooser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewLazyFormModSearchChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModSearchChooserBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_search_chooser, null, false), bindingComponent);
    }

    @NonNull
    public static ViewLazyFormModSearchChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModSearchChooserBinding bind(@NonNull View view,
                                                           @NonNull DataBindingComponent bindingComponent) {

        // A root without this layout's tag throws before any binding is made.
        if (!"layout/view_lazy_form_mod_search_chooser_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ViewLazyFormModSearchChooserBinding(bindingComponent, view);
    }

}
