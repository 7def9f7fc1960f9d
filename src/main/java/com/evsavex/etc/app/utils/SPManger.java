/*
 * Holds one lazily created instance over the application context and sends every put, get and
 * remove through SharedPreferencesUtis to the single file named by FILE_NAME.
 */
package com.evsavex.etc.app.utils;

import android.content.Context;

import com.base.library.utils.SharedPreferencesUtis;
import com.evsavex.etc.app.app.MyApplication;

/**
 * App settings in one SharedPreferences file; get returns the stored value, or the default.
 */
public class SPManger {

    private static final String FILE_NAME = "sp_app_config";
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees its context
     * set.
     */
    private static volatile SPManger instance;
    private final Context context;

    private SPManger(Context context) {
        this.context = context;
    }

    public static SPManger instance() {
        if (instance == null) {
            synchronized (SPManger.class) {
                if (instance == null) {
                    // MyApplication must already exist here; the application context is kept
                    // rather than a screen's.
                    instance = new SPManger(MyApplication.getContext().getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferencesUtis.saveSharedPreference(context, FILE_NAME, key, value);
    }

    public Object get(String key, Object defaultValue) {
        Object value = SharedPreferencesUtis.getObjectFromShare(context, FILE_NAME, key);
        // For example, get(key, 5) yields 5 only when the lookup gives null.
        return value != null ? value : defaultValue;
    }

    public void remove(String key) {
        // Removing is a put of null.
        put(key, null);
    }
}
