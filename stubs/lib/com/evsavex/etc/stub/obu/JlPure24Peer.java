package com.evsavex.etc.stub.obu;

import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Device side of the 聚利 pure 24 protocol (service fee9, one write and one notify characteristic).
 * Frame: 24 | RSCTL | COUNT | TOTAL | LEN | DATA | BCC (XOR of RSCTL..DATA); every answer carries
 * the requester's RSCTL with its two hex digits swapped (A1 -> 1A).
 * Every frame is acknowledged (DATA 0A 00 rsctl 00); a service command (A0 APDU channel, A1, A3 device
 * info) split over several frames is run once its last frame is in; its reply DATA (0A/1A/3A | status |
 * rsctl | len | data) is kept and handed out bag by bag to the AA get-data commands. The handshake
 * DATA 000001FF is answered with BB 00.
 */
class JlPure24Peer extends GattPeer {
    private static final int BAG = 13;

    private final Ch notify;
    private final Map<String, StringBuilder> incoming = new HashMap<>();
    private final Map<String, String> replies = new HashMap<>();

    JlPure24Peer(ObuDevice device) {
        super(device);
        Ch write = new Ch("fed1", BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        notify = new Ch("fed2", BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        service("fee9", write, notify);
    }

    @Override
    void onConnect() {
        super.onConnect();
        incoming.clear();
        replies.clear();
    }

    @Override
    void onWrite(Ch ch, byte[] f) {
        if (f.length < 6 || (f[0] & 0xFF) != 0x24 || Hex.xor(f, 1, f.length - 1) != (f[f.length - 1] & 0xFF)) {
            return;
        }
        String rsctl = Hex.str(f, 1, 1);
        int count = f[2] & 0xFF, total = f[3] & 0xFF;
        String data = Hex.str(f, 5, f.length - 6);
        if (data.equals("000001FF")) {
            send(rsctl, 0, 1, "BB00");
            return;
        }
        if (data.startsWith("AA") && total == 0) {
            String service = data.substring(2, 4);
            int bag = Integer.parseInt(data.substring(4, 6), 16);
            String reply = replies.get(service);
            if (reply == null) {
                send(rsctl, 0, 1, "0A01" + service + "00");
                return;
            }
            int bags = (reply.length() / 2 + BAG - 1) / BAG;
            int from = bag * BAG * 2;
            send(rsctl, bag, bags, reply.substring(Math.min(from, reply.length()), Math.min(from + BAG * 2, reply.length())));
            return;
        }
        StringBuilder sb = count == 0 ? new StringBuilder() : incoming.get(rsctl);
        if (sb == null) {
            return;
        }
        sb.append(data);
        incoming.put(rsctl, sb);
        if (count >= total - 1) {
            incoming.remove(rsctl);
            String cmd = sb.toString();
            replies.put(cmd.substring(2, 4), serve(cmd));
        }
        send(rsctl, count, total, "0A00" + rsctl + "00");
    }

    /** Runs a complete service command DATA and returns the reply DATA. */
    private String serve(String d) {
        String rsctl = d.substring(2, 4);
        switch (d.substring(0, 2)) {
            case "A0": {
                int type = Integer.parseInt(d.substring(4, 6), 16);
                String apdu = d.substring(8);
                String resp;
                if (apdu.equals("0012000000")) {
                    Chip c = type == 2 ? device.esam : device.isCardInserted() ? device.icc : null;
                    if (c != null) {
                        c.reset();
                    }
                    resp = c == null ? null : c.atr();
                } else {
                    resp = type == 2 ? device.esam(apdu) : device.icc(apdu);
                }
                return resp == null ? "0A01" + rsctl + "00" : "0A00" + rsctl + len(resp) + resp;
            }
            case "A3": {
                String sn = Hex.str(device.sn().getBytes(StandardCharsets.US_ASCII));
                String contract = Hex.str(device.obuNo().getBytes(StandardCharsets.US_ASCII));
                String info = len(sn) + sn + len(contract) + contract;
                return "3A00" + rsctl + len(info) + info;
            }
            default:
                return "1A00" + rsctl + "00";
        }
    }

    private static String len(String hex) {
        return Hex.str(new byte[]{(byte) (hex.length() / 2)});
    }

    /** Sends one frame answering the frame with RSCTL rsctl. */
    private void send(String rsctl, int count, int total, String data) {
        String swapped = rsctl.substring(1) + rsctl.charAt(0);
        byte[] body = Hex.bytes(swapped + Hex.str(new byte[]{(byte) count, (byte) total, (byte) (data.length() / 2)}) + data);
        notify.push(Hex.concat(new byte[]{0x24}, body, new byte[]{(byte) Hex.xor(body, 0, body.length)}));
    }
}
