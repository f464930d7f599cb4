/*
 * Attaches twenty views of a HomeFragment layout to the fragment's fields and detaches them. The
 * constructor must receive the fragment's inflated root; each findRequiredViewAsType call looks up
 * an id and checks the type, failing when the view is absent or of another class. unbind sets
 * every one of those fields back to null and then drops the target, so the fragment must not touch
 * them afterwards and a second unbind throws instead of repeating.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Kept so unbind can reach the fields; null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are written directly, so HomeFragment must keep them non-private and of matching
    // types.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.main_page = Utils.findRequiredViewAsType(source, R.id.main_page, "field 'main_page'", WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.home_menu_recycleView = Utils.findRequiredViewAsType(source, R.id.home_menu_recycleView, "field 'home_menu_recycleView'", RecyclerView.class);
    target.home_base_recycle = Utils.findRequiredViewAsType(source, R.id.home_base_recycle, "field 'home_base_recycle'", RecyclerView.class);
    target.hone_exp_banner = Utils.findRequiredViewAsType(source, R.id.hone_exp_banner, "field 'hone_exp_banner'", Banner.class);
    target.home_exp_recycle = Utils.findRequiredViewAsType(source, R.id.home_exp_recycle, "field 'home_exp_recycle'", RecyclerView.class);
    target.home_hosttopic_recycle = Utils.findRequiredViewAsType(source, R.id.home_hosttopic_recycle, "field 'home_hosttopic_recycle'", RecyclerView.class);
    target.home_hostcontent_recycle = Utils.findRequiredViewAsType(source, R.id.home_hostcontent_recycle, "field 'home_hostcontent_recycle'", RecyclerView.class);
    target.entBaseMore = Utils.findRequiredViewAsType(source, R.id.entBaseMore, "field 'entBaseMore'", TextView.class);
    // The three "more" labels are TextViews; a layout change to another widget class fails here at
    // bind time.
    target.expMore = Utils.findRequiredViewAsType(source, R.id.expMore, "field 'expMore'", TextView.class);
    target.host_more = Utils.findRequiredViewAsType(source, R.id.host_more, "field 'host_more'", TextView.class);
    target.notice_first = Utils.findRequiredViewAsType(source, R.id.notice_first, "field 'notice_first'", TextView.class);
    // Field names and ids differ in case here: LinearLayout01 is bound from linearlayout01, so
    // renaming one side does not rename the other.
    target.LinearLayout01 = Utils.findRequiredViewAsType(source, R.id.linearlayout01, "field 'LinearLayout01'", LinearLayout.class);
    target.LinearLayout02 = Utils.findRequiredViewAsType(source, R.id.linearlayout02, "field 'LinearLayout02'", LinearLayout.class);
    target.LinearLayout03 = Utils.findRequiredViewAsType(source, R.id.linearlayout03, "field 'LinearLayout03'", LinearLayout.class);
    target.LinearLayout04 = Utils.findRequiredViewAsType(source, R.id.linearlayout04, "field 'LinearLayout04'", LinearLayout.class);
    // Bound as an ImageView despite the count-like name; the type check enforces that.
    target.my_cmsCount = Utils.findRequiredViewAsType(source, R.id.my_cmsCount, "field 'my_cmsCount'", ImageView.class);
    target.notificationsNumber = Utils.findRequiredViewAsType(source, R.id.notificationsNumber, "field 'notificationsNumber'", TextView.class);
    // The field is named search but the id is line_search.
    target.search = Utils.findRequiredViewAsType(source, R.id.line_search, "field 'search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice, which would otherwise silently null fields of a fragment that
    // may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeBanner = null;
    target.main_page = null;
    target.refreshLayout = null;
    target.home_menu_recycleView = null;
    target.home_base_recycle = null;
    target.hone_exp_banner = null;
    target.home_exp_recycle = null;
    target.home_hosttopic_recycle = null;
    target.home_hostcontent_recycle = null;
    target.entBaseMore = null;
    target.expMore = null;
    target.host_more = null;
    target.notice_first = null;
    target.LinearLayout01 = null;
    target.LinearLayout02 = null;
    target.LinearLayout03 = null;
    target.LinearLayout04 = null;
    target.my_cmsCount = null;
    target.notificationsNumber = null;
    target.search = null;

    // Dropping the target both releases the fragment and arms the guard above.
    this.target = null;
  }
}
