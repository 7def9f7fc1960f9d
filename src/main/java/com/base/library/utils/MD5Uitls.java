/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it hex-encoded by HexUtil.
 */
package com.base.library.utils;

import brabelio.util.HexUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5Uitls {

    /**
     * 32 位小写十六进制 MD5
     */
    public static String encode(String text) {
        try {
            return HexUtil.encodeHexStr(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is one of the algorithms every Java platform must supply, so this wrap as an
            // unchecked exception keeps callers free of the checked one.
            throw new IllegalStateException(e);
        }
    }
}
