/*
 * Adds a fixed gap after each item of a RecyclerView except the last: on the right when the layout
 * manager is a horizontal LinearLayoutManager, below otherwise.
 */
package com.welretro.aatc.model.ui;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表的间距：每项之后留 space（横向列表留在右边，纵向列表留在下边）
 */
public class RecycleViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecycleViewSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With five items, position 4 is last and gets no gap, so no space trails the list.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        // Any other layout manager, or none, takes the vertical branch, so the gap goes below.
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL;
        if (horizontal) {
            outRect.right = last ? 0 : space;
        } else {
            outRect.bottom = last ? 0 : space;
        }
    }
}
