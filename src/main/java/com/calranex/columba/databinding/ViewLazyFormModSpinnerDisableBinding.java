package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.calranex.columba.util.view.niceSpinner.NiceSpinner;
import com.welretro.resources.R;

import java.util.List;

/**
 * Binds an ItemVM to the single NiceSpinner at the root of this layout. Dirty bits: 0x1
 * viewModel.bean notified a new FormLine, 0x2 that FormLine notified, 0x4 viewModel.pmLoader
 * notified, 0x8 a new viewModel was set, 0x10 full invalidation. Observed slots 0, 1 and 2 hold
 * the bean field, the FormLine and pmLoader.
 */
public class ViewLazyFormModSpinnerDisableBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    
    private final NiceSpinner spinner;

    
    private ItemVM mViewModel;
    /**
     * This is the reverse half of the two-way text binding. It copies the spinner's text into
     * viewModel.bean.get().content. If the view model, its bean field or the FormLine is null, the
     * text is dropped without error.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner's text back into viewModel.bean.get().content
            String spinnerGetText = TextViewBindingAdapter.getTextString(spinner);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;
            // viewModel.bean
            android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
            // viewModel.bean != null
            boolean viewModelBeanJavaLangObjectNull = false;
            // viewModel.bean.get()
            com.calranex.columba.util.view.lazyform.FormLine viewModelBeanBean = null;
            // viewModel.bean.get() != null
            boolean viewModelBeanBeanJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBean = viewModel.bean;
                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {




                    viewModelBeanBean = viewModelBean.get();
                    viewModelBeanBeanJavaLangObjectNull = (viewModelBeanBean) != (null);
                    if (viewModelBeanBeanJavaLangObjectNull) {






                        // This is a plain field assignment and notifies nothing. So this write
                        // alone never schedules a rebind that would push the text back into the
                        // spinner.
                        viewModelBeanBean.content = ((java.lang.String) spinnerGetText);
                    }
                }
            }
        }
    };

    /**
     * The constructor's invalidateAll overwrites this, so the first pass sees exactly 0x10.
     */
    private long mDirtyFlags = -1L;
    
    public ViewLazyFormModSpinnerDisableBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observed slots. It must cover every id passed to
        // updateRegistration and handled in onFieldChange (0 to 2).
        super(bindingComponent, root, 3);
        // The layout has one bound view, so bindings holds only the spinner, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.spinner = (NiceSpinner) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.spinner.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x10. Every mask
                // in executeBindings includes 0x10, so everything is rebound.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        
            // Id 2 is the viewModel variable, the same id setViewModel reports through
            // notifyPropertyChanged. Any other id is ignored and reported as not set.
            case 2 :
                setViewModel((com.calranex.columba.util.view.lazyform.ItemVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
        
    public void setViewModel(com.calranex.columba.util.view.lazyform.ItemVM viewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized(this) {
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
        // Routes an observed slot to its dirty bit. Returning true requests a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine>) object, fieldId);
            case 2 :
                return onChangePmLoader((android.databinding.ObservableField<rx.functions.Action1<android.databinding.ObservableField<java.util.List<com.calranex.columba.util.view.niceSpinner.PmBin>>>>) object, fieldId);
            case 1 :
                return onChangeBeanValue((com.calranex.columba.util.view.lazyform.FormLine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> Bean, int fieldId) {
        // Only field id 0, a whole-object change, marks the bean dirty. A single-property
        // notification returns false and triggers no rebind.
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
    private boolean onChangePmLoader(android.databinding.ObservableField<rx.functions.Action1<android.databinding.ObservableField<java.util.List<com.calranex.columba.util.view.niceSpinner.PmBin>>>> PmLoader, int fieldId) {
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
    /**
     * Like onChangeBean, this reacts only to field id 0, here for the FormLine itself.
     */
    private boolean onChangeBeanValue(com.calranex.columba.util.view.lazyform.FormLine BeanValue, int fieldId) {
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
        // The flags are taken and cleared under the lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.bean.get().spinnerType
        java.lang.String JavaLangStringBeanSpinnerType = null;
        // viewModel.spinnerSel
        com.kelin.mvvmlight.command.ReplyCommand<com.calranex.columba.util.view.niceSpinner.PmBin> viewModelSpinnerSel = null;
        // viewModel
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;
        // viewModel.bean.get().content
        java.lang.String JavaLangStringBeanContent = null;
        // viewModel.pmLoader
        android.databinding.ObservableField<rx.functions.Action1<android.databinding.ObservableField<java.util.List<com.calranex.columba.util.view.niceSpinner.PmBin>>>> viewModelPmLoader = null;
        // viewModel.bean.get()
        com.calranex.columba.util.view.lazyform.FormLine BeanValue = null;
        // viewModel.bean
        android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
        // viewModel.pmLoader.get()
        rx.functions.Action1<android.databinding.ObservableField<java.util.List<com.calranex.columba.util.view.niceSpinner.PmBin>>> viewModelPmLoaderGet = null;



        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.spinnerSel
                    viewModelSpinnerSel = viewModel.spinnerSel;
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.pmLoader
                    viewModelPmLoader = viewModel.pmLoader;
                }


                // Moves the listeners to the fields the view model holds now and drops those on
                // fields it no longer holds. A null argument just unregisters the slot.
                updateRegistration(0, viewModelBean);
                updateRegistration(2, viewModelPmLoader);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    BeanValue = viewModelBean.get();
                }
                // The FormLine is observed as well. Both replacing it inside bean and a
                // notification from it lead back here.
                updateRegistration(1, BeanValue);
                if (viewModelPmLoader != null) {
                    // read viewModel.pmLoader.get()
                    viewModelPmLoaderGet = viewModelPmLoader.get();
                }


                if (BeanValue != null) {
                    // read viewModel.bean.get().spinnerType
                    JavaLangStringBeanSpinnerType = BeanValue.spinnerType;
                }

                // 0x1b is every bit except 0x4. A pmLoader change alone leaves the displayed text
                // as it is.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (BeanValue != null) {
                            // read viewModel.bean.get().content
                            JavaLangStringBeanContent = BeanValue.content;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // With a null view model, bean or FormLine, this passes null text to the spinner.
            TextViewBindingAdapter.setText(this.spinner, JavaLangStringBeanContent);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // This reruns on any dirty bit and always passes a null list. When the view model is
            // null, spinnerType, the loader and the selection command all arrive as null.
            BindingAdapter.spinnerType(this.spinner, JavaLangStringBeanSpinnerType, (List) null, viewModelPmLoaderGet, viewModelSpinnerSel, viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on 0x10, so a new view model does not reattach the watcher. That
            // works because textAttrChanged reads mViewModel when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.spinner, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
    }

    /**
     * Inflates the view hierarchy represented inside the specified <code>root</code> view
     * and its descendants. Binding is performed for all the
     * inflated views then the method returns a instance of the generated binding.
     * <p>
     * This method is usually called from the Activity after its activity's
     * content view is inflated using <code>setContentView(layoutId)</code>.
     * You might want to not call this method if the <code>root</code> does not have
     * any bindable views.
     * </p>
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The root view for the layout containing this view.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the
     *                     root parameter?
     * @return The instance of the generated binding corresponding to the inflated layout and
     *         the given {@code root} view.
     */
    
    public static ViewLazyFormModSpinnerDisableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented inside the specified <code>root</code> view
     * and its descendants. Binding is performed for all the
     * inflated views then the method returns a instance of the generated binding.
     * <p>
     * This method is usually called from the Activity after its activity's
     * content view is inflated using <code>setContentView(layoutId)</code>.
     * You might want to not call this method if the <code>root</code> does not have
     * any bindable views.
     * </p>
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The root view for the layout containing this view.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the
     *                     root parameter?
     * @param bindingComponent Bindings are looked up in this component
     * @return The instance of the generated binding corresponding to the inflated layout and
     *         the given {@code root} view.
     */
    
    public static ViewLazyFormModSpinnerDisableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewLazyFormModSpinnerDisableBinding)DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_mod_spinner_disable, root, attachToRoot, bindingComponent);
    }
	/**
     * Inflates a view hierarchy represented inside a view parented by root
     * and its children. Binding is performed for all the inflated views 
     * then the method returns the instance of the generated binding.
     * <p>
     * This method should be used if the <code>root</code> view is not part of a data binding layout.
     * You might want to not call this method if <code>root</code> does not have any descendants with bindable
     * views.
     * </p>
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The instance of the generated binding corresponding to the inflated layout.
     */
    
    public static ViewLazyFormModSpinnerDisableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view hierarchy represented inside a view parented by root
     * and its children. Binding is performed for all the inflated views 
     * then the method returns the instance of the generated binding.
     * <p>
     * This method should be used if the <code>root</code> view is not part of a data binding layout.
     * You might want to not call this method if <code>root</code> does not have any descendants with bindable
     * views.
     * </p>
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent Bindings are looked up in this component
     * @return The instance of the generated binding corresponding to the inflated layout.
     */
    
    public static ViewLazyFormModSpinnerDisableBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root element's layout params are not applied and the view comes
        // back unattached.
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_spinner_disable, null, false), bindingComponent);
    }
    /**
     * Binds the inflated view. Binding is performed for all the bindable views
	 * inside the view.
     *
     * @param view The view to be bound.
     * @return The binding associated to the inflated view.
     * @throws java.lang.RuntimeException when view is not from a data binding layout.
     */
    
    public static ViewLazyFormModSpinnerDisableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the inflated view with a given data binding component. Binding is performed for 
     * all the bindable views
	 * inside the view.
     *
     * @param bindingComponent Bindings are looked up in this component
     * @param view The view to be bound.
     * @return The binding associated to the inflated view.
     * @throws java.lang.RuntimeException when view is not from a data binding layout.
     */
    
    public static ViewLazyFormModSpinnerDisableBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();

        // A view inflated from this layout carries this tag until it is bound. Any other tag, null
        // included, fails here before a binding is created.
        if(!"layout/view_lazy_form_mod_spinner_disable_0".equals(tag)) 
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        return new ViewLazyFormModSpinnerDisableBinding(bindingComponent, view);
  }
    
    
}
