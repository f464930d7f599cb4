/*
 * Binds an ItemVM to a single AppCompatEditText in both directions: the field shows the current
 * SearchItem's content, and each edit is written back into that item. mDirtyFlags collects three
 * bits for executeBindings to consume: 0x1 for a change of the observed bean, 0x2 for a new view
 * model and 0x4 for invalidateAll. Because the constructor ends with invalidateAll, the first pass
 * both fills the text and attaches the text watcher. Later passes driven by 0x1 or 0x2 only
 * refresh the text.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calranex.columba.util.view.psearch.ItemVM;
import com.calranex.columba.util.view.psearch.SearchItem;
import com.welretro.resources.R;

public class ViewPSearchModTextEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final AppCompatEditText editText;
    private ItemVM mViewModel;
    /**
     * The text watcher calls this on each edit; it stores the edit text's string through
     * setContent on the item held in viewModel.bean. A null view model, bean field or item
     * silently discards the edit.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edit text's text back into viewModel.bean's content
            String text = TextViewBindingAdapter.getTextString(editText);
            boolean viewModelJavaLangObjectNull = false;

            // viewModel.bean
            ObservableField<SearchItem> viewModelBean = null;
            // A local copy keeps the checks below consistent on one view model.
            ItemVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBean = viewModel.bean;

                boolean viewModelBeanJavaLangObjectNull = false;

                // viewModel.bean.get()
                SearchItem searchItem = null;
                // viewModel.bean.get() != null
                boolean searchItemJavaLangObjectNull = false;

                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {

                    searchItem = viewModelBean.get();

                    searchItemJavaLangObjectNull = (searchItem) != (null);
                    if (searchItemJavaLangObjectNull) {

                        searchItem.setContent(text);
                    }
                }
            }
        }
    };
    /**
     * The initial all-ones value never reaches executeBindings, because invalidateAll in the
     * constructor overwrites it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ViewPSearchModTextEditBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved; local field 0 later holds viewModel.bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The edit text is the root at index 0; its tag is cleared once it has been located.
        this.editText = (AppCompatEditText) bindings[0];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set here; executeBindings' 0x7 mask still covers it, so the text is
            // refreshed and the watcher attached.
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
                setViewModel((ItemVM) variable);
                return true;
        }
        return false;
    }

    /**
     * No view is touched here; 0x2 marks the change, and the scheduled pass reads and registers
     * the new model's bean.
     */
    public void setViewModel(ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<SearchItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<SearchItem> ViewModelBean, int fieldId) {
        // Field id 0 is what an ObservableField reports on set, so only that id flags 0x1; any
        // other id returns false and schedules nothing.
        switch (fieldId) {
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
        // Flags are taken and zeroed under the lock so that bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.bean.get().getContent()
        String viewModelBeanContentContent = null;
        // viewModel.bean.get()
        SearchItem viewModelBeanContent = null;
        // viewModel.bean
        ObservableField<SearchItem> viewModelBean = null;
        ItemVM viewModel = mViewModel;

        // Any dirty bit re-reads viewModel.bean.get().getContent(). For example, a bean change
        // gives 0x1 & 0x7 = 0x1, so the text refreshes, but 0x1 & 0x4 = 0, so the watcher step is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            // Moves the slot 0 listener to the current bean, or clears it when the view model is
            // null.
            updateRegistration(0, viewModelBean);

            if (viewModelBean != null) {
                viewModelBeanContent = viewModelBean.get();
            }

            if (viewModelBeanContent != null) {
                viewModelBeanContentContent = viewModelBeanContent.getContent();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing link leaves the content null. Identical text is not re-set by this
            // adapter, so the write-back from the watcher does not feed on itself.
            TextViewBindingAdapter.setText(this.editText, viewModelBeanContentContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when 0x4 is present, so the watcher is not re-added on every model or
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
    }

    public static ViewPSearchModTextEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModTextEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewPSearchModTextEditBinding) DataBindingUtil.<ViewPSearchModTextEditBinding>inflate(inflater, R.layout.view_p_search_mod_text_edit, root, attachToRoot, bindingComponent);
    }
    public static ViewPSearchModTextEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModTextEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_p_search_mod_text_edit, null, false), bindingComponent);
    }
    public static ViewPSearchModTextEditBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModTextEditBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects with RuntimeException any view whose tag does not match this layout's root tag.
        if (!"layout/view_p_search_mod_text_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPSearchModTextEditBinding(bindingComponent, view);
    }
}
