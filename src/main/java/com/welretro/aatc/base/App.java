/*
 * Sets up process-wide state when the Application is created: it stores itself in a static field,
 * creates and registers the IWXAPI handle, sets the default Calligraphy font, seeds the SOAP
 * request parameters and server address, and initialises DBHelper. It also holds the current
 * CmsCust, which ProjectBaseFragment writes through setCmsCust. A second group of methods reads
 * the SHA1 digest that the APK manifest records for classes2.dex. installFinish stores that digest
 * in preferences named after the version, and needWait reports true while the stored value differs
 * from it. quickStart reports whether the current process name contains ":mini".
 */
package com.welretro.aatc.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.util.ActivityStackManager;
import com.welretro.aatc.util.AppUtils;
import com.welretro.aatc.util.DBHelper;
import com.welretro.aatc.util.LogUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends Application {
    /**
     * Assigned in onCreate, so getContext returns null until the Application has been created.
     */
    private static App context;
    protected IWXAPI mWxApi;
    public static final String KEY_DEX2_SHA1 = "dex2-SHA1-Digest";
    /**
     * Null until setCmsCust is called; fragments write it through their own setCmsCust.
     */
    public CmsCust cmsCust;

    public CmsCust getCmsCust() {
        return cmsCust;
    }

    public void setCmsCust(CmsCust cmsCust) {
        this.cmsCust = cmsCust;
    }

    /**
     * Creates and registers the handle only if it is still null; after onCreate has run, the
     * existing instance is returned.
     */
    public IWXAPI getmWxApi() {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
            mWxApi.registerApp("YOUR_WX_APP_ID");
            return mWxApi;
        } else {
            return mWxApi;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
        // Calligraphy resolves the default font path under the assets folder, and R.attr.fontPath
        // is the view attribute that can override it.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/FZSSJW.TTF")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );


        // Each SOAP request gets a fixed appid, a parameter named guid added through
        // addRandomParameter, and the key set here, all before any request is made.
        SoapProvider.addBaseParameter("appid", "001");
        SoapProvider.addRandomParameter("guid");
        SoapProvider.key("YOUR_SOAP_KEY");

        MomoConfigurator.getInstance().server("http://app-server.example:65100/welretro/").apiTag("ws/");

        // Runs last, after the network setup, and hands DBHelper the application context rather
        // than an Activity.
        initDBHelper();
    }

    public static App getContext() {
        return context;
    }

    private void initDBHelper() {
        DBHelper.init(getApplicationContext());
    }

    /**
     * Application has no such callback, so this runs only when something calls it. It clears
     * Glide's memory cache and then hands teardown to ActivityStackManager.
     */
    public void onDestory() {
        Glide.get(this).clearMemory();
        ActivityStackManager.getInstance().onDestory();
    }

    public boolean quickStart() {
        boolean quickStart = false;
        String curProcessName = getCurProcessName(this);
        // For example, a process named "<package>:mini" returns true, while the main process name
        // or a null name returns false.
        if (curProcessName != null && curProcessName.contains(":mini")) {
            LogUtils.d("loadDex", ":mini start!");
            quickStart = true;
        }

        return quickStart;
    }

    /**
     * Returns true only when the manifest digest is non-empty and differs from the stored one. If
     * the manifest cannot be read, the digest is null and the result is false. Because the
     * preferences file is named after versionName, a new version starts with nothing stored and
     * reports true until installFinish runs.
     */
    private boolean needWait(Context context) {
        boolean isNeed = false;
        String flag = get2thDexSHA1(context);
        if (!TextUtils.isEmpty(flag)) {
            LogUtils.d("loadDex", "dex2-sha1 " + flag);
            // MODE_MULTI_PROCESS lets the ":mini" process and the main process read the same
            // preferences file.
            SharedPreferences sp = context.getSharedPreferences(AppUtils.getPackageInfo(context).versionName, Context.MODE_MULTI_PROCESS);
            String saveValue = sp.getString(KEY_DEX2_SHA1, "");
            if (!flag.equals(saveValue)) {
                isNeed = true;
            }
        }
        return isNeed;
    }

    // 读取 APK 清单中 classes2.dex 的 SHA1 摘要
    private String get2thDexSHA1(Context context) {
        // sourceDir is the path of the installed APK, which JarFile opens as a zip to reach its
        // manifest.
        ApplicationInfo ai = context.getApplicationInfo();
        String source = ai.sourceDir;
        String sha1 = null;
        JarFile jar = null;
        try {
            jar = new JarFile(source);
            Manifest mf = jar.getManifest();
            Map<String, Attributes> map = mf.getEntries();
            // If the manifest is missing, has no classes2.dex entry (null attributes) or has no
            // digest, the exception is caught below and sha1 stays null.
            Attributes attributes = map.get("classes2.dex");
            sha1 = attributes.getValue("SHA1-Digest");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The jar is closed on both success and failure, and errors from close are ignored
            // because the digest has already been read.
            if (jar != null) {
                try {
                    jar.close();
                } catch (Exception ignored) {
                }
            }
        }
        return sha1;
    }

    /**
     * Writes the current digest under KEY_DEX2_SHA1, so needWait returns false afterwards for this
     * version.
     */
    public void installFinish(Context context) {
        SharedPreferences sp = context.getSharedPreferences(AppUtils.getPackageInfo(context).versionName, Context.MODE_MULTI_PROCESS);
        sp.edit().putString(KEY_DEX2_SHA1, get2thDexSHA1(context)).apply();
    }

    /**
     * Matches this process's pid against the running-process list. It returns null when no entry
     * matches or when the lookup throws, for example when the list is null.
     */
    public static String getCurProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context
                    .getSystemService(ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                    .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

}
