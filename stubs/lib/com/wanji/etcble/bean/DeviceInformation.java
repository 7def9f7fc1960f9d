package com.wanji.etcble.bean;

/**
 * Stand-in for the 万集 (wanji) SDK's device information.
 */
public class DeviceInformation {
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
