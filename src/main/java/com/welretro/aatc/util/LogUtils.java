/*
 * Thin wrappers over android.util.Log that drop every message while the shared static flag isDebug
 * is false; the one-argument forms always log under the fixed TAG.
 */
package com.welretro.aatc.util;

import android.util.Log;

/**
 * 日志工具，isDebug 为 false 时不输出
 */
public class LogUtils {

    public static final String TAG = "welretro";
    public static boolean isDebug = true;

    public static void i(String msg) {
        // String.valueOf turns a null msg into the text "null", so Log never receives a null
        // message.
        if (isDebug) Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (isDebug) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }
}
