package com.altator.gbapi.BleUtils;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's settings, written by InitSDK.
 */
public class ArtcBleConfig {
    public boolean allowCache;
    public String key;
    public long sendStartDelay;
    public long maxWorkCountOneQueues;
    public long responseDelay = 10000L;
    public int retryCount;
    public int connectType;
}
