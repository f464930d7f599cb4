/*
 * Looks up ten views of the offline form in the given root view and writes each into the matching
 * activity field, then clears all ten on unbind. The types are mixed: custname, custschool and
 * custdept are EditText, certcode, custmobile, areaname, tv_right and result are TextView,
 * btn_save is a Button and result2 is a LinearLayout. unbind can run only once.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * Binds the views of WorkOfflineActivity onto its fields; unbind clears them.
 */
public class WorkOfflineActivity_ViewBinding<T extends WorkOfflineActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorkOfflineActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Lookups run top to bottom. If one fails, for example areaname, the fields bound before it
    // keep their values and the exception stops the constructor.
    target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", EditText.class);
    target.certcode = Utils.findRequiredViewAsType(source, R.id.certcode, "field 'certcode'", TextView.class);
    target.custmobile = Utils.findRequiredViewAsType(source, R.id.custmobile, "field 'custmobile'", TextView.class);
    target.custschool = Utils.findRequiredViewAsType(source, R.id.custschool, "field 'custschool'", EditText.class);
    target.areaname = Utils.findRequiredViewAsType(source, R.id.areaname, "field 'areaname'", TextView.class);
    target.custdept = Utils.findRequiredViewAsType(source, R.id.custdept, "field 'custdept'", EditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    // tv_right must be a TextView in the layout, or the cast check throws.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    // result2 is bound as a LinearLayout, a container, not a text view like result.
    target.result2 = Utils.findRequiredViewAsType(source, R.id.result2, "field 'result2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound.
    target.custname = null;
    target.certcode = null;
    target.custmobile = null;
    target.custschool = null;
    target.areaname = null;
    target.custdept = null;
    target.btn_save = null;
    target.tv_right = null;
    target.result = null;
    target.result2 = null;

    // Nulling the reference makes the guard above reject a repeat call.
    this.target = null;
  }
}
