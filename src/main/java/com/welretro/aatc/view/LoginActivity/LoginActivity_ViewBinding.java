/*
 * Fills the LoginActivity's input, button and link fields from its view, and sends taps on the
 * clear-number icon to the activity's onClick. Only that view gets a listener; onClick receives it
 * as its argument. unbind drops the fields, the listener and the activity.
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

/**
 * Binds the views of LoginActivity onto its fields and routes clicks on the bound ids to its
 * onClick; unbind clears both.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener, which reaches the activity through target.
   */
  private View clearPhonenumberView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edittextPhonenumber = Utils.findRequiredViewAsType(source, R.id.edittext_phonenumber, "field 'edittextPhonenumber'", EditText.class);
    // The plain view is looked up first so that it can carry the listener, then cast for the
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.clear_phonenumber, "field 'clearPhonenumber' and method 'onClick'");
    target.clearPhonenumber = Utils.castView(view, R.id.clear_phonenumber, "field 'clearPhonenumber'", ImageView.class);
    clearPhonenumberView = view;
    // DebouncingOnClickListener ignores a tap that follows the previous one too quickly, then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", EditText.class);
    // loginByPassword is bound to id loginByValidcode.
    target.loginByPassword = Utils.findRequiredViewAsType(source, R.id.loginByValidcode, "field 'loginByPassword'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.getValidCode = Utils.findRequiredViewAsType(source, R.id.getValidCode, "field 'getValidCode'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edittextPhonenumber = null;
    target.clearPhonenumber = null;
    target.edittextPassword = null;
    target.loginByPassword = null;
    target.login = null;
    target.getValidCode = null;
    target.btnRegister = null;

    // Removing the listener breaks the view's link back to the activity.
    clearPhonenumberView.setOnClickListener(null);
    clearPhonenumberView = null;

    this.target = null;
  }
}
