/*
 * Attaches the activity's annotated view fields to views found by id under a given root view, and
 * clears them again on unbind. The constructor resolves each of the eight views with
 * findRequiredViewAsType, passing the resource id, the field name for its error message and the
 * expected class. unbind sets those same fields to null and then drops its own target reference.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.welretro.resources.R;

public class SubjDetailActivity_ViewBinding<T extends SubjDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are set; it becomes null once unbind has run.
   */
  protected T target;

  @UiThread
  public SubjDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topicimage = Utils.findRequiredViewAsType(source, R.id.topicimage, "field 'topicimage'", ImageView.class);
    target.thumbimage = Utils.findRequiredViewAsType(source, R.id.thumbimage, "field 'thumbimage'", ImageView.class);
    target.topicname = Utils.findRequiredViewAsType(source, R.id.topicname, "field 'topicname'", TextView.class);
    target.topicshort = Utils.findRequiredViewAsType(source, R.id.topicshort, "field 'topicshort'", TextView.class);
    target.topicintro = Utils.findRequiredViewAsType(source, R.id.topicintro, "field 'topicintro'", ExpandableTextView.class);
    target.topicdept = Utils.findRequiredViewAsType(source, R.id.topicdept, "field 'topicdept'", TextView.class);
    target.subj_detail_menu_recycle = Utils.findRequiredViewAsType(source, R.id.subj_detail_menu_recycle, "field 'subj_detail_menu_recycle'", RecyclerView.class);
    target.subj_detail_recycle = Utils.findRequiredViewAsType(source, R.id.subj_detail_recycle, "field 'subj_detail_recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind, a second call fails here with an
    // exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicimage = null;
    target.thumbimage = null;
    target.topicname = null;
    target.topicshort = null;
    target.topicintro = null;
    target.topicdept = null;
    target.subj_detail_menu_recycle = null;
    target.subj_detail_recycle = null;

    this.target = null;
  }
}
