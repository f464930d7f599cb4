/*
 * Connects the activity's twelve image fields to views in an inflated hierarchy and later
 * disconnects them. The constructor keeps the target, then looks up each field's id under source
 * and casts the view to ImageView, so it needs a hierarchy that already holds those ids. unbind
 * reverses this by nulling every field and then the target, so a binding can be unbound only once.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class QualityBrandClassificationActivity_ViewBinding<T extends QualityBrandClassificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QualityBrandClassificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. The
    // quoted field name is used in that error message to show which binding failed.
    target.riceView = Utils.findRequiredViewAsType(source, R.id.classification_view_1, "field 'riceView'", ImageView.class);
    target.vegetableView = Utils.findRequiredViewAsType(source, R.id.classification_view_2, "field 'vegetableView'", ImageView.class);
    target.cornView = Utils.findRequiredViewAsType(source, R.id.classification_view_3, "field 'cornView'", ImageView.class);
    target.edibleFungiView = Utils.findRequiredViewAsType(source, R.id.classification_view_4, "field 'edibleFungiView'", ImageView.class);
    target.waterMelonView = Utils.findRequiredViewAsType(source, R.id.classification_view_5, "field 'waterMelonView'", ImageView.class);
    target.muskmelonView = Utils.findRequiredViewAsType(source, R.id.classification_view_6, "field 'muskmelonView'", ImageView.class);
    target.grapeView = Utils.findRequiredViewAsType(source, R.id.classification_view_7, "field 'grapeView'", ImageView.class);
    target.peachView = Utils.findRequiredViewAsType(source, R.id.classification_view_8, "field 'peachView'", ImageView.class);
    target.pearView = Utils.findRequiredViewAsType(source, R.id.classification_view_9, "field 'pearView'", ImageView.class);
    target.citrusView = Utils.findRequiredViewAsType(source, R.id.classification_view_10, "field 'citrusView'", ImageView.class);
    target.strawberryView = Utils.findRequiredViewAsType(source, R.id.classification_view_11, "field 'strawberryView'", ImageView.class);
    target.seeFoodView = Utils.findRequiredViewAsType(source, R.id.classification_view_12, "field 'seeFoodView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end, so a second call reaches this line and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view removes the activity's references into the view hierarchy once unbinding
    // is done.
    target.riceView = null;
    target.vegetableView = null;
    target.cornView = null;
    target.edibleFungiView = null;
    target.waterMelonView = null;
    target.muskmelonView = null;
    target.grapeView = null;
    target.peachView = null;
    target.pearView = null;
    target.citrusView = null;
    target.strawberryView = null;
    target.seeFoodView = null;

    this.target = null;
  }
}
