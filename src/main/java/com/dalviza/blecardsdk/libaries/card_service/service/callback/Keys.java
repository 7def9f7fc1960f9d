package com.dalviza.blecardsdk.libaries.card_service.service.callback;

/**
 * 封装上一次的相关数据
 * No.1 key - work data
 */

public class Keys {

    /* key of this task's work data */
    public static final String JL_KEY_WORK_DATA = "JL_KEY_WORK_DATA";

    /* keys of WX24 SN and random */
    public static final String JL_KEY_WX24_SN = "JL_KEY_WX24_SN";
    /**
     * Random value paired with JL_KEY_WX24_SN for the SN-and-random request.
     */
    public static final String JL_KEY_WX24_RANDOM = "JL_KEY_WX24_RANDOM";

    /* key of mac */
    public static final String JL_KEY_MAC = "JL_KEY_MAC";

    /* key of Device version */
    public static final String JL_KEY_DEVICE_VERSION = "JL_KEY_DEVICE_VERSION";

    /* batty count */
    public static final String JL_KEY_BATTEY_COUNT = "JL_KEY_BATTEY_COUNT";

    /* Device information */
    public static final String JL_KEY_DEVICE_INFO_SN = "JL_KEY_DEVICE_INFO_SN";
    /**
     * Filled, together with JL_KEY_DEVICE_INFO_SN, by the pure 24 device-information call from
     * DeviceInfo.
     */
    public static final String JL_KEY_DEVICE_INFO_CONTRACTID = "JL_KEY_DEVICE_INFO_CONTRACTID";

}
