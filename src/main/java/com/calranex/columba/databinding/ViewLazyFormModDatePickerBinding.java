/*
 * Binds a one-TextView layout to an ItemVM. The TextView's text follows viewModel.content, and
 * BindingAdapter.dateSel receives the TextView with the bean's contentData value, dateFormat and
 * dateFormatType. setViewModel, invalidateAll and the four observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, walks
 * viewModel → bean → FormLine → contentData with a null check at each link, moves its listeners
 * onto the objects it finds, and repeats only the view calls whose inputs changed. The static
 * inflate and bind methods build an instance.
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

public class ViewLazyFormModDatePickerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The layout's root view and its only bound view; both setText and dateSel write to it.
     */
    private final TextView mTextView;
    private ItemVM mViewModel;

    /**
     * Dirty bits: 0x1 bean field, 0x2 the FormLine object, 0x4 contentData, 0x8 content, 0x10 new
     * view model, 0x20 full invalidation; every write happens while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ViewLazyFormModDatePickerBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves four listener slots, numbered 0 to 3, which match the updateRegistration ids
        // and the onFieldChange cases below.
        super(bindingComponent, root, 4);
        // Expects exactly one view in the layout; bindings[0] is the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mTextView = (TextView) bindings[0];
        // Clears the layout tag that bind checked before constructing this instance.
        this.mTextView.setTag(null);
        setRootTag(root);

        // Schedules a first pass, so setText and dateSel run once even if no view model is ever
        // set, both receiving nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone falls inside both the 0x37 and 0x38 masks, so
            // every branch of executeBindings runs on the next pass.
            mDirtyFlags = 0x20L;

        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by a setter, a field callback or invalidateAll has not yet
            // been consumed by executeBindings.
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
        // Only variable id 2 is recognised; any other id leaves the binding unchanged and returns
        // false.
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
        // Stores the reference before marking 0x10, so a pass triggered by that bit reads the new
        // view model.
        this.mViewModel = viewModel;        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
                return onChangeViewModelBean((ObservableField<FormLine>) object, fieldId);
            case 1 :
                return onChangeViewModelBeanGet((FormLine) object, fieldId);
            case 2 :
                return onChangeViewModelBeanContentData((ObservableField<Object>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<FormLine> ViewModelBean, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, reported with field id 0, marks the bit; a change to a
            // single property id returns false and is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBeanContentData(ObservableField<Object> ViewModelBeanContentData, int fieldId) {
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
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while the views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelBeanDateFormatType = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelBeanDateFormat = null;
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;
        com.calranex.columba.util.view.lazyform.FormLine viewModelBeanGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
        java.lang.Object contentValue = null;
        android.databinding.ObservableField<java.lang.Object> viewModelBeanContentData = null;

        // 0x3f is the union of all six bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x37 is every bit except content (0x8). For example, a contentData change alone
            // gives 0x4: this block runs and dateSel is called, while the 0x38 block and setText
            // are skipped.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }
                    // Registration runs even for a null value, so the slot 0 listener follows
                    // whichever bean is current and is removed when the chain breaks.
                    updateRegistration(0, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.bean.get()
                        viewModelBeanGet = viewModelBean.get();
                    }
                    // The FormLine itself is observed in slot 1, so its whole-object notification
                    // reaches onChangeViewModelBeanGet.
                    updateRegistration(1, viewModelBeanGet);


                    // A null FormLine leaves dateFormat, dateFormatType and contentData null, and
                    // dateSel still runs with those nulls.
                    if (viewModelBeanGet != null) {
                        // read viewModel.bean.get().dateFormatType
                        viewModelBeanDateFormatType = viewModelBeanGet.dateFormatType;
                        // read viewModel.bean.get().dateFormat
                        viewModelBeanDateFormat = viewModelBeanGet.dateFormat;
                        // read viewModel.bean.get().contentData
                        viewModelBeanContentData = viewModelBeanGet.contentData;
                    }
                    updateRegistration(2, viewModelBeanContentData);


                    if (viewModelBeanContentData != null) {
                        // read viewModel.bean.get().contentData.get()
                        contentValue = viewModelBeanContentData.get();
                    }
            }
            // 0x38 covers content, a new view model or full invalidation; bean-side bits alone
            // never reach this block.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, viewModelContentGet);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // viewModel is passed as is and is null when no view model has been set.
            com.calranex.columba.base.BindingAdapter.dateSel(this.mTextView, contentValue, viewModelBeanDateFormat, viewModelBeanDateFormatType, viewModel);
        }
    }

    public static com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding)android.databinding.DataBindingUtil.<com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding>inflate(inflater, com.welretro.resources.R.layout.view_lazy_form_mod_date_picker, root, attachToRoot, bindingComponent);
    }
    public static com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_form_mod_date_picker, null, false), bindingComponent);
    }
    public static com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The data-binding layout processing tags the root with this string; any other view,
        // including one without a tag, fails here.
        if (!"layout/view_lazy_form_mod_date_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding(bindingComponent, view);
    }
}
