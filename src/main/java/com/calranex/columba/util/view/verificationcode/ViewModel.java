/*
 * Holds observable fields, the typed code text and an equality flag, for data binding in a screen
 * built on a BaseActivity.
 */
package com.calranex.columba.util.view.verificationcode;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;

public class ViewModel extends BaseViewModel {

    public ViewModel(BaseActivity mContext) {
        super(mContext);
    }

    public final ObservableField<String> code_input = new ObservableField<>();

    public final ObservableBoolean equal = new ObservableBoolean();
}
