/*
 * Wires IdentityCheckActivity's ten @BindView fields to views under a source view, and clears them
 * again. The constructor does all the lookups at once. Each lookup requires the view to exist with
 * the expected type. unbind then sets every field to null and drops the target, so a binding can
 * be released exactly once.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class IdentityCheckActivity_ViewBinding<T extends IdentityCheckActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IdentityCheckActivity_ViewBinding(T target, View source) {
    // Kept so unbind can reach the same activity later.
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
    target.certcode = Utils.findRequiredViewAsType(source, R.id.certcode, "field 'certcode'", TextView.class);
    target.identity_icon = Utils.findRequiredViewAsType(source, R.id.identity_icon, "field 'identity_icon'", ImageView.class);
    target.inforel = Utils.findRequiredViewAsType(source, R.id.inforel, "field 'inforel'", RelativeLayout.class);
    target.exprel = Utils.findRequiredViewAsType(source, R.id.exprel, "field 'exprel'", RelativeLayout.class);
    target.farmrel = Utils.findRequiredViewAsType(source, R.id.farmrel, "field 'farmrel'", RelativeLayout.class);
    target.entrel = Utils.findRequiredViewAsType(source, R.id.entrel, "field 'entrel'", RelativeLayout.class);
    target.exp_model = Utils.findRequiredViewAsType(source, R.id.exp_model, "field 'exp_model'", TextView.class);
    target.farm_model = Utils.findRequiredViewAsType(source, R.id.farm_model, "field 'farm_model'", TextView.class);
    target.ent_model = Utils.findRequiredViewAsType(source, R.id.ent_model, "field 'ent_model'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.custname = null;
    target.certcode = null;
    target.identity_icon = null;
    target.inforel = null;
    target.exprel = null;
    target.farmrel = null;
    target.entrel = null;
    target.exp_model = null;
    target.farm_model = null;
    target.ent_model = null;

    this.target = null;
  }
}
