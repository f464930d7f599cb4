/*
 * Assigns the question screen's refresh layout and list view from the given root view, and clears
 * both on unbind. The refresh layout is bound first here, and unbind clears it first as well.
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

/**
 * Binds the views of MyQuestionActivity onto its fields; unbind clears them.
 */
public class MyQuestionActivity_ViewBinding<T extends MyQuestionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyQuestionActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // If this lookup fails, refreshLayout has already been assigned on the activity while the
    // binding object is never returned.
    target.connrecycleView = Utils.findRequiredViewAsType(source, R.id.connrecycleView, "field 'connrecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.connrecycleView = null;

    // The null check at the top of unbind relies on this reset to reject a second call.
    this.target = null;
  }
}
