/*
 * Looks up a refresh layout and a list view under the given root view and assigns them to the
 * activity. unbind nulls the two fields in the same order and then drops the activity, so only the
 * first unbind succeeds.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

/**
 * Binds the views of PestIntelligenceActivity onto its fields; unbind clears them.
 */
public class PestIntelligenceActivity_ViewBinding<T extends PestIntelligenceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PestIntelligenceActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field name does not match the id: pestIntelligenceRecyclerView is filled from
    // pest_intelligence_recycler.
    target.pestIntelligenceRecyclerView = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_recycler, "field 'pestIntelligenceRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the check and the clearing act on one captured value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.pestIntelligenceRecyclerView = null;

    this.target = null;
  }
}
