package com.dratetia.bluetoothstatusapi.callback;

/**
 * Stand-in for the dratetia Bluetooth-state library's link callback.
 */
public interface ConnectCallback {
    void onConnect();

    void onDisconnect();

    void onTimeout();

    void onError(String message);
}
