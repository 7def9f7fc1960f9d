package com.example.hebei_sdk.invoke;

import com.evsavex.etc.stub.obu.Hex;

/**
 * Stand-in for the 河北 ARTC BLE SDK's frame contents (national-standard A/B commands; device side:
 * com.evsavex.etc.stub.obu.HeBeiContent). Requests A2, A3/AC type len(2) TLV, A5 len data;
 * answers B2 status rLen type packageLen data, B3/BC status type len(2) TLV, B5 status len data;
 * parseData returns null for a malformed answer.
 */
public class ArtcDataContent {

    public static class A2DataContent {
        public byte[] toBytes() {
            return new byte[]{(byte) 0xA2};
        }
    }

    public static class A5DataContent {
        private final byte[] data;

        public A5DataContent(byte[] data) {
            this.data = data;
        }

        public byte[] toBytes() {
            return Hex.concat(new byte[]{(byte) 0xA5, (byte) data.length}, data);
        }
    }

    static byte[] channel(int cmd, byte type, byte[] tlv) {
        return Hex.concat(new byte[]{(byte) cmd, type}, Hex.num(tlv.length, 2), tlv);
    }

    public static class A3DataContent {
        private final byte type;
        private final byte[] tlv;

        public A3DataContent(byte type, byte[] tlv) {
            this.type = type;
            this.tlv = tlv;
        }

        public byte[] toBytes() {
            return channel(0xA3, type, tlv);
        }
    }

    public static class ACDataContent {
        private final byte type;
        private final byte[] tlv;

        public ACDataContent(byte type, byte[] tlv) {
            this.type = type;
            this.tlv = tlv;
        }

        public byte[] toBytes() {
            return channel(0xAC, type, tlv);
        }
    }

    public static class B2DataContent {
        public byte status;
        public byte[] data;

        public static B2DataContent parseData(byte[] v) {
            if (v == null || v.length < 5 || (v[0] & 0xFF) != 0xB2) {
                return null;
            }
            B2DataContent c = new B2DataContent();
            c.status = v[1];
            c.data = Hex.slice(v, 5, v.length - 5);
            return c;
        }
    }

    /** B3 (card) answer: status type len(2) TLV. */
    public static class B3DataContent {
        public byte status;
        public byte[] cos;

        static <T extends B3DataContent> T fill(T c, byte[] v, int cmd) {
            if (v == null || v.length < 5 || (v[0] & 0xFF) != cmd || v.length < 5 + (int) Hex.value(v, 3, 2)) {
                return null;
            }
            c.status = v[1];
            c.cos = Hex.slice(v, 5, (int) Hex.value(v, 3, 2));
            return c;
        }

        public static B3DataContent parseData(byte[] v) {
            return fill(new B3DataContent(), v, 0xB3);
        }
    }

    /** BC (ESAM) answer, same layout as B3. */
    public static class BCDataContent extends B3DataContent {
        public static BCDataContent parseData(byte[] v) {
            return fill(new BCDataContent(), v, 0xBC);
        }
    }

    public static class B5DataContent {
        public byte status;
        public byte[] cos;

        public static B5DataContent parseData(byte[] v) {
            if (v == null || v.length < 3 || (v[0] & 0xFF) != 0xB5 || v.length < 3 + (v[2] & 0xFF)) {
                return null;
            }
            B5DataContent c = new B5DataContent();
            c.status = v[1];
            c.cos = Hex.slice(v, 3, v[2] & 0xFF);
            return c;
        }
    }
}
