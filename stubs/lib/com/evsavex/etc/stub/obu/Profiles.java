package com.evsavex.etc.stub.obu;

import java.util.Arrays;

/**
 * Default contents of the stand-in chips (made-up test data, no real issuer).
 * User card: MF(0016 owner) / ADF 1001 (0015 issue data, 0018 loads, 0019 tolls), purse 0.
 * ESAM: MF (EF01 system info) / DF01 (EF01 vehicle info).
 */
final class Profiles {
    private Profiles() {
    }

    static void userCard(Chip c) {
        byte[] owner = new byte[55];
        putText(owner, 2, 20, "测试用户");
        putText(owner, 22, 32, "430100199001010011");
        c.binary(c.mf, "0016", 0x16, owner);
        Chip.Df adf = c.df(null, "1001");
        // 0015: issuer(8) type(1) version(1) network(2) card no(8) start(4) end(4) plate(12)
        //       user type(1) plate colour(1) vehicle class(1) + reserve
        byte[] f15 = Hex.bytes("BAFEC4CF43010001" + "16" + "40" + "4301" + "2301000000001234"
                + "20240101" + "20340101" + "000000000000000000000000" + "00" + "00" + "01" + "00000000000000");
        putText(f15, 28, 12, "湘A12345");
        c.binary(adf, "0015", 0x15, f15);
        c.records(adf, "0018", 0x18, 23);
        c.records(adf, "0019", 0x19, 43);
    }

    static void esam(Chip c) {
        // EF01: supplier(8) contract type(1) version(1) serial(8) signed(4) expires(4) tamper(1) + reserve
        byte[] sys = new byte[99];
        byte[] head = Hex.bytes("BAFEC4CF00000000" + "01" + "40" + "4301234567890123" + "20240101" + "20340101" + "00");
        System.arraycopy(head, 0, sys, 0, head.length);
        c.binary(c.mf, "EF01", 0x01, sys);
        Chip.Df df01 = c.df(null, "DF01");
        c.binary(df01, "EF01", 0x01, new byte[59]);
    }

    static String text(byte[] b, int off, int len) {
        int n = 0;
        while (n < len && b[off + n] != 0) {
            n++;
        }
        return new String(b, off, n, Chip.GBK);
    }

    static void putText(byte[] b, int off, int len, String s) {
        Arrays.fill(b, off, off + len, (byte) 0);
        byte[] t = s.getBytes(Chip.GBK);
        System.arraycopy(t, 0, b, off, Math.min(len, t.length));
    }
}
