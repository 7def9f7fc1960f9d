package com.dalviza.blecardsdk.libaries.common;

/**
 * desc : 用于释放资源，停止handler、thread等
 */

public interface IDestroy {
    /**
     * 释放一切
     */
    public void onDestroy();
}
