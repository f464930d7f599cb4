/*
 * Binds the tab layout and the view pager onto the activity's fields; unbind nulls them and throws
 * if it is called a second time.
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

public class WorkNoticeListActivity_ViewBinding<T extends WorkNoticeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorkNoticeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or belongs to a view of a different type.
    target.notice_tablayout = Utils.findRequiredViewAsType(source, R.id.notice_tablayout, "field 'notice_tablayout'", TabLayout.class);
    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notice_tablayout = null;
    target.tabViewpager = null;

    this.target = null;
  }
}
