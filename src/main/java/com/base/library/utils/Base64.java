/*
 * Standard Base64 without line breaks, delegating to java.util.Base64.
 */
package com.base.library.utils;

/**
 * 标准 Base64（无换行），供接口报文中的二进制字段使用
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * 忽略空白字符后解码
     */
    public static byte[] decode(String str) {
        // The MIME decoder skips characters outside the Base64 alphabet, line breaks included.
        return java.util.Base64.getMimeDecoder().decode(str);
    }
}
