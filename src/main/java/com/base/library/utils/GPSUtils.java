/*
 * Checks whether GPS or network location is enabled, and opens the system location settings for a
 * result.
 */
package com.base.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * 定位服务开关
 */
public class GPSUtils {

    /**
     * GPS 或网络定位任一打开即为已开启
     */
    public static boolean isOpenGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as location being off.
        if (lm == null) return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统定位设置页，返回时回调 onActivityResult(requestCode)
     */
    public static void openGps(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // On return from settings, call isOpenGPS again to see the new state.
        activity.startActivityForResult(intent, requestCode);
    }
}
