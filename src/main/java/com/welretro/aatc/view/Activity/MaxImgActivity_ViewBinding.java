/*
 * Butter Knife binder that finds max_img and imgcount in the source view and assigns them to the
 * target activity's fields. unbind clears both fields and the stored target.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class MaxImgActivity_ViewBinding<T extends MaxImgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MaxImgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes the required lookup throw, naming the field
    // in the message.
    target.max_img = Utils.findRequiredViewAsType(source, R.id.max_img, "field 'max_img'", ImageView.class);
    target.imgcount = Utils.findRequiredViewAsType(source, R.id.imgcount, "field 'imgcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.max_img = null;
    target.imgcount = null;

    this.target = null;
  }
}
