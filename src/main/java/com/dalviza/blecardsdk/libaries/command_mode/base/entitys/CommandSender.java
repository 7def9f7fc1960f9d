/*
 * Process-wide singleton that passes hex command frames to BleManager for writing. It also
 * declares the observer interfaces for data coming back from the device and for finished response
 * handling.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

import android.content.Context;

import etc.obu.service.BleManager;

/**
 * 指令发送端：把十六进制指令帧交给 BleManager 写入设备，结果经 ISendResultObserver 回来
 */
public class CommandSender {
    /**
     * 纯24协议握手是否成功；连接断开或出错时清除
     */
    public static volatile boolean isShakeSuccess = false;

    private static volatile CommandSender instance;
    private final Context mContext;

    private CommandSender(Context context) {
        this.mContext = context;
    }

    public static CommandSender getInstance(Context context) {
        if (instance == null) {
            synchronized (CommandSender.class) {
                if (instance == null) {
                    // Keeping the application context, when there is one, stops the singleton from
                    // holding an Activity; later calls ignore their context argument.
                    instance = new CommandSender(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * 发送一帧（十六进制字符串，允许带空格）
     */
    public void sendCommand(String hexString) {
        // Each send looks up BleManager with the stored context instead of caching it.
        BleManager.getInstance(mContext).writeDevice(hexString);
    }

    /**
     * 设备数据回传观察者
     */
    public interface ISendResultObserver {
        /**
         * @param data       收到的数据，空格分隔的大写十六进制字节，如 "24 1A 00 01 ..."
         * @param changeType 0 来自指示（微信协议 fee7），1 来自通知（纯24协议 fee9）
         */
        void onChange(String data, int changeType);

        /**
         * 一帧已写入设备
         */
        void onWrite();
    }

    /**
     * 一条响应处理完毕
     */
    public interface IResponseHandleResult {
        void onFinish();
    }
}
