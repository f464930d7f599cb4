package com.calranex.columba.util;

import android.os.Build;
import android.util.Log;

import com.calranex.columba.base.retrofit.RetrofitProvider;
import com.calranex.columba.service.RawService;

import java.io.PrintWriter;
import java.io.StringWriter;

import rx.schedulers.Schedulers;

/**
 * Reports caught exceptions to the crash service.
 */
public class CrashHandler {

    private static final String TAG = "CrashHandler";

    /**
     * Sends the stack trace, with the device and Android version as the report code, in the
     * background. A failed upload is only logged.
     */
    public static void upLoadCrashInfo(Exception e) {
        if (e == null) {
            return;
        }
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        String head = Build.MANUFACTURER + " " + Build.MODEL + " / Android " + Build.VERSION.RELEASE;
        String body = writer.toString();
        Log.e(TAG, body);
        try {
            RetrofitProvider.getInstance().create(RawService.class)
                    .postCrashInfo(head, body)
                    .subscribeOn(Schedulers.io())
                    .subscribe(rtv -> Log.i(TAG, "crash info uploaded"),
                            err -> Log.w(TAG, "crash info upload failed: " + err.getMessage()));
        } catch (Exception ex) {
            // No API address configured yet: the report stays in the log.
            Log.w(TAG, "crash info not uploaded: " + ex.getMessage());
        }
    }
}
