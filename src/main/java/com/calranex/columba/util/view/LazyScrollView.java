package com.calranex.columba.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The ScrollView that holds a lazy form or list; it fills its viewport so short content still
 * stretches to the bottom.
 */
public class LazyScrollView extends ScrollView {

    public LazyScrollView(Context context) {
        super(context);
        setFillViewport(true);
    }

    public LazyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
    }

    public LazyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
    }
}
