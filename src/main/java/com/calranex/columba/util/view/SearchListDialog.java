/*
 * Shows a full-screen dialog with a search bar above a list of single-line items. setData builds
 * those items from objects of any type by reading a named public field through reflection. Typing
 * in the search bar forwards the text to textChangeAction when one is set, and otherwise filters
 * the list by the "name" field.
 */
package com.calranex.columba.util.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.base.ListVM;
import com.calranex.columba.viewmodel.SimpleSingleLineItemVM;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * <pre>
 * Module:带有搜索框的列表选择对话框
 */

public class SearchListDialog extends LazyDialogFragment {
    @Override
    protected int layout() {
        return R.layout.view_search_list_dialog;
    }

    @Override
    protected int animation() {
        // setUpWindow applies this style through animation().
        return R.style.Animation_Bottom_Dialog;
    }

    /**
     * When set, this replaces the built-in name search for every text change.
     */
    public Action1<String> textChangeAction;

    public ViewModel viewModel;

    @Override
    protected BaseViewModel onCreateViewModel() {
        if (null == viewModel) {
            viewModel = new ViewModel(mContext);
        }
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpWindow(Window window) {
        if (window != null) {
            window.setWindowAnimations(animation());
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.search_list_dialog_cancel).setOnClickListener(v -> {
            dismiss();
        });
        AppCompatEditText searchBar = (AppCompatEditText) view.findViewById(R.id.search_list_dialog_bar);
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != textChangeAction) {
                    textChangeAction.call(s.toString());
                } else {
                    // The field name is fixed, so without textChangeAction the filtering only
                    // matches on a field called "name".
                    viewModel.simpleSearch(s.toString(), "name");
                }
            }
        });
    }

    public class ViewModel extends ListVM {
        public ViewModel(BaseActivity mContext) {
            super(mContext, R.layout.item_simple_single_line);
        }
        public <T> void setData(List<T> data, String titleFieldName, Action2<View, T> selectAction) {
            // Clears the list first, so each call replaces the previous items.
            clearItem();
            for (T t : data) {
                try {
                    // getField only finds public fields, and the value is cast to String. A
                    // missing field or a value that is not a String throws, and the exception is
                    // caught here, so that element is skipped with a logged stack trace while the
                    // rest are still added.
                    addItem(new SimpleSingleLineItemVM(mContext, (String) (t.getClass().getField(titleFieldName).get(t)), t, selectAction), t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public <T> void setData(List<T> data, String titleFieldName, Action2<View, T> selectAction) {
        // Creates the view model on demand, so data can be supplied before the dialog is shown.
        viewModel = (ViewModel) onCreateViewModel();
        viewModel.setData(data, titleFieldName, selectAction);
    }
}
