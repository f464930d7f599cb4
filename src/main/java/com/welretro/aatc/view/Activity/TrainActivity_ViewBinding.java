/*
 * Connects the activity's tab strip and pager fields to views found by ID under the given root
 * view, and clears those fields again on unbind.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class TrainActivity_ViewBinding<T extends TrainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type raises an error that names
    // the field.
    target.train_tablayout = Utils.findRequiredViewAsType(source, R.id.train_tablayout, "field 'train_tablayout'", TabLayout.class);
    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.train_tablayout = null;
    target.tabViewpager = null;

    this.target = null;
  }
}
