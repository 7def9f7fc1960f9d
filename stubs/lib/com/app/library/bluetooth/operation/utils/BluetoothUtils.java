package com.app.library.bluetooth.operation.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the hgsoft companion library's Bluetooth helpers.
 */
public class BluetoothUtils {
    public static boolean isLocationPermissionsGranted(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
