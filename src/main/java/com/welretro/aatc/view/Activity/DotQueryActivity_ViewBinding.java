/*
 * Connects DotQueryActivity's view fields to the views in an inflated layout. The constructor
 * looks up fourteen views in source by resource id and assigns each, cast to the expected type, to
 * the matching field of target. unbind sets the same fields back to null and drops the reference
 * to target, so bindings can be cleared only once.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * T lets the binding serve DotQueryActivity or any subclass of it.
 */
public class DotQueryActivity_ViewBinding<T extends DotQueryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DotQueryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ent_base, "field 'linearLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.snippet = Utils.findRequiredViewAsType(source, R.id.snippet, "field 'snippet'", TextView.class);
    target.vanish = Utils.findRequiredViewAsType(source, R.id.vanish, "field 'vanish'", ImageView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", ImageView.class);
    target.allEntbase = Utils.findRequiredViewAsType(source, R.id.all_entbase, "field 'allEntbase'", TextView.class);
    target.plantingBaseClick = Utils.findRequiredViewAsType(source, R.id.planting_base_click, "field 'plantingBaseClick'", LinearLayout.class);
    target.agriculturalSalesClick = Utils.findRequiredViewAsType(source, R.id.agricultural_sales_click, "field 'agriculturalSalesClick'", LinearLayout.class);
    target.agriculturalManagementClick = Utils.findRequiredViewAsType(source, R.id.agricultural_management_click, "field 'agriculturalManagementClick'", LinearLayout.class);
    target.plantingBaseColor = Utils.findRequiredViewAsType(source, R.id.planting_base_color, "field 'plantingBaseColor'", TextView.class);
    target.agriculturalSalesColor = Utils.findRequiredViewAsType(source, R.id.agricultural_sales_color, "field 'agriculturalSalesColor'", TextView.class);
    target.agriculturalManagementColor = Utils.findRequiredViewAsType(source, R.id.agricultural_management_color, "field 'agriculturalManagementColor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayout = null;
    target.title = null;
    target.phone = null;
    target.name = null;
    target.snippet = null;
    target.vanish = null;
    target.navigation = null;
    target.allEntbase = null;
    target.plantingBaseClick = null;
    target.agriculturalSalesClick = null;
    target.agriculturalManagementClick = null;
    target.plantingBaseColor = null;
    target.agriculturalSalesColor = null;
    target.agriculturalManagementColor = null;

    // Clearing the stored reference is what makes the null check above detect a repeated unbind.
    this.target = null;
  }
}
