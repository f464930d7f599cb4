/*
 * Looks up twenty-one views in a ConnDetailActivity layout and stores them in the activity's
 * fields, then clears the same fields in unbind. The constructor must run on the UI thread with
 * the inflated root as source. Each view is found by resource ID with a ButterKnife required
 * lookup, so a missing view or one of the wrong widget type fails when the binding is built.
 * unbind nulls every field it set and can be called only once.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class ConnDetailActivity_ViewBinding<T extends ConnDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ConnDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The widget class given to each lookup must match the view type in the layout. For
        // example, concontent is read as a WebView and commentrecycle as a RecyclerView, so
        // changing a view's type in the layout means changing it here and in the field
        // declaration.
        target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", ImageView.class);
        target.contitle = Utils.findRequiredViewAsType(source, R.id.contitle, "field 'contitle'", TextView.class);
        target.concontent = Utils.findRequiredViewAsType(source, R.id.concontent, "field 'concontent'", WebView.class);
        target.trandate = Utils.findRequiredViewAsType(source, R.id.trandate, "field 'trandate'", TextView.class);
        target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
        target.qa_icon_user = Utils.findRequiredViewAsType(source, R.id.qa_icon_user, "field 'qa_icon_user'", ImageView.class);
        target.membertypename = Utils.findRequiredViewAsType(source, R.id.membertypename, "field 'membertypename'", TextView.class);
        target.viewcount = Utils.findRequiredViewAsType(source, R.id.viewcount, "field 'viewcount'", TextView.class);
        target.likecount = Utils.findRequiredViewAsType(source, R.id.likecount, "field 'likecount'", TextView.class);
        target.commentrecycle = Utils.findRequiredViewAsType(source, R.id.commentrecycle, "field 'commentrecycle'", RecyclerView.class);
        target.notcommentcount = Utils.findRequiredViewAsType(source, R.id.notcommentcount, "field 'notcommentcount'", TextView.class);
        target.con_not_attention = Utils.findRequiredViewAsType(source, R.id.con_not_attention, "field 'con_not_attention'", TextView.class);
        target.con_attention = Utils.findRequiredViewAsType(source, R.id.con_attention, "field 'con_attention'", TextView.class);
        // Two similar views are bound here: comment is a RelativeLayout from the comment ID, and
        // commentList is a LinearLayout from the comment_list ID.
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", RelativeLayout.class);
        // commentList is filled from the comment_list ID, and the name differs from the ID only in
        // spelling.
        target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", LinearLayout.class);
        target.comment_btn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'comment_btn'", Button.class);
        target.my_cmsCount = Utils.findRequiredViewAsType(source, R.id.my_cmsCount, "field 'my_cmsCount'", TextView.class);
        target.detail_collect = Utils.findRequiredViewAsType(source, R.id.detail_collect, "field 'detail_collect'", ImageView.class);
        target.detail_like = Utils.findRequiredViewAsType(source, R.id.detail_like, "field 'detail_like'", ImageView.class);
        target.detail_share = Utils.findRequiredViewAsType(source, R.id.detail_share, "field 'detail_share'", ImageView.class);
        // The field named back is filled from the line_left ID, the one binding whose field name
        // has nothing in common with its ID, so a rename on either side must keep this pairing.
        target.back = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'back'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so each binding object can unbind
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field written in the constructor is nulled here in the same order, so the activity
        // no longer holds the views after unbinding.
        target.line_right = null;
        target.contitle = null;
        target.concontent = null;
        target.trandate = null;
        target.custname = null;
        target.qa_icon_user = null;
        target.membertypename = null;
        target.viewcount = null;
        target.likecount = null;
        target.commentrecycle = null;
        target.notcommentcount = null;
        target.con_not_attention = null;
        target.con_attention = null;
        target.comment = null;
        target.commentList = null;
        target.comment_btn = null;
        target.my_cmsCount = null;
        target.detail_collect = null;
        target.detail_like = null;
        target.detail_share = null;
        target.back = null;
    }
}
