/*
 * Assigns thirteen views of a RegisterActivity screen, from the phone, code and password inputs to
 * the prompt checkbox, to the activity's fields, and clears the same thirteen on unbind. No click
 * listeners are set here, so all handling of these views lies with the activity. The binder holds
 * the activity from construction until unbind.
 */
package com.welretro.aatc.view.LoginActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * Binds the views of RegisterActivity onto its fields; unbind clears them.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has another type. A layout that drops an id therefore fails at bind time, not later with a
    // null field. etLoginPhoneNumber comes from id loginPhoneNumber.
    target.etLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.loginPhoneNumber, "field 'etLoginPhoneNumber'", EditText.class);
    target.etValidCode = Utils.findRequiredViewAsType(source, R.id.validCode, "field 'etValidCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    // verificationImage is an ImageView; the input fields above are EditTexts.
    target.verificationImage = Utils.findRequiredViewAsType(source, R.id.verification_image, "field 'verificationImage'", ImageView.class);
    target.tvRegisterPrompt = Utils.findRequiredViewAsType(source, R.id.tv_register_prompt, "field 'tvRegisterPrompt'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout1, "field 'relativeLayout'", RelativeLayout.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    target.btnToLogin = Utils.findRequiredViewAsType(source, R.id.btn_to_login, "field 'btnToLogin'", LinearLayout.class);
    target.getValidCode = Utils.findRequiredViewAsType(source, R.id.getValidCode, "field 'getValidCode'", TextView.class);
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    target.promptCheckbox = Utils.findRequiredViewAsType(source, R.id.prompt_checkbox, "field 'promptCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The activity stays referenced until this point; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLoginPhoneNumber = null;
    target.etValidCode = null;
    target.etPassword = null;
    target.confirmPassword = null;
    target.verificationCode = null;
    target.verificationImage = null;
    target.tvRegisterPrompt = null;
    target.relativeLayout = null;
    target.register = null;
    target.btnToLogin = null;
    target.getValidCode = null;
    target.textView24 = null;
    target.promptCheckbox = null;

    this.target = null;
  }
}
