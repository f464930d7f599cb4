/*
 * Checks a remote version file for a newer build and drives the version-check library's update
 * dialog and download. One shared instance holds the current activity, the last mission builder
 * and the last parsed dialog data, so getInstance should be called before each check to point it
 * at the current screen. The request callback parses the JSON reply and returns dialog data only
 * when the server's version code is above the installed one. A forced update finishes activities
 * and reopens StartActivity.
 */
package com.welretro.aatc.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.view.LoginActivity.StartActivity;

import org.json.JSONObject;

public class CheckUpdateUtils {

    private static CheckUpdateUtils checkUpdateUtils = null;
    private DownloadBuilder builder;
    private ProjectBaseActivity mContext;
    /**
     * Reset to null before each request, so an older result is never returned when a new reply is
     * not newer or fails to parse.
     */
    private UIData uiData;

    public CheckUpdateUtils(ProjectBaseActivity context) {
        this.mContext = context;
    }

    /**
     * Builds the single instance under a lock on first use, then on every call points it at the
     * given activity, so toasts and dialogs go to the latest caller.
     */
    public static CheckUpdateUtils getInstance(ProjectBaseActivity context) {
        if (checkUpdateUtils == null) {
            synchronized (CheckUpdateUtils.class) {
                if (checkUpdateUtils == null) {
                    checkUpdateUtils = new CheckUpdateUtils(context);
                }
            }
        }
        checkUpdateUtils.mContext = context;
        return checkUpdateUtils;
    }


    /**
     * isShowLoading shows the loading indicator first, and isToast adds a toast when the installed
     * build is already current. The callback runs later, after excuteMission has started the
     * mission.
     */
    public void checkUpdate(boolean isToast, boolean isShowLoading) {
        if (isShowLoading) mContext.showLoading();
        uiData = null;
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(Constants.CHECK_VERSION_URL)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        LogUtils.i("--result--" + result);
                        try {
                            mContext.dismissLoading();
                            JSONObject jsonObject = new JSONObject(result);
                            // A missing or non-numeric field throws here; the catch shows the
                            // error as a toast and uiData stays null.
                            int verCode = jsonObject.getInt("verCode");
                            String verUrl = jsonObject.getString("verUrl");
                            String verInfo = jsonObject.getString("verInfo");
                            // For example, a reply with verCode 12 against installed code 11 and a
                            // non-empty verUrl builds dialog data. A verCode of 11 or an empty
                            // verUrl falls to the toast branch when isToast is true.
                            if (verCode > Utils.getVersionCode(mContext) && !TextUtils.isEmpty(verUrl)) {
                                uiData = crateUIData(verUrl, verInfo);
                            } else if (isToast)
                                ToastUtil.showShort(mContext, UIUtils.getString(R.string.CurrentVersionIsNew));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort(mContext, "Error" + e);
                        }
                        // Null here means no newer build or a parse failure; otherwise the data
                        // carries the title, download URL and release notes.
                        return uiData;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        mContext.dismissLoading();
                        ToastUtil.showShort(mContext, message);
                    }
                });
        // Set after request() but before excuteMission, so the dialog, redownload and
        // forced-update settings apply to this mission.
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setForceRedownload(true);
        builder.setForceUpdateListener(() -> forceUpdate());
        builder.setOnCancelListener(() -> {
        });
        builder.excuteMission(mContext);

    }

    /**
     * Same flow as checkUpdate(isToast, true): the loading indicator is always shown.
     */
    public void checkUpdate(boolean isToast) {
        mContext.showLoading();
        uiData = null;
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(Constants.CHECK_VERSION_URL)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        LogUtils.i("--result--" + result);
                        try {
                            mContext.dismissLoading();
                            JSONObject jsonObject = new JSONObject(result);
                            int verCode = jsonObject.getInt("verCode");
                            String verUrl = jsonObject.getString("verUrl");
                            String verInfo = jsonObject.getString("verInfo");
                            if (verCode > Utils.getVersionCode(mContext) && !TextUtils.isEmpty(verUrl)) {
                                uiData = crateUIData(verUrl, verInfo);
                            } else if (isToast)
                                ToastUtil.showShort(mContext, UIUtils.getString(R.string.CurrentVersionIsNew));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort(mContext, "Error" + e);
                        }
                        return uiData;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        mContext.dismissLoading();
                        ToastUtil.showShort(mContext, message);
                    }
                });
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setForceRedownload(true);
        builder.setForceUpdateListener(() -> forceUpdate());
        builder.setOnCancelListener(() -> {
        });
        builder.excuteMission(mContext);

    }

    /**
     * Skips the version request and starts a download mission for the given URL and notes, with
     * the same dialog, redownload and forced-update settings as a check.
     */
    public void updateVersion(String downloadUrl, String versiondesc) {
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(downloadUrl, versiondesc));
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setForceRedownload(true);
        builder.setForceUpdateListener(() -> forceUpdate());
        builder.setOnCancelListener(() -> {
        });
        builder.excuteMission(mContext);
    }

    private UIData crateUIData(String downloadUrl, String updateContent) {
        UIData uiData = UIData.create();
        uiData.setTitle("发现新版本");
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(updateContent);
        return uiData;
    }

    /**
     * 自定义二
     *
     * @return
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        // Called by the library each time it needs the dialog: it builds a new BaseDialog, puts
        // the notes from the bundle into tv_msg and keeps touches outside from closing it.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.layout_custom_dialog_two);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(false);
            return baseDialog;
        };
    }

    // 自定义dialog
    public class BaseDialog extends Dialog {
        private int res;

        /**
         * The layout is set in the constructor so findViewById works right after construction,
         * which createCustomDialogTwo relies on.
         */
        public BaseDialog(Context context, int theme, int res) {
            super(context, theme);
            setContentView(res);
            this.res = res;
            setCanceledOnTouchOutside(false);

        }
    }

    /**
     * Runs when the library reports a forced update: it finishes activities through
     * ActivityCollector, then starts StartActivity from the stored activity.
     */
    private void forceUpdate() {
        ActivityCollector.finishAll();
        Intent intent = new Intent();
        intent.setClass(mContext, StartActivity.class);
        mContext.startActivity(intent);
    }


}
