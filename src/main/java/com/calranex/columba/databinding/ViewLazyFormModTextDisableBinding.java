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

import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

/**
 * A read-only text row: one TextView showing viewModel.content, with no hint and no write-back.
 * Dirty bits: 0x1 content notified, 0x2 a new viewModel was set, 0x4 full invalidation; 0x7 covers
 * all three.
 */
public class ViewLazyFormModTextDisableBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView text;

    
    private ItemVM mViewModel;

    private long mDirtyFlags = -1L;
    
    public ViewLazyFormModTextDisableBinding(DataBindingComponent bindingComponent, View root) {
        // There is a single observed slot, 0, for viewModel.content. It must match
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The layout has one bound view, the TextView at index 0.
        this.text = (TextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x4, which falls inside 0x7, so the first pass
                // always sets the text.
                mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calranex.columba.util.view.lazyform.ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(android.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        // Only field id 0, a whole-object change, marks content dirty.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a change arriving during this pass causes another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.content
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;
        // viewModel
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;



        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }


                // Moves the listener to the content field the current view model holds. A null
                // view model leaves slot 0 unregistered.
                updateRegistration(0, viewModelContent);


                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or content field, this passes null text. Swapping in a null
            // view model therefore replaces whatever text was shown.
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
    
    public static ViewLazyFormModTextDisableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    
    public static ViewLazyFormModTextDisableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewLazyFormModTextDisableBinding)DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_mod_text_disable, root, attachToRoot, bindingComponent);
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
    
    public static ViewLazyFormModTextDisableBinding inflate(LayoutInflater inflater) {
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
    
    public static ViewLazyFormModTextDisableBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root element's layout params are not applied and the view comes
        // back unattached.
        return bind(inflater.inflate(R.layout.view_lazy_form_mod_text_disable, null, false), bindingComponent);
    }
    /**
     * Binds the inflated view. Binding is performed for all the bindable views
	 * inside the view.
     *
     * @param view The view to be bound.
     * @return The binding associated to the inflated view.
     * @throws java.lang.RuntimeException when view is not from a data binding layout.
     */
    
    public static ViewLazyFormModTextDisableBinding bind(View view) {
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
    
    public static ViewLazyFormModTextDisableBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();

        // Only a view inflated from this layout carries this tag. Any other tag, null included,
        // throws before a binding is created.
        if(!"layout/view_lazy_form_mod_text_disable_0".equals(tag)) 
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        return new ViewLazyFormModTextDisableBinding(bindingComponent, view);
  }
    
    
}
