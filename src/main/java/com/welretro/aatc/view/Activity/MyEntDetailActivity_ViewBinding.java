/*
 * Connects the six text fields of MyEntDetailActivity to the views under a given root and later
 * releases them. The constructor looks up each view by id and requires that it exists and is a
 * TextView. unbind clears the same six fields.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class MyEntDetailActivity_ViewBinding<T extends MyEntDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyEntDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.entName = Utils.findRequiredViewAsType(source, R.id.ent_name, "field 'entName'", TextView.class);
    target.entIntro = Utils.findRequiredViewAsType(source, R.id.ent_intro, "field 'entIntro'", TextView.class);
    target.entScope = Utils.findRequiredViewAsType(source, R.id.ent_scope, "field 'entScope'", TextView.class);
    target.entLegalPerson = Utils.findRequiredViewAsType(source, R.id.ent_legal_person, "field 'entLegalPerson'", TextView.class);
    target.entPhone = Utils.findRequiredViewAsType(source, R.id.ent_phone, "field 'entPhone'", TextView.class);
    target.entAddress = Utils.findRequiredViewAsType(source, R.id.ent_address, "field 'entAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.entName = null;
    target.entIntro = null;
    target.entScope = null;
    target.entLegalPerson = null;
    target.entPhone = null;
    target.entAddress = null;

    // Dropping the target reference lets the activity be garbage collected and marks this binding
    // as released.
    this.target = null;
  }
}
