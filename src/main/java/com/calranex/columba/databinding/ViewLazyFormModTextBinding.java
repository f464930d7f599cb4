package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calranex.columba.R;
import com.calranex.columba.util.view.lazyform.ItemVM;

/**
 * Binds an ItemVM to the single TextView at this layout's root. The hint follows
 * FormLine.inputType and the text follows viewModel.content. Dirty bits: 0x1 viewModel.bean
 * notified, 0x2 the FormLine notified, 0x4 viewModel.content notified, 0x8 a new viewModel was
 * set, 0x10 full invalidation.
 */
public class ViewLazyFormModTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView text;

    
    private ItemVM mViewModel;

    private long mDirtyFlags = -1L;
    
    public ViewLazyFormModTextBinding(DataBindingComponent bindingComponent, View root) {
        // There are three observed slots: 0 for the bean field, 1 for the FormLine and 2 for
        // content. They must match the ids used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text = (TextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x10, which both 0x1b and 0x1c include, so the
                // hint and the text are both rebound.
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
        
            // Id 2 is the viewModel variable; any other id is reported as not set.
            case 2 :
                setViewModel((com.calranex.columba.util.view.lazyform.ItemVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
        
    public void setViewModel(com.calranex.columba.util.view.lazyform.ItemVM viewModel) {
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
        // Routes an observed slot to its dirty bit. Each handler accepts only field id 0, a
        // whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine>) object, fieldId);
            case 2 :
                return onChangeContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanValue((com.calranex.columba.util.view.lazyform.FormLine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> Bean, int fieldId) {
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
    private boolean onChangeContent(android.databinding.ObservableField<java.lang.String> Content, int fieldId) {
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
        synchronized(this) {
            // Snapshot-and-clear under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.bean.get().inputType
        int JavaLangIntegerBeanInputType = 0;
        // hint chosen from viewModel.bean.get().inputType
        java.lang.String JavaLangStringBeanInputTypeHint = null;
        // viewModel.bean.get()
        com.calranex.columba.util.view.lazyform.FormLine BeanValue = null;
        // viewModel.bean
        android.databinding.ObservableField<com.calranex.columba.util.view.lazyform.FormLine> viewModelBean = null;
        // viewModel.bean.get().inputType == 10
        boolean JavaLangIntegerBeanInputTypeJavaLangIntegerBeanInputType10 = false;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;
        // viewModel
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;
        // viewModel.content
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;




        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1b is every bit except 0x4. A content change alone skips re-reading the bean and
            // the hint.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }


                // Rebinds the listener to the current bean field; null just unregisters slot 0.
                updateRegistration(0, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    BeanValue = viewModelBean.get();
                }
                // The FormLine itself is observed, so its own notifications also refresh the hint.
                updateRegistration(1, BeanValue);


                if (BeanValue != null) {
                    // read viewModel.bean.get().inputType
                    JavaLangIntegerBeanInputType = BeanValue.inputType;
                }


                // A null view model, bean or FormLine leaves inputType at 0, so the hint falls to
                // mis_empty. Example: inputType 10 gives mis_auto_generate, while 3 gives
                // mis_empty.
                JavaLangIntegerBeanInputTypeJavaLangIntegerBeanInputType10 = (JavaLangIntegerBeanInputType) == (10);
            if((dirtyFlags & 0x1bL) != 0) {
                if(JavaLangIntegerBeanInputTypeJavaLangIntegerBeanInputType10) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // inputType == 10 ? mis_auto_generate : mis_empty
                JavaLangStringBeanInputTypeHint = ((JavaLangIntegerBeanInputTypeJavaLangIntegerBeanInputType10) ? (this.text.getResources().getString(R.string.mis_auto_generate)) : (this.text.getResources().getString(R.string.mis_empty)));
            }

                // 0x1c covers a content change, a new view model and full invalidation. A bean or
                // FormLine change does not re-read content.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        // The text comes from viewModel.content, not FormLine.content. No watcher
                        // is attached, so edits in the view are not copied back.
                        updateRegistration(2, viewModelContent);
                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // The hint string is looked up in resources again on each pass that reaches here.
            this.text.setHint(JavaLangStringBeanInputTypeHint);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes null when the view model or its content field is null.
            TextViewBindingAdapter.setText(this.text, viewModelContentGet);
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
    
    public static ViewLazyFormModTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    
    public static ViewLazyFormModTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewLazyFormModTextBinding)DataBindingUtil.inflate(inflater, com.welretro.resources.R.layout.view_lazy_form_mod_text, root, attachToRoot, bindingComponent);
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
    
    public static ViewLazyFormModTextBinding inflate(LayoutInflater inflater) {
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
    
    public static ViewLazyFormModTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root element's layout params are not applied and the view comes
        // back unattached.
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_lazy_form_mod_text, null, false), bindingComponent);
    }
    /**
     * Binds the inflated view. Binding is performed for all the bindable views
	 * inside the view.
     *
     * @param view The view to be bound.
     * @return The binding associated to the inflated view.
     * @throws java.lang.RuntimeException when view is not from a data binding layout.
     */
    
    public static ViewLazyFormModTextBinding bind(View view) {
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
    
    public static ViewLazyFormModTextBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();

        // Only a view inflated from this layout carries this tag. Any other tag, null included,
        // throws before a binding is created.
        if(!"layout/view_lazy_form_mod_text_0".equals(tag)) 
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        return new ViewLazyFormModTextBinding(bindingComponent, view);
  }
    
    
}
