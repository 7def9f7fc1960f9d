package com.evsavex.etc.stub.obu;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The card/ESAM operations the stand-ins of absent vendor SDKs perform on a device, as APDU
 * sequences sent to the device model. Each failure throws ObuException with the status word or
 * reason.
 */
public final class Ops {
    private Ops() {
    }

    /** A failed operation: sw is the status word (or a short reason). */
    public static class ObuException extends Exception {
        public final String sw;

        public ObuException(String sw, String message) {
            super(message + (sw == null ? "" : "(" + sw + ")"));
            this.sw = sw;
        }
    }

    /** Data part of an APDU answer, or ObuException when the SW is not 9000. */
    public static String ok(String answer, String what) throws ObuException {
        if (answer == null) {
            throw new ObuException(null, "未插卡");
        }
        if (!answer.endsWith("9000")) {
            throw new ObuException(answer.substring(Math.max(0, answer.length() - 4)), what + "失败");
        }
        return answer.substring(0, answer.length() - 4);
    }

    /** Card issue data (0015) and balance, read as a vendor SDK does. */
    public static CardView readCard(ObuDevice d) throws ObuException {
        ok(d.icc("00A40000021001"), "选择1001");
        String f15 = ok(d.icc("00B0950032"), "读0015");
        String balance = ok(d.icc("805C000204"), "读余额");
        return new CardView(f15, (int) Long.parseLong(balance, 16));
    }

    /**
     * Select 1001, verify PIN, initialize for load; returns the 16 answer bytes (old balance,
     * online seq, key version, algorithm, random, MAC1) as hex.
     */
    public static String initLoad(ObuDevice d, int amount, String terminal, String pin, String procType, String keyIndex)
            throws ObuException {
        ok(d.icc("00A40000021001"), "选择1001");
        ok(d.icc("0020000003" + pin), "校验PIN");
        return ok(d.icc("805000" + procType + "0B" + keyIndex + Hex.str(Hex.num(amount, 4)) + terminal),
                "圈存初始化");
    }

    /** Credit for load with the current date/time and MAC2; returns the TAC. */
    public static String creditLoad(ObuDevice d, String mac2) throws ObuException {
        String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        return ok(d.icc("805200000B" + now + mac2), "圈存");
    }

    /** ESAM system information (EF01 of the MF, 27 bytes) as hex. */
    public static String systemInfo(ObuDevice d) throws ObuException {
        ok(d.esam("00A40000023F00"), "选择3F00");
        return ok(d.esam("00B081001B"), "读系统信息");
    }
}
