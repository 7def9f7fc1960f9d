package com.altator.gbapi.ArtcCallBack;

import com.altator.gbapi.bean.ArtcBleLog;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's answer callback (errorCode 0 = answer).
 */
public abstract class BleResponseCallback {
    public void onResponseFail(int errorCode, String msg) {
        ArtcBleLog.i("BleResponseCallback", "[" + errorCode + "]" + msg);
    }

    public abstract void onResponseResult(int errorCode, byte[] value);
}
