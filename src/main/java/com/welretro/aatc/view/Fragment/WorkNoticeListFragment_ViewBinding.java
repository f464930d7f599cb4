/*
 * Puts the worknotice_recycleView list and the refresh layout of a WorkNoticeListFragment into its
 * fields, keeping the fragment referenced until unbind.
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
 * Binds the views of WorkNoticeListFragment onto its fields; unbind clears them.
 */
public class WorkNoticeListFragment_ViewBinding<T extends WorkNoticeListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WorkNoticeListFragment_ViewBinding(T target, View source) {
    this.target = target;
    // A missing id or a wrong view type throws with the quoted field name.
    target.worknotice_recycleView = Utils.findRequiredViewAsType(source, R.id.worknotice_recycleView, "field 'worknotice_recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; target is null after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.worknotice_recycleView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
