package com.evsavex.etc.app.etc.bean;

import com.evsavex.etc.app.utils.ByteUtil;

public class ObuData {
    public String type; // 对应唤醒
    public String version; // 对应版本
    public String obuNo; //  对应设备号
    public String obuTagStatus; //  对应 状态
    public String supplier; //  对应 供应商
    public String ExpirationData; //  对应到期日
    public String DateOfSigning; //  对应编号日 激活日

    /**
     * Same conversion as ETCCardInfo.getCardVersionBin; version is hex.
     */
    public String getVersionBin() {
        return "" + ByteUtil.bigBytesToInt(ByteUtil.hexToBin(version), 1);
    }

}
