/*
 * Binds the four notice-detail views from the inflated layout onto the activity's fields, and
 * clears those fields again on unbind.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class WorkNoticeDetailActivity_ViewBinding<T extends WorkNoticeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorkNoticeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not in the layout or the view is not of the
    // given class, so a layout change shows up here rather than as a later null.
    target.noticeDetailTitle = Utils.findRequiredViewAsType(source, R.id.noticeDetailTitle, "field 'noticeDetailTitle'", TextView.class);
    target.noticeDetailContent = Utils.findRequiredViewAsType(source, R.id.noticeDetailContent, "field 'noticeDetailContent'", WebView.class);
    target.noticeDetailTrandate = Utils.findRequiredViewAsType(source, R.id.noticeDetailTrandate, "field 'noticeDetailTrandate'", TextView.class);
    target.noticeDetailTranusername = Utils.findRequiredViewAsType(source, R.id.noticeDetailTranusername, "field 'noticeDetailTranusername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noticeDetailTitle = null;
    target.noticeDetailContent = null;
    target.noticeDetailTrandate = null;
    target.noticeDetailTranusername = null;

    // Dropping the reference releases the activity and marks this binding as used.
    this.target = null;
  }
}
