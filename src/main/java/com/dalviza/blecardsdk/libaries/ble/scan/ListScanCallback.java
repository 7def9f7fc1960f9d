/*
 * Collects results for one timed scan and skips repeats of a device address. When finish is
 * called, it delivers them once as an array in arrival order. Both methods are synchronized, so a
 * scan thread adding results cannot interleave with finish.
 */
package com.dalviza.blecardsdk.libaries.ble.scan;

import com.dalviza.blecardsdk.libaries.ble.data.ScanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时扫描：在 timeoutMillis 内收集到的设备（按地址去重）扫描结束时一次交给 onScanComplete
 */
public abstract class ListScanCallback {
    private final long timeoutMillis;
    private final List<ScanResult> results = new ArrayList<>();

    public ListScanCallback(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * 收到一条扫描结果；同一地址只记一次
     */
    public synchronized void onDeviceFound(ScanResult result) {
        String address = result.getDevice().getAddress();
        for (ScanResult r : results) {
            if (r.getDevice().getAddress().equals(address)) {
                return;
            }
        }
        results.add(result);
    }

    /**
     * 扫描时间到（或被停止）时调用
     */
    public synchronized void finish() {
        // The list is not cleared, so calling finish again hands over the same devices again.
        onScanComplete(results.toArray(new ScanResult[0]));
    }

    public abstract void onScanComplete(ScanResult[] results);
}
