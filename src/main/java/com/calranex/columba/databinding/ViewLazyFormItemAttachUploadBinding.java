/*
 * Binds a form item layout, a LinearLayout with a LazyPhotoPicker and a divider, to an ItemVM. The
 * view model's lazyPhotos ObservableField<List<String>> is passed to the picker through
 * BindingAdapter.lazyPhotos. Bits in mDirtyFlags are 0x1 for a lazyPhotos change, 0x2 for a
 * replaced view model and 0x4 for a full refresh. All three share mask 0x7, so any of them
 * re-reads the list and re-applies it. Setters only raise bits; executeBindings takes and clears
 * them under the lock, renews the listener and hands the value over.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

public class ViewLazyFormItemAttachUploadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final com.calranex.columba.util.view.LazyPhotoPicker lazyFormLpp;
    public final View lfDivider;
    private final LinearLayout mboundView0;
    // variables
    private ItemVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // The divider is found by its id and stored in slot 2, not through a binding tag, so the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.lf_divider, 2);
    }

    public ViewLazyFormItemAttachUploadBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, used for lazyPhotos.
        super(bindingComponent, root, 1);
        // Three slots: 0 root LinearLayout, 1 picker, 2 divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lazyFormLpp = (com.calranex.columba.util.view.LazyPhotoPicker) bindings[1];
        this.lazyFormLpp.setTag(null);
        this.lfDivider = (android.view.View) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is inside mask 0x7, so a full refresh re-reads and re-applies the list.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            switch (variableId) {
        
            // Id 2 is the only variable accepted; other ids return false, and a value of the wrong
            // type fails the cast with ClassCastException.
            case 2 :
                setViewModel((com.calranex.columba.util.view.lazyform.ItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.lazyform.ItemVM ViewModel) {
        // Stored before the bit is raised, so the pass that sees 0x2 reads the new model.
        this.mViewModel = ViewModel;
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
        switch (localFieldId) {
            // Slot 0 is the lazyPhotos field registered in executeBindings; other slots return
            // false.
            case 0 :
                return onChangeViewModelLazyPhotos((android.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLazyPhotos(android.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelLazyPhotos, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an observable reports when its whole value changes, as
            // ObservableField.set does; true asks for a rebind.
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
        // Snapshot and reset under the lock, so a change during the pass raises a bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.util.List<java.lang.String>> viewModelLazyPhotos = null;
        java.util.List<java.lang.String> viewModelLazyPhotosGet = null;
        com.calranex.columba.util.view.lazyform.ItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.lazyPhotos
                    viewModelLazyPhotos = viewModel.lazyPhotos;
                }
                // Runs even when the field is null, so a listener on a replaced model's field is
                // moved or dropped.
                updateRegistration(0, viewModelLazyPhotos);


                if (viewModelLazyPhotos != null) {
                    // read ViewModel.lazyPhotos.get()
                    viewModelLazyPhotosGet = viewModelLazyPhotos.get();
                }
        }
        // Same mask as the read block, so the picker receives the value read in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Null reaches the adapter when the model, the field or its value is null.
            com.calranex.columba.base.BindingAdapter.lazyPhotos(this.lazyFormLpp, viewModelLazyPhotosGet);
        }
    }
    public static ViewLazyFormItemAttachUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewLazyFormItemAttachUploadBinding>inflate(inflater, R.layout.view_lazy_form_item_attach_upload, root, attachToRoot, bindingComponent);
    }
    public static ViewLazyFormItemAttachUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachUploadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_lazy_form_item_attach_upload, null, false), bindingComponent);
    }
    public static ViewLazyFormItemAttachUploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLazyFormItemAttachUploadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, makes bind throw
        // RuntimeException.
        if (!"layout/view_lazy_form_item_attach_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemAttachUploadBinding(bindingComponent, view);
    }
}
