/*
 * Keeps a title label and a star bar in step with an ItemVM and sends the user's rating back to
 * it. Field-change callbacks and view-model setters only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock. It then walks bean →
 * FormLine → contentData, re-registering each observable level, and rewires the rating listener
 * only when the view model itself or a full refresh is pending.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calranex.columba.util.view.lazyform.FormLine;
import com.calranex.columba.util.view.lazyform.ItemVM;
import com.welretro.resources.R;

import rx.functions.Action1;

/**
 * Binds a rating row: the title of an ItemVM's FormLine and a star bar that shows the line's
 * contentData (a number) and reports the user's rating to viewModel.ratingListener. Dirty bits: 0x1
 * bean replaced, 0x2 FormLine changed, 0x4 contentData changed, 0x8 view model set, 0x10 full
 * refresh.
 */
public class ViewLazyFormItemRatingStarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final RatingBar lfRating;
    public final TextView lfTitle;
    private final LinearLayout rootLayout;
    // variables
    private ItemVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewLazyFormItemRatingStarBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots: 0 viewModel.bean, 1 the FormLine, 2 its contentData.
        super(bindingComponent, root, 3);
        // Three views are mapped: the root at slot 0, the title at 1 and the rating bar at 2; with
        // no id table they are located through their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lfRating = (RatingBar) bindings[2];
        // Clears the tag mapBindings used to find the view, so the tag is no longer taken once
        // mapping is done.
        this.lfRating.setTag(null);
        this.lfTitle = (TextView) bindings[1];
        this.lfTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 on its own passes both the 0x1f and 0x18 masks in
            // executeBindings, so every binding runs on the next pass.
            mDirtyFlags = 0x10L;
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
            // Variable id 2 is viewModel; any other id is rejected with false.
            case 2:
                setViewModel((ItemVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed, then asks for a rebind so the
        // new view model is applied.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (field id 0) mark the row dirty; a notification for one
        // named property returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // the pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<FormLine> viewModelBean = null;
        FormLine viewModelBeanGet = null;
        ObservableField<Object> viewModelBeanContentData = null;
        Object viewModelBeanContentDataGet = null;
        String viewModelBeanTitle = null;
        Action1<Float> viewModelRatingListener = null;
        ItemVM viewModel = mViewModel;

        // Any of the five bits reruns the whole chain, so a contentData change alone (0x4) also
        // resets the title.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Re-registering at each level moves the listener to the new object when bean or its
            // FormLine is swapped; a null at one level unregisters that slot and every level below
            // it.
            updateRegistration(0, viewModelBean);
            if (viewModelBean != null) {
                // read viewModel.bean.get()
                viewModelBeanGet = viewModelBean.get();
            }
            updateRegistration(1, viewModelBeanGet);
            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().title and contentData
                viewModelBeanTitle = viewModelBeanGet.title;
                viewModelBeanContentData = viewModelBeanGet.contentData;
            }
            updateRegistration(2, viewModelBeanContentData);
            if (viewModelBeanContentData != null) {
                viewModelBeanContentDataGet = viewModelBeanContentData.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lfTitle, viewModelBeanTitle);
            // A number or numeric text sets the stars; anything else leaves them as they are.
            Float rating = null;
            if (viewModelBeanContentDataGet instanceof Number) {
                rating = ((Number) viewModelBeanContentDataGet).floatValue();
            } else if (viewModelBeanContentDataGet instanceof String) {
                try {
                    // For example, "3.5" sets 3.5 stars, while "abc" leaves rating null and the
                    // bar keeps its current value.
                    rating = Float.valueOf((String) viewModelBeanContentDataGet);
                } catch (NumberFormatException ignored) {
                }
            }
            // setRating is skipped when the value is unchanged, because it would notify the change
            // listener and report the rating back to the view model again.
            if (rating != null && this.lfRating.getRating() != rating) {
                this.lfRating.setRating(rating);
            }
        }
        // The listener is wired when the view model is set or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.ratingListener
                viewModelRatingListener = viewModel.ratingListener;
            }
            if (viewModelRatingListener != null) {
                com.calranex.columba.base.BindingAdapter.clickAction(this.lfRating, viewModelRatingListener);
            } else {
                // Without a listener, any change listener still on the bar is removed so it stops
                // reporting ratings.
                this.lfRating.setOnRatingBarChangeListener(null);
            }
        }
    }

    public static ViewLazyFormItemRatingStarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormItemRatingStarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewLazyFormItemRatingStarBinding>inflate(inflater, R.layout.view_lazy_form_item_rating_star, root, attachToRoot, bindingComponent);
    }

    public static ViewLazyFormItemRatingStarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormItemRatingStarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view to a
        // container.
        return bind(inflater.inflate(R.layout.view_lazy_form_item_rating_star, null, false), bindingComponent);
    }

    public static ViewLazyFormItemRatingStarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLazyFormItemRatingStarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from another layout fails
        // here before any cast in the constructor.
        if (!"layout/view_lazy_form_item_rating_star_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLazyFormItemRatingStarBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): viewModel.bean
            flag 1 (0x2L): viewModel.bean.get()
            flag 2 (0x4L): viewModel.bean.get().contentData
            flag 3 (0x8L): viewModel
            flag 4 (0x10L): null
        flag mapping end*/
}
