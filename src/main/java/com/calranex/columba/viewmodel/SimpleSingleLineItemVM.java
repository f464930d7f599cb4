/*
 * Wraps one bean as a single-line list row that shows a title and passes taps to a replaceable
 * click callback.
 */
package com.calranex.columba.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;

import rx.functions.Action1;
import rx.functions.Action2;

public class SimpleSingleLineItemVM<T> extends BaseViewModel{
    public final ObservableField<String> titleTxt = new ObservableField<>();
    private T bean;
    private Action2<View, T> onItemClick;

    public SimpleSingleLineItemVM(BaseActivity context, String s, T bean, Action2<View, T> onItemClick) {
        super(context);

        titleTxt.set(s);
        this.bean = bean;
        this.onItemClick = onItemClick;
    }

    /**
     * Replaces the callback given to the constructor, and later taps use the new one.
     */
    public void setOnItemClick(Action2<View, T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Does nothing unless both a bean and a callback are present. The callback receives the tapped
     * view and the bean.
     */
    public final Action1<View> itemClick = (v) -> {
        if (bean != null && onItemClick != null) {
            onItemClick.call(v, bean);
        }
    };
}
