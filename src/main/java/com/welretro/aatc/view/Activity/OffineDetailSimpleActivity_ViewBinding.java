/*
 * Fills the eight view fields of OffineDetailSimpleActivity from a source view by resource id, and
 * clears them again in unbind.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class OffineDetailSimpleActivity_ViewBinding<T extends OffineDetailSimpleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OffineDetailSimpleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", ImageView.class);
    target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
    target.conductdept = Utils.findRequiredViewAsType(source, R.id.conductdept, "field 'conductdept'", TextView.class);
    target.eventbegin = Utils.findRequiredViewAsType(source, R.id.eventbegin, "field 'eventbegin'", TextView.class);
    target.eventend = Utils.findRequiredViewAsType(source, R.id.eventend, "field 'eventend'", TextView.class);
    target.eventimage = Utils.findRequiredViewAsType(source, R.id.eventimage, "field 'eventimage'", ImageView.class);
    target.eventcontent = Utils.findRequiredViewAsType(source, R.id.eventcontent, "field 'eventcontent'", WebView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line_right = null;
    target.eventname = null;
    target.conductdept = null;
    target.eventbegin = null;
    target.eventend = null;
    target.eventimage = null;
    target.eventcontent = null;
    target.btn_save = null;

    this.target = null;
  }
}
