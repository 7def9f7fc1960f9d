/*
 * Reports connectivity from the active network only, as reported by ConnectivityManager. Each
 * public check fetches that network afresh, so results reflect the moment of the call. A missing
 * service or no active network reads as unavailable or TYPE_NONE.
 */
package com.base.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    /**
     * Returns null both when the connectivity service is absent and when no network is active, and
     * every caller treats the two cases alike.
     */
    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 是否有可用网络
     */
    public static boolean isEnable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // Available means the network could be used, which can be true before a connection is
        // actually made.
        return info != null && info.isAvailable();
    }

    /**
     * 是否已连接
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 网络类型：0 无网络，1 WiFi，2 移动网络或其他
     */
    public static int getNetWorkType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) return TYPE_NONE;
        // Any connected type other than Wi-Fi, such as Ethernet or Bluetooth, is reported as
        // TYPE_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }
}
