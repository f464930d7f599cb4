/*
 * Two small view helpers: one hides the soft keyboard, the other recolours a Snackbar's message
 * text.
 */
package com.welretro.aatc.util;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 输入法与 Snackbar 辅助方法
 */
public class CommonUtils {

    /**
     * 收起当前页面的软键盘
     */
    public static void hideAllInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view; when nothing has focus, nothing is hidden.
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 设置 Snackbar 文字颜色
     */
    public static void setSnackbarMsgTextColor(Snackbar snackbar, int color) {
        View view = snackbar.getView();
        // Looks up the message view by the design library's snackbar_text id; if it isn't found,
        // the colour is left unchanged.
        TextView textView = view.findViewById(android.support.design.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(color);
        }
    }
}
