package com.evsavex.etc.stub.obu;

import android.bluetooth.BluetoothGattCharacteristic;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Device side of the 0x33 frame protocol with Cx commands (service fee7: fec7 write, fec8 indicate,
 * fec9 read). Frame: 33 | SEQ | LEN | payload(<=95) | BCC (XOR of SEQ..payload); SEQ counts down to 0,
 * the first frame has bit 0x80; frames travel in 20-byte pieces.
 * C2 ch len(2, LE) TLV: runs the numbered APDUs of the 0x80 TLV on the card (ch 01) or ESAM (02), in
 * order, stopping after the first that is not 9000; answers B2 status ch len(2, LE) 0x81 TLV.
 * C5 len(2, LE) info: battery (800103), serial (800102), version (800107), answered B5 status len data.
 * Other Cx: Bx 00. A-commands (national-standard content, see HeBeiContent) share the framing.
 */
class ArtcPeer extends GattPeer {
    private final Ch indicate;
    private final ByteArrayOutputStream rx = new ByteArrayOutputStream();
    private final ByteArrayOutputStream command = new ByteArrayOutputStream();

    ArtcPeer(ObuDevice device) {
        super(device);
        Ch write = new Ch("fec7", BluetoothGattCharacteristic.PROPERTY_WRITE);
        indicate = new Ch("fec8", BluetoothGattCharacteristic.PROPERTY_INDICATE);
        Ch read = new Ch("fec9", BluetoothGattCharacteristic.PROPERTY_READ);
        service("fee7", write, indicate, read);
    }

    @Override
    void onConnect() {
        super.onConnect();
        rx.reset();
        command.reset();
    }

    @Override
    void onWrite(Ch ch, byte[] piece) {
        if (rx.size() == 0 && (piece[0] & 0xFF) != 0x33) {
            return;
        }
        rx.write(piece, 0, piece.length);
        byte[] buf = rx.toByteArray();
        if (buf.length < 3 || buf.length < (buf[2] & 0xFF) + 4) {
            return;
        }
        rx.reset();
        int len = buf[2] & 0xFF;
        if (Hex.xor(buf, 1, len + 3) != (buf[len + 3] & 0xFF)) {
            command.reset();
            return;
        }
        int seq = buf[1] & 0xFF;
        if ((seq & 0x80) != 0) {
            command.reset();
        }
        command.write(buf, 3, len);
        if ((seq & 0x7F) == 0) {
            String cmd = Hex.str(command.toByteArray());
            command.reset();
            send(cmd.startsWith("A") ? Hex.str(HeBeiContent.answer(device, Hex.bytes(cmd))) : serve(cmd));
        }
    }

    String serve(String cmd) {
        String code = cmd.substring(0, 2);
        if (code.equals("C2")) {
            String ch = cmd.substring(2, 4);
            String tlv = Tlv.run(cmd.substring(8), ch.equals("02") ? device::esam : device::icc);
            if (tlv == null) {
                return "B201" + ch + "0000";
            }
            return "B200" + ch + le2(tlv.length() / 2) + tlv;
        }
        if (code.equals("C5")) {
            String info = cmd.substring(6);
            String data;
            if (info.startsWith("800103")) {
                data = info + "0364";
            } else if (info.startsWith("800102")) {
                byte[] sn = new byte[16];
                byte[] t = device.sn().getBytes(StandardCharsets.US_ASCII);
                System.arraycopy(t, 0, sn, 0, Math.min(16, t.length));
                data = info.substring(0, 6) + "10" + Hex.str(sn);
            } else {
                data = info + "023133";
            }
            return "B500" + le2(data.length() / 2) + data;
        }
        return "B" + code.charAt(1) + "00";
    }

    private static String le2(int n) {
        return Hex.str(new byte[]{(byte) n, (byte) (n >> 8)});
    }

    /** Frames payload and sends it in 20-byte indications. */
    private void send(String payloadHex) {
        byte[] p = Hex.bytes(payloadHex);
        int frames = Math.max(1, (p.length + 94) / 95);
        for (int i = 0; i < frames; i++) {
            int off = i * 95, n = Math.min(95, p.length - off);
            int seq = frames - 1 - i;
            if (i == 0) {
                seq |= 0x80;
            }
            byte[] body = Hex.concat(new byte[]{(byte) seq, (byte) n}, Hex.slice(p, off, n));
            byte[] frame = Hex.concat(new byte[]{0x33}, body, new byte[]{(byte) Hex.xor(body, 0, body.length)});
            for (int o = 0; o < frame.length; o += 20) {
                indicate.push(Hex.slice(frame, o, Math.min(20, frame.length - o)));
            }
        }
    }
}
