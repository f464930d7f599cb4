package com.calranex.columba.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calranex.columba.BR;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * Base of the framework's fragments. A subclass that returns a layout from layout() gets it
 * inflated through data binding with its view model (onCreateVm, made once) as the viewModel
 * variable; initView runs once the view exists. The host must be a BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity mContext;
    public Base umi;

    private ViewDataBinding binding;
    private BaseViewModel vm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (BaseActivity) context;
        umi = mContext.umi;
    }

    /** The layout to inflate with data binding, or null to build the view otherwise. */
    protected Integer layout() {
        return null;
    }

    /** The view model bound to the layout, or null for none. */
    protected BaseViewModel onCreateVm() {
        return null;
    }

    /** The view model, made on first use, as whatever type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T> T getVm() {
        if (vm == null) {
            vm = onCreateVm();
        }
        return (T) vm;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Integer layout = layout();
        if (layout == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        binding = DataBindingUtil.inflate(inflater, layout, container, false);
        Object viewModel = getVm();
        if (viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /** Hook run once the fragment's view exists. */
    protected void initView() {
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** The view with the id in this fragment's view, as whatever type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T> T getBView(@IdRes int id) {
        View root = getView();
        if (root == null && binding != null) {
            root = binding.getRoot();
        }
        View view = root != null ? root.findViewById(id) : (mContext != null ? mContext.findViewById(id) : null);
        return (T) view;
    }

    /**
     * Makes the toolbar in this fragment's view the host's action bar, with the title and an
     * optional back arrow, and lets this fragment add menu items.
     */
    protected void initToolbar(@IdRes int toolbarId, boolean showBack, String title) {
        Toolbar toolbar = getBView(toolbarId);
        if (toolbar != null && mContext != null) {
            mContext.initToolbar(toolbar, showBack, title);
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }
}
