/*
 * Fragment that shows a sub form page by building a SubFormListVM from the SubForm it was given.
 */
package com.calranex.columba.util.view.lazyform;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseFragment;
import com.calranex.columba.base.ListVM;

public class SubFormFragment  extends BaseFragment {

    private SubForm subForm;

    public SubForm getSubForm() {
        return subForm;
    }

    public void setSubForm(SubForm subForm) {
        this.subForm = subForm;
    }

    @Override
    protected Integer layout() {
        return R.layout.view_lazy_form_item_sub_page;
    }

    @Override
    protected ListVM onCreateVm() {
        // Uses subForm as it stands at this moment; if setSubForm has not run yet, the list VM
        // gets null and loads no header.
        return new SubFormListVM(mContext, subForm);
    }
}
