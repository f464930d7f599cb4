/*
 * Binds the full-screen image layout to a FullScreenImageVM, loading the model's observable picUrl
 * into a GestureImageView through BindingAdapter.imgURL. State changes set bits in mDirtyFlags
 * through setViewModel, invalidateAll or the picUrl listener, and executeBindings takes and clears
 * them. Every bit in use lies inside the single mask 0x7, so any change rereads picUrl and reloads
 * the image. Instances come from the static inflate or bind methods, which check the root view's
 * tag.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.calranex.columba.viewmodel.FullScreenImageVM;
import com.welretro.resources.R;

public class ActivityFullScreenImgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no views are mapped by id, so both slots of the binding array come from the layout's
     * tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final GestureImageView bigPic;
    private final RelativeLayout mboundView0;
    // variables
    private FullScreenImageVM mViewModel;

    public ActivityFullScreenImgBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field is registered, picUrl at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bigPic = (GestureImageView) bindings[1];
        this.bigPic.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate bit; it falls in the 0x7 mask, so the first pass loads the
            // image.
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
        switch (variableId) {
            case 2:
                setViewModel((FullScreenImageVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(FullScreenImageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model sets 0x2, which moves the listener at index 0 to the new model's
            // picUrl and reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public FullScreenImageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the registration made for picUrl in executeBindings.
                return onChangeViewModelPicUrl((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicUrl(android.databinding.ObservableField<String> ViewModelPicUrl, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks picUrl dirty and returns true to request a rebind; other ids
            // return false.
            case 0: {
                synchronized (this) {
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
        // Read and clear under the lock so changes arriving during this pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelPicUrl = null;
        String viewModelPicUrlGet = null;
        com.calranex.columba.viewmodel.FullScreenImageVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.picUrl
                    viewModelPicUrl = viewModel.picUrl;
                }
                // With a null view model this registers null, leaving picUrl unobserved, and the
                // image is then bound with a null URL.
                updateRegistration(0, viewModelPicUrl);


                if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModelPicUrl != null) {
                            // read viewModel.picUrl.get()
                            viewModelPicUrlGet = viewModelPicUrl.get();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the URL comes from the model; the remaining arguments are constants.
            com.calranex.columba.base.BindingAdapter.imgURL(this.bigPic, viewModelPicUrlGet, null, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.picUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static ActivityFullScreenImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFullScreenImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFullScreenImgBinding>inflate(inflater, R.layout.activity_full_screen_img, root, attachToRoot, bindingComponent);
    }
    public static ActivityFullScreenImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFullScreenImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_full_screen_img, null, false), bindingComponent);
    }
    public static ActivityFullScreenImgBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFullScreenImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag names this layout; a view from any other layout fails here with a
        // RuntimeException.
        if (!"layout/activity_full_screen_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFullScreenImgBinding(bindingComponent, view);
    }
}
