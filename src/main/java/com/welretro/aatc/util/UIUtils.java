/*
 * Resource and text-styling helpers. The resource getters read through the application-wide
 * context from App.getContext, while the two span builders colour a character range of a string,
 * one also making that range open a popup when tapped. Both builders clamp the requested range to
 * the text first, so out-of-range or reversed indexes never throw and simply style less or
 * nothing.
 */
package com.welretro.aatc.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.welretro.aatc.base.App;

import razerdp.basepopup.BasePopupWindow;

/**
 * 资源读取与文字样式工具
 */
public class UIUtils {

    public static Context getContext() {
        return App.getContext();
    }

    public static String getString(@StringRes int id) {
        return getContext().getResources().getString(id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static View getView(Context context, @LayoutRes int layoutId) {
        // With a null root, the layout's root-level layout attributes are not applied until the
        // view is added to a parent.
        return View.inflate(context, layoutId, null);
    }

    /**
     * 控件未显示时也能得到其测量高度
     */
    public static int getViewMeasuredHeight(View view) {
        // UNSPECIFIED with size 0 lets the view take whatever size its content asks for, so the
        // result can differ from the height a constraining parent would give it.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    /**
     * [start, end) 的文字改成 color
     */
    public static SpannableStringBuilder changeTextColor(String text, int color, int start, int end) {
        // A null text becomes an empty builder, which clamp turns into an empty range, so no span
        // is set.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int[] range = clamp(builder.length(), start, end);
        if (range[0] < range[1]) {
            builder.setSpan(new ForegroundColorSpan(color), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * [start, end) 的文字改成 color，点击时弹出 popupWindow。TextView 需要设置 LinkMovementMethod
     */
    public static SpannableStringBuilder changeTextColorWithClickable(String text, final BasePopupWindow popupWindow,
                                                                      final int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int[] range = clamp(builder.length(), start, end);
        if (range[0] < range[1]) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (popupWindow != null) {
                        popupWindow.showPopupWindow();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Returns {s, e} with 0 <= s <= e <= length; for length 5, start 3 and end 10 give {3, 5},
     * while start 7 and end 2 give {5, 5}, an empty range the callers skip.
     */
    private static int[] clamp(int length, int start, int end) {
        int s = Math.max(0, Math.min(start, length));
        int e = Math.max(s, Math.min(end, length));
        return new int[]{s, e};
    }
}
