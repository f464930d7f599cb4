/*
 * Assigns the ViewPager and the tab layout of a TechFragment's view to its fields by resource id,
 * throwing if either id is missing or has another type. unbind nulls both fields and drops the
 * target, so a second call throws.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.welretro.resources.R;

public class TechFragment_ViewBinding<T extends TechFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TechFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'tabViewpager'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a repeated call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabViewpager = null;
    target.commonTabLayout = null;

    this.target = null;
  }
}
