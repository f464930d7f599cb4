/*
 * Binds an ItemVM to a NiceSpinner in both directions. The spinner's text shows the current
 * FormLine's content. BindingAdapter.spinnerType receives the line's spinner type, the spinnerData
 * list, the pmLoader action, the spinnerSel command and the view model. Text edits in the spinner
 * are written back into the line's content by textAttrChanged. The four observed slots
 * (spinnerData, bean, the bean's FormLine, pmLoader) and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and applies text, adapter and
 * watcher under different masks. The watcher goes on only with the rebind-all bit, which the
 * constructor sets through invalidateAll.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.calranex.columba.util.view.niceSpinner.NiceSpinner;
import com.calranex.columba.util.view.niceSpinner.PmBin;
import com.welretro.resources.R;

import java.util.List;

import rx.functions.Action1;

public class ViewLazyFormModSpinnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final NiceSpinner spinner;
    // variables
    private ItemVM mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the spinner. It reads the text as a String and walks from
        // view model to bean to FormLine, stopping quietly at the first null. It then stores the
        // text in content. The plain field assignment sends no notification, so the edit does not
        // mark this binding dirty or feed back into the spinner.
        @Override
        public void onChange() {
            String textTo = TextViewBindingAdapter.getTextString(spinner);
            ItemVM ViewModelCallback = mViewModel;
            boolean ViewModelCallbackCheck = ViewModelCallback != null;
            if (ViewModelCallbackCheck) {

                ObservableField<FormLine> mViewModelCallback = ViewModelCallback.bean;
                boolean mViewModelCallbackCheck = mViewModelCallback != null;
                if (mViewModelCallbackCheck) {

                    // Reads the line held at the moment of the edit, so after the bean is set to
                    // another FormLine, text goes to the new one.
                    FormLine mViewModelCallbackGetCheck = mViewModelCallback.get();

                    boolean mViewModelCallbackGetLocalFieldCheck = mViewModelCallbackGetCheck != null;
                    if (mViewModelCallbackGetLocalFieldCheck) {
                        // write the spinner text back into the form line
                        mViewModelCallbackGetCheck.content = textTo;
                    }
                }
            }
        }
    };

    // 0x1: spinner data, 0x2: bean, 0x4: bean content, 0x8: loader, 0x10: view model, 0x20: rebind all
    private long mDirtyFlags = -1L;

    public ViewLazyFormModSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 observable slots are used: 0 spinnerData, 1 bean, 2 the bean's FormLine, 3 pmLoader.
        // onFieldChange dispatches by these numbers.
        super(bindingComponent, root, 4);
        // number of bound views
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        // With no id map, bindings[0] is the root NiceSpinner. It is handed to
        // TextViewBindingAdapter below, so it is used as a TextView.
        this.spinner = (NiceSpinner) bindings[0];

        this.spinner.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is also the one that attaches the text watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only bit that installs the watcher. Assigning it drops other bits, but
            // 0x20 is inside both 0x3f and 0x36, so nothing else is skipped.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean setVariable(int variableId, Object variable) {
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
            // 0x10 is in both 0x3f and 0x36, so a new ItemVM resets the text from its line and
            // recalls spinnerType. It does not reinstall the watcher, which reads mViewModel at
            // each change anyway.
            mDirtyFlags |= 0x10L;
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

        // The slot numbers match the updateRegistration calls in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (LocalFieldId) {

            case 0:
                return onChangeViewModelSpinnerData((ObservableField<List<PmBin>>) object, fieldId);

            case 1:
                return onChangeViewModelBean((ObservableField<FormLine>) object, fieldId);

            case 2:
                return onChangeViewModelBeanGet((FormLine) object, fieldId);

            case 3:
                return onChangeViewModelPmLoader((ObservableField<Action1<ObservableField<List<PmBin>>>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSpinnerData(ObservableField<List<PmBin>> BindingField, int BR) {

        // Only field id 0 marks spinner data dirty; any other id returns false with no rebind.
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

    private boolean onChangeViewModelBean(ObservableField<FormLine> BindingField, int BR) {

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

    private boolean onChangeViewModelBeanGet(FormLine Field, int BR) {

        // Only id 0 from the held FormLine sets 0x4, which is the bit that lets content be reread
        // into the text.
        switch (BR) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelPmLoader(ObservableField<Action1<ObservableField<List<PmBin>>>> BindingField, int BR) {

        // A whole-object change of pmLoader sets 0x8. That bit is outside 0x36, so it recalls
        // spinnerType without touching the text.
        switch (BR) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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

        ObservableField<List<PmBin>> lfViewModelSpinnerData = null;
        FormLine lfViewModelBeanGet = null;
        ObservableField<FormLine> lfViewModelBean = null;
        String lfViewModelBeanContent = null;
        String lfViewModelBeanSpinnerType = null;
        ItemVM lfViewModel = mViewModel;
        ReplyCommand<PmBin> lfViewModelSpinnerSel = null;
        Action1<ObservableField<List<PmBin>>> lfViewModelPmLoaderGet = null;
        ObservableField<Action1<ObservableField<List<PmBin>>>> lfViewModelPmLoader = null;
        List<PmBin> lfViewModelSpinnerDataGet = null;

        // 0x3f covers every bit, so any change rereads all four view-model fields and the values
        // derived from them.
        if ((dirtyFlags & 0x3fL) != 0) {

            if (lfViewModel != null) {
                lfViewModelSpinnerData = lfViewModel.spinnerData;
                // spinnerSel is a plain field that is not observed, so reassigning it shows only
                // at a rebind from another cause.
                lfViewModelSpinnerSel = lfViewModel.spinnerSel;
                lfViewModelBean = lfViewModel.bean;
                lfViewModelPmLoader = lfViewModel.pmLoader;
            }

            // observe the view model's fields
            updateRegistration(0, lfViewModelSpinnerData);
            updateRegistration(1, lfViewModelBean);
            // Slots 0, 1 and 3 track the view model's own ObservableFields. Slot 2 is registered
            // after bean.get() so it follows the FormLine the bean currently holds; null values
            // leave a slot observing nothing.
            updateRegistration(3, lfViewModelPmLoader);

            if (lfViewModelSpinnerData != null) {
                lfViewModelSpinnerDataGet = lfViewModelSpinnerData.get();
            }
            if (lfViewModelBean != null) {
                lfViewModelBeanGet = lfViewModelBean.get();
            }
            // observe the line held by the bean
            updateRegistration(2, lfViewModelBeanGet);
            if (lfViewModelPmLoader != null) {
                lfViewModelPmLoaderGet = lfViewModelPmLoader.get();
            }

            if (lfViewModelBeanGet != null) {
                lfViewModelBeanSpinnerType = lfViewModelBeanGet.spinnerType;
                if ((dirtyFlags & 0x36L) != 0) {
                    lfViewModelBeanContent = lfViewModelBeanGet.content;
                }
            }
        }

        // Example: spinnerData notifies, so dirtyFlags is 0x1, and 0x1 & 0x36 is 0; the displayed
        // text is left alone while spinnerType below still runs with the new list. A bean change
        // gives 0x2 & 0x36 = 0x2, and the text is reset from content.
        if ((dirtyFlags & 0x36L) != 0) {
            TextViewBindingAdapter.setText(spinner, lfViewModelBeanContent);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Called again on any change with the type, the list taken from spinnerData, the
            // loader taken from pmLoader, the selection command and the view model. Each may be
            // null when the chain is broken.
            BindingAdapter.spinnerType(spinner,
                    lfViewModelBeanSpinnerType,
                    lfViewModelSpinnerDataGet,
                    lfViewModelPmLoaderGet,
                    lfViewModelSpinnerSel,
                    lfViewModel);
        }
        // Only the rebind-all bit attaches the watcher: at the first bind after construction and
        // after each later invalidateAll, but not on view-model changes. The three null callbacks
        // leave textAttrChanged as the only listener.
        if ((dirtyFlags & 0x20L) != 0) {
            // two-way binding: push text edits back to the bean
            TextViewBindingAdapter.setTextWatcher(spinner, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textAttrChanged);

        }
    }

    @NonNull
    public static ViewLazyFormModSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @NonNull DataBindingComponent bindingComponent) {
        // The cast relies on the layout resolving to this binding class through DataBindingUtil.
        return (ViewLazyFormModSpinnerBinding) DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_mod_spinner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewLazyFormModSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModSpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_spinner, null, false), bindingComponent);
    }

    @NonNull
    public static ViewLazyFormModSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModSpinnerBinding bind(@NonNull View view,
                                                     @NonNull DataBindingComponent bindingComponent) {

        // A root without this layout's tag throws before any binding is created.
        if (!"layout/view_lazy_form_mod_spinner_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ViewLazyFormModSpinnerBinding(bindingComponent, view);
    }

}
