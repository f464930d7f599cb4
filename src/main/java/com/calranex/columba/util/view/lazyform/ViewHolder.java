/*
 * RecyclerView holder for form rows with public slots for a photo picker, a nested LazyForm, a
 * frame and a tab layout, which callers fill after construction. The two-argument constructor also
 * keeps a data binding, returned by getChildBinding; with the one-argument constructor it stays
 * null.
 */
package com.calranex.columba.util.view.lazyform;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.calranex.columba.util.view.LazyPhotoPicker;

public class ViewHolder extends RecyclerView.ViewHolder {
    public LazyPhotoPicker lazyPhotoPicker;
    public LazyForm childForm;
    public FrameLayout frameLayout;
    public TabLayout tabLayout;
    private ViewDataBinding childBinding;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.childBinding = binding;
    }

    public ViewDataBinding getChildBinding() {
        return childBinding;
    }
}
