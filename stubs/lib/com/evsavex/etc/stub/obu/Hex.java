package com.evsavex.etc.stub.obu;

import brabelio.util.HexUtil;

import java.util.Arrays;

/**
 * Hex helpers of the OBU device stand-in.
 */
public final class Hex {
    private Hex() {
    }

    /** "0A 1b" -> {0x0A, 0x1B}; spaces ignored. */
    public static byte[] bytes(String hex) {
        return HexUtil.decodeHex(hex.replace(" ", "").toCharArray());
    }

    public static String str(byte[] b) {
        return str(b, 0, b.length);
    }

    public static String str(byte[] b, int off, int len) {
        return HexUtil.encodeHexStr(Arrays.copyOfRange(b, off, off + len), false);
    }

    /** Big-endian n-byte value. */
    public static byte[] num(long v, int n) {
        byte[] out = new byte[n];
        for (int i = n - 1; i >= 0; i--, v >>= 8) {
            out[i] = (byte) v;
        }
        return out;
    }

    /** Big-endian value of b[off..off+n). */
    public static long value(byte[] b, int off, int n) {
        long v = 0;
        for (int i = off; i < off + n; i++) {
            v = (v << 8) | (b[i] & 0xFF);
        }
        return v;
    }

    public static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            n += p.length;
        }
        byte[] out = new byte[n];
        int o = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, o, p.length);
            o += p.length;
        }
        return out;
    }

    public static byte[] slice(byte[] b, int off, int len) {
        return Arrays.copyOfRange(b, off, off + len);
    }

    /** XOR of b[from..to). */
    public static int xor(byte[] b, int from, int to) {
        int x = 0;
        for (int i = from; i < to; i++) {
            x ^= b[i];
        }
        return x & 0xFF;
    }
}
