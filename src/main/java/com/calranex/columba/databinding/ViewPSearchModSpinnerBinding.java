/*
 * Binds an ItemVM to a single NiceSpinner in both directions. The spinner shows the current
 * SearchItem's content and spinner type, and text the user changes there is written back into that
 * item's content. Bits in mDirtyFlags record what changed: 0x1 when the observed bean field fires,
 * 0x2 when a new view model is set, and 0x4 after invalidateAll. executeBindings consumes these
 * bits on the next rebind pass. The constructor calls invalidateAll, so the first pass reads the
 * bean and installs the text watcher, while passes raised only by 0x1 or 0x2 refresh text and type
 * without touching the watcher.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.util.view.niceSpinner.NiceSpinner;
import com.calranex.columba.util.view.psearch.ItemVM;
import com.calranex.columba.util.view.psearch.SearchItem;
import com.welretro.resources.R;

import java.util.List;

import rx.functions.Action1;

public class ViewPSearchModSpinnerBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds just the tagged root
     * spinner.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final NiceSpinner spinner;
    private ItemVM mViewModel;
    /**
     * Runs through the text watcher installed in executeBindings whenever the spinner's text
     * changes, pushing the text into viewModel.bean.get().setContent. If the view model, its bean
     * field or the held item is null, the text is dropped without error.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner's text back into viewModel.bean's content
            String text = TextViewBindingAdapter.getTextString(spinner);
            boolean viewModelJavaLangObjectNull = false;

            // viewModel.bean
            ObservableField<SearchItem> viewModelBean = null;
            // The field is read once so every null check below works on the same view model.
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
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;

    public ViewPSearchModSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 gives the base class one observable slot, local field id 0, which executeBindings
        // uses for viewModel.bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Index 0 is the root view itself; clearing its tag afterwards leaves it an ordinary view.
        this.spinner = (NiceSpinner) bindings[0];
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, not all bits, yet executeBindings includes 0x4 in its 0x7 mask, so
            // a full refresh still happens along with the watcher install.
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
     * The model is stored and 0x2 marked, but its bean is read and registered only in the later
     * rebind pass, not here.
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
        // Only field id 0, the id an ObservableField reports when its value is set, marks the bean
        // dirty. Other ids return false and cause no rebind.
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
        // Copying and clearing the flags under the lock first means a change arriving while views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.bean.get().spinnerType
        String viewModelBeanContentSpinnerType = null;
        // viewModel.bean.get().getContent()
        String viewModelBeanContentContent = null;
        // viewModel.bean
        ObservableField<SearchItem> viewModelBean = null;
        // viewModel.bean.get()
        SearchItem viewModelBeanContent = null;
        ItemVM viewModel = mViewModel;

        // Any of the three bits re-reads the chain. For example, setViewModel leaves 0x2: 0x2 &
        // 0x7 = 0x2, so the bean is fetched, but 0x2 & 0x4 = 0, so the watcher below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            // Re-points slot 0 at the current bean, dropping the listener on any earlier bean; a
            // null bean just clears the slot.
            updateRegistration(0, viewModelBean);

            if (viewModelBean != null) {
                viewModelBeanContent = viewModelBean.get();
            }

            if (viewModelBeanContent != null) {
                viewModelBeanContentSpinnerType = viewModelBeanContent.spinnerType;
                viewModelBeanContentContent = viewModelBeanContent.getContent();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When any link in the chain is null, content and type stay null and are passed on as
            // such. setText returns early when the text already matches, so text the watcher just
            // wrote back does not loop.
            TextViewBindingAdapter.setText(this.spinner, viewModelBeanContentContent);
            // Only the spinner type is supplied; the list, callbacks and second view model
            // arguments are all null.
            BindingAdapter.spinnerType(this.spinner, viewModelBeanContentSpinnerType, (List) null, (Action1) null, (ReplyCommand) null, (com.calranex.columba.util.view.lazyform.ItemVM) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only passes carrying 0x4 install the watcher, so ordinary text or model changes do
            // not re-add it.
            TextViewBindingAdapter.setTextWatcher(this.spinner, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
    }

    public static ViewPSearchModSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewPSearchModSpinnerBinding) DataBindingUtil.<ViewPSearchModSpinnerBinding>inflate(inflater, R.layout.view_p_search_mod_spinner, root, attachToRoot, bindingComponent);
    }
    public static ViewPSearchModSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModSpinnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.view_p_search_mod_spinner, null, false), bindingComponent);
    }
    public static ViewPSearchModSpinnerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPSearchModSpinnerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout's root tag is rejected with
        // RuntimeException, so no binding is built over another layout.
        if (!"layout/view_p_search_mod_spinner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPSearchModSpinnerBinding(bindingComponent, view);
    }
}
