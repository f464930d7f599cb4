/*
 * Looks up the activity's comment list and refresh layout by id in the given source view and
 * stores them in its fields, failing if either is missing or of the wrong type. unbind clears both
 * fields and drops the target, so a second call throws.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

public class MyAnswerActivity_ViewBinding<T extends MyAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commentRecycleView = Utils.findRequiredViewAsType(source, R.id.comment_recycle_view, "field 'commentRecycleView'", RecyclerView.class);
    target.myCommentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_comment_refreshLayout, "field 'myCommentRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentRecycleView = null;
    target.myCommentRefreshLayout = null;

    this.target = null;
  }
}
