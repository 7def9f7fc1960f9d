package com.evsavex.etc.stub.obu;

import brabelio.util.HexUtil;

import com.altator.development.artcblelib.tools.ArtcTools;

import java.util.ArrayList;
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

    /** Big-endian n-byte value (n up to 4). */
    public static byte[] num(long v, int n) {
        return ArtcTools.intToHighBytes((int) v, n);
    }

    /** Unsigned big-endian value of b[off..off+n) (n up to 4). */
    public static long value(byte[] b, int off, int n) {
        return ArtcTools.bytesHighToInt(b, off, n) & 0xFFFFFFFFL;
    }

    public static byte[] concat(byte[]... parts) {
        return ArtcTools.concatByteArray(new ArrayList<>(Arrays.asList(parts)));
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
