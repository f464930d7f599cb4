// Stand-in for zxingscanner (com.mylhyl.zxing.scanner) and the device camera: draws the scan frame, and decodes (zxing core) the frames handed to scanFrame(Bitmap) in place of camera preview frames.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.client.result.ResultParser;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ScannerView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewfinderView viewfinder;
    private OnScannerCompletionListener listener;
    private int mediaResId;
    private String scanMode;
    private boolean showResThumbnail;
    private boolean scanFullScreen;
    private boolean resumed;
    private boolean previewing;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewfinder = new ViewfinderView(context);
        addView(viewfinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    /** Raw sound played on a successful scan. */
    public void setMediaResId(int resId) {
        this.mediaResId = resId;
    }

    /** Text under (true) or above (false) the frame. */
    public void setDrawText(String text, boolean isBottom) {
        viewfinder.text = text;
        viewfinder.textBottom = isBottom;
        viewfinder.invalidate();
    }

    public void setDrawTextColor(int color) {
        viewfinder.textPaint.setColor(color);
        viewfinder.invalidate();
    }

    /** "QR_CODE" decodes QR codes only; any other value decodes every format zxing knows. */
    public void setScanMode(String scanMode) {
        this.scanMode = scanMode;
    }

    public void isShowResThumbnail(boolean show) {
        this.showResThumbnail = show;
    }

    public void isScanFullScreen(boolean fullScreen) {
        this.scanFullScreen = fullScreen;
        viewfinder.invalidate();
    }

    public void isHideLaserFrame(boolean hide) {
        viewfinder.hideFrame = hide;
        viewfinder.invalidate();
    }

    public void setLaserLineResId(int resId) {
        viewfinder.laser = ContextCompat.getDrawable(getContext(), resId);
        viewfinder.invalidate();
    }

    /**
     * Unlike the library, which opens the camera and starts its preview here, this only marks the
     * view active and clears any pause left by a delivered result, so the next frame passed to
     * scanFrame is decoded.
     */
    public void onResume() {
        resumed = true;
        previewing = true;
        viewfinder.invalidate();
    }

    /**
     * Unlike the library, which releases the camera here, this only stops decoding and drops any
     * restart still queued by restartPreviewAfterDelay.
     */
    public void onPause() {
        resumed = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Scanning starts again after a result was delivered. */
    public void restartPreviewAfterDelay(long delayMS) {
        handler.postDelayed(() -> {
            previewing = true;
            viewfinder.invalidate();
        }, delayMS);
    }

    /**
     * A camera preview frame. While the scanner is resumed and no result is pending, the frame is
     * decoded; a code found is delivered to the listener (with a beep) and scanning stops until
     * restartPreviewAfterDelay. Returns whether a code was found.
     */
    public boolean scanFrame(Bitmap frame) {
        if (!resumed || !previewing || frame == null) return false;
        Result result = decode(frame);
        if (result == null) return false;
        previewing = false;
        playBeep();
        if (listener != null) {
            Bitmap thumbnail = showResThumbnail ? Bitmap.createScaledBitmap(frame,
                    Math.max(1, frame.getWidth() / 2), Math.max(1, frame.getHeight() / 2), true) : null;
            listener.onScannerCompletion(result, ResultParser.parseResult(result), thumbnail);
        }
        return true;
    }

    private Result decode(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if ("QR_CODE".equals(scanMode)) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void playBeep() {
        if (mediaResId == 0) return;
        try {
            MediaPlayer player = MediaPlayer.create(getContext(), mediaResId);
            if (player == null) return;
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (RuntimeException ignored) {
            // no sound output: the scan result still goes out
        }
    }

    /** Darkens the area around the scan frame and draws its corners, the laser line and the hint text. */
    private final class ViewfinderView extends View {
        final Paint maskPaint = new Paint();
        final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Rect frameRect = new Rect();
        String text;
        boolean textBottom = true;
        boolean hideFrame;
        Drawable laser;

        ViewfinderView(Context context) {
            super(context);
            maskPaint.setColor(0x60000000);
            cornerPaint.setColor(Color.GREEN);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            if (w == 0 || h == 0) return;
            if (scanFullScreen) {
                frameRect.set(0, 0, w, h);
            } else {
                int side = Math.min(w, h) * 5 / 8;
                int left = (w - side) / 2, top = (h - side) / 2;
                frameRect.set(left, top, left + side, top + side);
                canvas.drawRect(0, 0, w, frameRect.top, maskPaint);
                canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, maskPaint);
                canvas.drawRect(frameRect.right, frameRect.top, w, frameRect.bottom, maskPaint);
                canvas.drawRect(0, frameRect.bottom, w, h, maskPaint);
            }
            float density = getResources().getDisplayMetrics().density;
            if (!hideFrame) {
                int len = Math.round(16 * density), thick = Math.round(3 * density);
                Rect f = frameRect;
                canvas.drawRect(f.left, f.top, f.left + len, f.top + thick, cornerPaint);
                canvas.drawRect(f.left, f.top, f.left + thick, f.top + len, cornerPaint);
                canvas.drawRect(f.right - len, f.top, f.right, f.top + thick, cornerPaint);
                canvas.drawRect(f.right - thick, f.top, f.right, f.top + len, cornerPaint);
                canvas.drawRect(f.left, f.bottom - thick, f.left + len, f.bottom, cornerPaint);
                canvas.drawRect(f.left, f.bottom - len, f.left + thick, f.bottom, cornerPaint);
                canvas.drawRect(f.right - len, f.bottom - thick, f.right, f.bottom, cornerPaint);
                canvas.drawRect(f.right - thick, f.bottom - len, f.right, f.bottom, cornerPaint);
            }
            if (text != null) {
                float gap = 24 * density;
                float y = textBottom ? frameRect.bottom + gap + textPaint.getTextSize() : frameRect.top - gap;
                canvas.drawText(text, w / 2f, y, textPaint);
            }
            if (laser != null && resumed && previewing) {
                // The line stays across the middle of the frame: no endless redraw loop on the main thread.
                int lh = laser.getIntrinsicHeight() > 0 ? laser.getIntrinsicHeight() : Math.max(1, Math.round(2 * density));
                int top = frameRect.centerY() - lh / 2;
                laser.setBounds(frameRect.left, top, frameRect.right, top + lh);
                laser.draw(canvas);
            }
        }
    }
}
