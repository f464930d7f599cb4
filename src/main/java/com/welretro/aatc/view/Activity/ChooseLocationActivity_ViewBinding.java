/*
 * Looks up the location RecyclerView by id in the source view and assigns it to the target's
 * locationList field; unbind nulls that field and the target.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * Binds the views of ChooseLocationActivity onto its fields; unbind clears them.
 */
public class ChooseLocationActivity_ViewBinding<T extends ChooseLocationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseLocationActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Throws at bind time, naming locationList, if the id is missing or the view is not a
    // RecyclerView.
    target.locationList = Utils.findRequiredViewAsType(source, R.id.location_list, "field 'locationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.locationList = null;

    this.target = null;
  }
}
