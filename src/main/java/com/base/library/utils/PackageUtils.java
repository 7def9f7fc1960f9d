/*
 * Reads this app's own package data (version, label) and the device IMEI. Each lookup degrades to
 * a default (0 or "") instead of throwing.
 */
package com.base.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * 应用包信息
 */
public class PackageUtils {

    /**
     * Flags value 0 requests the basic PackageInfo only; null is returned if the app's own package
     * cannot be found.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands for an unknown version, so callers comparing versions should not treat it as a
        // real code.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        // String.valueOf turns the CharSequence label into a String, keeping any styled text only
        // as plain characters.
        return String.valueOf(context.getPackageManager().getApplicationLabel(ai));
    }

    /**
     * 设备 IMEI；没有权限或系统不再提供时返回 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // The whole lookup is wrapped so that a SecurityException, which is thrown when
        // READ_PHONE_STATE is missing, ends up as "" like any other failure.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
