/*
 * Binds the activity's annotated view fields by looking up each id in the given root view and
 * casting it to the declared type. unbind clears the same nine fields and the stored target, so it
 * can run only once.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class QrcodeActivity_ViewBinding<T extends QrcodeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public QrcodeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.qrcodepage = Utils.findRequiredViewAsType(source, R.id.qrcodepage, "field 'qrcodepage'", WebView.class);
        target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.idno = Utils.findRequiredViewAsType(source, R.id.idno, "field 'idno'", TextView.class);
        target.c_type = Utils.findRequiredViewAsType(source, R.id.c_type, "field 'c_type'", LinearLayout.class);
        target.c_corpid = Utils.findRequiredViewAsType(source, R.id.c_corpid, "field 'c_corpid'", TextView.class);
        target.c_corpname = Utils.findRequiredViewAsType(source, R.id.c_corpname, "field 'c_corpname'", TextView.class);
        target.remaintime = Utils.findRequiredViewAsType(source, R.id.remaintime, "field 'remaintime'", TextView.class);
        target.my_ewm = Utils.findRequiredViewAsType(source, R.id.my_ewm, "field 'my_ewm'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the activity's references to the views; any code that runs
        // after unbind and touches them gets null.
        target.qrcodepage = null;
        target.icon_user = null;
        target.name = null;
        target.idno = null;
        target.c_type = null;
        target.c_corpid = null;
        target.c_corpname = null;
        target.remaintime = null;
        target.my_ewm = null;
        this.target = null;
    }

}
