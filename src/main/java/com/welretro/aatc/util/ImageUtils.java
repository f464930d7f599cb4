/*
 * Loads images into ImageViews through Glide or Picasso, with default placeholder drawables, and
 * reads local image files into byte arrays. Circular Picasso loads pass through CircleTransform,
 * which crops the centre square and paints it as a circle. imageYaSuoByRGB samples, decodes and
 * recompresses a file, and falls back to imageToByteArray's raw bytes when decoding fails. Both
 * return an empty array, not null, when given an empty path or when nothing can be read.
 */
package com.welretro.aatc.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.welretro.resources.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载与压缩工具
 */
public class ImageUtils {

    /** 压缩后图片的最长边 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后图片的最大字节数 */
    private static final int MAX_BYTES = 500 * 1024;

    /**
     * 加载公共图片（文章、活动、品牌等）
     */
    public static void loadpubImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_image_icon)
                .error(R.drawable.default_image_icon);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片，isCircle 为 true 时裁成圆形（头像）
     */
    public static void loadImage(Context context, ImageView imageView, String url, boolean isCircle) {
        // Circle requests show the avatar drawable while loading and on failure; other requests
        // show the generic image drawable.
        RequestOptions options = isCircle
                ? RequestOptions.circleCropTransform().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                : new RequestOptions().placeholder(R.drawable.default_image_icon).error(R.drawable.default_image_icon);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆形头像
     */
    public static void loadheadImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url, true);
    }

    /**
     * Picasso 加载网络圆形头像
     */
    public static void picassoLoadCircleImage(Context context, ImageView imageView, String url) {
        // An empty URL shows the default avatar directly and skips Picasso.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.default_avatar);
            return;
        }
        Picasso.with(context).load(url)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .transform(new CircleTransform())
                .into(imageView);
    }

    /**
     * Picasso 加载本地圆形图片
     */
    public static void picassoLoadLocalCircleImage(Activity activity, ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(R.drawable.default_avatar);
            return;
        }
        Picasso.with(activity).load(new File(path))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .transform(new CircleTransform())
                .into(imageView);
    }

    public static String getPicNameFromPath(String picturePath) {
        // Delegates to HttpUtils.
        return HttpUtils.getPicNameFromPath(picturePath);
    }

    /**
     * 读取文件的全部字节，读不到返回空数组
     */
    public static byte[] imageToByteArray(String path) {
        if (TextUtils.isEmpty(path)) {
            return new byte[0];
        }
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1 at the end of the file.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * 按 RGB_565 解码并缩放、压缩成 jpeg：最长边不超过 1280，大小尽量不超过 500K
     */
    public static byte[] imageYaSuoByRGB(String path) {
        if (TextUtils.isEmpty(path)) {
            return new byte[0];
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions, without allocating pixels. If the file can't be
        // decoded, outWidth and outHeight stay -1, the loop below doesn't run, and the second
        // decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int longest = Math.max(options.outWidth, options.outHeight);
        // Doubles the sample size until the longest side fits: for 4000×3000, 4000/2 = 2000 is
        // still over 1280, then 4000/4 = 1000 fits, so sample is 4 and the result is about
        // 1000×750.
        while (longest / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // RGB_565 uses two bytes per pixel and drops alpha, half the memory of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // A file that can't be decoded is returned as its raw bytes.
            return imageToByteArray(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lowers quality in steps of 10 from 90 until the output is under 500 KB; at quality 10 it
        // stops even if the output is still larger.
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        return out.toByteArray();
    }

    /**
     * Picasso 圆形裁剪
     */
    private static class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Centre square: a 300×200 source gives size 200, x 50 and y 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // createBitmap can return source itself when the crop covers the whole image, so
            // source is recycled only when a new bitmap was made; Picasso expects a transformation
            // to recycle its input when it returns a different bitmap.
            if (squared != source) {
                source.recycle();
            }
            // getConfig can be null for some bitmaps, and ARGB_8888 is used then.
            Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap result = Bitmap.createBitmap(size, size, config);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            // squared is no longer needed once it has been drawn into result.
            squared.recycle();
            return result;
        }

        @Override
        public String key() {
            // Picasso uses this key to tell transformed results apart in its cache.
            return "circle";
        }
    }
}
