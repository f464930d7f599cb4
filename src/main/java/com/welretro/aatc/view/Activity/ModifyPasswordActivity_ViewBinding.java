/*
 * Connects ModifyPasswordActivity's six view fields to the views with matching ids under a given
 * root view, and clears them again on unbind. The constructor fills every field at once with
 * findRequiredViewAsType, which throws if an id is absent or the view has the wrong type.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.user_custmobile = Utils.findRequiredViewAsType(source, R.id.user_custmobile, "field 'user_custmobile'", TextView.class);
    target.pwd_verify_code = Utils.findRequiredViewAsType(source, R.id.pwd_verify_code, "field 'pwd_verify_code'", TextView.class);
    target.edit_verify_code = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'edit_verify_code'", EditText.class);
    target.edit_newpassword = Utils.findRequiredViewAsType(source, R.id.edit_newpassword, "field 'edit_newpassword'", EditText.class);
    target.edit_check_newpassword = Utils.findRequiredViewAsType(source, R.id.edit_check_newpassword, "field 'edit_check_newpassword'", EditText.class);
    target.pwd_confirm_modify = Utils.findRequiredViewAsType(source, R.id.pwd_confirm_modify, "field 'pwd_confirm_modify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once: after it nulls the fields and target, a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_custmobile = null;
    target.pwd_verify_code = null;
    target.edit_verify_code = null;
    target.edit_newpassword = null;
    target.edit_check_newpassword = null;
    target.pwd_confirm_modify = null;

    this.target = null;
  }
}
