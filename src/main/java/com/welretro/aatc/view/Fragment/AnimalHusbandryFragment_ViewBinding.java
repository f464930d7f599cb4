/*
 * Binds a list view, a refresh layout and a support SearchView from the fragment's root view onto
 * the fragment, and clears them on unbind. The three ids plant_recycler, refreshLayout and search
 * must all be present in the inflated layout.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

/**
 * Binds the views of AnimalHusbandryFragment onto its fields; unbind clears them.
 */
public class AnimalHusbandryFragment_ViewBinding<T extends AnimalHusbandryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AnimalHusbandryFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.plantRecycler = Utils.findRequiredViewAsType(source, R.id.plant_recycler, "field 'plantRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view must be the support-library SearchView, not the platform one, or the type check
    // throws.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when unbind runs a second time, because the reference was nulled on the first run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plantRecycler = null;
    target.refreshLayout = null;
    target.searchView = null;

    // Dropping the fragment reference leaves the binding spent.
    this.target = null;
  }
}
