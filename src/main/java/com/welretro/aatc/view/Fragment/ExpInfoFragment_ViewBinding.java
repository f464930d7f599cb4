/*
 * Binds ExpInfoFragment's ten view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which fails
 * if a view is missing or has a different type. unbind nulls every field and its own target
 * reference, so calling it a second time throws IllegalStateException.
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

public class ExpInfoFragment_ViewBinding<T extends ExpInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExpInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a field description that the library uses in its error message when the
    // id is absent.
    target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
    target.exptypename = Utils.findRequiredViewAsType(source, R.id.exptypename, "field 'exptypename'", TextView.class);
    target.expaddress = Utils.findRequiredViewAsType(source, R.id.expaddress, "field 'expaddress'", TextView.class);
    target.custdept = Utils.findRequiredViewAsType(source, R.id.custdept, "field 'custdept'", TextView.class);
    target.workyear = Utils.findRequiredViewAsType(source, R.id.workyear, "field 'workyear'", TextView.class);
    target.custemail = Utils.findRequiredViewAsType(source, R.id.custemail, "field 'custemail'", TextView.class);
    target.custintroduce = Utils.findRequiredViewAsType(source, R.id.custintroduce, "field 'custintroduce'", TextView.class);
    target.explevel = Utils.findRequiredViewAsType(source, R.id.explevel, "field 'explevel'", TextView.class);
    target.exp_host_connt = Utils.findRequiredViewAsType(source, R.id.exp_host_connt, "field 'exp_host_connt'", RecyclerView.class);
    target.exp_host_qa = Utils.findRequiredViewAsType(source, R.id.exp_host_qa, "field 'exp_host_qa'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.custname = null;
    target.exptypename = null;
    target.expaddress = null;
    target.custdept = null;
    target.workyear = null;
    target.custemail = null;
    target.custintroduce = null;
    target.explevel = null;
    target.exp_host_connt = null;
    target.exp_host_qa = null;

    // Dropping the target makes any later unbind call fail the check above.
    this.target = null;
  }
}
