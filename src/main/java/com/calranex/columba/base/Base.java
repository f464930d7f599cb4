package com.calranex.columba.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.SweetAlert.SweetAlertDialog;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The "umi" helper every BaseActivity carries: toasts, snack bars, dialogs, intent extras,
 * navigation and delayed actions, all for its activity.
 */
public class Base {

    /**
     * Set while a list is loading a page, so that screens can tell a real empty result from one
     * still on its way.
     */
    public static boolean loading = false;

    private final BaseActivity mContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Base(BaseActivity context) {
        this.mContext = context;
    }

    /** A short toast; may be called from any thread. */
    public void makeToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show());
    }

    /** A long snack bar on the given view, after hiding the keyboard. */
    public void makeSBar(String msg, View view) {
        Utils.hideAllInput(mContext);
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    public String getIntentString(String key) {
        Intent intent = mContext.getIntent();
        return intent == null ? null : intent.getStringExtra(key);
    }

    /** The string extra, or defaultValue when it is missing or empty. */
    public String getIntentString(String key, String defaultValue) {
        return Utils.getString(getIntentString(key), defaultValue);
    }

    public boolean getIntentBoolean(String key) {
        Intent intent = mContext.getIntent();
        return intent != null && intent.getBooleanExtra(key, false);
    }

    /** Runs the action on the main thread after the delay in milliseconds. */
    public void doWithDelay(long delay, final Action0 action) {
        mainHandler.postDelayed(action::call, delay);
    }

    public void jumpTo(Class<?> dst) {
        mContext.startActivity(new Intent(mContext, dst));
    }

    public void jumpTo(Class<?> dst, Bundle data) {
        Intent intent = new Intent(mContext, dst);
        if (data != null) {
            intent.putExtras(data);
        }
        mContext.startActivity(intent);
    }

    /** Starts the activity with each pair as a string extra (first is the key). */
    @SafeVarargs
    public final void jumpTo(Class<?> dst, Pair<String, String>... extras) {
        Intent intent = new Intent(mContext, dst);
        if (extras != null) {
            for (Pair<String, String> extra : extras) {
                intent.putExtra(extra.first, extra.second);
            }
        }
        mContext.startActivity(intent);
    }

    /**
     * A dialog that cannot be cancelled. Its button runs onConfirm with the dialog and leaves it
     * open; onConfirm dismisses it once the warning is dealt with.
     */
    public void forceWarning(String title, String msg, final Action1<DialogInterface> onConfirm) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.call(dialog);
            }
        }));
        dialog.show();
    }

    /** A warning with confirm and cancel buttons; confirm runs the listener. */
    public void alertWarning(String msg, SweetAlertDialog.OnSweetClickListener onConfirm) {
        new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(msg)
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmClickListener(onConfirm)
                .show();
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
