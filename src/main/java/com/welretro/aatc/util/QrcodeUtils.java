/*
 * Renders text as a QR code bitmap. zxing's QRCodeWriter builds a module matrix at the requested
 * pixel size, and each matrix cell is copied into an ARGB_8888 bitmap in one of the two
 * caller-supplied colours. Empty content, a non-positive size and any encoding failure all yield
 * null.
 */
package com.welretro.aatc.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（zxing）
 */
public class QrcodeUtils {

    /**
     * @param content              二维码内容
     * @param width                宽（像素）
     * @param height               高（像素）
     * @param characterSet         字符集，如 "UTF-8"
     * @param errorCorrection      容错级别 L/M/Q/H
     * @param margin               空白边距（模块数）
     * @param colorBlack           黑色块颜色
     * @param colorWhite           白色块颜色
     * @return 二维码图片，内容为空或生成失败时返回 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            // Only hints the caller actually supplied are set, so zxing uses its own defaults for
            // the rest; zxing parses margin and errorCorrection from their text, so a non-numeric
            // margin or an unknown level throws IllegalArgumentException, which is caught below.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: with width 3, cell x=1, y=2 lands at 2*3+1 = 7; set cells
                    // take colorBlack and the rest colorWhite.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because pixels was filled one full row per width entries.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
