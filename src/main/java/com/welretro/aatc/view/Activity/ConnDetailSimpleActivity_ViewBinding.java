/*
 * Connects the activity's view fields to its layout. The constructor looks up each id in the
 * source view and assigns the result, cast to the field's type, to the matching field of target;
 * unbind clears those fields again. findRequiredViewAsType throws an exception naming the field if
 * an id is missing or has another type, so the layout must keep all ten ids. unbind may run only
 * once, because a second call finds target null and throws.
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

public class ConnDetailSimpleActivity_ViewBinding<T extends ConnDetailSimpleActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ConnDetailSimpleActivity_ViewBinding(T target, View source) {
        // The target is kept so that unbind can clear the fields of the same instance.
        this.target = target;

        target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", ImageView.class);
        target.contitle = Utils.findRequiredViewAsType(source, R.id.contitle, "field 'contitle'", TextView.class);
        target.concontent = Utils.findRequiredViewAsType(source, R.id.concontent, "field 'concontent'", WebView.class);
        target.trandate = Utils.findRequiredViewAsType(source, R.id.trandate, "field 'trandate'", TextView.class);
        target.columnname = Utils.findRequiredViewAsType(source, R.id.columnname, "field 'columnname'", TextView.class);
        target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
        target.viewcount = Utils.findRequiredViewAsType(source, R.id.viewcount, "field 'viewcount'", TextView.class);
        target.likecount = Utils.findRequiredViewAsType(source, R.id.likecount, "field 'likecount'", TextView.class);
        target.detail_like = Utils.findRequiredViewAsType(source, R.id.detail_like, "field 'detail_like'", ImageView.class);
        target.like_Linearlayout = Utils.findRequiredViewAsType(source, R.id.like_Linearlayout, "field 'like_Linearlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the views, so they are not used
        // after unbinding.
        target.line_right = null;
        target.contitle = null;
        target.concontent = null;
        target.trandate = null;
        target.columnname = null;
        target.custname = null;
        target.viewcount = null;
        target.likecount = null;
        target.detail_like = null;
        target.like_Linearlayout = null;

        this.target = null;
    }
}
