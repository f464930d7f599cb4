/*
 * Connects an EntAuthDetailActivity's view fields to views in its inflated layout, and later
 * releases them. The constructor looks up seven ids under the given source view and casts each one
 * to its field's type. Utils.findRequiredViewAsType throws if an id is absent or its view has
 * another type, so the layout must hold every one of them. unbind() nulls the same fields and then
 * the stored target, which is what makes a second call fail.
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

public class EntAuthDetailActivity_ViewBinding<T extends EntAuthDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EntAuthDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field names differ from ids here: for example, entName comes from textView20 and
    // entAuthDescribe comes from textView19.
    target.entName = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'entName'", TextView.class);
    target.entAuthLevel = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'entAuthLevel'", TextView.class);
    target.entAuthDate = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'entAuthDate'", TextView.class);
    target.entAuthDescribe = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'entAuthDescribe'", TextView.class);
    target.entAuthName = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'entAuthName'", TextView.class);
    target.entAuthImage1 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'entAuthImage1'", ImageView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.entName = null;
    target.entAuthLevel = null;
    target.entAuthDate = null;
    target.entAuthDescribe = null;
    target.entAuthName = null;
    target.entAuthImage1 = null;
    target.textView26 = null;

    this.target = null;
  }
}
