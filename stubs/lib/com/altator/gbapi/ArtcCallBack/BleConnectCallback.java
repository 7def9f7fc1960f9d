package com.altator.gbapi.ArtcCallBack;

import com.altator.gbapi.bean.ArtcBleDevice;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's link callback; override what is needed.
 */
public abstract class BleConnectCallback {
    public void onConnectionChanged(ArtcBleDevice device) {
    }

    public void onConnectFailed(ArtcBleDevice device, int errorCode) {
    }

    public void onDisconnect(int code) {
    }
}
