// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): GETs the version file, shows the update dialog, downloads the APK into the cache dir and hands it to the installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the version text on a background thread and passes it to the request listener on the
 * main thread. It then shows the update dialog and, once the user confirms, downloads the APK into
 * the cache directory and starts the package installer. Unlike the library, which downloads
 * through a service with a notification and a progress dialog, this stub shows only toasts, holds
 * the whole file in memory and reports no download progress.
 */
public class DownloadBuilder {

    private static final int TIMEOUT_MS = 15000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RequestVersionBuilder requestVersionBuilder;
    private UIData versionBundle;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;
    private boolean forceRedownload;

    public DownloadBuilder(RequestVersionBuilder requestVersionBuilder, UIData versionBundle) {
        this.requestVersionBuilder = requestVersionBuilder;
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    /** Runs the check (or, for downloadOnly, shows the dialog at once). Callbacks come on the main thread. */
    public void excuteMission(final Context context) {
        if (requestVersionBuilder == null) {
            showVersionDialog(context);
            return;
        }
        new Thread(() -> {
            try {
                final String body = new String(get(requestVersionBuilder.requestUrl), "UTF-8");
                mainHandler.post(() -> {
                    versionBundle = requestVersionBuilder.listener.onRequestVersionSuccess(body);
                    if (versionBundle != null) showVersionDialog(context);
                });
            } catch (final IOException e) {
                mainHandler.post(() -> requestVersionBuilder.listener.onRequestVersionFailure(String.valueOf(e.getMessage())));
            }
        }, "versionchecklib-request").start();
    }

    private void showVersionDialog(final Context context) {
        final Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
            // The app's dialog layout names its buttons with the library's ids.
            View commit = dialog.findViewById(idNamed(context, "versionchecklib_version_dialog_commit"));
            View cancel = dialog.findViewById(idNamed(context, "versionchecklib_version_dialog_cancel"));
            if (commit != null) commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
            if (cancel != null) cancel.setOnClickListener(v -> dialog.cancel());
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(versionBundle.getTitle())
                    .setMessage(versionBundle.getContent())
                    .setPositiveButton(android.R.string.ok, (d, which) -> download(context))
                    .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                    .create();
        }
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) onCancelListener.onCancel();
            if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        });
        dialog.show();
    }

    private static int idNamed(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(final Context context) {
        final String url = versionBundle.getDownloadUrl();
        final File apk = new File(new File(context.getCacheDir(), "versionchecklib"), "update.apk");
        final Context app = context.getApplicationContext();
        Toast.makeText(app, "正在下载新版本...", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            try {
                if (forceRedownload || !apk.exists()) {
                    byte[] bytes = get(url);
                    File dir = apk.getParentFile();
                    if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                    try (OutputStream out = new FileOutputStream(apk)) {
                        out.write(bytes);
                    }
                }
                mainHandler.post(() -> install(context, apk));
            } catch (final IOException e) {
                mainHandler.post(() -> Toast.makeText(app, "下载失败: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        }, "versionchecklib-download").start();
    }

    private static void install(Context context, File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(context, "安装包已下载: " + apk.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Always a plain GET with fixed 15-second timeouts, where the library also offers POST,
     * headers and parameters; any non-2xx status becomes an IOException.
     */
    private static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " for " + url);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
                return buffer.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
