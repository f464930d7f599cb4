/*
 * Connects ApplyExpActivity's view fields to the views of an inflated layout. The constructor
 * looks up each view by id in source and assigns it, cast to its expected type, to the matching
 * field of the target. unbind nulls those fields and then drops the target. The binding is meant
 * to be made once and unbound once: a second unbind throws IllegalStateException.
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

public class ApplyExpActivity_ViewBinding<T extends ApplyExpActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ApplyExpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field, taken from the quoted
    // description, if the id is absent from source or the view has another type, so a layout
    // change shows up at bind time.
    target.expidLine = Utils.findRequiredViewAsType(source, R.id.expidLine, "field 'expidLine'", LinearLayout.class);
    target.expid = Utils.findRequiredViewAsType(source, R.id.expid, "field 'expid'", TextView.class);
    target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
    target.custsex = Utils.findRequiredViewAsType(source, R.id.custsex, "field 'custsex'", TextView.class);
    target.provname = Utils.findRequiredViewAsType(source, R.id.provname, "field 'provname'", TextView.class);
    target.areaname = Utils.findRequiredViewAsType(source, R.id.areaname, "field 'areaname'", TextView.class);
    target.trandate = Utils.findRequiredViewAsType(source, R.id.trandate, "field 'trandate'", TextView.class);
    target.expmodelname = Utils.findRequiredViewAsType(source, R.id.expmodelname, "field 'expmodelname'", TextView.class);
    target.exptypename = Utils.findRequiredViewAsType(source, R.id.exptypename, "field 'exptypename'", TextView.class);
    target.exptitlename = Utils.findRequiredViewAsType(source, R.id.exptitlename, "field 'exptitlename'", TextView.class);
    // workyear, custdept, custemail and applydesc are bound as EditText, so they are the editable
    // inputs; the other text fields are TextView.
    target.workyear = Utils.findRequiredViewAsType(source, R.id.workyear, "field 'workyear'", EditText.class);
    target.custdept = Utils.findRequiredViewAsType(source, R.id.custdept, "field 'custdept'", EditText.class);
    target.custemail = Utils.findRequiredViewAsType(source, R.id.custemail, "field 'custemail'", EditText.class);
    target.applydesc = Utils.findRequiredViewAsType(source, R.id.applydesc, "field 'applydesc'", EditText.class);
    target.explevelname = Utils.findRequiredViewAsType(source, R.id.explevelname, "field 'explevelname'", TextView.class);
    // The field is custPolitical while the id is custpolitical; the description string follows the
    // field name.
    target.custPolitical = Utils.findRequiredViewAsType(source, R.id.custpolitical, "field 'custPolitical'", TextView.class);
    target.custWorkDate = Utils.findRequiredViewAsType(source, R.id.custworkdate, "field 'custWorkDate'", TextView.class);
    target.educationname = Utils.findRequiredViewAsType(source, R.id.educationname, "field 'educationname'", TextView.class);
    // Bound as a LinearLayout container, unlike the single text views around it.
    target.apply_exp_hide = Utils.findRequiredViewAsType(source, R.id.apply_exp_hide, "field 'apply_exp_hide'", LinearLayout.class);
    target.tranusername = Utils.findRequiredViewAsType(source, R.id.tranusername, "field 'tranusername'", TextView.class);
    target.checkdate = Utils.findRequiredViewAsType(source, R.id.checkdate, "field 'checkdate'", TextView.class);
    target.checkresult = Utils.findRequiredViewAsType(source, R.id.checkresult, "field 'checkresult'", TextView.class);
    target.checkopinion = Utils.findRequiredViewAsType(source, R.id.checkopinion, "field 'checkopinion'", TextView.class);
    // The last view bound; a Button, where every other field is a text view or a LinearLayout.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Any call after the first unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the activity keeps no references to the layout's views once
    // unbound.
    target.expidLine = null;
    target.expid = null;
    target.custname = null;
    target.custsex = null;
    target.provname = null;
    target.areaname = null;
    target.trandate = null;
    target.expmodelname = null;
    target.exptypename = null;
    target.exptitlename = null;
    target.workyear = null;
    target.custdept = null;
    target.custemail = null;
    target.applydesc = null;
    target.explevelname = null;
    target.custPolitical = null;
    target.custWorkDate = null;
    target.educationname = null;
    target.apply_exp_hide = null;
    target.tranusername = null;
    target.checkdate = null;
    target.checkresult = null;
    target.checkopinion = null;
    target.btn_save = null;

    // Clearing the target last marks this binding as spent, which the null check above depends on.
    this.target = null;
  }
}
