/*
 * Binds AgritechActivity's three view fields by id from the source view; findRequiredViewAsType
 * fails with the quoted field description if a view is missing or has the wrong type. unbind
 * clears those fields and the stored target.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

public class AgritechActivity_ViewBinding<T extends AgritechActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AgritechActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.exp_recycler = Utils.findRequiredViewAsType(source, R.id.exp_recycler, "field 'exp_recycler'", RecyclerView.class);
        target.expMenu = Utils.findRequiredViewAsType(source, R.id.expMenu, "field 'expMenu'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_artic_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so calling unbind a second time reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.exp_recycler = null;
        target.expMenu = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
