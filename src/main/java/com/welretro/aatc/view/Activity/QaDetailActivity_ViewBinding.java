/*
 * Connects nineteen fields of QaDetailActivity to the views with the same ids in source: ten
 * TextViews, five ImageViews, a WebView, a RecyclerView, a Button and a MultiImageView. The
 * constructor looks up every view at once. unbind sets each field back to null and then drops
 * target, so a second unbind throws.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;
import com.welretro.aatc.model.ui.MultiImageView;

/**
 * Fields are assigned through T, so a subclass of QaDetailActivity can use this same binding.
 */
public class QaDetailActivity_ViewBinding<T extends QaDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QaDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the quoted
    // field name goes into that exception's message. The QaDetailActivity layout must therefore
    // hold all nineteen views.
    target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", ImageView.class);
    target.contitle = Utils.findRequiredViewAsType(source, R.id.contitle, "field 'contitle'", TextView.class);
    target.consource = Utils.findRequiredViewAsType(source, R.id.consource, "field 'consource'", TextView.class);
    target.trandate = Utils.findRequiredViewAsType(source, R.id.trandate, "field 'trandate'", TextView.class);
    target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
    target.concontent = Utils.findRequiredViewAsType(source, R.id.concontent, "field 'concontent'", WebView.class);
    target.commentcount = Utils.findRequiredViewAsType(source, R.id.commentcount, "field 'commentcount'", TextView.class);
    target.likecount = Utils.findRequiredViewAsType(source, R.id.likecount, "field 'likecount'", TextView.class);
    target.commentrecycle = Utils.findRequiredViewAsType(source, R.id.commentrecycle, "field 'commentrecycle'", RecyclerView.class);
    target.notcommentcount = Utils.findRequiredViewAsType(source, R.id.notcommentcount, "field 'notcommentcount'", TextView.class);
    target.con_not_attention = Utils.findRequiredViewAsType(source, R.id.con_not_attention, "field 'con_not_attention'", TextView.class);
    target.con_attention = Utils.findRequiredViewAsType(source, R.id.con_attention, "field 'con_attention'", TextView.class);
    target.delete_qa = Utils.findRequiredViewAsType(source, R.id.delete_qa, "field 'delete_qa'", ImageView.class);
    target.qa_comment_btn = Utils.findRequiredViewAsType(source, R.id.qa_comment_btn, "field 'qa_comment_btn'", Button.class);
    target.my_cmsCount = Utils.findRequiredViewAsType(source, R.id.my_cmsCount, "field 'my_cmsCount'", TextView.class);
    target.qa_detail_collect = Utils.findRequiredViewAsType(source, R.id.qa_detail_collect, "field 'qa_detail_collect'", ImageView.class);
    target.qa_detail_like = Utils.findRequiredViewAsType(source, R.id.qa_detail_like, "field 'qa_detail_like'", ImageView.class);
    target.qa_detail_share = Utils.findRequiredViewAsType(source, R.id.qa_detail_share, "field 'qa_detail_share'", ImageView.class);
    // The view with id multi_image must be a MultiImageView in the layout, or the class check in
    // findRequiredViewAsType fails.
    target.multi_image = Utils.findRequiredViewAsType(source, R.id.multi_image, "field 'multi_image'", MultiImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references to the views of the layout being torn
    // down.
    target.line_right = null;
    target.contitle = null;
    target.consource = null;
    target.trandate = null;
    target.custname = null;
    target.concontent = null;
    target.commentcount = null;
    target.likecount = null;
    target.commentrecycle = null;
    target.notcommentcount = null;
    target.con_not_attention = null;
    target.con_attention = null;
    target.delete_qa = null;
    target.qa_comment_btn = null;
    target.my_cmsCount = null;
    target.qa_detail_collect = null;
    target.qa_detail_like = null;
    target.qa_detail_share = null;
    target.multi_image = null;

    // Clearing target makes a repeated unbind reach the check above and throw.
    this.target = null;
  }
}
