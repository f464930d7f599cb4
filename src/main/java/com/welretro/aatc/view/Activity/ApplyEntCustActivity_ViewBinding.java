/*
 * Binds the activity's annotated view fields: the constructor looks up each view by id under the
 * given root and assigns it, with its expected type, to the matching field on the target. unbind
 * nulls those same fields and drops the target, so the views are no longer held after teardown; a
 * second unbind call throws because target is already null.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class ApplyEntCustActivity_ViewBinding<T extends ApplyEntCustActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyEntCustActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the field
    // name string is used in that error.
    target.custid = Utils.findRequiredViewAsType(source, R.id.custid, "field 'custid'", TextView.class);
    target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
    target.entname = Utils.findRequiredViewAsType(source, R.id.entname, "field 'entname'", TextView.class);
    target.applydate = Utils.findRequiredViewAsType(source, R.id.applydate, "field 'applydate'", TextView.class);
    target.applydesc = Utils.findRequiredViewAsType(source, R.id.applydesc, "field 'applydesc'", EditText.class);
    target.apply_ent_hide = Utils.findRequiredViewAsType(source, R.id.apply_ent_hide, "field 'apply_ent_hide'", LinearLayout.class);
    target.tranusername = Utils.findRequiredViewAsType(source, R.id.tranusername, "field 'tranusername'", TextView.class);
    target.checkdate = Utils.findRequiredViewAsType(source, R.id.checkdate, "field 'checkdate'", TextView.class);
    target.checkresult = Utils.findRequiredViewAsType(source, R.id.checkresult, "field 'checkresult'", TextView.class);
    target.checkopinion = Utils.findRequiredViewAsType(source, R.id.checkopinion, "field 'checkopinion'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.custid = null;
    target.custname = null;
    target.entname = null;
    target.applydate = null;
    target.applydesc = null;
    target.apply_ent_hide = null;
    target.tranusername = null;
    target.checkdate = null;
    target.checkresult = null;
    target.checkopinion = null;
    target.btn_save = null;
    target.fragment = null;

    this.target = null;
  }
}
