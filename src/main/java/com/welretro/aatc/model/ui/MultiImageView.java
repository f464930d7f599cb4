/*
 * Lays out a list of image URLs as rows of three equal square cells, loading each through
 * ImageUtils.loadpubImage and reporting taps with the image's index. setList copies the list and
 * rebuilds every child view through initView. The listener is read at click time, so it may be set
 * before or after setList. The last row is padded with invisible cells so its images keep the same
 * width as cells in full rows.
 */
package com.welretro.aatc.model.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welretro.aatc.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：每行 3 张正方形图片，点击回调图片下标
 */
public class MultiImageView extends LinearLayout {

    private static final int COLUMNS = 3;

    private List<String> imagesList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Gap between rows and between columns, in pixels, converted from 4dp in the constructor.
     */
    private int spacing;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<String> lists) {
        // Copying means later changes to the caller's list are not shown until setList is called
        // again; null is treated as an empty list.
        imagesList = lists == null ? new ArrayList<String>() : new ArrayList<>(lists);
        initView();
    }

    private void initView() {
        // Old rows are removed first so repeated setList calls replace the grid instead of
        // stacking a new one under it.
        removeAllViews();
        if (imagesList.isEmpty()) {
            return;
        }
        // Ceiling division: 5 images give (5 + 2) / 3 = 2 rows, i.e. 6 cells with the last one a
        // placeholder.
        int rows = (imagesList.size() + COLUMNS - 1) / COLUMNS;
        for (int row = 0; row < rows; row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (row > 0) {
                rowParams.topMargin = spacing;
            }
            addView(rowLayout, rowParams);
            for (int column = 0; column < COLUMNS; column++) {
                int position = row * COLUMNS + column;
                // Zero width with weight 1 shares the row's leftover width evenly after margins,
                // so all three cells get the same width.
                LayoutParams cellParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                if (column > 0) {
                    cellParams.leftMargin = spacing;
                }
                SquareImageView imageView = new SquareImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (position < imagesList.size()) {
                    // position is a new local in each iteration, so every listener reports its own
                    // cell's index.
                    imageView.setOnClickListener(v -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    });
                    ImageUtils.loadpubImage(getContext(), imageView, imagesList.get(position));
                } else {
                    // 占位，保证每格宽度一致
                    imageView.setVisibility(INVISIBLE);
                }
                rowLayout.addView(imageView, cellParams);
            }
        }
    }

    /** 高度等于宽度的 ImageView */
    private static class SquareImageView extends ImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measures with the width spec in both directions, then forces the height to the
            // measured width, so the cell is square at whatever width its weight gives it.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            int size = getMeasuredWidth();
            setMeasuredDimension(size, size);
        }
    }
}
