/*
 * Shows toasts through one shared static Toast; each call cancels the previous toast before
 * showing a new one, so rapid messages replace each other, and a null context does nothing.
 */
package com.welretro.aatc.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast 工具，复用同一个 Toast 避免排队
 */
public class ToastUtil {

    private static Toast toast;

    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, @StringRes int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String message, int duration) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the long-lived static Toast from referencing an Activity.
        toast = Toast.makeText(context.getApplicationContext(), message, duration);
        toast.show();
    }
}
