/*
 * Finds workrecycleView in the given view and assigns it to the SearchFragment field of that name,
 * holding the fragment until unbind.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * Binds the views of SearchFragment onto its fields; unbind clears them.
 */
public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.workrecycleView = Utils.findRequiredViewAsType(source, R.id.workrecycleView, "field 'workrecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; target is null afterwards, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workrecycleView = null;

    this.target = null;
  }
}
