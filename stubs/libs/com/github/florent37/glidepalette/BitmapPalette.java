// Stand-in for GlidePalette (com.github.florent37.glidepalette): builds a Palette from a loaded bitmap and hands it to the callbacks.
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

public abstract class BitmapPalette {

    public interface CallBack {
        void onPaletteLoaded(@Nullable Palette palette);
    }

    public static final int VIBRANT = 0;

    protected String url;
    protected int paletteProfile = VIBRANT;
    protected boolean crossfade;
    protected final List<CallBack> callbacks = new ArrayList<>();

    /** Generates the palette off the main thread; the callbacks run on the main thread. */
    protected void start(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            deliver(null);
            return;
        }
        Palette.from(bitmap).generate(this::deliver);
    }

    private void deliver(@Nullable Palette palette) {
        for (CallBack callBack : callbacks) {
            callBack.onPaletteLoaded(palette);
        }
    }
}
