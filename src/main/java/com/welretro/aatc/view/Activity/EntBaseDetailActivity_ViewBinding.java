/*
 * Binds ten view fields of an EntBaseDetailActivity to views found under the given root, and
 * releases them in unbind(). The fields run from a background layout and text views to two
 * RecyclerViews and a SmartRefreshLayout. Each lookup throws if its id is absent or its view is
 * not of the expected class, so construction either fills every field or stops at the first
 * failure. unbind() must run at most once per binding: it clears the fields and then the target
 * reference.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

public class EntBaseDetailActivity_ViewBinding<T extends EntBaseDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EntBaseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ent_det_bg = Utils.findRequiredViewAsType(source, R.id.ent_det_bg, "field 'ent_det_bg'", RelativeLayout.class);
    target.entname = Utils.findRequiredViewAsType(source, R.id.entname, "field 'entname'", TextView.class);
    target.enttypename = Utils.findRequiredViewAsType(source, R.id.enttypename, "field 'enttypename'", TextView.class);
    target.entscalename = Utils.findRequiredViewAsType(source, R.id.entscalename, "field 'entscalename'", TextView.class);
    target.base_address = Utils.findRequiredViewAsType(source, R.id.base_address, "field 'base_address'", TextView.class);
    // The field entIntro is bound to id expand_text_view, and that view must be an
    // ExpandableTextView from the external library, not a plain TextView.
    target.entIntro = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'entIntro'", ExpandableTextView.class);
    target.ent_base_column = Utils.findRequiredViewAsType(source, R.id.ent_base_column, "field 'ent_base_column'", LinearLayout.class);
    target.entbasetitleMenu = Utils.findRequiredViewAsType(source, R.id.entbasetitleMenu, "field 'entbasetitleMenu'", RecyclerView.class);
    target.entbaserecycleView = Utils.findRequiredViewAsType(source, R.id.entbaserecycleView, "field 'entbaserecycleView'", RecyclerView.class);
    target.ent_base_refreshLayout = Utils.findRequiredViewAsType(source, R.id.ent_base_refreshLayout, "field 'ent_base_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran; throwing here makes a repeated unbind visible
    // instead of letting it silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ent_det_bg = null;
    target.entname = null;
    target.enttypename = null;
    target.entscalename = null;
    target.base_address = null;
    target.entIntro = null;
    target.ent_base_column = null;
    target.entbasetitleMenu = null;
    target.entbaserecycleView = null;
    target.ent_base_refreshLayout = null;

    this.target = null;
  }
}
