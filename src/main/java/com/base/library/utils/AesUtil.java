/*
 * Encrypts and decrypts UTF-8 text with AES and carries the ciphertext as Base64 text. Both
 * directions build a fresh Cipher and derive the key again on each call. Encryption failures are
 * rethrown unchecked, while decryption failures are swallowed.
 */
package com.base.library.utils;

import com.base.library.BuildConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding，密文为 Base64 文本。服务端密钥不在工程内，这里以库包名的 MD5 作 128 位密钥。
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * The key is the first 16 characters of the MD5 text, encoded as UTF-8 bytes.
     */
    private static SecretKeySpec key() {
        byte[] k = MD5Uitls.encode(BuildConfig.LIBRARY_PACKAGE_NAME).substring(0, 16).getBytes(StandardCharsets.UTF_8);
        return new SecretKeySpec(k, "AES");
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            return Base64.encode(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any cipher failure, or a null plain, surfaces as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 无法解密时返回 ""
     */
    public static String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong key, bad padding or null input all end here.
            return "";
        }
    }
}
