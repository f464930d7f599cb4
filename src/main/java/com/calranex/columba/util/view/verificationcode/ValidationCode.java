package com.calranex.columba.util.view.verificationcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.security.SecureRandom;

/**
 * A picture captcha: four random letters and digits drawn with noise lines and dots. Tapping it
 * draws a new code.
 */
public class ValidationCode extends View {

    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private static final int CODE_LENGTH = 4;

    private final SecureRandom random = new SecureRandom();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;
    private int[] colors;
    private float[] rotations;
    private float[] lines;

    public ValidationCode(Context context) {
        super(context);
        init();
    }

    public ValidationCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ValidationCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        refreshCode();
        setOnClickListener(v -> refreshCode());
    }

    /** Draws a new code. */
    public void refreshCode() {
        StringBuilder sb = new StringBuilder();
        colors = new int[CODE_LENGTH];
        rotations = new float[CODE_LENGTH];
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
            colors[i] = Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
            rotations[i] = random.nextInt(41) - 20;
        }
        code = sb.toString();
        lines = new float[4 * 4];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = random.nextFloat();
        }
        invalidate();
    }

    public String getCode() {
        return code;
    }

    /** Whether the text is the code, ignoring case. */
    public boolean isEqualsIgnoreCase(String text) {
        return text != null && code.equalsIgnoreCase(text.trim());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (100 * density), widthMeasureSpec);
        int h = resolveSize((int) (40 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(0xFFEFEFEF);
        paint.setStrokeWidth(2);
        for (int i = 0; i + 3 < lines.length; i += 4) {
            paint.setColor(colors[(i / 4) % CODE_LENGTH]);
            canvas.drawLine(lines[i] * w, lines[i + 1] * h, lines[i + 2] * w, lines[i + 3] * h, paint);
        }
        paint.setTextSize(h * 0.6f);
        paint.setFakeBoldText(true);
        float step = w / (float) (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(colors[i]);
            float x = step * (i + 0.6f);
            float y = h * 0.72f;
            canvas.save();
            canvas.rotate(rotations[i], x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
    }
}
