/*
 * Fills three activity fields from the given root view: two text views and a list view. unbind
 * nulls all three and then the activity reference. The fields are written directly, so they must
 * stay visible within this package.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * Binds the views of SettingActivity onto its fields; unbind clears them.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;
    // appLogout and sett_start_ser are bound only as TextView, so they can be read or given
    // listeners as plain text views.
    target.appLogout = Utils.findRequiredViewAsType(source, R.id.app_logout, "field 'appLogout'", TextView.class);
    // The list is found through the id recycleView_setting.
    target.recycleViewSetting = Utils.findRequiredViewAsType(source, R.id.recycleView_setting, "field 'recycleViewSetting'", RecyclerView.class);
    target.sett_start_ser = Utils.findRequiredViewAsType(source, R.id.sett_start_ser, "field 'sett_start_ser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appLogout = null;
    target.recycleViewSetting = null;
    target.sett_start_ser = null;

    // A later unbind finds null here and throws IllegalStateException.
    this.target = null;
  }
}
