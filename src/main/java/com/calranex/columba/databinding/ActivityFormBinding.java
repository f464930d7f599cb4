/*
 * Binds the form activity layout to a BaseFormVM. The constructor maps the layout's views into
 * fields, and the view model's observable formBean and formName are pushed into the LazyForm body.
 * Changes are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the two field
 * listeners set bits, and each executeBindings pass takes and clears them, then rereads only the
 * parts whose bits are set. Registration indexes 0 and 1 tie formBean and formName to
 * onFieldChange. Instances come from the static inflate or bind methods, and bind rejects any view
 * whose tag is not this layout's.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.calranex.columba.util.view.BottomButtons;
import com.calranex.columba.util.view.LazyScrollView;
import com.calranex.columba.util.view.lazyform.LazyForm;
import com.calranex.columba.viewmodel.BaseFormVM;
import com.welretro.resources.R;

public class ActivityFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 (the root and
        // formBody) are not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.lazy_scv, 2);
        sViewsWithIds.put(R.id.placeHolder_0, 3);
        sViewsWithIds.put(R.id.placeHolder_1, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.form_btn, 6);
    }
    // views
    public final LazyForm formBody;
    public final BottomButtons formBtn;
    public final LazyScrollView lazyScv;
    private final RelativeLayout mboundView0;
    public final View placeHolder0;
    public final View placeHolder1;
    public final Toolbar toolBar;
    // variables
    private BaseFormVM mViewModel;

    public ActivityFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observable fields this binding registers: formBean at index 0 and
        // formName at index 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 7 is the slot count, one for each view from index 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.formBody = (LazyForm) bindings[1];
        this.formBody.setTag(null);
        this.formBtn = (BottomButtons) bindings[6];
        this.lazyScv = (LazyScrollView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeHolder0 = (View) bindings[3];
        this.placeHolder1 = (View) bindings[4];
        this.toolBar = (Toolbar) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first pass writes both fields into formBody; this replaces
        // the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks used by executeBindings (0xd and 0xe), so a full invalidate
            // rereads and rebinds both formBean and formName.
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
        // Only variable id 2, the view model, is handled; any other id returns false.
        switch (variableId) {
            case 2:
                setViewModel((BaseFormVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(BaseFormVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in both masks, so a new view model causes both of its fields to be
            // reread and the listeners at indexes 0 and 1 to move from the old model's observables
            // to the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public BaseFormVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index passed to updateRegistration in executeBindings, so 0
                // is formBean and 1 is formName.
                return onChangeViewModelFormBean((android.databinding.ObservableField<JsonObject>) object, fieldId);
            case 1 :
                return onChangeViewModelFormName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormBean(android.databinding.ObservableField<JsonObject> ViewModelFormBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bean dirty; returning true requests a rebind, while other
            // ids fall through and return false.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFormName(android.databinding.ObservableField<String> ViewModelFormName, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that lands while this pass runs sets
        // fresh bits and is handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<JsonObject> viewModelFormBean = null;
        com.google.gson.JsonObject viewModelFormBeanGet = null;
        android.databinding.ObservableField<String> viewModelFormName = null;
        String viewModelFormNameGet = null;
        com.calranex.columba.viewmodel.BaseFormVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0x1, 0x4 and 0x8. For example, a formName change alone sets 0x2: 0x2
                // & 0xd is 0, so the bean is neither reread nor passed to formContent, while 0x2 &
                // 0xe is nonzero and setFormName runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formBean
                            viewModelFormBean = viewModel.formBean;
                        }
                        // When viewModel is null this registers null, leaving no listener on index
                        // 0, and viewModelFormBeanGet stays null and is passed on as is.
                        updateRegistration(0, viewModelFormBean);

                        if (viewModelFormBean != null) {
                            // read viewModel.formBean.get()
                            viewModelFormBeanGet = viewModelFormBean.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formName
                            viewModelFormName = viewModel.formName;
                        }
                        updateRegistration(1, viewModelFormName);

                        if (viewModelFormName != null) {
                            // read viewModel.formName.get()
                            viewModelFormNameGet = viewModelFormName.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on bits 0x2, 0x4 or 0x8, and may pass null when there is no view model or no
            // name field.
            this.formBody.setFormName(viewModelFormNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.calranex.columba.base.BindingAdapter.formContent(this.formBody, viewModelFormBeanGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formBean
        flag 1 (0x2L): viewModel.formName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static ActivityFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFormBinding>inflate(inflater, R.layout.activity_form, root, attachToRoot, bindingComponent);
    }
    public static ActivityFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFormBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_form, null, false), bindingComponent);
    }
    public static ActivityFormBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFormBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag names this layout; a view inflated from another layout fails here with a
        // RuntimeException.
        if (!"layout/activity_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFormBinding(bindingComponent, view);
    }
}
