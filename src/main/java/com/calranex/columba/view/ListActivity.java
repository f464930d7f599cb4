/*
 * Base for list screens: a subclass supplies a ListVM through onCreateVm, which is bound as
 * viewModel to activity_list, and the toolbar is set up without a title.
 */
package com.calranex.columba.view;

import android.os.Bundle;

import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.ListVM;

public abstract class ListActivity extends BaseActivity {
    protected ListVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding(R.layout.activity_list).setVariable(BR.viewModel, getVm());
    }

    /**
     * Creates the model once and then reuses it.
     */
    private <T> T getVm() {
        if (vm == null) {
            vm = onCreateVm();
        }
        return (T) vm;
    }

    protected abstract ListVM onCreateVm();

    @Override
    protected void initView() {
        initToolbar(R.id.toolBar);
    }
}
