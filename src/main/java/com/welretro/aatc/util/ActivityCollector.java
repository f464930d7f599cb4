/*
 * Keeps one static list of activities with no duplicates, guarded by the class lock, so finishAll
 * can finish all of them at once.
 */
package com.welretro.aatc.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的 Activity，用于一次全部关闭
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized List<Activity> getActivities() {
        // Returns a copy so callers can iterate without holding the lock.
        return new ArrayList<>(activities);
    }

    public static void finishAll() {
        // Loops over that copy, so removeActivity calls made while finishing cannot disturb the
        // loop; activities that are already finishing are skipped.
        for (Activity activity : getActivities()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        synchronized (ActivityCollector.class) {
            activities.clear();
        }
    }
}
