package com.evsavex.etc.stub.obu;

import android.bluetooth.BluetoothGattCharacteristic;

import java.io.ByteArrayOutputStream;

/**
 * Device side of the QF frame protocol (service ffe0, characteristic ffe1 for write and notify).
 * Link packet: 33 | SN | SEQ (counting down, first | 0x80) | LEN | payload(<=15) | BCC (XOR of
 * SN..payload). Requests: A0 resend, A2 handshake, A3/A4 type len(2, LE) TLV to the card/ESAM,
 * A5 len data (device channel: C0 serial, C1 version, C2 battery, C5 switch), A8 ESAM reset,
 * A9 len data card reset. Answers Bx status ... in the same layout as the request.
 */
class QfPeer extends GattPeer {
    private static final int PAYLOAD = 15;

    private final Ch ch;
    private final ByteArrayOutputStream request = new ByteArrayOutputStream();
    private byte[] last = Hex.bytes("FF00");
    private int sn;

    QfPeer(ObuDevice device) {
        super(device);
        ch = new Ch("ffe1", BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        service("ffe0", ch);
    }

    @Override
    void onConnect() {
        super.onConnect();
        request.reset();
    }

    @Override
    void onWrite(Ch c, byte[] f) {
        if (f.length < 5 || (f[0] & 0xFF) != 0x33 || Hex.xor(f, 1, f.length - 1) != (f[f.length - 1] & 0xFF)) {
            return;
        }
        if ((f[2] & 0x80) != 0) {
            request.reset();
        }
        request.write(f, 4, f.length - 5);
        if ((f[2] & 0x7F) == 0) {
            byte[] req = request.toByteArray();
            request.reset();
            if ((req[0] & 0xFF) != 0xA0) {
                last = Hex.bytes(serve(Hex.str(req)));
            }
            send(last);
        }
    }

    private String serve(String r) {
        switch (r.substring(0, 2)) {
            case "A2":
                return "B20000";
            case "A3":
            case "A4": {
                boolean card = r.startsWith("A3");
                String tlv = Tlv.run(r.substring(8), card ? device::icc : device::esam);
                String b = card ? "B3" : "B4";
                return tlv == null ? b + "E3000000" : b + "0000" + le2(tlv.length() / 2) + tlv;
            }
            case "A5": {
                String cmd = r.substring(4);
                String data;
                if (cmd.startsWith("C0")) {
                    data = "C0" + device.obuNo().substring(8);
                } else if (cmd.startsWith("C1")) {
                    data = "C10102";
                } else if (cmd.startsWith("C2")) {
                    data = "C264";
                } else {
                    data = cmd.substring(0, 2) + "00";
                }
                return "B500" + len1(data) + data;
            }
            case "A8":
                device.esam.reset();
                return "B800" + len1(device.esam.atr()) + device.esam.atr();
            case "A9":
                if (!device.isCardInserted()) {
                    return "B9E300";
                }
                device.icc.reset();
                return "B900" + len1(device.icc.atr()) + device.icc.atr();
            default:
                return r.substring(0, 1).replace('A', 'B') + r.charAt(1) + "E200";
        }
    }

    private static String len1(String hex) {
        return Hex.str(new byte[]{(byte) (hex.length() / 2)});
    }

    private static String le2(int n) {
        return Hex.str(new byte[]{(byte) n, (byte) (n >> 8)});
    }

    private void send(byte[] p) {
        int packets = Math.max(1, (p.length + PAYLOAD - 1) / PAYLOAD);
        for (int i = 0; i < packets; i++) {
            int off = i * PAYLOAD, n = Math.min(PAYLOAD, p.length - off);
            int seq = packets - 1 - i;
            if (i == 0) {
                seq |= 0x80;
            }
            sn = (sn + 1) & 0x0F;
            byte[] body = Hex.concat(new byte[]{(byte) sn, (byte) seq, (byte) n}, Hex.slice(p, off, n));
            ch.push(Hex.concat(new byte[]{0x33}, body, new byte[]{(byte) Hex.xor(body, 0, body.length)}));
        }
    }
}
