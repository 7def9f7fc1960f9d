/*
 * Gathers the fixed values used to parse packets: the header marker and header length, parse
 * outcome codes, protobuf field numbers for each request, response and push body, and protobuf
 * wire types. Each tag enum maps a field name to its field number as a byte. PROTOCOL_WRITE_TYPE
 * maps each protobuf scalar kind to its wire type. PARSE_RESULT pairs a numeric code with a short
 * English description.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common;

public class Constants {
    /**
     * Equals FixHead's default bMagicNumber plus bVer ("FE" + "01"), so hex text starting with
     * this carries the expected magic byte and version.
     */
    public static final String WX_FIXED_HEAD = "FE01";
    /**
     * 以WX_FIXED_HEAD开头的包头为16个字符
     */
    public static final int WX_PACKAGE_HEAD_LENGTH = 16;
    public static final int WX_DATA_VALUE_TYPE_V = 0x00;
    public static final int WX_DATA_VALUE_TYPE_LV = 0x01;

    /**
     * Codes 0 to 5 run in sequence and the protobuf-rule failure jumps to 100, so body-format
     * errors stand apart by code.
     */
    public enum PARSE_RESULT {
        SUCCESS(0, "parse success!"),
        ERROR_LENGTH(1, "no enough length"),
        ERROR_LENGTH_LONG(2, "data's length is too long"),
        ERROR_HEAD(3, "source's head is error"),
        ERROR_NO_CMD(4, "no cmd"),
        ERROR_PACKAGE_PROTOBUF_LENGTH(5, "package body's length is wrong!"),
        ERROR_PACKAGE_PROTOBUF_OTHER(100, "package body's rule is wrong for protocol buffer!");

        int code;
        String des;

        PARSE_RESULT(int code, String des) {
            this.code = code;
            this.des = des;
        }

        public int getCode() {
            return code;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * 表明该字段是必填字段，PB规范中规定它必须初始化之后才能序列化并写入到流中。
     */
    public static final int REQUIRED = 0;

    /**
     * 表明该字段是选填字段，PB规范中规定，如果它设置了请求值，则序列化，否则不对它进行处理。
     */
    public static final int OPTIONAL = 1;

    /**
     * The three counts are distinct single bits (1, 2, 4), so any mix of them fits in one int with
     * OR and can be tested with AND without overlap.
     */
    public static final int PARSE_INIT_REQ_COUNT = 1;
    public static final int PARSE_SEND_REQ_COUNT = 2;
    public static final int PARSE_AUTH_REQ_COUNT = 4;

    /**
     * Field numbers of the auth request body, 1 to 7. In protobuf a field key is (field number <<
     * 3) | wire type, so AesSign (6) sent as bytes (wire type 2) is keyed 0x32.
     */
    public enum AUTH_REQUEST_TAG {
        BaseRequest_TAG((byte) 0x01),
        Md5DeviceTypeAndDeviceId_TAG((byte) 0x02),
        ProtoVersion_TAG((byte) 0x03),
        AuthProto_TAG((byte) 0x04),
        AuthMethod_TAG((byte) 0x05),
        AesSign_TAG((byte) 0x06),
        MacAddress_TAG((byte) 0x07);

        byte tag;

        AUTH_REQUEST_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }

    public enum INIT_REQUEST_TAG {
        BaseRequest_TAG((byte) 0x01),
        RespFieldFilter_TAG((byte) 0x02),
        Challenge_TAG((byte) 0x03);

        byte tag;

        INIT_REQUEST_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }

    public enum SEND_DATA_REQUEST_TAG {
        BaseRequest_TAG((byte) 0x01),
        Data_TAG((byte) 0x02),
        Type_TAG((byte) 0x03);

        byte tag;

        SEND_DATA_REQUEST_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }

    public enum AUTH_RESPONSE_TAG {
        BaseResponse_TAG((byte) 0x01),
        AesSessionKey_TAG((byte) 0x02);

        byte tag;

        AUTH_RESPONSE_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }


    /**
     * Numbering jumps from 6 to 11, so 7 to 10 have no entry. Fields 11 to 17 follow the same
     * order as the EmInitRespFieldFilter bits in WxEm.
     */
    public enum INIT_RESPONSE_TAG {
        BaseResponse_TAG((byte) 1),
        UserIdHigh_TAG((byte) 2),
        UserIdLow_TAG((byte) 3),
        ChalleangeAnswer_TAG((byte) 4),
        InitScence_TAG((byte) 5),
        AutoSyncMaxDurationSecond_TAG((byte) 6),
        UserNickName_TAG((byte) 11),
        PlatformType_TAG((byte) 12),
        Model_TAG((byte) 13),
        Os_TAG((byte) 14),
        Time_TAG((byte) 15),
        TimeZone_TAG((byte) 16),
        TimeString_TAG((byte) 17);

        byte tag;

        INIT_RESPONSE_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }


    public enum SEND_DATA_RESPONSE_TAG {
        BaseResponse_TAG((byte) 0x01),
        Data_TAG((byte) 0x02);

        byte tag;

        SEND_DATA_RESPONSE_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }


    public enum PUSH_RECV_DATA_TAG {
        BasePush_TAG((byte) 0x01),
        Data_TAG((byte) 0x02),
        Type_TAG((byte) 0x03);

        byte tag;

        PUSH_RECV_DATA_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }


    public enum PUSH_SWITCH_VIEW_TAG {
        BasePush_TAG((byte) 0x01),
        SwitchViewOp_TAG((byte) 0x02),
        ViewId_TAG((byte) 0x03);

        byte tag;

        PUSH_SWITCH_VIEW_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }


    public enum PUSH_SWITCH_BACKGROUND_TAG {
        BasePush_TAG((byte) 0x01),
        SwitchBackgroundOp_TAG((byte) 0x02);

        byte tag;

        PUSH_SWITCH_BACKGROUND_TAG(byte b) {
            this.tag = b;
        }

        public byte getTag() {
            return tag;
        }
    }


    /**
     * Several scalar kinds share one wire type, so the byte, not the constant name, is what enters
     * a field key. For example, STRING_TYPE, BYTES_TYPE and EMBEDDED_MESSAGES_TYPE all give 2.
     */
    public enum PROTOCOL_WRITE_TYPE {
        /**
         * int32,int64,uint32,uint64,sint32,sint64,bool,enum
         */
        INT32_TYPE((byte) 0),
        /**
         * Varint kinds all use wire type 0, so field 1 of any of them is keyed (1 << 3) | 0 =
         * 0x08.
         */
        INT64_TYPE((byte) 0),
        UINT32_TYPE((byte) 0),
        UINT64_TYPE((byte) 0),
        SINT32_TYPE((byte) 0),
        SINT64_TYPE((byte) 0),
        BOOL_TYPE((byte) 0),
        ENUM_TYPE((byte) 0),

        /**
         * fixed64,sfixed64,double
         */
        FIXED64_TYPE((byte) 1),
        SFIXED64_TYPE((byte) 1),
        DOUBLE_TYPE((byte) 1),

        /**
         * string,bytes,embedded messages ,packed
         */
        STRING_TYPE((byte) 2),
        /**
         * Length-delimited payloads use wire type 2: the key, then a varint length, then that many
         * bytes.
         */
        BYTES_TYPE((byte) 2),
        EMBEDDED_MESSAGES_TYPE((byte) 2),
        PACKED_TYPE((byte) 2),

        /**
         * start_group
         */
        START_GROUP_TYPE((byte) 3),

        /**
         * end_group
         */
        END_GROUP_TYPE((byte) 4),
        /**
         * fixed32,sfixed32,float
         */
        FIXED32_TYPE((byte) 5),
        /**
         * Fixed four-byte values use wire type 5; types 3 and 4 mark the start and end of a group.
         */
        SFIXED32_TYPE((byte) 5),
        FLOAT_TYPE((byte) 5);

        byte type;

        PROTOCOL_WRITE_TYPE(byte type) {
            this.type = type;
        }

        public byte getType() {
            return type;
        }

    }
}
