/*
 * Static tables of Bluetooth device-name prefixes for recognising supported OBUs;
 * HeNanAtsObuManage.checkBle matches names case-insensitively against artcDeviceNameInHeNan.
 */
package com.evsavex.etc.app.etc;

/**
 * OBU配置
 */
public class OBUConfig {
    // 埃特斯设备名称
    public static final String[] artcDeviceName = new String[]{"ETC-ATS", "ETC-WJ"};

    // 广州埃特斯设备名称
    public static final String[] artcDeviceNameInGZ = new String[]{"AT", "WJ", "GV"};

    public static final String[] gvDeviceNameInHBJT = new String[]{"ETC-GV", "ETC-JY"};

    public static final String[] artcDeviceNameInHN = new String[]{"HN92"};

    // 河南埃特斯设备名称
    public static final String[] artcDeviceNameInHeNan = new String[]{"ETC-ATS"};
}
