/*
 * Bindable view model for one text cell of a sub form row; the string is set once in the
 * constructor and exposed through text.
 */
package com.calranex.columba.util.view.lazyform;

import android.databinding.ObservableField;

import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;

public class SubFormItemItemVM extends BaseViewModel {

    public final ObservableField<String> text = new ObservableField<>();

    public SubFormItemItemVM(BaseActivity mContext, String s) {
        super(mContext);
        text.set(s);
    }
}
