/*
 * Splits a reply hex string into a 16-character serial and an 8-character random value; input
 * shorter than 24 characters throws, and any extra characters are ignored.
 */
package com.dalviza.blecardsdk.libaries.card_service.bean.wx24;

/**
 * 微信24协议 A5(3) 的应答：设备序列号 8 字节 + 随机数 4 字节（十六进制）
 */
public class SnResultBean {
    private final String sn;
    private final String random;

    public SnResultBean(String workData) {
        if (workData == null || workData.length() < 24) {
            throw new IllegalArgumentException("SN应答长度不足：" + workData);
        }
        sn = workData.substring(0, 16);
        random = workData.substring(16, 24);
    }

    public String getSn() {
        return sn;
    }

    public String getRandom() {
        return random;
    }
}
