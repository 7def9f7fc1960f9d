package com.altator.gbapi.ArtcCallBack;

import com.altator.gbapi.bean.ArtcBleDevice;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's scan callback.
 */
public abstract class BleScanCallback {
    public abstract void onScanResult(ArtcBleDevice device);

    public void onScanFinished() {
    }
}
