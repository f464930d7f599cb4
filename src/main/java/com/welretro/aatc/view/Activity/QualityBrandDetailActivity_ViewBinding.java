/*
 * Connects QualityBrandDetailActivity's annotated view fields to the inflated layout. The
 * constructor looks up each of the eight ids in source and assigns the view to the matching field
 * on target. unbind sets those fields back to null and drops target. findRequiredViewAsType throws
 * when an id is absent or has another view type, so the layout must contain all eight.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class QualityBrandDetailActivity_ViewBinding<T extends QualityBrandDetailActivity> implements Unbinder {
  /**
   * Kept until unbind; its being null marks bindings as already cleared.
   */
  protected T target;

  @UiThread
  public QualityBrandDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is what appears in the exception message when this lookup
    // fails.
    target.entBrandName = Utils.findRequiredViewAsType(source, R.id.entBrandName, "field 'entBrandName'", TextView.class);
    target.concontent = Utils.findRequiredViewAsType(source, R.id.concontent, "field 'concontent'", WebView.class);
    target.linkman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", TextView.class);
    target.linktele = Utils.findRequiredViewAsType(source, R.id.linktele, "field 'linktele'", TextView.class);
    target.linkmobile = Utils.findRequiredViewAsType(source, R.id.linkmobile, "field 'linkmobile'", TextView.class);
    target.brandname = Utils.findRequiredViewAsType(source, R.id.brandname, "field 'brandname'", TextView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.prodect_recycle = Utils.findRequiredViewAsType(source, R.id.prodect_recycle, "field 'prodect_recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.entBrandName = null;
    target.concontent = null;
    target.linkman = null;
    target.linktele = null;
    target.linkmobile = null;
    target.brandname = null;
    target.imageView8 = null;
    target.prodect_recycle = null;

    // Clearing the reference lets the activity be collected and arms the guard above.
    this.target = null;
  }
}
