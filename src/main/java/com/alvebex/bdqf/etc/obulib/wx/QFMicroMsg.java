/*
 * Builds and parses the tagged byte messages exchanged with the BLE device. Each message is a run
 * of fields that start with a tag byte, whose value shifted right by three is the field code the
 * parsers check, followed by a number or by a length and that many bytes. The parse methods walk
 * the array with a running offset and return null on a layout they reject, while the toBytes
 * methods fill a fixed scratch buffer and copy out only the used prefix. packetInt and unpackInt
 * encode and decode the numbers, with OutValue carrying the decoded value back, though several
 * parsers read a length as a single byte instead.
 */
package com.alvebex.bdqf.etc.obulib.wx;

import android.util.Log;

import java.nio.charset.Charset;

public class QFMicroMsg {
    public static final String TAG = QFMicroMsg.class.getSimpleName();
    /**
     * Command codes; VirtualReader puts the auth and init response codes and the push code into
     * the header it sends with each message.
     */
    public static int ECI_push_recvData_VALUE = 30001;
    public static int ECI_req_auth_VALUE = 10001;
    public static int ECI_req_init_VALUE = 10003;
    public static int ECI_req_sendData_VALUE = 10002;
    public static int ECI_resp_auth_VALUE = 20001;
    public static int ECI_resp_init_VALUE = 20002;

    public static class RecvDataPush {
        /**
         * Payload to wrap; the three-argument setter copies the given range into a new array,
         * while the one-argument setter keeps the caller's array itself.
         */
        protected byte[] mData;

        public void setData(byte[] data) {
            this.mData = data;
        }

        public void setData(byte[] data, int offs, int length) {
            this.mData = new byte[length];
            System.arraycopy(data, offs, this.mData, 0, length);
        }

        /**
         * Output is tag 10 with length 0, then tag 18, the packetInt payload length and the
         * payload; a 100-byte payload needs one length byte, giving 3 + 1 + 100 = 104 bytes. The
         * 512-byte scratch buffer caps the payload size, since copying past it throws.
         */
        public byte[] toBytes() {
            byte[] result = new byte[512];
            result[0] = (byte) 10;
            result[1] = (byte) 0;
            result[2] = (byte) 18;
            int data_len = 3 + QFMicroMsg.packetInt(result, 3, this.mData.length);
            System.arraycopy(this.mData, 0, result, data_len, this.mData.length);
            data_len += this.mData.length;
            byte[] bs = new byte[data_len];
            System.arraycopy(result, 0, bs, 0, data_len);
            return bs;
        }
    }

    public static class SendDataRequest {
        protected byte[] mData;

        public byte[] getData() {
            return this.mData;
        }

        /**
         * Accepts the layout RecvDataPush writes: bytes 0 and 1 are not examined, byte 2 must
         * carry field code 2, and a packetInt length at offset 3 gives the payload that follows.
         * Returns null for null or short input, another field code, or a length that is negative
         * after the int cast or runs past the array; bytes after the payload are ignored.
         */
        public static SendDataRequest parseFrom(byte[] bytes) {
            SendDataRequest object = new SendDataRequest();
            if (null == bytes || bytes.length < 4) {
                Log.d(QFMicroMsg.TAG, "Data format error");
                return null;
            }
            int code = (bytes[2] & 255) >> 3;
            if (2 != code) {
                Log.d(QFMicroMsg.TAG, "Data format error");
                return null;
            }
            OutValue<Integer> value = new OutValue<>();
            // n is the payload start: 3 plus the number of bytes the length took.
            int n = 3 + QFMicroMsg.unpackInt(bytes, 3, value);
            int dataLen = value.val.intValue();
            if (dataLen < 0 || dataLen > bytes.length - n) {
                Log.d(QFMicroMsg.TAG, "Data format error");
                return null;
            }
            object.mData = new byte[dataLen];
            System.arraycopy(bytes, n, object.mData, 0, dataLen);
            return object;
        }
    }

    public static class InitResponse {
        protected int mErrCode;
        protected int mUserIdHigh;
        protected int mUserIdLow;

        public void setErrCode(int errCode) {
            this.mErrCode = errCode;
        }

        public void setUserIdHigh(int userIdHigh) {
            this.mUserIdHigh = userIdHigh;
        }

        public void setUserIdLow(int userIdLow) {
            this.mUserIdLow = userIdLow;
        }

        /**
         * Field code 1 (tag 10) wraps a nested field, tag 8 plus the packetInt error code, behind
         * its own length; tags 16 and 24 then carry the two user id halves as packetInt numbers.
         * With all three values 0 the output is 0A 02 08 00 10 00 18 00, eight bytes.
         */
        public byte[] toBytes() {
            byte[] buffer = new byte[256];
            // The nested field is built separately first because its length must be written ahead
            // of it.
            byte[] errCodeField = new byte[32];
            errCodeField[0] = (byte) 8;
            int errCodeLen = 1 + QFMicroMsg.packetInt(errCodeField, 1, this.mErrCode);
            buffer[0] = (byte) 10;
            int n = 1 + QFMicroMsg.packetInt(buffer, 1, errCodeLen);
            System.arraycopy(errCodeField, 0, buffer, n, errCodeLen);
            n += errCodeLen;
            buffer[n++] = (byte) 16;
            n += QFMicroMsg.packetInt(buffer, n, this.mUserIdHigh);
            buffer[n++] = (byte) 24;
            n += QFMicroMsg.packetInt(buffer, n, this.mUserIdLow);
            byte[] result = new byte[n];
            System.arraycopy(buffer, 0, result, 0, n);
            return result;
        }
    }

    public static class InitRequest {
        /**
         * Only walks the layout and returns the new object for any non-null array; a null array
         * throws NullPointerException at bytes.length.
         */
        public static InitRequest parseFrom(byte[] bytes) {
            int pkt_type;
            InitRequest object = new InitRequest();
            int n = 2;
            // optional fields are only skipped, nothing is kept
            if (3 < bytes.length && 2 == (bytes[2] & 255) >> 3) {
                // The field-2 length is the single byte at index 3, so n moves past the tag, that
                // length byte and that many data bytes.
                n = 4 + (bytes[3] & 255);
            }
            if (n + 1 < bytes.length && 3 == (bytes[n] & 255) >> 3) {
                n++;
                pkt_type = bytes[n];
            }
            return object;
        }
    }

    public static class AuthResponse {
        protected byte[] mAesSessionKey;
        protected int mErrCode;

        public void setErrCode(int errCode) {
            this.mErrCode = errCode;
        }

        public void setAesSessionKey(byte[] aesSessionKey) {
            this.mAesSessionKey = aesSessionKey;
        }

        /**
         * Same nested error-code field as InitResponse, then tag 18 with the packetInt key length
         * and the key bytes; error code 0 with an empty key encodes as 0A 02 08 00 12 00.
         * mAesSessionKey must be set first, as its length is read unconditionally.
         */
        public byte[] toBytes() {
            byte[] buffer = new byte[256];
            byte[] errCodeField = new byte[32];
            errCodeField[0] = (byte) 8;
            int errCodeLen = 1 + QFMicroMsg.packetInt(errCodeField, 1, this.mErrCode);
            buffer[0] = (byte) 10;
            int n = 1 + QFMicroMsg.packetInt(buffer, 1, errCodeLen);
            System.arraycopy(errCodeField, 0, buffer, n, errCodeLen);
            n += errCodeLen;
            buffer[n++] = (byte) 18;
            n += QFMicroMsg.packetInt(buffer, n, this.mAesSessionKey.length);
            if (this.mAesSessionKey.length > 0) {
                System.arraycopy(this.mAesSessionKey, 0, buffer, n, this.mAesSessionKey.length);
                n += this.mAesSessionKey.length;
            }
            byte[] result = new byte[n];
            System.arraycopy(buffer, 0, result, 0, n);
            return result;
        }
    }

    public static class AuthRequest {
        protected String mDeviceName;
        protected byte[] mMac;

        public byte[] getMac() {
            return this.mMac;
        }

        public String getDeviceName() {
            return this.mDeviceName;
        }

        /**
         * Expects field code 3 at byte 2 and rejects code 2 outright; fields 3, 4 and 5 are
         * required packetInt numbers in that order. Fields 6, 7, 10, 11 and 12 are optional with a
         * single-byte length: 7 fills mMac, 12 fills mDeviceName in the platform default charset,
         * the rest are skipped. Each optional field is looked for once at the running offset, so
         * they must come in this order; the first byte matching none ends the scan and returns the
         * object built so far.
         */
        public static AuthRequest parseFrom(byte[] bytes) {
            int offset;
            int data_len = 0;
            AuthRequest object = new AuthRequest();
            int total_len = bytes.length;
            int n = 3;
            if (total_len < 4) {
                return null;
            }
            int code = (bytes[2] & 255) >> 3;
            if (2 == code) {
                Log.d(QFMicroMsg.TAG, "Md5DeviceTypeAndDeviceId 应该不存在");
                return null;
            } else if (3 != (bytes[2] & 255) >> 3) {
                return null;
            } else {
                OutValue<Integer> varint = new OutValue<>();
                n = 3 + QFMicroMsg.unpackInt(bytes, 3, varint);
                int nFastAuthKey = varint.val.intValue();
                // A required field's tag must lie inside the array and carry the expected code,
                // otherwise the whole message is rejected.
                if (n >= total_len || 4 != (bytes[n] & 255) >> 3) {
                    return null;
                }
                n++;
                n += QFMicroMsg.unpackInt(bytes, n, varint);
                int nFastAuthID = varint.val.intValue();
                if (n >= total_len || 5 != (bytes[n] & 255) >> 3) {
                    return null;
                }
                n++;
                n += QFMicroMsg.unpackInt(bytes, n, varint);
                int nFastAuthExpireSec = varint.val.intValue();
                if (n < total_len && 6 == (bytes[n] & 255) >> 3) {
                    offset = n + 1;
                    if (offset >= total_len) {
                        return null;
                    }
                    // offset points at field 6's length byte, so n lands just past its data; a
                    // length that overshoots only makes the later n < total_len checks fail and
                    // ends the scan.
                    n = offset + 1 + (bytes[offset] & 255);
                }
                if (n < total_len && 7 == (bytes[n] & 255) >> 3) {
                    n++;
                    if (n >= total_len) {
                        return null;
                    }
                    offset = n + 1;
                    data_len = bytes[n] & 255;
                    // Fields that are copied out are bounds-checked so arraycopy and the String
                    // constructor stay inside the array.
                    if (data_len > total_len - offset) {
                        return null;
                    }
                    object.mMac = new byte[data_len];
                    System.arraycopy(bytes, offset, object.mMac, 0, data_len);
                    n = offset + data_len;
                }
                if (n < total_len && 10 == (bytes[n] & 255) >> 3) {
                    n++;
                    if (n >= total_len) {
                        return null;
                    }
                    n += (bytes[n] & 255) + 1;
                }
                if (n < total_len && 11 == (bytes[n] & 255) >> 3) {
                    n++;
                    if (n >= total_len) {
                        return null;
                    }
                    n += (bytes[n] & 255) + 1;
                }
                if (n < total_len && 12 == (bytes[n] & 255) >> 3) {
                    n++;
                    if (n >= total_len) {
                        return null;
                    }
                    offset = n + 1;
                    data_len = bytes[n] & 255;
                    if (data_len > total_len - offset) {
                        return null;
                    }
                    // n is not advanced after this field, so anything following the device name is
                    // ignored.
                    object.mDeviceName = new String(bytes, offset, data_len, Charset.defaultCharset());
                }
                return object;
            }
        }
    }

    /**
     * Holder used as an out parameter so unpackInt can return the decoded number alongside the
     * count of bytes it consumed.
     */
    public static class OutValue<T> {
        public T val;
    }

    /**
     * Writes val as 7-bit groups, most significant first; every byte but the last
     * carries the 0x80 continuation bit. Returns the number of bytes written.
     */
    public static int packetInt(byte[] buffer, int offs, long val) {
        // A zero value still writes one 0x00 byte. Example: 300 splits into low group 44 and high
        // group 2, stored as 2C then 82 in tmpBuffer and written reversed as 82 2C, returning 2;
        // the eight-entry array limits output to 8 bytes, and the caller must leave that room in
        // buffer.
        byte[] tmpBuffer = new byte[8];
        int min_len = 0;
        for (int i = 0; i < tmpBuffer.length; i++) {
            tmpBuffer[i] = (byte) ((int) (((long) Byte.MAX_VALUE) & val));
            val = (val >> 7);
            if (i > 0) {
                tmpBuffer[i] = (byte) (tmpBuffer[i] | 128);
            }
            min_len += 1;
            if (val <= ((long) 0)) {
                break;
            }
        }
        int tmpi = min_len - 1;
        while (tmpi >= 0) {
            buffer[offs] = tmpBuffer[tmpi];
            tmpi--;
            offs++;
        }
        return min_len;
    }

    /**
     * Accumulates seven bits per byte while the 0x80 bit is set and stops after the first byte
     * without it, so 82 2C gives (2 << 7) | 44 = 300 and returns 2. If the array ends first it
     * stops there; an offset at or past the end yields 0 with value 0, and the result is cut to
     * int.
     */
    public static int unpackInt(byte[] buffer, int offs, OutValue<Integer> val_ptr) {
        boolean more = false;
        int len = offs;
        long val = 0;
        while (len < buffer.length) {
            more = (buffer[len] & 128) > 0;
            val = (val << 7) | ((long) (buffer[len] & Byte.MAX_VALUE));
            len++;
            if (!more) {
                break;
            }
        }
        val_ptr.val = new Integer((int) val);
        return len - offs;
    }
}
