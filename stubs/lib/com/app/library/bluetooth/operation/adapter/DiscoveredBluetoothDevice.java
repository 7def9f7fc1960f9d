package com.app.library.bluetooth.operation.adapter;

/**
 * Stand-in for the hgsoft companion library's scanned device entry (name, address, signal).
 */
public class DiscoveredBluetoothDevice {
    private final String name;
    private final String address;
    private final int rssi;

    public DiscoveredBluetoothDevice(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }
}
