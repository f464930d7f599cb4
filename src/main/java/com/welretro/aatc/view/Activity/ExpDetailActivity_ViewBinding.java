/*
 * Binds the activity's nine annotated view fields by resource id and clears them again on unbind.
 * The constructor looks each view up in the source view and assigns it to the matching field of
 * the target activity. unbind sets those fields to null and drops the target, so a second call
 * throws.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class ExpDetailActivity_ViewBinding<T extends ExpDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.custname = Utils.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
    target.exptypename = Utils.findRequiredViewAsType(source, R.id.exptypename, "field 'exptypename'", TextView.class);
    target.exptitlename = Utils.findRequiredViewAsType(source, R.id.exptitlename, "field 'exptitlename'", TextView.class);
    target.content_count = Utils.findRequiredViewAsType(source, R.id.content_count, "field 'content_count'", TextView.class);
    target.con_not_attention = Utils.findRequiredViewAsType(source, R.id.con_not_attention, "field 'con_not_attention'", TextView.class);
    target.con_attention = Utils.findRequiredViewAsType(source, R.id.con_attention, "field 'con_attention'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon_user = null;
    target.custname = null;
    target.exptypename = null;
    target.exptitlename = null;
    target.content_count = null;
    target.con_not_attention = null;
    target.con_attention = null;
    target.tablayout = null;
    target.tabViewpager = null;

    this.target = null;
  }
}
