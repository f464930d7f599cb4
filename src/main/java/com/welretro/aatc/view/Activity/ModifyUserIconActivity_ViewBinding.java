/*
 * Connects ModifyUserIconActivity's four toolbar and layout fields to the views with matching ids
 * under a given root view, and clears them on unbind. Each lookup fails with an exception if the
 * id is missing or the view is not of the declared class.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class ModifyUserIconActivity_ViewBinding<T extends ModifyUserIconActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyUserIconActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLeft'", LinearLayout.class);
    target.lineTitle = Utils.findRequiredViewAsType(source, R.id.line_title, "field 'lineTitle'", TextView.class);
    target.lineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'lineRight'", ImageView.class);
    target.modifyIcon = Utils.findRequiredViewAsType(source, R.id.modify_icon, "field 'modifyIcon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineLeft = null;
    target.lineTitle = null;
    target.lineRight = null;
    target.modifyIcon = null;

    this.target = null;
  }
}
