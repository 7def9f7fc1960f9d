package com.altator.gbapi.datahandler;

import com.evsavex.etc.stub.obu.Hex;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's frame contents (see the device side,
 * com.evsavex.etc.stub.obu.HeBeiContent): requests A2, A3/AC type len(2) TLV, A5/A9 len data, AA;
 * answers B2, B3/BC, B5 parsed from the answer bytes (null when malformed).
 */
public class HeBeiDataContent {

    public static class A2DataContent {
        public byte[] toBytes() {
            return new byte[]{(byte) 0xA2};
        }
    }

    public static class AADataContent {
        public byte[] toBytes() {
            return new byte[]{(byte) 0xAA};
        }
    }

    static byte[] channel(int cmd, byte type, byte[] tlv) {
        return Hex.concat(new byte[]{(byte) cmd, type}, Hex.num(tlv.length, 2), tlv);
    }

    public static class A3DataContent {
        private final byte[] bytes;

        public A3DataContent(byte type, byte[] tlv) {
            bytes = channel(0xA3, type, tlv);
        }

        public byte[] toBytes() {
            return bytes;
        }
    }

    public static class ACDataContent {
        private final byte[] bytes;

        public ACDataContent(byte type, byte[] tlv) {
            bytes = channel(0xAC, type, tlv);
        }

        public byte[] toBytes() {
            return bytes;
        }
    }

    public static class A5DataContent {
        public final byte length;
        public final byte[] data;

        public A5DataContent(byte[] data) {
            this.data = data;
            this.length = (byte) data.length;
        }
    }

    public static class A9DataContent {
        public final byte length;
        public final byte[] data;

        public A9DataContent(byte[] data) {
            this.data = data;
            this.length = (byte) data.length;
        }
    }

    public static class B2DataContent {
        public byte status;
        public int rLen;
        public int deviceType;
        public int packageLen;
        public byte[] data;

        public static B2DataContent parse(byte[] v) {
            if (v == null || v.length < 5 || (v[0] & 0xFF) != 0xB2) {
                return null;
            }
            B2DataContent c = new B2DataContent();
            c.status = v[1];
            c.rLen = v[2] & 0xFF;
            c.deviceType = v[3] & 0xFF;
            c.packageLen = v[4] & 0xFF;
            c.data = Hex.slice(v, 5, v.length - 5);
            return c;
        }
    }

    /** B3 (card) answer: status type len(2) TLV. */
    public static class B3DataContent {
        public byte status;
        public byte type;
        public byte[] data;

        static <T extends B3DataContent> T fill(T c, byte[] v, int cmd) {
            if (v == null || v.length < 5 || (v[0] & 0xFF) != cmd) {
                return null;
            }
            int n = (int) Hex.value(v, 3, 2);
            if (v.length < 5 + n) {
                return null;
            }
            c.status = v[1];
            c.type = v[2];
            c.data = Hex.slice(v, 5, n);
            return c;
        }

        public static B3DataContent parse(byte[] v) {
            return fill(new B3DataContent(), v, 0xB3);
        }
    }

    /** BC (ESAM) answer, same layout as B3. */
    public static class BCDataContent extends B3DataContent {
        public static BCDataContent parse(byte[] v) {
            return fill(new BCDataContent(), v, 0xBC);
        }
    }

    public static class B5DataContent {
        public byte status;
        public byte[] data;

        public static B5DataContent parse(byte[] v) {
            if (v == null || v.length < 3 || (v[0] & 0xFF) != 0xB5 || v.length < 3 + (v[2] & 0xFF)) {
                return null;
            }
            B5DataContent c = new B5DataContent();
            c.status = v[1];
            c.data = Hex.slice(v, 3, v[2] & 0xFF);
            return c;
        }
    }
}
