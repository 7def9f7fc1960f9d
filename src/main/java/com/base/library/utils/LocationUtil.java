/*
 * One process-wide instance holds one pending callback. The callback is cleared before any result
 * is delivered, so each request ends in location followed by an address or error, or in a single
 * error. If no provider is enabled or permission is refused, the callback gets onError and nothing
 * else.
 */
package com.base.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * 系统定位：取一次位置，再用 Geocoder 反查地址。调用方须先取得定位权限。
 * 反查在后台线程进行，onGetAddress 与其 onError 回到主线程；回调用过一次即释放，不再持有。
 */
public class LocationUtil {

    /**
     * Created under the class lock in getInstance, and never released.
     */
    private static LocationUtil instance;
    private final Context context;
    private final LocationManager locationManager;
    /**
     * A later setAddressCallback replaces a pending callback, which then never hears back.
     */
    private AddressCallback addressCallback;

    private LocationUtil(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    /**
     * 设置回调并开始定位：有最近位置时直接使用，否则请求一次更新
     */
    @SuppressLint("MissingPermission")
    public void setAddressCallback(AddressCallback callback) {
        this.addressCallback = callback;
        String provider = null;
        if (locationManager != null) {
            // Network location is preferred over GPS when both are on.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            // Cleared before calling onError so a late location update finds no callback.
            addressCallback = null;
            callback.onError("定位服务未开启");
            return;
        }
        try {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                // The cached fix may be old. It is used as is, without a freshness check.
                showLocation(last);
                return;
            }
            // Updates are delivered on the main looper, so onLocationChanged runs on the UI
            // thread.
            locationManager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    showLocation(location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                    // Reports once and then clears, so a later fix does not also deliver.
                    if (addressCallback != null) addressCallback.onError("定位服务已关闭");
                    addressCallback = null;
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // requestSingleUpdate throws SecurityException when location permission is missing.
            addressCallback = null;
            callback.onError("没有定位权限");
        }
    }

    private void showLocation(Location location) {
        // Taking and clearing the field first ensures one delivery per request.
        AddressCallback callback = addressCallback;
        if (callback == null) return;
        addressCallback = null;
        // This runs on the thread that called setAddressCallback, or on the main thread for an
        // update.
        callback.onGetLocation(location.getLatitude(), location.getLongitude());
        Handler main = new Handler(Looper.getMainLooper());
        // Geocoder lookups block, so they run on a new thread, and the results are posted back to
        // main.
        new Thread(() -> {
            try {
                List<Address> list = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // An empty or null result is reported as a null Address.
                main.post(() -> callback.onGetAddress(list == null || list.isEmpty() ? null : list.get(0)));
            } catch (Exception e) {
                main.post(() -> callback.onError(e.getMessage()));
            }
        }).start();
    }

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double lat, double lng);

        void onError(String msg);
    }
}
