/*
 * handleException logs the failure, turns it into a message with messageOf and posts a toast to
 * the activity that Momo.currentContext gives at that moment. messageOf checks the types in a
 * fixed order, so the first match wins.
 */
package com.calranex.columba.base.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.Momo;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed call into a message for the user, shown on the activity that made the last call.
 */
public class ExceptionHandler {

    private static final String TAG = "ExceptionHandler";

    public static void handleException(Throwable e) {
        if (e == null) {
            return;
        }
        Log.e(TAG, "request failed", e);
        final String msg = messageOf(e);
        // With no current activity, or one without its umi helper, nothing is shown and the
        // failure is only logged.
        final BaseActivity activity = Momo.currentContext.get();
        if (activity != null && activity.umi != null) {
            new Handler(Looper.getMainLooper()).post(() -> activity.umi.makeToast(msg));
        }
    }

    /** The user-facing message for the failure. */
    public static String messageOf(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // The server's own message comes first; without one the code is shown, so code 401
            // gives "请求失败(401)".
            return apiException.msg != null ? apiException.msg : "请求失败(" + apiException.code + ")";
        }
        if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后再试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        // && binds tighter than ||, so an IllegalStateException counts only when its message
        // mentions JSON. String.valueOf turns a null message into "null" rather than throwing.
        if (e instanceof JsonParseException || e instanceof IllegalStateException && String.valueOf(e.getMessage()).contains("JSON")) {
            return "数据解析错误";
        }
        // Falls back to the class's simple name when the exception has no message.
        return "请求失败：" + (e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage());
    }
}
