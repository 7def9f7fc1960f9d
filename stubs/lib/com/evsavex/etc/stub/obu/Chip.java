package com.evsavex.etc.stub.obu;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for one chip of an OBU device: the user card (ICC) or the OBU's ESAM.
 * A small file system (MF 3F00, DFs by FID, binary/record EFs by FID and SFI) plus, on the card,
 * an electronic purse. It answers the APDUs the app and the SDKs send; no issuer key is held:
 * a secured write (CLA 04) is accepted only after a GET CHALLENGE on this chip and with a 4-byte
 * MAC, whose value is not checked; MAC1/TAC are digests of the load data, not PBOC MACs. The ESAM's
 * secure read (00B4) hands out the current DF's EF01 under the challenge just issued, likewise by digests.
 */
public class Chip {
    public static final Charset GBK = Charset.forName("GBK");

    static final class Ef {
        final int sfi;
        byte[] data;
        final List<byte[]> records = new ArrayList<>();
        final int recordSize;

        Ef(int sfi, byte[] data, int recordSize) {
            this.sfi = sfi;
            this.data = data;
            this.recordSize = recordSize;
        }
    }

    static final class Df {
        final Df parent;
        final Map<String, Df> dfs = new LinkedHashMap<>();
        final Map<String, Ef> efs = new LinkedHashMap<>();

        Df(Df parent) {
            this.parent = parent;
        }

        Ef bySfi(int sfi) {
            for (Ef ef : efs.values()) {
                if (ef.sfi == sfi) {
                    return ef;
                }
            }
            return null;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    final Df mf = new Df(null);
    private final boolean purse;
    private Df current = mf;
    private Ef currentEf;
    private byte[] challenge;
    private String pin = "123456";
    private int pinTries = 3;
    private boolean pinOk;
    private long balance;
    private int onlineSeq;
    private long pendingAmount = -1;
    private String pendingTerminal;

    Chip(boolean purse) {
        this.purse = purse;
    }

    /** Adds a DF under parent (null = MF) and returns it. */
    Df df(Df parent, String fid) {
        Df p = parent == null ? mf : parent;
        Df d = new Df(p);
        p.dfs.put(fid.toUpperCase(), d);
        return d;
    }

    void binary(Df df, String fid, int sfi, byte[] data) {
        df.efs.put(fid.toUpperCase(), new Ef(sfi, data, 0));
    }

    void records(Df df, String fid, int sfi, int recordSize) {
        df.efs.put(fid.toUpperCase(), new Ef(sfi, null, recordSize));
    }

    /** Contents of a binary EF, for tests and device info. */
    public byte[] file(String dfFid, String efFid) {
        Df d = "3F00".equalsIgnoreCase(dfFid) ? mf : mf.dfs.get(dfFid.toUpperCase());
        Ef ef = d == null ? null : d.efs.get(efFid.toUpperCase());
        return ef == null ? null : ef.data;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    /** Power-up: back to the MF, challenge and PIN state cleared. */
    public void reset() {
        current = mf;
        currentEf = null;
        challenge = null;
        pinOk = false;
        pendingAmount = -1;
    }

    /** Answer to reset (historical bytes only). */
    public String atr() {
        return purse ? "3B6A00000000000000000000" : "3B6900000000000000000000";
    }

    /** Runs one APDU (hex) and returns response data + SW1SW2 (hex, upper case). */
    public synchronized String transmit(String apduHex) {
        byte[] apdu;
        try {
            apdu = Hex.bytes(apduHex);
        } catch (RuntimeException e) {
            return "6700";
        }
        if (apdu.length < 4) {
            return "6700";
        }
        int cla = apdu[0] & 0xFF, ins = apdu[1] & 0xFF, p1 = apdu[2] & 0xFF, p2 = apdu[3] & 0xFF;
        int lc = apdu.length > 5 ? apdu[4] & 0xFF : 0;
        byte[] body = new byte[Math.min(lc, Math.max(0, apdu.length - 5))];
        if (apdu.length > 5) {
            System.arraycopy(apdu, 5, body, 0, body.length);
        }
        int le = apdu.length == 5 ? apdu[4] & 0xFF : 0;
        switch (ins) {
            case 0xA4:
                return select(body);
            case 0xB0:
                return readBinary(p1, p2, le);
            case 0xB2:
                return readRecord(p1, p2);
            case 0xD6:
                return updateBinary(cla, p1, p2, body);
            case 0x84:
                challenge = new byte[le == 0 ? 4 : le];
                RANDOM.nextBytes(challenge);
                return Hex.str(challenge) + "9000";
            case 0xB4:
                return secureRead(body);
            case 0x20:
                return verify(body);
            case 0x5C:
                return purse && p2 == 0x02 ? Hex.str(Hex.num(balance, 4)) + "9000" : "6D00";
            case 0x50:
                return purse ? initForLoad(body) : "6D00";
            case 0x52:
                return purse ? creditForLoad(body) : "6D00";
            default:
                return "6D00";
        }
    }

    private String select(byte[] fid) {
        if (fid.length != 2) {
            return "6A86";
        }
        String id = Hex.str(fid);
        if ("3F00".equals(id)) {
            current = mf;
            currentEf = null;
            return "9000";
        }
        for (Df d = current; d != null; d = d.parent) {
            Df child = d.dfs.get(id);
            if (child != null) {
                current = child;
                currentEf = null;
                return "9000";
            }
        }
        Ef ef = current.efs.get(id);
        if (ef != null) {
            currentEf = ef;
            return "9000";
        }
        return "6A82";
    }

    /** P1 bit 8 set: short file id in P1, offset P2; otherwise offset in P1P2 of the current EF. */
    private Ef target(int p1) {
        if ((p1 & 0x80) != 0) {
            Ef ef = current.bySfi(p1 & 0x1F);
            if (ef != null) {
                currentEf = ef;
            }
            return ef;
        }
        return currentEf;
    }

    private String readBinary(int p1, int p2, int le) {
        Ef ef = target(p1);
        if (ef == null || ef.data == null) {
            return "6A82";
        }
        int off = (p1 & 0x80) != 0 ? p2 : ((p1 << 8) | p2);
        if (off >= ef.data.length) {
            return "6B00";
        }
        int n = le == 0 ? ef.data.length - off : Math.min(le, ef.data.length - off);
        byte[] out = new byte[n];
        System.arraycopy(ef.data, off, out, 0, n);
        return Hex.str(out) + "9000";
    }

    /** Record n (1 = latest) of the EF whose SFI is P2 bits 8-4. */
    private String readRecord(int p1, int p2) {
        Ef ef = current.bySfi(p2 >> 3);
        if (ef == null || ef.recordSize == 0) {
            return "6A82";
        }
        if (p1 < 1 || p1 > ef.records.size()) {
            return "6A83";
        }
        return Hex.str(ef.records.get(p1 - 1)) + "9000";
    }

    private String updateBinary(int cla, int p1, int p2, byte[] body) {
        Ef ef = target(p1);
        if (ef == null || ef.data == null) {
            return "6A82";
        }
        byte[] data = body;
        if ((cla & 0x04) != 0) {
            if (challenge == null) {
                return "6984";
            }
            challenge = null;
            if (body.length < 5) {
                return "6700";
            }
            data = new byte[body.length - 4];
            System.arraycopy(body, 0, data, 0, data.length);
        }
        int off = (p1 & 0x80) != 0 ? p2 : ((p1 << 8) | p2);
        if (off + data.length > ef.data.length) {
            return "6700";
        }
        System.arraycopy(data, 0, ef.data, off, data.length);
        return "9000";
    }

    /**
     * 00B4 0000 0A: challenge(8) length(1) key(1) -> the challenge, then EF01 (SFI 1) of the current DF up to
     * length XORed with the digest of the challenge, then the digest of challenge and file as MAC.
     */
    private String secureRead(byte[] body) {
        byte[] issued = challenge;
        challenge = null;
        if (issued == null) {
            return "6984";
        }
        if (body.length != 10) {
            return "6700";
        }
        if (!Arrays.equals(issued, Arrays.copyOf(body, 8))) {
            return "6988";
        }
        Ef ef = current.bySfi(1);
        if (ef == null || ef.data == null) {
            return "6A82";
        }
        byte[] plain = Arrays.copyOf(ef.data, Math.min(body[8] & 0xFF, ef.data.length));
        byte[] key = Hex.bytes(digest(Hex.str(issued)));
        byte[] out = new byte[plain.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (plain[i] ^ key[i % 4]);
        }
        return Hex.str(issued) + Hex.str(out) + digest(Hex.str(issued) + Hex.str(plain)) + "9000";
    }

    private String verify(byte[] body) {
        if (pinTries == 0) {
            return "6983";
        }
        if (Hex.str(body).equals(pin)) {
            pinTries = 3;
            pinOk = true;
            return "9000";
        }
        pinTries--;
        return "63C" + pinTries;
    }

    /** 8050 00 02 0B: keyIndex(1) amount(4) terminal(6) -> balance, online seq, key ver, alg, random, MAC1. */
    private String initForLoad(byte[] body) {
        if (body.length != 11) {
            return "6700";
        }
        if (!pinOk) {
            return "6982";
        }
        pendingAmount = Hex.value(body, 1, 4);
        pendingTerminal = Hex.str(body).substring(10);
        byte[] random = new byte[4];
        RANDOM.nextBytes(random);
        String head = Hex.str(Hex.num(balance, 4)) + Hex.str(Hex.num(onlineSeq, 2)) + "0100" + Hex.str(random);
        return head + digest(head + Hex.str(body)) + "9000";
    }

    /** 8052 0000 0B: date(4) time(3) MAC2(4) -> TAC; the pending amount is credited. */
    private String creditForLoad(byte[] body) {
        if (pendingAmount < 0) {
            return "6901";
        }
        if (body.length != 11) {
            return "6700";
        }
        balance += pendingAmount;
        onlineSeq++;
        Ef log = mf.dfs.containsKey("1001") ? mf.dfs.get("1001").bySfi(0x18) : null;
        if (log != null) {
            // 0018: seq(2) overdraft(3) amount(4) type(1) terminal(6) date(4) time(3)
            String rec = Hex.str(Hex.num(onlineSeq, 2)) + "000000" + Hex.str(Hex.num(pendingAmount, 4)) + "02"
                    + pendingTerminal + Hex.str(body).substring(0, 14);
            log.records.add(0, Hex.bytes(rec));
        }
        pendingAmount = -1;
        return digest(Hex.str(body) + balance) + "9000";
    }

    private static String digest(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(GBK));
            return Hex.str(d).substring(0, 8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
