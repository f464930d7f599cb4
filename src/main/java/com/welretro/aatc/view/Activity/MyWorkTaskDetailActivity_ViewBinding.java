/*
 * Wires the activity's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id in source, checks its type and stores it on target. unbind drops
 * the target reference first and then nulls every field, so the activity must not touch these
 * views afterwards.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;
import com.welretro.aatc.util.CopyWeChatEditText;

public class MyWorkTaskDetailActivity_ViewBinding<T extends MyWorkTaskDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyWorkTaskDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tasktitle           = Utils.findRequiredViewAsType(source, R.id.tasktitle, "field 'tasktitle'", TextView.class);
    target.tasktype   = Utils.findRequiredViewAsType(source, R.id.tasktype, "field 'tasktype'", TextView.class);
    target.tasklevelname         = Utils.findRequiredViewAsType(source, R.id.tasklevelname, "field 'tasklevelname'", TextView.class);
    target.taskbegin         = Utils.findRequiredViewAsType(source, R.id.taskbegin, "field 'taskbegin'", TextView.class);
    target.taskend         = Utils.findRequiredViewAsType(source, R.id.taskend, "field 'taskend'", TextView.class);
    target.taskcontent         = Utils.findRequiredViewAsType(source, R.id.taskcontent, "field 'taskcontent'", WebView.class);
    target.btn_save       = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    // The layout id copy_wechat feeds the field content_input, so renaming either side needs the
    // other kept in step.
    target.content_input         = Utils.findRequiredViewAsType(source, R.id.copy_wechat, "field 'content_input'", CopyWeChatEditText.class);
    target.user_Editor         = Utils.findRequiredViewAsType(source, R.id.user_Editor, "field 'user_Editor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tasktitle           = null;
    target.tasktype   = null;
    target.tasklevelname         = null;
    target.taskbegin= null;
    target.taskend          = null;
    target.taskcontent           = null;
    target.btn_save = null;
    target.content_input = null;
    target.user_Editor = null;
  }
}
