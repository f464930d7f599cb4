/*
 * Fills the target fragment's refresh layout and list fields from views under a root view, and
 * unbind clears those fields again. Binding happens once in the constructor, and unbind may run
 * only once after it.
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

public class WorkNoticeQaListFragment_ViewBinding<T extends WorkNoticeQaListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WorkNoticeQaListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notice_qa_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.notice_qa_recycleView = Utils.findRequiredViewAsType(source, R.id.notice_qa_recycleView, "field 'notice_qa_recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already nulled by the first call and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.notice_qa_recycleView = null;

    this.target = null;
  }
}
