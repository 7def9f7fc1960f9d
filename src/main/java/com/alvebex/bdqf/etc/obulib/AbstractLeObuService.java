/*
 * Holds one replaceable frame callback for a low-energy service; the callback receives the
 * service, a byte array with offset and length, and a type code.
 */
package com.alvebex.bdqf.etc.obulib;

/**
 * 低功耗设备服务基类
 */
public abstract class AbstractLeObuService {

    /**
     * 接收到蓝牙模块数据帧后的回调
     */
    public interface OBUFrameCallback {
        void onOBUFrame(AbstractLeObuService service, byte[] bytes, int offset, int length, int type);
    }

    /* 事件回调对象 */
    protected OBUFrameCallback mEventCallback = null;

    /**
     * 设置事件回调
     * @param mEventCallback 事件回调
     */
    public void setEventCallback(OBUFrameCallback mEventCallback) {
        this.mEventCallback = mEventCallback;
    }
}
