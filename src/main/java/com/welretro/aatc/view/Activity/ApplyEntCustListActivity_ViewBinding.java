/*
 * Looks up the activity's RecyclerView, SmartRefreshLayout and right-hand TextView by id in the
 * source view and stores them in the target's fields, and nulls those fields and the target again
 * on unbind.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

/**
 * Binds the views of ApplyEntCustListActivity onto its fields; unbind clears them.
 */
public class ApplyEntCustListActivity_ViewBinding<T extends ApplyEntCustListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyEntCustListActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Each lookup throws at bind time, naming the quoted field, if the id is absent from the
    // layout or the view has another type.
    target.entcustapplyrecy = Utils.findRequiredViewAsType(source, R.id.entcustapplyrecy, "field 'entcustapplyrecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be unbound only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.entcustapplyrecy = null;
    target.refreshLayout = null;
    target.tv_right = null;

    // Clearing target last both releases the activity and marks the binding as used.
    this.target = null;
  }
}
