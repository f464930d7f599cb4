/*
 * Stores app-wide settings in the static fields of the nested Config class through a fluent chain
 * reached via getInstance. Each chain method writes a static field and returns the same singleton,
 * so the values are visible to any code reading Config directly, and a later call overwrites an
 * earlier one. server, resourceServer, imageServer and apiTag reject empty values, or values
 * without a trailing slash, with IllegalArgumentException before assigning. A failed call
 * therefore leaves the previous value in place. getAPI joins the server and the API tag and needs
 * both to be configured first.
 */
package com.calranex.columba.base;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calranex.columba.model.ReviewConfig;
import com.calranex.columba.util.Utils;
import com.calranex.columba.view.BaseFormActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Momo配置类
 */
public class MomoConfigurator {
    /**
     * Example: server "s/" and apiTag "v1/" give "s/v1/"; the trailing-slash rule on both setters
     * lets the parts join without an extra separator. Throws if either is still null or empty.
     */
    public static String getAPI() {
        if (!TextUtils.isEmpty(Config.SERVER) && !TextUtils.isEmpty(Config.API_TAG)) {
            return Config.SERVER + Config.API_TAG;
        } else {
            throw new IllegalArgumentException("无法拼接完整API地址，未配置server或api_tag");
        }
    }

    //////////////单例///////////////

    private static volatile MomoConfigurator instance;

    /**
     * Double-checked locking: the volatile field makes the instance one thread creates visible to
     * the others, and the lock ensures only one is built.
     */
    public static MomoConfigurator getInstance() {
        if (instance == null) {
            synchronized (MomoConfigurator.class) {
                if (instance == null) {
                    instance = new MomoConfigurator();
                }
            }
        }
        return instance;
    }


    ////////////////链式配置///////////////////

    public MomoConfigurator server(String server) {
        // Rejected values throw before the assignment, so Config.SERVER keeps its previous value.
        if (!TextUtils.isEmpty(server) && server.endsWith("/")) {
            Config.SERVER = server;
        } else {
            throw new IllegalArgumentException("请配置正确的server，且以/结尾");
        }
        return this;
    }

    public MomoConfigurator resourceServer(String serverRes) {
        if (!TextUtils.isEmpty(serverRes) && serverRes.endsWith("/")) {
            Config.SERVER_RES = serverRes;
        } else {
            throw new IllegalArgumentException("请配置正确的server_res，且以/结尾");
        }
        return this;
    }

    public MomoConfigurator imageServer(String serverImg) {
        if (!TextUtils.isEmpty(serverImg) && serverImg.endsWith("/")) {
            Config.SERVER_IMG = serverImg;
        } else {
            throw new IllegalArgumentException("请配置正确的server_img，且以/结尾");
        }
        return this;
    }

    public MomoConfigurator fileServer(String serverFile) {
        // Unlike the other server setters, no trailing slash is required here.
        if (!TextUtils.isEmpty(serverFile)) {
            Config.SERVER_FILE = serverFile;
        } else {
            throw new IllegalArgumentException("请配置正确的文件服务器");
        }
        return this;
    }

    public MomoConfigurator apiTag(String apiTag) {
        if (!TextUtils.isEmpty(apiTag) && apiTag.endsWith("/")) {
            Config.API_TAG = apiTag;
        } else {
            throw new IllegalArgumentException("请配置正确的api_tag，且以/结尾");
        }
        return this;
    }

    public MomoConfigurator updateJsonUrl(String updateJsonUrl) {
        // The three update settings are stored as given with no check, so null or empty values are
        // accepted.
        Config.UPDATE_JSON_URL = updateJsonUrl;
        return this;
    }

    public MomoConfigurator updateApkUrL(String updateApkUrL) {
        Config.UPDATE_APK_URL = updateApkUrL;
        return this;
    }

    public MomoConfigurator updateAPKName(String updateAPKName) {
        Config.UPDATE_APK_NAME = updateAPKName;
        return this;
    }

    public MomoConfigurator defaultFileAttachHeader(String header) {
        if (!TextUtils.isEmpty(header)) {
            Config.DEFAULT_FILE_ATTACH_HEADER = header;
        } else {
            throw new IllegalArgumentException("请配置正确的header");
        }
        return this;
    }

    public MomoConfigurator debugMode(boolean debugMode) {
        Config.DEBUG_MODE = debugMode;
        return this;
    }

    public MomoConfigurator fakeData(boolean fakeData) {
        Config.FAKE_DATA = fakeData;
        return this;
    }

    public MomoConfigurator actionClasses(Class<?>... actionClass) {
        // Replaces the list's contents rather than appending; the final list object itself is
        // kept.
        Config.ActionCollectionClasses.clear();
        Collections.addAll(Config.ActionCollectionClasses, actionClass);
        return this;
    }

    public MomoConfigurator formActivity(Class<? extends BaseFormActivity> formActivityClass) {
        Config.FormActivityClass = formActivityClass;
        return this;
    }

    public MomoConfigurator formDefaultParameter(String para, Object value) {
        // Created lazily on first use; putting an existing key overwrites its earlier value.
        if (Config.defaultValueMap == null) {
            Config.defaultValueMap = new HashMap<>();
        }
        Config.defaultValueMap.put(para, value);
        return this;
    }

    public MomoConfigurator reviewConfig(List<ReviewConfig> list) {
        // Each of the three lookup maps is created if absent and emptied otherwise. Calling this
        // again therefore replaces the earlier configuration instead of merging with it.
        if (Config.ReviewConfigMap == null) {
            Config.ReviewConfigMap = new SparseArray<>();
        } else {
            Config.ReviewConfigMap.clear();
        }

        if (Config.ReviewConfigRouteMap == null) {
            Config.ReviewConfigRouteMap = new HashMap<>();
        } else {
            Config.ReviewConfigRouteMap.clear();
        }

        if (Config.ReviewConfigBusFLowMap == null) {
            Config.ReviewConfigBusFLowMap = new HashMap<>();
        } else {
            Config.ReviewConfigBusFLowMap.clear();
        }

        // A null list throws NullPointerException here, after the maps have already been cleared.
        for (ReviewConfig reviewConfig : list) {
            // Example: id 0 with idList [3, 5] registers the entry under keys 3 and 5. Id 7
            // registers it under 7 only and ignores idList. Id 0 with an empty list is left out of
            // the id map. A later entry with the same key replaces the earlier one.
            if (reviewConfig.id == 0 && !Utils.listIsEmpty(reviewConfig.idList)) {
                for (int id : reviewConfig.idList) {
                    Config.ReviewConfigMap.put(id, reviewConfig);
                }
            } else if (reviewConfig.id != 0) {
                Config.ReviewConfigMap.put(reviewConfig.id, reviewConfig);
            }
            // The route and busFlow lookups are filled independently of the id handling, and empty
            // values are skipped.
            if (!TextUtils.isEmpty(reviewConfig.route)) {
                Config.ReviewConfigRouteMap.put(reviewConfig.route, reviewConfig);
            }
            if (!TextUtils.isEmpty(reviewConfig.busFlow)) {
                Config.ReviewConfigBusFLowMap.put(reviewConfig.busFlow, reviewConfig);
            }
        }
        return this;
    }

    //////////////配置类//////////////

    public static class Config {
        /**
         * Starts null, so getAPI throws until server has been called.
         */
        public static String SERVER = null;
        public static String SERVER_RES;
        public static String SERVER_IMG;
        public static String SERVER_FILE;
        public static String API_TAG;
        public static String UPDATE_JSON_URL;
        public static String UPDATE_APK_URL;
        public static String UPDATE_APK_NAME;

        public static String DEFAULT_FILE_ATTACH_HEADER;

        public static boolean DEBUG_MODE = false;
        public static boolean FAKE_DATA = false;

        /**
         * Final, so the reference never changes; actionClasses only swaps its contents.
         */
        public static final List<Class<?>> ActionCollectionClasses = new ArrayList<>();
        public static Class<? extends BaseFormActivity> FormActivityClass;
        public static Map<String, Object> defaultValueMap;

        /**
         * Keyed by review id and filled by reviewConfig; stays null until that method runs.
         */
        public static SparseArray<ReviewConfig> ReviewConfigMap;

        public static Map<String, ReviewConfig> ReviewConfigRouteMap;

        public static Map<String, ReviewConfig> ReviewConfigBusFLowMap;
    }
}
