/*
 * Looks up three views under the given root view and writes them straight into the activity's
 * fields, and unbind later nulls the same fields. The layout holding navigation, title and snippet
 * must already be inflated under source. A second unbind throws.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * Binds the views of EnterLocationActivity onto its fields; unbind clears them.
 */
public class EnterLocationActivity_ViewBinding<T extends EnterLocationActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  protected T target;

  @UiThread
  public EnterLocationActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another type.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.snippet = Utils.findRequiredViewAsType(source, R.id.snippet, "field 'snippet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigation = null;
    target.title = null;
    target.snippet = null;

    this.target = null;
  }
}
