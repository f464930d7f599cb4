/*
 * Assigns the annotated view fields of a TrainVideoDetailActivity from a view hierarchy and clears
 * them again. The constructor looks up each view id in source, checks the view's type and assigns
 * it to the matching field. unbind later sets all ten fields and the stored target to null, so
 * each binding can be undone only once.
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

import cn.jzvd.JzvdStd;

import com.welretro.resources.R;

public class TrainVideoDetailActivity_ViewBinding<T extends TrainVideoDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TrainVideoDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so a layout lacking any of these ids cannot be bound.
        target.contitle = Utils.findRequiredViewAsType(source, R.id.contitle, "field 'contitle'", TextView.class);
        target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
        target.trandate = Utils.findRequiredViewAsType(source, R.id.trandate, "field 'trandate'", TextView.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.concontent = Utils.findRequiredViewAsType(source, R.id.concontent, "field 'concontent'", WebView.class);
        target.likecount = Utils.findRequiredViewAsType(source, R.id.likecount, "field 'likecount'", TextView.class);
        target.detail_like = Utils.findRequiredViewAsType(source, R.id.detail_like, "field 'detail_like'", ImageView.class);
        target.like_Linearlayout = Utils.findRequiredViewAsType(source, R.id.like_Linearlayout, "field 'like_Linearlayout'", LinearLayout.class);
        target.viewcount = Utils.findRequiredViewAsType(source, R.id.viewcount, "field 'viewcount'", TextView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to the bound views.
        target.contitle = null;
        target.custname = null;
        target.trandate = null;
        target.imageview = null;
        target.concontent = null;
        target.likecount = null;
        target.detail_like = null;
        target.like_Linearlayout = null;
        target.viewcount = null;
        target.videoplayer = null;

        this.target = null;
    }
}
