/*
 * Puts the login and register controls, the skip control, the counter text and start_ser of a
 * StartActivity into its fields. No listeners are added, and unbind clears the same five.
 */
package com.welretro.aatc.view.LoginActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * Binds the views of StartActivity onto its fields; unbind clears them.
 */
public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StartActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", LinearLayout.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", LinearLayout.class);
    target.start_tv_skip = Utils.findRequiredViewAsType(source, R.id.start_tv_skip, "field 'start_tv_skip'", LinearLayout.class);
    // start_tvCountor is bound to id tvCountor.
    target.start_tvCountor = Utils.findRequiredViewAsType(source, R.id.tvCountor, "field 'start_tvCountor'", TextView.class);
    target.start_ser = Utils.findRequiredViewAsType(source, R.id.start_ser, "field 'start_ser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLogin = null;
    target.btnRegister = null;
    target.start_tv_skip = null;
    target.start_tvCountor = null;
    target.start_ser = null;

    this.target = null;
  }
}
