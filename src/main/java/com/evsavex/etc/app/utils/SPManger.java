package com.evsavex.etc.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evsavex.etc.app.app.MyApplication;

/**
 * App settings in one SharedPreferences file. Values keep their type: get returns the stored
 * value in the type of the default (String, Integer, Boolean, Float, Long), or the default.
 */
public class SPManger {

    private static final String FILE_NAME = "sp_app_config";
    private static volatile SPManger instance;
    private final SharedPreferences sp;

    private SPManger(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPManger instance() {
        if (instance == null) {
            synchronized (SPManger.class) {
                if (instance == null) {
                    instance = new SPManger(MyApplication.getContext().getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getAll().containsKey(key) ? sp.getAll().get(key) : defaultValue;
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
