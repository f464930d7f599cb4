/*
 * Binding helper in ButterKnife's form for the share screen: the constructor looks up both share
 * buttons in the source view and assigns them to the activity's fields, and unbind clears them.
 */
package com.welretro.aatc.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class WXEntryActivity_ViewBinding<T extends WXEntryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WXEntryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout, so both buttons must
    // exist.
    target.wxscenesession = Utils.findRequiredViewAsType(source, R.id.wxscenesession, "field 'wxscenesession'", LinearLayout.class);
    target.wxscenetimeline = Utils.findRequiredViewAsType(source, R.id.wxscenetimeline, "field 'wxscenetimeline'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wxscenesession = null;
    target.wxscenetimeline = null;

    this.target = null;
  }
}
