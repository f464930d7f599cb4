/*
 * Sets the four view fields of PlantingNewsDetailActivity from the views with matching ids in
 * source, and clears them in unbind. Calling unbind a second time throws IllegalStateException,
 * because target is already null.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class PlantingNewsDetailActivity_ViewBinding<T extends PlantingNewsDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlantingNewsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, so the
    // layout must contain all four views.
    target.contitleimage = Utils.findRequiredViewAsType(source, R.id.contitleimage, "field 'contitleimage'", ImageView.class);
    target.contitle = Utils.findRequiredViewAsType(source, R.id.contitle, "field 'contitle'", TextView.class);
    target.contag = Utils.findRequiredViewAsType(source, R.id.contag, "field 'contag'", TextView.class);
    target.plant_concontent = Utils.findRequiredViewAsType(source, R.id.plant_concontent, "field 'plant_concontent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contitleimage = null;
    target.contitle = null;
    target.contag = null;
    target.plant_concontent = null;

    // Releases the activity and makes any later unbind hit the null check above.
    this.target = null;
  }
}
