/*
 * Keeps a badge string that the setters normalise and onDraw paints over the image as a red circle
 * in the top-right corner. The int setter turns counts into text and the String setter stores null
 * for empty text or "0", which onDraw reads as no badge. Each change calls invalidate so the badge
 * redraws.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * An ImageView with a red corner badge holding a number or a short text. No badge is drawn for 0
 * or empty text; numbers above 99 show as "99+".
 */
public class NumImageView extends AppCompatImageView {

    private String badge;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public NumImageView(Context context) {
        super(context);
        init();
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the badge text follow the user's font size setting.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNum(int num) {
        // Example: 150 gives "99+", 0 or -3 gives null.
        setNum(num <= 0 ? null : num > 99 ? "99+" : String.valueOf(num));
    }

    public void setNum(String text) {
        badge = TextUtils.isEmpty(text) || "0".equals(text) ? null : text;
        invalidate();
    }

    public String getNum() {
        return badge;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badge == null) {
            return;
        }
        textPaint.getTextBounds(badge, 0, badge.length(), textBounds);
        float density = getResources().getDisplayMetrics().density;
        // Half the larger text side plus 4 dp: text 20 by 12 px at density 2 gives 10 + 8 = 18 px.
        float radius = Math.max(textBounds.height(), textBounds.width()) / 2f + 4 * density;
        // Centring the circle one radius in from the right and top makes it touch both edges.
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // drawText places the baseline at y, so adding half the text height puts the text roughly
        // at the circle's centre.
        canvas.drawText(badge, cx, cy + textBounds.height() / 2f, textPaint);
    }
}
