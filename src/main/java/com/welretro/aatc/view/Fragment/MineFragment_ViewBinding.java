/*
 * Wires MineFragment's views: the constructor finds each required view in the inflated layout and
 * assigns it to the fragment's field. It also attaches debounced click listeners to the avatar and
 * the order row, and both forward to target.onClick. unbind nulls those fields, removes the two
 * listeners and drops the target, so it can run only once.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Views kept only so unbind can remove the click listeners set on them.
   */
  private View view2131755420;

  private View view2131755789;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.icon_user, "field 'iconUser' and method 'onClick'");
    target.iconUser = Utils.castView(view, R.id.icon_user, "field 'iconUser'", ImageView.class);
    view2131755420 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_order, "field 'rlMyOrder' and method 'onClick'");
    target.rlMyOrder = Utils.castView(view, R.id.rl_my_order, "field 'rlMyOrder'", RelativeLayout.class);
    view2131755789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_my_work = Utils.findRequiredViewAsType(source, R.id.rl_my_work, "field 'rl_my_work'", RelativeLayout.class);
    target.my_content_recyclerview = Utils.findRequiredViewAsType(source, R.id.my_content_recyclerview, "field 'my_content_recyclerview'", RecyclerView.class);
    target.mine_work_recyclerview = Utils.findRequiredViewAsType(source, R.id.mine_work_recyclerview, "field 'mine_work_recyclerview'", RecyclerView.class);
    target.my_entbase_recyclerview = Utils.findRequiredViewAsType(source, R.id.my_entbase_recyclerview, "field 'my_entbase_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconUser = null;
    target.tvUsername = null;
    target.tvUserid = null;
    target.rlMyOrder = null;
    target.rl_my_work = null;
    target.my_content_recyclerview = null;
    target.mine_work_recyclerview = null;
    target.my_entbase_recyclerview = null;

    // Listeners are removed so these views no longer hold a reference to the fragment through the
    // anonymous classes.
    view2131755420.setOnClickListener(null);
    view2131755420 = null;
    view2131755789.setOnClickListener(null);
    view2131755789 = null;

    this.target = null;
  }
}
