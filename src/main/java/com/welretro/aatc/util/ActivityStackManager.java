/*
 * Lazily created singleton whose push, pop and onDestory only forward to ActivityCollector, so the
 * list of activities lives in ActivityCollector and not in this class.
 */
package com.welretro.aatc.util;

import android.app.Activity;

/**
 * Activity 栈管理（单例），栈内容由 ActivityCollector 记录
 */
public class ActivityStackManager {

    private static volatile ActivityStackManager instance;

    private ActivityStackManager() {
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads see the instance only
     * after it is fully built.
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        ActivityCollector.addActivity(activity);
    }

    public void pop(Activity activity) {
        ActivityCollector.removeActivity(activity);
    }

    /**
     * 应用退出时关闭所有 Activity
     */
    public void onDestory() {
        ActivityCollector.finishAll();
    }
}
