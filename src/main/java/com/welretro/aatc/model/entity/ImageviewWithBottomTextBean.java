/*
 * Pairs a string resource id for a caption with a drawable resource id for the image shown above
 * it. The no-argument constructor leaves both at 0, and the two-argument constructor sets both at
 * once.
 */
package com.welretro.aatc.model.entity;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class ImageviewWithBottomTextBean {

    @StringRes
    private int text;

    @DrawableRes
    private int drawableRes;

    public ImageviewWithBottomTextBean() {
    }

    public ImageviewWithBottomTextBean(@StringRes int text, @DrawableRes int drawableRes) {
        this.text = text;
        this.drawableRes = drawableRes;
    }

    @StringRes
    public int getText() {
        return text;
    }

    public void setText(@StringRes int text) {
        this.text = text;
    }

    @DrawableRes
    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
