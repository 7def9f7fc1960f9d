package com.evsavex.etc.stub.obu;

/**
 * Device side of the CG "box" protocol (reached through the dratetia link stand-in).
 * Frame = channel(1) + data. A3 (card) / A4 (ESAM): count(1) + {len(1) + APDU}*, run in order until
 * one is not 9000; answer B3/B4 + status(1) + count(1) + {len(1) + answer}*; status 01 = no card.
 * D2: device status, answered B2 + status + battery(%).
 */
public final class CgBox {
    private CgBox() {
    }

    public static byte[] answer(ObuDevice d, byte[] frame) {
        if (frame.length < 1) {
            return null;
        }
        int channel = frame[0] & 0xFF;
        if (channel == 0xA3 || channel == 0xA4) {
            StringBuilder out = new StringBuilder();
            int count = 0;
            int i = 2;
            int n = frame.length > 1 ? frame[1] & 0xFF : 0;
            for (int k = 0; k < n && i < frame.length; k++) {
                int len = frame[i] & 0xFF;
                String apdu = Hex.str(frame, i + 1, Math.min(len, frame.length - i - 1));
                i += 1 + len;
                String r = channel == 0xA3 ? d.icc(apdu) : d.esam(apdu);
                if (r == null) {
                    return Hex.bytes("B30100");
                }
                out.append(Hex.str(new byte[]{(byte) (r.length() / 2)})).append(r);
                count++;
                if (!r.endsWith("9000")) {
                    break;
                }
            }
            return Hex.bytes((channel == 0xA3 ? "B3" : "B4") + "00" + Hex.str(new byte[]{(byte) count}) + out);
        }
        if (channel == 0xD2) {
            return Hex.bytes("B20064");
        }
        return Hex.bytes("B000");
    }
}
