// Stand-in for TakePhoto (com.jph.takephoto) and the device camera/gallery: "takes" a picture by drawing one, cropped to the asked aspect and compressed, into the output file, then calls takeSuccess later on the main thread.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int SOURCE_SIZE = 1200;

    private final Activity activity;
    private final TakeResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        deliver(outPutUri, options, Color.rgb(70, 130, 180));
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        deliver(outPutUri, options, Color.rgb(148, 215, 110));
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // The stand-in has one gallery only, so there is nothing to choose.
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored in this stub, whereas the library shows a progress dialog
        // while it compresses when the flag is true.
        this.compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The stand-in starts no camera or gallery activity, so no result comes back to it.
    }

    private void deliver(final Uri outPutUri, final CropOptions options, final int colour) {
        handler.post(() -> {
            File file = outputFile(outPutUri);
            TImage image = TImage.of(file.getAbsolutePath());
            TResult result = TResult.of(image);
            try {
                writePicture(file, options, colour);
            } catch (IOException e) {
                listener.takeFail(result, e.getMessage());
                return;
            }
            listener.takeSuccess(result);
        });
    }

    private File outputFile(Uri outPutUri) {
        if (outPutUri != null && "file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null) {
            return new File(outPutUri.getPath());
        }
        File dir = new File(activity.getCacheDir(), "takephoto_cache");
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    private void writePicture(File file, CropOptions options, int colour) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        int w = SOURCE_SIZE, h = SOURCE_SIZE * 3 / 4;
        // The crop keeps the asked aspect, as large as the source allows.
        if (options != null && options.getAspectX() > 0 && options.getAspectY() > 0) {
            float aspect = options.getAspectX() / (float) options.getAspectY();
            if (w / (float) h > aspect) w = Math.round(h * aspect);
            else h = Math.round(w / aspect);
        }
        if (compressConfig != null && compressConfig.getMaxPixel() > 0 && Math.max(w, h) > compressConfig.getMaxPixel()) {
            float scale = compressConfig.getMaxPixel() / (float) Math.max(w, h);
            w = Math.max(1, Math.round(w * scale));
            h = Math.max(1, Math.round(h * scale));
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(colour);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 3f, paint);
        int quality = 95;
        byte[] bytes;
        do {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buffer);
            bytes = buffer.toByteArray();
            quality -= 10;
        } while (compressConfig != null && compressConfig.getMaxSize() > 0
                && bytes.length > compressConfig.getMaxSize() && quality > 5);
        bitmap.recycle();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
