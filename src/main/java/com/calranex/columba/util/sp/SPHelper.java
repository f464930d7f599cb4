/*
 * Keeps string values in one SecuritySharedPreference file, with defaults that the first SPHelper
 * built in the process writes for any keys not yet stored. Callers register defaults through the
 * static addDefalutKeyValue before that first construction, because the init flag stops every
 * later constructor from writing them. save and read each open a new SecuritySharedPreference on
 * the same file name and mode; read falls back to an empty string for an absent key.
 */
package com.calranex.columba.util.sp;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SPHelper {

    public SPHelper(Context context) {
        mContext = context;
        // Default values are written only once per process, and only for missing keys
        synchronized (init) {
            // The check and the set both happen while holding the init lock, so two threads
            // constructing at once cannot both write the defaults.
            if (!init.get()) {
                SecuritySharedPreference sp = new SecuritySharedPreference(mContext, SPNAME, Context.MODE_PRIVATE);
                SecuritySharedPreference.SecurityEditor editor = sp.edit();
                for (String key : defaultKeyValues.keySet()) {
                    if (!sp.contains(key))
                        editor.putString(key, defaultKeyValues.get(key));
                }
                editor.apply();
                // The flag is set only after apply has been queued.
                init.set(true);
            }
        }
    }

    private Context mContext;
    public static final String SPNAME = "PestiotSP";
    private final static Map<String,String> defaultKeyValues = new HashMap<>();
    private static final AtomicBoolean init = new AtomicBoolean(false);

    /**
     * A repeated key replaces the earlier default. Only entries present when the first SPHelper is
     * built ever get written.
     */
    public static void addDefalutKeyValue(@NonNull String key,@NonNull String value) {
        defaultKeyValues.put(key,value);
    }

    public void save(String key, String value) {
        SecuritySharedPreference sp = new SecuritySharedPreference(mContext, SPNAME, Context.MODE_PRIVATE);
        SecuritySharedPreference.SecurityEditor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String read(String key) {
        SecuritySharedPreference sp = new SecuritySharedPreference(mContext, SPNAME, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }
}
