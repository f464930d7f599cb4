/*
 * Binds LoginByPasswordActivity's view fields to views found under a root view, and routes clicks
 * on the clear icon to the activity's onClick. Unbind undoes both and may run only once.
 */
package com.welretro.aatc.view.LoginActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class LoginByPasswordActivity_ViewBinding<T extends LoginByPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still detach the click listener from the clear icon after the
   * activity's field is nulled.
   */
  private View view2131755465;

  @UiThread
  public LoginByPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edittextPhonenumber = Utils.findRequiredViewAsType(source, R.id.edittext_phonenumber, "field 'edittextPhonenumber'", EditText.class);
    View view;
    // Looked up untyped first because this view serves both a field, cast on the next line, and a
    // click handler.
    view = Utils.findRequiredView(source, R.id.clear_phonenumber, "field 'clearPhonenumber' and method 'onClick'");
    target.clearPhonenumber = Utils.castView(view, R.id.clear_phonenumber, "field 'clearPhonenumber'", ImageView.class);
    view2131755465 = view;
    // The debouncing listener drops rapid repeat clicks and forwards each accepted click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", EditText.class);
    target.loginByValid = Utils.findRequiredViewAsType(source, R.id.loginByValidcode, "field 'loginByValid'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edittextPhonenumber = null;
    target.clearPhonenumber = null;
    target.edittextPassword = null;
    target.loginByValid = null;
    target.login = null;
    target.forgetPassword = null;
    target.btnRegister = null;

    // Detaches the listener so the clear icon no longer holds a reference to the activity.
    view2131755465.setOnClickListener(null);
    view2131755465 = null;

    this.target = null;
  }
}
