/*
 * Provides one UUID per installation, read from private SharedPreferences or generated and stored
 * on first use. A lazily created singleton holds it for the rest of the process.
 */
package com.base.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备标识：首次生成随机 UUID 并保存，之后一直使用同一个
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static volatile DeviceUuidFactory instance;
    private final UUID uuid;

    private DeviceUuidFactory(Context context) {
        // The application context keeps the singleton from holding an activity.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes asynchronously. The in-memory value is used right away.
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        // A stored value that is not UUID text makes fromString throw.
        uuid = UUID.fromString(id);
    }

    public static DeviceUuidFactory getInstance(Context context) {
        if (instance == null) {
            // Double-checked locking. The volatile field makes the constructed instance visible to
            // other threads.
            synchronized (DeviceUuidFactory.class) {
                if (instance == null) {
                    instance = new DeviceUuidFactory(context);
                }
            }
        }
        return instance;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
