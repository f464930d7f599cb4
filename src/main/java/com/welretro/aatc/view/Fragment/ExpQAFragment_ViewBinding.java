/*
 * Attaches ExpQAFragment's list and total views from its inflated layout and detaches them again.
 * Each findRequiredViewAsType call looks up an id and checks the view's type, failing when either
 * does not match; unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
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

public class ExpQAFragment_ViewBinding<T extends ExpQAFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExpQAFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.exp_qalist_recycle = Utils.findRequiredViewAsType(source, R.id.exp_qalist_recycle, "field 'exp_qalist_recycle'", RecyclerView.class);
    target.qa_list_total = Utils.findRequiredViewAsType(source, R.id.qa_list_total, "field 'qa_list_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.exp_qalist_recycle = null;
    target.qa_list_total = null;

    this.target = null;
  }
}
