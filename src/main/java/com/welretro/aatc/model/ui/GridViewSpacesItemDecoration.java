/*
 * Gives each grid cell half the space on its left and right, so two neighbouring cells show one
 * full space between them, a full space below every cell, and a full space above the first row
 * only.
 */
package com.welretro.aatc.model.ui;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间距：每格四周留 space/2，相邻两格之间合起来是 space
 */
public class GridViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridViewSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving: a space of 9 gives 4 per side, so neighbouring cells end up 8 apart,
        // not 9.
        int half = space / 2;
        outRect.left = half;
        outRect.right = half;
        outRect.bottom = space;
        // NO_POSITION (-1) comes back for a view not bound to the adapter, and the top check below
        // then gives it no top space.
        int position = parent.getChildAdapterPosition(view);
        // Any layout manager other than GridLayoutManager counts as one column, so only item 0
        // gets the top space.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // 第一行的上边也留出间距
        outRect.top = position >= 0 && position < spanCount ? space : 0;
    }
}
