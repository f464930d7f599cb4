/*
 * Base for list screens: subclasses supply the list view model, and the fragment_list layout is
 * used unless a subclass overrides layout().
 */
package com.calranex.columba.view.fragment;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseFragment;
import com.calranex.columba.base.ListVM;

public abstract class ListFragment extends BaseFragment {

    @Override
    protected abstract ListVM onCreateVm();

    @Override
    protected Integer layout() {
        return R.layout.fragment_list;
    }
}
