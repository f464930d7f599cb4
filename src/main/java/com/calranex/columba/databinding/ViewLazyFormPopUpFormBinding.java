/*
 * Connects a pop-up form layout to a PopupFormVM. The constructor locates the views, then marks
 * everything dirty so that the first rebind pushes every value. Replacing the view model, or a
 * change in either of its two observed fields, ORs a bit into mDirtyFlags. executeBindings takes
 * those bits and re-reads and re-applies only the values they select. The form name and the JSON
 * content go to the LazyForm, and the ok action goes to the button at slot 2.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welretro.resources.R;

public class ViewLazyFormPopUpFormBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views with no binding expression to bindings slots 3 to 5. Slots 0 to 2 hold
     * the views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lazy_scv, 3);
        sViewsWithIds.put(R.id.bottom_btn_layout, 4);
        sViewsWithIds.put(R.id.lazy_form_popup_back, 5);
    }
    public final com.calranex.columba.util.view.lazyform.LazyForm formBody;
    public final android.widget.RelativeLayout bottomBtnLayout;
    public final android.widget.Button lazyFormPopupBack;
    public final com.calranex.columba.util.view.LazyScrollView lazyScv;
    private com.calranex.columba.util.view.lazyform.PopupFormVM mViewModel;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.Button mboundView2;
    /**
     * Bits: 0x1 formBean changed, 0x2 formName changed, 0x4 view model replaced, 0x8 full
     * invalidation. It starts at -1 (every bit set), so the binding reads as pending until the
     * first pass clears it.
     */
    private long mDirtyFlags = -1;

    public ViewLazyFormPopUpFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding registers, which are local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Six slots in total: three tagged views plus three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomBtnLayout = (android.widget.RelativeLayout) bindings[4];
        this.formBody = (com.calranex.columba.util.view.lazyform.LazyForm) bindings[1];
        this.formBody.setTag(null);
        this.lazyFormPopupBack = (android.widget.Button) bindings[5];
        this.lazyScv = (com.calranex.columba.util.view.LazyScrollView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // 0x8 falls inside every mask in executeBindings (0xc, 0xd, 0xe), so the first pass binds
        // all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 by itself already selects every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setViewModel((com.calranex.columba.util.view.lazyform.PopupFormVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.lazyform.PopupFormVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model refreshes the ok action,
            // the form content and the form name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.calranex.columba.util.view.lazyform.PopupFormVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration: 0 is formBean and 1 is formName.
        // Returning true only for fieldId 0 is what lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormBean((android.databinding.ObservableField<com.google.gson.JsonObject>) object, fieldId);
            case 1 :
                return onChangeViewModelFormName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormBean(android.databinding.ObservableField<com.google.gson.JsonObject> ViewModelFormBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFormName(android.databinding.ObservableField<java.lang.String> ViewModelFormName, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for a later pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormNameGet = null;
        android.databinding.ObservableField<com.google.gson.JsonObject> viewModelFormBean = null;
        rx.functions.Action1<android.view.View> viewModelOk = null;
        android.databinding.ObservableField<java.lang.String> viewModelFormName = null;
        com.calranex.columba.util.view.lazyform.PopupFormVM viewModel = mViewModel;
        com.google.gson.JsonObject viewModelFormBeanGet = null;

        // 0xf covers every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ok
                        viewModelOk = viewModel.ok;
                    }
                }
                // 0xd is the formBean bit, the view-model bit or full invalidation. For example,
                // after setViewModel only 0x4 is set, and 0x4 & 0xd is nonzero, so formBean is
                // re-read and re-registered.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formBean
                        viewModelFormBean = viewModel.formBean;
                    }
                    // Runs even when the value is null, so the slot drops its listener on an old
                    // view model's field before observing the new one.
                    updateRegistration(0, viewModelFormBean);

                    if (viewModelFormBean != null) {
                        // read viewModel.formBean.get()
                        viewModelFormBeanGet = viewModelFormBean.get();
                    }
                }
                // 0xe selects formName in the same way, through bits 0x2, 0x4 or 0x8.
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
        // The apply phase reuses the read masks. A null view model or field passes null on instead
        // of skipping the setter. For example, a formName change sets 0x2: 0x2 & 0xe is nonzero,
        // but 0x2 & 0xd and 0x2 & 0xc are zero, so only setFormName runs.
        if ((dirtyFlags & 0xeL) != 0) {

            this.formBody.setFormName(viewModelFormNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.calranex.columba.base.BindingAdapter.formContent(this.formBody, viewModelFormBeanGet);
        }
        // ok is a plain field, not an observable, so it is refreshed only when the view model is
        // replaced or everything is invalidated (0xc = 0x4 | 0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            com.calranex.columba.base.BindingAdapter.clickAction(this.mboundView2, viewModelOk);
        }
    }

    public static ViewLazyFormPopUpFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormPopUpFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ViewLazyFormPopUpFormBinding) DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_pop_up_form,
                root, attachToRoot, bindingComponent);
    }

    public static ViewLazyFormPopUpFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormPopUpFormBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.view_lazy_form_pop_up_form, null, false), bindingComponent);
    }

    public static ViewLazyFormPopUpFormBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormPopUpFormBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise the exception reports the tag that was
        // actually found.
        if (!"layout/view_lazy_form_pop_up_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormPopUpFormBinding(bindingComponent, view);
    }
}
