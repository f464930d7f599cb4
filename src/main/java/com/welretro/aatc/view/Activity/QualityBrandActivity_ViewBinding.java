/*
 * Binds a single list view from the given root view into the activity and clears it on unbind. The
 * id is spelled QualityBrandRecyclerView01 with a capital Q, while the field starts lowercase.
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
 * Binds the views of QualityBrandActivity onto its fields; unbind clears them.
 */
public class QualityBrandActivity_ViewBinding<T extends QualityBrandActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QualityBrandActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.qualityBrandRecyclerView01 = Utils.findRequiredViewAsType(source, R.id.QualityBrandRecyclerView01, "field 'qualityBrandRecyclerView01'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qualityBrandRecyclerView01 = null;

    // Clearing this makes a second unbind throw instead of doing nothing.
    this.target = null;
  }
}
