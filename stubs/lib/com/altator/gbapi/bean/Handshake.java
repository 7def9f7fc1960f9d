package com.altator.gbapi.bean;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's handshake answer.
 */
public class Handshake {
    private int status;
    private int rLen;
    private int deviceType;
    private int packageLen;
    private byte[] data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setrLen(int rLen) {
        this.rLen = rLen;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setPackageLen(int packageLen) {
        this.packageLen = packageLen;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getData() {
        return data;
    }
}
