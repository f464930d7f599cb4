/*
 * Holds bindable state for the popup form: its name, set once from the constructor, a JSON object
 * field that this class never fills, and an ok action for views.
 */
package com.calranex.columba.util.view.lazyform;

import android.databinding.ObservableField;
import android.view.View;

import com.google.gson.JsonObject;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;

import rx.functions.Action1;

public class PopupFormVM extends BaseViewModel {

    public final ObservableField<String> formName = new ObservableField<>();
    public final ObservableField<JsonObject> formBean = new ObservableField<>();
    public final Action1<View> ok = view -> {

    };

    public PopupFormVM(BaseActivity mContext, String fName) {
        super(mContext);
        formName.set(fName);
    }
}
