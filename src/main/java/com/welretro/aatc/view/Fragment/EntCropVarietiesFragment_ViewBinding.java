/*
 * Binds a list view and a refresh layout from the fragment's root view into the fragment, and
 * clears them on unbind. Only one unbind call is allowed.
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
 * Binds the views of EntCropVarietiesFragment onto its fields; unbind clears them.
 */
public class EntCropVarietiesFragment_ViewBinding<T extends EntCropVarietiesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EntCropVarietiesFragment_ViewBinding(T target, View source) {
    this.target = target;
    // The field entbase_test_list is filled from the id entbase_list. The names differ, so
    // renaming one does not rename the other.
    target.entbase_test_list = Utils.findRequiredViewAsType(source, R.id.entbase_list, "field 'entbase_test_list'", RecyclerView.class);
    // Throws with the quoted field name if the view is missing or is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.entbase_test_list = null;
    target.refreshLayout = null;

    // The guard at the top of unbind depends on this reset.
    this.target = null;
  }
}
