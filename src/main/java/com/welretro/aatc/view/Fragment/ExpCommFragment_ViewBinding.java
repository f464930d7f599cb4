/*
 * Fills the fragment's RecyclerView and count TextView from the inflated layout, and fails if
 * either id is missing or has a different view type. unbind later sets both fields to null.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class ExpCommFragment_ViewBinding<T extends ExpCommFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExpCommFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.exp_commlist_recycle = Utils.findRequiredViewAsType(source, R.id.exp_commlist_recycle, "field 'exp_commlist_recycle'", RecyclerView.class);
    target.comm_list_total = Utils.findRequiredViewAsType(source, R.id.comm_list_total, "field 'comm_list_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the first unbind sets target to null, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.exp_commlist_recycle = null;
    target.comm_list_total = null;

    this.target = null;
  }
}
