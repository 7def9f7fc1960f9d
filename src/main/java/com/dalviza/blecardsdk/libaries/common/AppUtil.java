/*
 * Reads the phone's ANDROID_ID from the secure settings and returns it as a hex string through
 * DataTransfer.
 */
package com.dalviza.blecardsdk.libaries.common;

import android.content.Context;
import android.provider.Settings;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 手机相关信息
 */
public class AppUtil {

    /**
     * 手机唯一标识：ANDROID_ID（取不到时为 16 个 '0'）各字符的 ASCII 码十六进制串
     */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing id and an empty id fall back to the same sixteen-character default, so such
        // phones share one identifier.
        if (id == null || id.isEmpty()) {
            id = "0000000000000000";
        }
        return DataTransfer.nativeToHex(id);
    }
}
