package com.evsavex.etc.stub.obu;

import java.nio.charset.StandardCharsets;

/**
 * Device side of the A-command content used by the 河北/河南 ARTC API stand-ins.
 * Requests: A2 handshake | A3/AC type(1) len(2, big-endian) TLV(80) to the card/ESAM |
 * A5/A9 len(1) data (device info / card reset) | AA (ESAM reset).
 * Answers: B2 status rLen deviceType packageLen data | B3/BC status type len(2) TLV(81) |
 * B5/B9/BA status len data. Status 00 = success, 01 = no card, E2 = unknown command.
 */
public final class HeBeiContent {
    private HeBeiContent() {
    }

    public static byte[] answer(ObuDevice d, byte[] req) {
        String r = Hex.str(req);
        switch (r.substring(0, 2)) {
            case "A2":
                return Hex.bytes("B200" + "02" + "01" + "5F" + "0100");
            case "A3":
            case "AC": {
                boolean card = r.startsWith("A3");
                String b = card ? "B3" : "BC";
                String tlv = Tlv.run(r.substring(8), card ? d::icc : d::esam);
                if (tlv == null) {
                    return Hex.bytes(b + "01" + r.substring(2, 4) + "0000");
                }
                return Hex.bytes(b + "00" + r.substring(2, 4) + Hex.str(Hex.num(tlv.length() / 2, 2)) + tlv);
            }
            case "A5": {
                String cmd = r.substring(4);
                String data = cmd.substring(0, 2);
                if (cmd.startsWith("C6")) {
                    data += d.obuNo();
                } else if (cmd.startsWith("C3")) {
                    data += "00";
                } else {
                    data += Hex.str(d.sn().getBytes(StandardCharsets.US_ASCII));
                }
                return Hex.bytes("B500" + len(data) + data);
            }
            case "A9":
                if (!d.isCardInserted()) {
                    return Hex.bytes("B90100");
                }
                d.icc.reset();
                return Hex.bytes("B900" + len(d.icc.atr()) + d.icc.atr());
            case "AA":
                d.esam.reset();
                return Hex.bytes("BA00" + len(d.esam.atr()) + d.esam.atr());
            default:
                return Hex.bytes("B" + r.charAt(1) + "E200");
        }
    }

    private static String len(String hex) {
        return Hex.str(new byte[]{(byte) (hex.length() / 2)});
    }
}
