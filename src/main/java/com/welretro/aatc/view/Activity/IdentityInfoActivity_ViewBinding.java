/*
 * Looks up IdentityInfoActivity's two TextView fields under a source view and nulls them again on
 * unbind. Both views are required, and unbinding twice throws IllegalStateException.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class IdentityInfoActivity_ViewBinding<T extends IdentityInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IdentityInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or is not a TextView.
    target.user_custmobile = Utils.findRequiredViewAsType(source, R.id.user_custmobile, "field 'user_custmobile'", TextView.class);
    target.cust_info_modify = Utils.findRequiredViewAsType(source, R.id.cust_info_modify, "field 'cust_info_modify'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_custmobile = null;
    target.cust_info_modify = null;

    this.target = null;
  }
}
