package com.evsavex.etc.app.utils;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * One fresh position (with address) from the Tencent location SDK. The callback of start runs
 * once on the main thread when the request ends; getLastLocation is null if it failed.
 */
public class LocationHelper implements TencentLocationListener {

    private final TencentLocationManager locationManager;
    private TencentLocation lastLocation;
    private Runnable callback;

    public LocationHelper(Context context) {
        locationManager = TencentLocationManager.getInstance(context.getApplicationContext());
    }

    public void start(Runnable callback) {
        this.callback = callback;
        lastLocation = null;
        TencentLocationRequest request = TencentLocationRequest.create()
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_NAME)
                .setAllowGPS(true);
        int code = locationManager.requestSingleFreshLocation(request, this, Looper.getMainLooper());
        if (code != 0) {
            // The request was refused (no permission, bad key…): report "no location" at once.
            LogUtil.writeLog("定位请求失败:" + code);
            // Nothing was registered, so nothing is removed (the SDK fails to when it could not start).
            this.callback = null;
            callback.run();
        }
    }

    public TencentLocation getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            lastLocation = location;
        } else {
            LogUtil.writeLog("定位失败:" + error + " " + reason);
        }
        finish();
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    private void finish() {
        locationManager.removeUpdates(this);
        Runnable r = callback;
        callback = null;
        if (r != null) {
            r.run();
        }
    }
}
