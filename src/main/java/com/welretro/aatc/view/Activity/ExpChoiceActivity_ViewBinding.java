/*
 * Butter Knife binding for ExpChoiceActivity: the constructor looks up the three annotated views
 * in source and assigns them to the activity's fields, and unbind sets those fields to null;
 * unbind is meant to be called once.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class ExpChoiceActivity_ViewBinding<T extends ExpChoiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpChoiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", ImageView.class);
    target.line_left = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'line_left'", LinearLayout.class);
    target.pestIntelligenceRecyclerView = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_recycler, "field 'pestIntelligenceRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line_right = null;
    target.line_left = null;
    target.pestIntelligenceRecyclerView = null;

    this.target = null;
  }
}
