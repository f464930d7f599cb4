/*
 * Fills TechonlogActivity's annotated view fields from a layout and clears them again. The
 * constructor looks up each field's view in source by id and expected type. unbind sets every
 * field back to null and drops the target, so it may run once only; a second call throws
 * IllegalStateException.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

public class TechonlogActivity_ViewBinding<T extends TechonlogActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TechonlogActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and it names
    // the quoted field in its error.
    target.titleMenu = Utils.findRequiredViewAsType(source, R.id.titleMenu, "field 'titleMenu'", RecyclerView.class);
    target.techonrecycle = Utils.findRequiredViewAsType(source, R.id.techonrecycle, "field 'techonrecycle'", RecyclerView.class);
    target.contitleimage = Utils.findRequiredViewAsType(source, R.id.contitleimage, "field 'contitleimage'", ImageView.class);
    target.contitle = Utils.findRequiredViewAsType(source, R.id.contitle, "field 'contitle'", TextView.class);
    target.trandate = Utils.findRequiredViewAsType(source, R.id.trandate, "field 'trandate'", TextView.class);
    target.techbanner = Utils.findRequiredViewAsType(source, R.id.techbanner, "field 'techbanner'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_artic_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleMenu = null;
    target.techonrecycle = null;
    target.contitleimage = null;
    target.contitle = null;
    target.trandate = null;
    target.techbanner = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
