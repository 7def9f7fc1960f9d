package com.dalviza.blecardsdk.libaries.sdk_config;

/**
 * SDK 运行时配置。连接设备后由 BluetoothHandler 按发现的服务改写（协议、设备类型、服务 UUID）。
 */
public class SDKConfig {
    public static final String SDK_VERSION = "JuLiBleSDK-1.0";

    /**
     * 微信协议内层封装：24 协议或 33 协议
     */
    public enum WxWrapperProtocol {
        TWO4, DOUBLE3
    }

    /**
     * "PROTOCAL_24"（服务 fee9）或 "PROTOCAL_WX"（服务 fee7）
     */
    public static String PROTOCAL = "PROTOCAL_24";

    public static WxWrapperProtocol PROTOCAL_WX_WRAPPER = WxWrapperProtocol.TWO4;

    /**
     * 1 纯24设备，2 微信设备，0 未连接
     */
    public static int deviceType = 0;

    public static String UUID_SERVICE = "0000fee9-0000-1000-8000-00805f9b34fb";

    public static String AREA = "通用";

    /**
     * 微信设备是否走 33 协议（齐鲁），为 false 时走 24 协议
     */
    public static boolean IS_PROTOCOL_33 = false;
}
