/*
 * Looks up a refresh layout and the entbase_list list view under the fragment's root view and
 * assigns them to the fragment. unbind clears them in the same order and then forgets the
 * fragment.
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
 * Binds the views of EntExperimentFragment onto its fields; unbind clears them.
 */
public class EntExperimentFragment_ViewBinding<T extends EntExperimentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EntExperimentFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The list field is entbase_test_list, but the id is entbase_list.
    target.entbase_test_list = Utils.findRequiredViewAsType(source, R.id.entbase_list, "field 'entbase_test_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.entbase_test_list = null;

    // Nulling the reference marks the binding as used up.
    this.target = null;
  }
}
