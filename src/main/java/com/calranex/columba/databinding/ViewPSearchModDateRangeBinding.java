/*
 * Binds a two-field date range layout to an ItemVM. The start and end TextViews show the
 * SearchItem held in viewModel.bean, and text typed into them is written back to that item.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the values those
 * bits cover, re-registers the observables it reads and pushes the results to the views. The
 * write-back text watchers are attached only on a full rebind, which the constructor's
 * invalidateAll schedules.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calranex.columba.base.BindingAdapter;
import com.calranex.columba.util.view.psearch.ItemVM;
import com.calranex.columba.util.view.psearch.SearchItem;
import com.welretro.resources.R;

public class ViewPSearchModDateRangeBinding extends ViewDataBinding  {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds the three views by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rangeLayout;
    /**
     * Index 1 of the mapped bindings. It shows bean content as text and is also passed contentData
     * through BindingAdapter.dateSel.
     */
    private final TextView startDateView;
    private final TextView endDateView;
    // variables
    private ItemVM mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener startDateTextChanged = new InverseBindingListener() {
        // Fires once executeBindings has attached startDateTextChanged as a watcher on
        // startDateView. It copies the current text into the current SearchItem's content.
        @Override
        public void onChange() {
            // Inverse of viewModel.bean.content
            String viewModelBeanContent = TextViewBindingAdapter.getTextString(startDateView);
            // localize variables for thread safety
            ItemVM viewModel = mViewModel;
            // Any null link in viewModel, then bean, then bean.get() drops the edit without error.
            if (viewModel != null) {
                ObservableField<SearchItem> viewModelBean = viewModel.bean;
                if (viewModelBean != null) {
                    SearchItem viewModelBeanGet = viewModelBean.get();
                    if (viewModelBeanGet != null) {
                        // content is read back only through a plain getter, not an observable, so
                        // this write sets no dirty bit and does not loop back into a rebind.
                        viewModelBeanGet.setContent(viewModelBeanContent);
                    }
                }
            }
        }
    };
    /**
     * Mirror of startDateTextChanged for endDateView: it writes the typed text to content2 and
     * applies the same null checks.
     */
    private InverseBindingListener endDateTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bean.content2
            String viewModelBeanContent2 = TextViewBindingAdapter.getTextString(endDateView);
            // localize variables for thread safety
            ItemVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<SearchItem> viewModelBean = viewModel.bean;
                if (viewModelBean != null) {
                    SearchItem viewModelBeanGet = viewModelBean.get();
                    if (viewModelBeanGet != null) {
                        viewModelBeanGet.setContent2(viewModelBeanContent2);
                    }
                }
            }
        }
    };
    // End of variables

    // dirty bits: 0x1 contentData2, 0x2 bean, 0x4 contentData, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 3 passed to super and mapBindings is the number of observable slots; onFieldChange
     * handles slots 0 to 2. Tags are cleared once the views are mapped, and invalidateAll
     * schedules the first full bind.
     */
    public ViewPSearchModDateRangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rangeLayout = ((LinearLayout) bindings[0]);
        this.rangeLayout.setTag(null);
        this.startDateView = ((TextView) bindings[1]);
        this.startDateView.setTag(null);
        this.endDateView = ((TextView) bindings[2]);
        this.endDateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x10 is part of every mask tested in
                // executeBindings; with it set, every view update and both watcher attachments
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the initial -1L before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 2, the view model, is known here; any other id returns false so the caller can
        // tell that the layout does not use that variable.
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setViewModel((ItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemVM ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        // notifyPropertyChanged uses the same id 2 as setVariable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots in executeBindings: 0 is contentData2,
        // 1 is bean, 2 is contentData. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanContentData2((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBeanContentData((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeanContentData2(ObservableField<Object> ViewModelBeanContentData2, int fieldId) {
        switch (fieldId) {
            // Only change id 0 marks the binding dirty and returns true; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<SearchItem> ViewModelBean, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and is picked up by a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object viewModelBeanContentData2Get = null;
        ObservableField<Object> viewModelBeanContentData2 = null;
        String viewModelBeanContent2 = null;
        ObservableField<SearchItem> viewModelBean = null;
        SearchItem viewModelBeanGet = null;
        Object viewModelBeanContentDataGet = null;
        String viewModelBeanContent = null;
        ObservableField<Object> viewModelBeanContentData = null;
        ItemVM viewModel = mViewModel;

        // 0x1f is any bit, so bean is re-read and re-registered even when only a contentData field
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Registering the current bean (or null) in slot 1 replaces the previous
                // registration, so replacing viewModel moves listening to the new bean.
                updateRegistration(1, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
            // 0x1b covers contentData2, bean, viewModel and full rebind.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().contentData2
                    viewModelBeanContentData2 = viewModelBeanGet.contentData2;
                }
                updateRegistration(0, viewModelBeanContentData2);

                if (viewModelBeanContentData2 != null) {
                    viewModelBeanContentData2Get = viewModelBeanContentData2.get();
                }
            }
            // 0x1a covers bean, viewModel and full rebind. content and content2 are plain getters,
            // so edits made directly on SearchItem appear only after one of those changes.
            if ((dirtyFlags & 0x1aL) != 0 && viewModelBeanGet != null) {
                // read viewModel.bean.get().content2 and content
                viewModelBeanContent2 = viewModelBeanGet.getContent2();
                viewModelBeanContent = viewModelBeanGet.getContent();
            }
            // 0x1e covers contentData, bean, viewModel and full rebind.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().contentData
                    viewModelBeanContentData = viewModelBeanGet.contentData;
                }
                updateRegistration(2, viewModelBeanContentData);

                if (viewModelBeanContentData != null) {
                    viewModelBeanContentDataGet = viewModelBeanContentData.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
                // Example: contentData2 alone fires, giving 0x1. 0x1 & 0x1a is 0, so both texts
                // stay; 0x1 & 0x1e is 0, so start dateSel is skipped; 0x1 & 0x1b is non-zero, so
                // only end dateSel reruns.
                TextViewBindingAdapter.setText(this.startDateView, viewModelBeanContent);
                TextViewBindingAdapter.setText(this.endDateView, viewModelBeanContent2);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // dateSel receives the contentData value, which is null if any link is missing,
                // plus the "yyyy-MM-dd" pattern; the last two arguments are passed as null.
                BindingAdapter.dateSel(this.startDateView, viewModelBeanContentDataGet, "yyyy-MM-dd", (Integer) null, (com.calranex.columba.util.view.lazyform.ItemVM) null);
        }
        // Only a full rebind (0x10) attaches the watchers; setViewModel does not, and the
        // listeners read mViewModel at change time anyway.
        if ((dirtyFlags & 0x10L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.startDateView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, startDateTextChanged);
                TextViewBindingAdapter.setTextWatcher(this.endDateView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, endDateTextChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                BindingAdapter.dateSel(this.endDateView, viewModelBeanContentData2Get, "yyyy-MM-dd", (Integer) null, (com.calranex.columba.util.view.lazyform.ItemVM) null);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default. Those taking a root inflate
     * through DataBindingUtil, while the rootless ones inflate detached and go through bind.
     */
    public static ViewPSearchModDateRangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchModDateRangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewPSearchModDateRangeBinding)DataBindingUtil.<ViewPSearchModDateRangeBinding>inflate(inflater, R.layout.view_p_search_mod_date_range, root, attachToRoot, bindingComponent);
    }

    public static ViewPSearchModDateRangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchModDateRangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_p_search_mod_date_range, null, false), bindingComponent);
    }

    public static ViewPSearchModDateRangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPSearchModDateRangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails with a
        // RuntimeException quoting the tag it has.
        if (!"layout/view_p_search_mod_date_range_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPSearchModDateRangeBinding(bindingComponent, view);
    }
}
