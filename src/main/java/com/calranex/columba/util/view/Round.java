/*
 * Draws a filled circle whose centre lies above the view's top edge, so only its lower cap shows.
 * The cap's height becomes the view's measured height. Both the radius and the centre's offset are
 * fractions of half the measured width.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.calranex.columba.R;

/**
 * <pre>
 * Module:圆弧
 */

public class Round extends View {
    private Paint mPaint = new Paint();


    private int color;
    //相对于此view宽的offsetY
    private float offsetY;
    //相对于此view宽的radius
    private float radius;

    private int screenWidth;
    private float centerX;

    public Round(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.Round);
            color = typedArray.getColor(R.styleable.Round_roundColor, Color.BLACK);
            // With both defaults at 0.7 the computed height is zero, so a visible arc needs a
            // radius attribute larger than offsetY.
            radius = typedArray.getFloat(R.styleable.Round_radius, 0.7f);
            offsetY = typedArray.getFloat(R.styleable.Round_offsetY, 0.7f);

        } finally {
            if (null != typedArray) {
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division, so a width of 1001 gives a centre of 500.
        centerX = screenWidth / 2;

        float m = offsetY * screenWidth / 2;
        float n = radius * screenWidth / 2;

        // With width 1000, radius 0.8 and offsetY 0.6, n is 400 and m is 300, so the height is
        // 100. That matches onDraw, where the centre y is -300 and the bottom of the circle lands
        // at 300 + 400 - 400... that is, at y 100.
        float p = n - m;
        setMeasuredDimension(screenWidth, (int) (p));//减去的是一个弓高的高度
    }

    //圆心x坐标为宽度一半，y坐标为-offsetY*screenWidth/2，半径为radius*screenWidth/2
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(color);
        float m = -offsetY * screenWidth / 2;
        float n = radius * screenWidth / 2;
        canvas.drawCircle(centerX, m, n, mPaint);
    }
}
