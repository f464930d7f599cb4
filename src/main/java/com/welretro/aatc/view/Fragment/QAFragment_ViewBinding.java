/*
 * Stores the RecyclerView qarecycleView and the SmartRefreshLayout found in a QAFragment's view
 * into its fields, and keeps the fragment until unbind.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

/**
 * Binds the views of QAFragment onto its fields; unbind clears them.
 */
public class QAFragment_ViewBinding<T extends QAFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QAFragment_ViewBinding(T target, View source) {
    this.target = target;
    // Required lookups throw with the quoted field name if the id is absent or the type differs.
    target.qarecycleView = Utils.findRequiredViewAsType(source, R.id.qarecycleView, "field 'qarecycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qarecycleView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
