/*
 * List view model for one sub form row, holding one text cell VM per string and a flag that marks
 * the header row.
 */
package com.calranex.columba.util.view.lazyform;

import android.databinding.ObservableBoolean;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.ListVM;
import com.calranex.columba.util.Utils;

import java.util.List;

public class SubFormItemVM extends ListVM {

    public final ObservableBoolean isHeader = new ObservableBoolean(false);

    private List<String> strings;

    public SubFormItemVM(BaseActivity mContext, boolean header) {
        super(mContext, R.layout.view_lazy_form_item_sub_item_item);
        isHeader.set(header);
    }

    public void setStrings(List<String> strings) {
        this.strings = strings;
        // A null or empty list leaves the current cells in place; a non-empty one replaces all of
        // them, e.g. [a, b] yields two cells in that order.
        if (!Utils.listIsEmpty(strings)) {
            clearItem();
            for (String string : strings) {
                addItem(new SubFormItemItemVM(mContext,string));
            }
        }
    }
}
