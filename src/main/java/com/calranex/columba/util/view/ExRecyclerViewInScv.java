package com.calranex.columba.util.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * An ExRecyclerView that can sit inside a ScrollView: given unbounded height there, it measures
 * tall enough for all its items, and the scroll view does the scrolling.
 */
public class ExRecyclerViewInScv extends ExRecyclerView {

    public ExRecyclerViewInScv(Context context) {
        super(context);
    }

    public ExRecyclerViewInScv(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExRecyclerViewInScv(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
