package com.evsavex.etc.app.app;

import android.text.TextUtils;

import com.evsavex.etc.app.utils.SPManger;

/**
 * 员工端配置：各厂商 OBU 的蓝牙名称前缀（ObuManager.check*Ble 按前缀、不分大小写匹配，
 * 依 QF、ARTC、JL、WJ、JY、CG 的顺序取第一个命中的厂商），以及 OSS 文件地址
 */
public class StaffConfig {

    // 齐鲁（QF）设备名称前缀
    public static final String[] qfDeviceName = new String[]{"QF", "SDQF"};

    // 埃特斯（ARTC）设备名称前缀
    public static final String[] artcDeviceName = new String[]{"ARTC", "ATS"};

    // 聚利（JL）设备名称前缀
    public static final String[] jlDeviceName = new String[]{"JL", "JULI"};

    // 万集（WJ）设备名称前缀
    public static final String[] wjDeviceName = new String[]{"WJ", "WANJI"};

    // 金溢（JY）设备名称前缀
    public static final String[] jyDeviceName = new String[]{"JY", "GV"};

    // 成谷（CG）设备名称前缀
    public static final String[] cgDeviceName = new String[]{"CG"};

    // 河北埃特斯（HBART）设备名称前缀，仅 checkBleForHB 使用
    public static final String[] hbartDeviceName = new String[]{"HBART", "HB-ATS"};

    /**
     * OSS 存储桶的文件地址前缀，上传返回的路径拼在其后；设置了存储地址 SP_OSS_URL 时按路径 /bucket/ 访问
     */
    public static String getBucketUrl(String bucketName) {
        String url = (String) SPManger.instance().get("SP_OSS_URL", "");
        return TextUtils.isEmpty(url) ? "https://" + bucketName + ".oss.example/" : url + bucketName + "/";
    }
}
