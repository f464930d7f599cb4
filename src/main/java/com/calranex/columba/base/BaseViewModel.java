/*
 * Base view model that holds the owning activity and its umi helper, which toasts go through;
 * onDestroy unregisters that activity from the default Messenger.
 */
package com.calranex.columba.base;

import android.support.annotation.StringRes;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

public class BaseViewModel implements ViewModel {
    public BaseActivity mContext;
    public Base umi;

    public BaseViewModel() {
    }

    public BaseViewModel(BaseActivity context) {
        mContext = context;
        // With the no-argument constructor or a null context, umi stays null and toast(String)
        // then does nothing.
        if(context != null) umi = context.umi;
    }

    void onDestroy() {
        Messenger.getDefault().unregister(mContext);
    }

    protected void toast(String msg) {
        if(umi != null) umi.makeToast(msg);
    }

    protected void toast(@StringRes int strID) {
        // Needs mContext for the string lookup.
        toast(mContext.getString(strID));
    }
}
