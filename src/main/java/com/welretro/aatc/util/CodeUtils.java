/*
 * Draws a four-character captcha on a 200×70 bitmap, with randomly coloured, skewed and sometimes
 * bold letters plus three random lines. It keeps the drawn text in a field of the shared instance.
 * Callers call createBitmap first and then getCode to learn what to compare against, and each
 * createBitmap call replaces the stored code. Before any bitmap has been drawn, getCode returns an
 * empty string.
 */
package com.welretro.aatc.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 本地图片验证码：createBitmap 画出一个随机码，getCode 返回刚画出的码供调用方比对
 */
public class CodeUtils {

    private static final char[] CHARS = {
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't',
            'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S',
            'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    private static final int CODE_LENGTH = 4;
    private static final int LINE_NUMBER = 3;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int FONT_SIZE = 50;
    private static final int BASE_PADDING_LEFT = 15;
    private static final int RANGE_PADDING_LEFT = 20;
    private static final int BASE_PADDING_TOP = 45;
    private static final int RANGE_PADDING_TOP = 15;

    private static CodeUtils codeUtils;

    private final Random random = new Random();
    private String code = "";

    public static CodeUtils getInstance() {
        if (codeUtils == null) {
            synchronized (CodeUtils.class) {
                if (codeUtils == null) {
                    codeUtils = new CodeUtils();
                }
            }
        }
        return codeUtils;
    }

    /**
     * 生成新的验证码并画成图片
     */
    public synchronized Bitmap createBitmap() {
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(FONT_SIZE);

        int left = 0;
        for (int i = 0; i < code.length(); i++) {
            randomTextStyle(paint);
            // Horizontal jitter: 15 plus 0 to 19 pixels after the previous letter, so the first
            // letter starts between x 15 and x 34.
            left += BASE_PADDING_LEFT + random.nextInt(RANGE_PADDING_LEFT);
            // Clamps the position so the letter's right edge stays inside the 200-pixel width.
            left = Math.min(left, WIDTH - (int) paint.measureText(String.valueOf(code.charAt(i))));
            // Baseline between 45 and 59 in the 70-pixel height.
            int top = BASE_PADDING_TOP + random.nextInt(RANGE_PADDING_TOP);
            canvas.drawText(String.valueOf(code.charAt(i)), left, top, paint);
            left += (int) paint.measureText(String.valueOf(code.charAt(i)));
        }
        for (int i = 0; i < LINE_NUMBER; i++) {
            drawLine(canvas, paint);
        }
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * 最近一次 createBitmap 画出的验证码
     */
    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return sb.toString();
    }

    private void drawLine(Canvas canvas, Paint paint) {
        paint.setColor(randomColor());
        paint.setStrokeWidth(2);
        paint.setFakeBoldText(false);
        canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
    }

    private int randomColor() {
        // Each channel stays below 200, keeping letters and lines darker than the light grey
        // (0xEE) background.
        return Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200));
    }

    private void randomTextStyle(Paint paint) {
        paint.setColor(randomColor());
        paint.setFakeBoldText(random.nextBoolean());
        // Skew from 0.0 to 1.0 in steps of 0.1, with a random sign.
        float skewX = random.nextInt(11) / 10f;
        paint.setTextSkewX(random.nextBoolean() ? skewX : -skewX);
    }
}
