package com.altator.gbapi.BleUtils;

import com.altator.gbapi.ArtcCallBack.BleConnectCallback;
import com.altator.gbapi.bean.ArtcBleDevice;
import com.evsavex.etc.stub.obu.Link;
import com.evsavex.etc.stub.obu.ObuDevice;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's link to one OBU device stand-in.
 * connectionState: 0 none, 1 connecting, 2 connected.
 */
public class ArtcBleConnect {
    public static volatile int connectionState;
    static volatile String connectedAddress;

    public boolean forceDisconnect;
    public BleConnectCallback disconnectCallback;

    public void connect(ArtcBleDevice device, BleConnectCallback callback) {
        connectionState = 1;
        device.setConnectionState(1);
        Link.post(() -> {
            ObuDevice d = ObuDevice.find(device.getBleAddress());
            if (d == null) {
                connectionState = 0;
                device.setConnectionState(0);
                callback.onConnectFailed(device, 2001);
                return;
            }
            d.icc.reset();
            d.esam.reset();
            connectedAddress = d.getAddress();
            connectionState = 2;
            device.setConnectionState(2);
            callback.onConnectionChanged(device);
        });
    }

    public void reconnect(ArtcBleDevice device, BleConnectCallback callback) {
        if (device == null) {
            callback.onConnectFailed(null, 2009);
            return;
        }
        connect(device, callback);
    }

    public void disconnect(String address) {
        disconnectWithCallback(address, null);
    }

    public void disconnectWithCallback(String address, BleConnectCallback callback) {
        boolean was = connectionState == 2 && address != null && address.equalsIgnoreCase(connectedAddress);
        if (was) {
            connectionState = 0;
            connectedAddress = null;
        }
        if (callback != null) {
            Link.post(() -> callback.onDisconnect(was ? 0 : 2009));
        }
    }
}
