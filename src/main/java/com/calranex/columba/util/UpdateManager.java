/*
 * Compares the installed app's version code with a remote JSON manifest and, once the user agrees,
 * downloads the update APK to external storage, checks that it is signed like the installed
 * package and hands it to the system installer. A check runs on Rx schedulers after storage
 * permission is granted, and a download runs on a plain thread. Both report only by sending
 * message codes to updateHandler, which turns them into UpdateCallback calls on the thread that
 * built the manager. The default callback chains the steps: confirm dialog, download with a
 * progress dialog, then update(), which on Android 8.0+ first asks for unknown-sources permission.
 */
package com.calranex.columba.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.base.retrofit.RetrofitProvider;
import com.calranex.columba.service.RawService;
import com.calranex.columba.util.view.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The usual order is construct, checkUpdate, then downloadPackage. The download uses the apkUrl
 * kept from the most recent check, and cancelDownload can stop it between chunks.
 */
public class UpdateManager {

    /**
     * Only the default callback creates this, when the user confirms an update, so it stays null
     * for a custom callback and every use checks for null.
     */
    SweetAlertDialog updateProgressDialog;
    /**
     * Set on each checkUpdate call; when true, the default callback also shows a dialog when no
     * newer version was found.
     */
    boolean upToDateHint;

    /**
     * Every method here is called from updateHandler.handleMessage, never directly from the worker
     * thread or the Rx subscriber.
     */
    public interface UpdateCallback {
        void downloadProgressChanged(float progress, int maxlength);

        void downloadCompleted(Boolean sucess, CharSequence errorMsg);

        void downloadCanceled();

        /**
         * msg is the new version name, a newline and the update notes, as built in updateHandler.
         */
        void checkUpdateCompleted(Boolean hasUpdate, CharSequence msg);
    }

    /**
     * Message codes sent to updateHandler; each maps to one callback method in handleMessage.
     */
    private static final int UPDATE_CHECK_COMPLETED = 1;
    private static final int UPDATE_DOWNLOADING = 2;
    private static final int UPDATE_DOWNLOAD_ERROR = 3;
    private static final int UPDATE_DOWNLOAD_COMPLETED = 4;
    private static final int UPDATE_DOWNLOAD_CANCELED = 5;


    /**
     * A Handler built with no Looper binds to the constructing thread's looper. Fields such as
     * progress are read when the message is handled, not when it is sent, so several queued
     * progress messages may report the same latest value.
     */
    Handler updateHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_CHECK_COMPLETED:
                    // After a failed check, newVersion and updateInfo are empty, so msg is just
                    // "\n" and hasNewVersion is false.
                    callback.checkUpdateCompleted(hasNewVersion, newVersion + "\n" + updateInfo);
                    break;
                case UPDATE_DOWNLOADING:
                    callback.downloadProgressChanged(progress, maxlength);
                    break;
                case UPDATE_DOWNLOAD_ERROR:
                    // Both senders of this code attach a String as obj: the signature check in
                    // installApk and the exception path in downloadPackage.
                    callback.downloadCompleted(false, msg.obj.toString());
                    break;
                case UPDATE_DOWNLOAD_COMPLETED:
                    callback.downloadCompleted(true, "");
                    break;
                case UPDATE_DOWNLOAD_CANCELED:
                    callback.downloadCanceled();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Fallback used by the one-argument constructor; it drives every dialog of the update flow.
     */
    private UpdateCallback defaultCallBack = new UpdateCallback() {
        @Override
        public void downloadProgressChanged(float progress, int maxlength) {
            // The progress helper takes a fraction, for example 0.25 after a quarter of the bytes.
            if (updateProgressDialog != null && updateProgressDialog.isShowing())
                updateProgressDialog.getProgressHelper().setInstantProgress(progress);
        }

        @Override
        public void downloadCompleted(Boolean sucess, CharSequence errorMsg) {
            if (updateProgressDialog != null && updateProgressDialog.isShowing())
                updateProgressDialog.dismiss();
            if (sucess) {
                // A successful download goes on to the install step, including the Android 8.0+
                // permission detour.
                update();
            } else {
                // The confirm button restarts downloadPackage, which downloads again from the last
                // manifest's apkUrl or the configured URL.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, 0)
                        .setTitleText(mContext.getString(R.string.dialog_error_title))
                        .setContentText(mContext.getString(R.string.dialog_downfailed_msg))
                        .setConfirmText(mContext.getString(R.string.dialog_downfailed_btnnext))
                        .setConfirmClickListener(dialog -> downloadPackage());
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.show();
            }
        }

        // Cancellation needs no UI here; the partial file is simply left in place.
        @Override
        public void downloadCanceled() {

        }

        @Override
        public void checkUpdateCompleted(Boolean hasUpdate, CharSequence updateInfo) {
            if (hasUpdate) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, 3)
                        .setTitleText(mContext.getString(R.string.dialog_update_title))
                        .setContentText(mContext.getString(R.string.dialog_update_msg) + updateInfo)
                        .setConfirmText(mContext.getString(R.string.dialog_update_btnupdate))
                        .setConfirmClickListener(dialog -> {
                            dialog.dismissWithAnimation();
                            // The progress dialog is shown before downloadPackage starts, so the
                            // first progress messages find it showing.
                            updateProgressDialog = new SweetAlertDialog(mContext, 5);
                            updateProgressDialog.setTitleText(mContext.getString(R.string.dialog_downloading_msg));
                            updateProgressDialog.getProgressHelper().setProgress(0);
                            updateProgressDialog.setCancelable(false);
                            updateProgressDialog.show();
                            downloadPackage();
                        });
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.show();
            } else if (upToDateHint)
                new SweetAlertDialog(mContext, 0)
                        .setTitleText(mContext.getString(R.string.no_update))
                        .show();
        }
    };
    /**
     * Needs to be a BaseActivity for its permission-result and activity-result listener hooks and
     * for bindToLifecycle.
     */
    BaseActivity mContext;

    private UpdateCallback callback;
    private int maxlength;
    private float progress;

    /**
     * Set to -1 when the manifest cannot be fetched or parsed.
     */
    private int newVersionCode;
    private String newVersion;
    /**
     * Boxed; it stays null until the first doCheck resets it to false.
     */
    private Boolean hasNewVersion;
    /**
     * Polled by the download loop after each chunk is written.
     */
    private Boolean canceled;

    private String curVersion;
    private int curVersionCode;

    private String updateInfo;

    public String getNewVersionName() {
        return newVersion;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    private String saveFolder;
    /**
     * apkUrl from the manifest, or null when the manifest has none; downloadPackage then falls
     * back to the configured APK URL.
     */
    private String UPDATE_APK_URL_JSON;

    /**
     * Reads the installed version at once, so curVersionCode is ready before any check.
     */
    public UpdateManager(BaseActivity context, UpdateCallback updateCallback) {
        mContext = context;
        callback = updateCallback;
        canceled = false;
        saveFolder = Environment.getExternalStorageDirectory().getPath();
        getCurVersion();
    }

    public UpdateManager(BaseActivity context) {
        mContext = context;
        callback = defaultCallBack;
        canceled = false;
        saveFolder = Environment.getExternalStorageDirectory().getPath();
        getCurVersion();
    }

    /**
     * If the package cannot be looked up, it compares against version name 1.0.0 and code 1.
     */
    private void getCurVersion() {
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            curVersion = pInfo.versionName;
            curVersionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("update", e.getMessage());
            curVersion = "1.0.0";
            curVersionCode = 1;
        }
    }

    /**
     * No hint dialog and no result listener.
     */
    public boolean checkUpdate() {

        return checkUpdate(false, null);
    }

    public boolean checkUpdate(boolean b) {
        return checkUpdate(b, null);
    }

    public boolean checkUpdate(Action1<Boolean> callBack) {

        return checkUpdate(false, callBack);
    }

    /**
     * Returns true when the check starts at once and false when a permission request is pending.
     * In that case the registered listener runs doCheck only if the first result, the write
     * permission, is granted; otherwise it reports false and shows a toast.
     */
    public boolean checkUpdate(boolean hint, Action1<Boolean> callBack) {
        upToDateHint = hint;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            mContext.addRequestPermissionsResultListener((requestCode, permissions, grantResults) -> {
                if (requestCode == 1 && permissions.length > 0 && grantResults.length > 0
                        && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    boolean result = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (result) {
                        doCheck(callBack);
                    } else {
                        if (callBack != null) callBack.call(false);
                        ((BaseActivity) mContext).umi.makeToast("请授予APP权限以开启自动更新哦");
                    }
                }
            });
            return false;
        } else {
            doCheck(callBack);
        }
        return true;
    }

    /**
     * Fetches the manifest and compares verCode with the installed code. For example, verCode "12"
     * against installed 11 sets hasNewVersion; 11 or lower leaves it false. A missing verCode or
     * bad number falls into the catch, which clears the fields.
     */
    private void doCheck(Action1<Boolean> callBack) {
        hasNewVersion = false;
        // The request runs on the io scheduler and its result arrives on the main thread;
        // bindToLifecycle ties delivery to the activity's lifecycle.
        RetrofitProvider.getInstance().create(RawService.class).raw(MomoConfigurator.Config.UPDATE_JSON_URL)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(mContext.bindToLifecycle())
                .subscribe(responseBody -> {
                            try {
                                String json = responseBody.string();
                                JSONObject obj = new JSONObject(json);
                                Utils.mPrint("version.json：" + obj.toString());

                                newVersionCode = Integer.parseInt(obj.getString("verCode"));
                                newVersion = obj.getString("verName");
                                UPDATE_APK_URL_JSON = obj.has("apkUrl") ? obj.getString("apkUrl") : null;
                                updateInfo = obj.has("verInfo") ? obj.getString("verInfo") : "";
                                if (newVersionCode > curVersionCode) {
                                    hasNewVersion = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                newVersionCode = -1;
                                newVersion = "";
                                updateInfo = "";
                            }
                            // The success and error paths both send this message, so the handler
                            // callback fires for both outcomes. The Action1 then gets the boolean
                            // result.
                            updateHandler.sendEmptyMessage(UPDATE_CHECK_COMPLETED);
                            if (callBack != null) {
                                callBack.call(hasNewVersion);
                            }
                        },

                        throwable -> {
                            newVersionCode = -1;
                            newVersion = "";
                            updateInfo = "";
                            updateHandler.sendEmptyMessage(UPDATE_CHECK_COMPLETED);
                            if (callBack != null) {
                                callBack.call(false);
                            }
                        });
    }

    /**
     * Returns false when the file cannot be parsed, has no signatures or names another package.
     * Otherwise Arrays.equals compares the two Signature arrays element by element, in order.
     */
    private boolean isSignedLikeInstalledApp(File apk) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Works only after the signature check. The installer gets a file URI with the APK MIME type,
     * and the app then kills its own process so the installer can replace it.
     */
    private void installApk() {
        File apkFile = new File(saveFolder, MomoConfigurator.Config.UPDATE_APK_NAME);
        if (!isSignedLikeInstalledApp(apkFile)) {
            apkFile.delete();
            // A mismatched file is deleted first; with the default callback this error offers a
            // fresh download.
            updateHandler.sendMessage(updateHandler.obtainMessage(UPDATE_DOWNLOAD_ERROR, "apk signature mismatch"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Android 8.0+ needs the user to allow installs from this app, checked through
     * canRequestPackageInstalls. Earlier versions install directly.
     */
    final void update() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//处理8.0权限问题
            boolean installAllowed = mContext.getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {
                //has permission, install your apk！
                installApk();
            } else {
                //and then you need to ask the user for permission;
                ((BaseActivity) mContext).umi.forceWarning("安装更新需要权限", "请前往设置中打开未知来源权限", dialog -> {
                            startInstallPermissionSettingActivity();
                            // Request code 2 matches the one passed to startActivityForResult in
                            // startInstallPermissionSettingActivity.
                            mContext.addActivityResultListener((requestCode, resultCode, data) -> {
                                if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                                    dialog.dismiss();
                                    installApk();
                                } else {
                                    ((BaseActivity) mContext).umi.makeToast("请授予APP权限以自动更新哦");
                                }
                            });
                        }
                );
            }
        } else {
            installApk();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // The package URI opens the settings page for this app only.
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        mContext.startActivityForResult(intent, 2);
    }

    /**
     * Starts a new thread on every call and resets the cancel flag first.
     */
    public void downloadPackage() {
        canceled = false;
        new Thread() {
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    String apk_url;
                    if (UPDATE_APK_URL_JSON == null) {
                        apk_url = MomoConfigurator.Config.UPDATE_APK_URL;
                    } else {
                        apk_url = UPDATE_APK_URL_JSON;
                    }
                    URL url = new URL(apk_url);

                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // Progress is total bytes over this length. For example, 524288 bytes read of
                    // 2097152 gives 0.25.
                    maxlength = conn.getContentLength();
                    is = conn.getInputStream();

                    // Read again here, so the download and installApk use the same external
                    // storage path.
                    saveFolder = Environment.getExternalStorageDirectory().getPath();
                    File folder = new File(saveFolder);
                    if (folder.isDirectory()) {
                        if (!folder.exists())
                            if (!folder.mkdir())
                                throw new IOException("mkdir failed");
                    }
                    File ApkFile = new File(saveFolder, MomoConfigurator.Config.UPDATE_APK_NAME);
                    // Removes any earlier download so the new APK is written to a fresh file.
                    if (ApkFile.exists()) {
                        ApkFile.delete();
                    }

                    fos = new FileOutputStream(ApkFile);

                    int total = 0;
                    // One read can return up to 1 MiB, so a small APK may report progress only
                    // once or twice.
                    byte[] buf = new byte[1024 * 1024];
                    do {
                        // read returns -1 at end of stream. The progress message is sent first,
                        // then completion is reported and the loop ends.
                        int numread = is.read(buf);
                        total += numread;
                        progress = ((float) total) / maxlength;
                        updateHandler.sendMessage(updateHandler.obtainMessage(UPDATE_DOWNLOADING));
                        if (numread <= 0) {
                            updateHandler.sendEmptyMessage(UPDATE_DOWNLOAD_COMPLETED);
                            break;
                        }
                        fos.write(buf, 0, numread);
                    } while (!canceled);
                    // Sent only when the loop ended because of the flag and not because the stream
                    // ended.
                    if (canceled)
                        updateHandler.sendEmptyMessage(UPDATE_DOWNLOAD_CANCELED);
                    fos.close();
                    is.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    updateHandler.sendMessage(updateHandler.obtainMessage(UPDATE_DOWNLOAD_ERROR,
                            e.getMessage() != null ? e.getMessage() : e.toString()));
                    CrashHandler.upLoadCrashInfo(e);
                } finally {
                    // The finally block releases the streams and the connection on both the
                    // success and error paths, ignoring close errors.
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        if (is != null) is.close();
                    } catch (IOException ignored) {
                    }
                    if (conn != null) conn.disconnect();
                }

            }
        }.start();
    }

    /**
     * Only sets the flag; the download thread sees it after its current chunk.
     */
    public void cancelDownload() {
        canceled = true;
    }
}
