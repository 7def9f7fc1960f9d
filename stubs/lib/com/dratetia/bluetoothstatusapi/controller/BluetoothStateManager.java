package com.dratetia.bluetoothstatusapi.controller;

import android.bluetooth.BluetoothGatt;

import com.dratetia.newbluetoothapi.Receiver;

/**
 * Stand-in for the dratetia Bluetooth-state library's manager: holds the link state machine and
 * the receiver for unsolicited device data.
 */
public class BluetoothStateManager {
    private static final BluetoothStateManager INSTANCE = new BluetoothStateManager();
    private final BluetoothState state = new BluetoothState();
    private volatile Receiver gloableReceiver;

    public static BluetoothStateManager instance() {
        return INSTANCE;
    }

    public BluetoothState getmBluetoothState() {
        return state;
    }

    public void setGloableReceiver(Receiver receiver) {
        this.gloableReceiver = receiver;
    }

    public Receiver getGloableReceiver() {
        return gloableReceiver;
    }

    /** The stand-in link has no GATT object. */
    public BluetoothGatt getmBluetoothGatt() {
        return null;
    }
}
