/*
 * Binds an ItemVM to a radio group with two buttons. On each rebind, the true button is checked
 * when the view model's current FormLine content equals "true", and the view model's
 * onTrueCheckChanged command is passed to BindingAdapter.onCheckChanged for that button.
 * setViewModel, and notifications from the observed bean field or the FormLine it holds, set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * reapplies only what they cover. The false button is exposed but nothing is bound to it.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.R;
import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;

public class ViewLazyFormModRadioBoxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the false button's id against slot 2, so mapBindings puts it at bindings[2],
        // which is where the constructor reads it.
        sViewsWithIds.put(R.id.lf_radio_false, 2);
    }

    // views
    @NonNull
    public final AppCompatRadioButton lfRadioFalse;
    @NonNull
    public final AppCompatRadioButton lfRadioTrue;
    @NonNull
    private final RadioGroup radioGroup;
    // variables
    private ItemVM mViewModel;

    // 0x1: bean, 0x2: bean content, 0x4: view model, 0x8: rebind all
    private long mDirtyFlags = -1L;

    public ViewLazyFormModRadioBoxBinding(
            @NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The 2 is the number of observable slots used with updateRegistration. Slot 0 holds the
        // bean ObservableField and slot 1 holds the FormLine it contains.
        super(bindingComponent, root, 2);
        // number of bound views
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        // mapBindings collects 3 views: bindings[0] is the root RadioGroup, bindings[1] the true
        // button and bindings[2] the false button.
        this.lfRadioFalse = (AppCompatRadioButton) bindings[2];
        this.lfRadioTrue = (AppCompatRadioButton) bindings[1];

        // Tags are cleared on the true button and the root group once mapBindings has located
        // them; the false button's tag is left as it is.
        this.lfRadioTrue.setTag(null);
        this.radioGroup = (RadioGroup) bindings[0];
        this.radioGroup.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit and schedules the first bind, so the views get values even if
        // setViewModel is never called. With a null view model, the chain yields false and the
        // true button is set unchecked.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced. Nothing is lost, because 0x8
            // falls inside both masks executeBindings tests (0xf and 0xc).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 2 is the variable id of this layout's view model. Any other id returns false so the
        // caller knows the value was not taken. A non-ItemVM value fails the cast, while null is
        // accepted.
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
            // 0x4 lies inside both 0xf and 0xc, so a new ItemVM rereads the bean and also
            // reapplies the check-changed command.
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

        // LocalFieldId is the slot given to updateRegistration: 0 is the bean field and 1 is the
        // FormLine it holds. Returning true makes the base class schedule a rebind; unknown slots
        // return false.
        switch (LocalFieldId) {

            case 0:
                return onChangeViewModelBean((ObservableField<FormLine>) object, fieldId);

            case 1:
                return onChangeViewModelBeanGet((FormLine) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<FormLine> BindingField, int BR) {

        // Only field id 0, the whole-object change id, marks the bean bit. Notifications with any
        // other id return false and cause no rebind.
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

        // The same rule applies to the held FormLine: only id 0 sets bit 0x2, so a
        // property-specific notification from the line leaves the button as it is.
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

        boolean lfViewModelBeanContentCheck = false;
        String lfViewModelBeanContent = null;
        FormLine lfViewModelBeanGet = null;
        ObservableField<FormLine> lfViewModelBean = null;
        ReplyCommand<Boolean> lfViewModelOnTrueCheckChanged = null;
        ItemVM lfViewModel = mViewModel;

        // 0xf covers every bit, so any pending change rereads the whole chain of view model, bean,
        // FormLine and content.
        if ((dirtyFlags & 0xfL) != 0) {

            if (lfViewModel != null) {
                lfViewModelBean = lfViewModel.bean;
            }

            // observe the bean field and the line it holds
            updateRegistration(0, lfViewModelBean);

            if (lfViewModelBean != null) {
                lfViewModelBeanGet = lfViewModelBean.get();
            }
            // Registering slot 1 with the FormLine just read moves observation to whatever line
            // the bean now holds; when the bean or line is null, nothing is observed in that slot.
            updateRegistration(1, lfViewModelBeanGet);

            if (lfViewModelBeanGet != null) {
                lfViewModelBeanContent = lfViewModelBeanGet.content;
                // Calling equals on the literal makes a null content give false instead of
                // throwing. Any text other than exactly "true", for example "TRUE" or "1", also
                // gives false.
                lfViewModelBeanContentCheck = "true".equals(lfViewModelBeanContent);
            }
        }

        // 0xc is the view-model bit plus the rebind-all bit, so the command is reapplied only when
        // the ItemVM itself changes, not when its bean or line notifies. Reassigning
        // onTrueCheckChanged on the same ItemVM is picked up only at such a rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            if (lfViewModel != null) {
                lfViewModelOnTrueCheckChanged = lfViewModel.onTrueCheckChanged;
            }
            BindingAdapter.onCheckChanged(this.lfRadioTrue, lfViewModelOnTrueCheckChanged);

        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for every dirty state, so a bean or line notification resets the button from
            // content even if the user toggled it since.
            this.lfRadioTrue.setChecked(lfViewModelBeanContentCheck);
        }
    }

    @NonNull
    public static ViewLazyFormModRadioBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModRadioBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @NonNull DataBindingComponent bindingComponent) {
        return (ViewLazyFormModRadioBoxBinding) DataBindingUtil.inflate(inflater, com.welretro.resources.R.layout.view_lazy_form_mod_radio_box, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewLazyFormModRadioBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModRadioBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_form_mod_radio_box, null, false), bindingComponent);
    }

    @NonNull
    public static ViewLazyFormModRadioBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLazyFormModRadioBoxBinding bind(@NonNull View view,
                                                      @NonNull DataBindingComponent bindingComponent) {

        // The root must carry this layout's tag; any other view throws before a binding is
        // created.
        if (!"layout/view_lazy_form_mod_radio_box_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ViewLazyFormModRadioBoxBinding(bindingComponent, view);
    }

}
