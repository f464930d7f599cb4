/*
 * Stores and reads loosely typed values in one app-private SharedPreferences file opened through
 * the application context. put picks the typed setter from the runtime type of the value, and get
 * picks the typed getter from the runtime type of the default, so a key should be read with a
 * default of the same type it was written with.
 */
package com.welretro.aatc.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 普通 SharedPreferences 存取（启动标记、登录标记等），按默认值的类型读写
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            // A null value removes the key; any other type not matched above is saved as its
            // toString text.
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // With a null default or one of another type, the raw stored value is returned whatever
        // its type, or the default when the key is absent.
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        getSp(context).edit().clear().apply();
    }
}
