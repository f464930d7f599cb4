package com.calranex.columba.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView for use inside a ScrollView: it is as tall as all its rows and does not scroll by
 * itself.
 */
public class GridViewInScV extends GridView {

    public GridViewInScV(Context context) {
        super(context);
    }

    public GridViewInScV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewInScV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
