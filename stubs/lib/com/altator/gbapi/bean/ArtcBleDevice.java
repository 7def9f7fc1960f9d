package com.altator.gbapi.bean;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's device: address, name, link state
 * (0 disconnected, 1 connecting, 2 connected, 4 lost).
 */
public class ArtcBleDevice {
    private final String bleAddress;
    private final String bleName;
    private final byte[] scanRecord;
    private volatile int connectionState;

    public ArtcBleDevice(String bleAddress, String bleName, byte[] scanRecord) {
        this.bleAddress = bleAddress;
        this.bleName = bleName;
        this.scanRecord = scanRecord;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public boolean isConnected() {
        return connectionState == 2;
    }

    public boolean isConnecting() {
        return connectionState == 1;
    }

    public boolean isDisconnected() {
        return connectionState == 0 || connectionState == 4;
    }
}
