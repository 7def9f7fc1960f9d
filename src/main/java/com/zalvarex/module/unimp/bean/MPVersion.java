package com.zalvarex.module.unimp.bean;

/**
 * A mini program's appid and the lowest version code kept on the device.
 */
public class MPVersion {
    public String appid;
    public int version;

    public MPVersion(String appid, int version) {
        this.appid = appid;
        this.version = version;
    }
}
