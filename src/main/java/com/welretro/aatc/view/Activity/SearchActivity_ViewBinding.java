/*
 * Connects the views of a SearchActivity layout to the activity's fields and later releases them.
 * The constructor looks up each view under the given root and stores it in the matching target
 * field. unbind clears those same fields and then drops the target, so it can succeed only once
 * per binding.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;
import com.xsy.lib.ShowButtonLayout;

/**
 * Generic over T so the same binding can fill the fields of any subclass of SearchActivity.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has a different type, so the layout must hold all nine views.
    target.search = Utils.findRequiredViewAsType(source, R.id.line_search, "field 'search'", SearchView.class);
    target.searchKeyword = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'searchKeyword'", ShowButtonLayout.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", ShowButtonLayout.class);
    target.libTabLayout = Utils.findRequiredViewAsType(source, R.id.lib_tablayout, "field 'libTabLayout'", TabLayout.class);
    target.libTabViewpager = Utils.findRequiredViewAsType(source, R.id.lib_tab_viewpager, "field 'libTabViewpager'", ViewPager.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", LinearLayout.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", LinearLayout.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.search = null;
    target.searchKeyword = null;
    target.searchHistory = null;
    target.libTabLayout = null;
    target.libTabViewpager = null;
    target.textView13 = null;
    target.textView14 = null;
    target.clear = null;
    target.back = null;

    // Dropping the reference releases the activity and makes the null check above catch any later
    // call.
    this.target = null;
  }
}
