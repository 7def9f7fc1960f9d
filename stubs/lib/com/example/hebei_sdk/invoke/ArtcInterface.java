package com.example.hebei_sdk.invoke;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the 河北 ARTC BLE SDK's callback interfaces.
 */
public interface ArtcInterface {
    interface BleScanCallBack {
        void onSuccess(BluetoothDevice device);
    }

    interface BleConnectCallBack {
        void onSuccess();

        void onFail(String errMsg);
    }

    interface BleDisconnectCallBack {
        void onDisconnected();
    }

    interface BleSendDataCallBack {
        void onSuccess(byte[] data);

        void onFail(String errMsg);
    }
}
