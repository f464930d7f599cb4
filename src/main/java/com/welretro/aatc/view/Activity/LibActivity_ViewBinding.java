/*
 * Looks up LibActivity's tab layout, pager and search icon under a source view, then clears them
 * on unbind. The search field is bound to the shared line_right toolbar id instead of a
 * lib-specific one. Every lookup is required, and unbinding a second time throws.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class LibActivity_ViewBinding<T extends LibActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LibActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.libTabLayout = Utils.findRequiredViewAsType(source, R.id.lib_tablayout, "field 'libTabLayout'", TabLayout.class);
    target.libTabViewpager = Utils.findRequiredViewAsType(source, R.id.lib_tab_viewpager, "field 'libTabViewpager'", ViewPager.class);
    // The field name search differs from the view id line_right, so the error message quotes the
    // field to make a failed lookup traceable.
    target.search = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'search'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding: target is set to null below once the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.libTabLayout = null;
    target.libTabViewpager = null;
    target.search = null;

    this.target = null;
  }
}
