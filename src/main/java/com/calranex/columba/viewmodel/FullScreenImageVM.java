/*
 * Holds the address of the image shown full screen as an observable field, set once in the
 * constructor.
 */
package com.calranex.columba.viewmodel;

import android.databinding.ObservableField;

import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;

public class FullScreenImageVM extends BaseViewModel {

    public final ObservableField<String> picUrl = new ObservableField<>();

    public FullScreenImageVM(BaseActivity mBaseActivity, String url) {
        super(mBaseActivity);
        picUrl.set(url);
    }
}
