/*
 * Collects the constants the protocol code uses to parse and build packets: expected field counts,
 * header text and size, the field tag numbers of each message, protocol buffer wire types, and
 * parse status codes. Each tag enum stores one byte per constant and exposes it through getTag.
 * The tag enums are independent of each other, so the same byte, such as 0x01, names a different
 * field in each message.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common;

/**
 *
 * 微信协议一些使用到的常量
 *
 */
public class Constants {


    /**
     * AUTH_REQUEST_TAG below lists seven tags, and seven minus the three bytes fields gives this
     * 4.
     */
    public static final  int PARSE_AUTH_REQ_COUNT = 4;//虽然解析authreq有7个field，但是其中的md5/aessign/macaddress是bytes的，无法反序列化
    public static final  int PARSE_INIT_REQ_COUNT = 1;
    public static final  int PARSE_SEND_REQ_COUNT = 2;




    public static final int REQUIRED = 0;
    public static final int OPTIONAL = 1;

    public static final int WX_PACKAGE_HEAD_LENGTH = 16;
    /**
     * This is the same text as FixHead's default bMagicNumber "FE" followed by bVer "01", so a
     * header built with the defaults starts with it.
     */
    public static final String WX_FIXED_HEAD = "FE01";



    /**
     * The values are field numbers 1 to 7 inside the auth request body, in declaration order.
     */
    public enum AUTH_REQUEST_TAG{
        BaseRequest_TAG(          (byte)0x01),
        Md5DeviceTypeAndDeviceId_TAG((byte)0x02),
        ProtoVersion_TAG(         (byte)0x03),
        AuthProto_TAG(            (byte)0x04),
        AuthMethod_TAG(           (byte)0x05),
        AesSign_TAG(              (byte)0x06),
        MacAddress_TAG(           (byte)0x07);


        byte tag;
        AUTH_REQUEST_TAG(byte tag){
           this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }
    }
    public enum INIT_REQUEST_TAG{
        BaseRequest_TAG(           (byte)0x01),
        RespFieldFilter_TAG(       (byte)0x02),
        Challenge_TAG(             (byte)0x03);


        byte tag;
        INIT_REQUEST_TAG(byte tag){
            this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }

    }
    public enum SEND_DATA_REQUEST_TAG{
        BaseRequest_TAG((byte) 0x01),
        Data_TAG((byte) 0x02),
        Type_TAG((byte) 0x03);


        byte tag;
        SEND_DATA_REQUEST_TAG(byte tag){
            this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }

    }

    public enum  AUTH_RESPONSE_TAG{

        BaseResponse_TAG((byte) 0x01),
        AesSessionKey_TAG((byte) 0x02);


        byte tag;
        AUTH_RESPONSE_TAG(byte tag){
            this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }
    }
    /**
     * The tags jump from 0x06 to 0x0b, so no constant here names 0x07 to 0x0a. The seven tags 0x0b
     * to 0x11 appear in the same order as the seven bits of WxEm.EmInitRespFieldFilter.
     */
    public  enum INIT_RESPONSE_TAG{

        BaseResponse_TAG(               (byte)0x01),
        UserIdHigh_TAG(                 (byte)0x02),
        UserIdLow_TAG(                  (byte)0x03),
        ChalleangeAnswer_TAG(           (byte)0x04),
        InitScence_TAG(                 (byte)0x05),
        AutoSyncMaxDurationSecond_TAG(  (byte)0x06),

        UserNickName_TAG(               (byte)0x0b),
        PlatformType_TAG(               (byte)0x0c),
        Model_TAG(                      (byte)0x0d),
        Os_TAG(                         (byte)0x0e),
        Time_TAG(                       (byte)0x0f),
        TimeZone_TAG(                   (byte)0x10),
        TimeString_TAG(                 (byte)0x11);




        byte tag;
        INIT_RESPONSE_TAG(byte tag){
            this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }

    }

    public enum SEND_DATA_RESPONSE_TAG{

        BaseResponse_TAG((byte) 0x01),
        Data_TAG((byte) 0x02);


        byte tag;
        SEND_DATA_RESPONSE_TAG(byte tag){
            this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }


    }
    public enum PUSH_RECV_DATA_TAG{

        BasePush_TAG((byte) 0x01),
        Data_TAG((byte) 0x02),
        Type_TAG( (byte) 0x03);

        byte tag;
        PUSH_RECV_DATA_TAG(byte tag){
            this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }
    }
    public enum PUSH_SWITCH_VIEW_TAG{

        BasePush_TAG(       (byte)0x01),
        SwitchViewOp_TAG((byte)0x02),
        ViewId_TAG(         (byte)0x03);

        byte tag;
        PUSH_SWITCH_VIEW_TAG(byte tag){
            this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }    }
    public enum PUSH_SWITCH_BACKGROUND_TAG{

        BasePush_TAG(                    (byte) 0x01),
        SwitchBackgroundOp_TAG( (byte)0x02);

        byte tag;
        PUSH_SWITCH_BACKGROUND_TAG(byte tag){
            this.tag = tag;
        }
        public byte getTag(){
            return tag;
        }
    }

    public static final int WX_DATA_VALUE_TYPE_V  = 0;
    public static final int WX_DATA_VALUE_TYPE_LV = 1;

    /**
     * Each value is the protocol buffer wire type that kind is written with: 0 varint, 1 fixed
     * 64-bit, 2 length-delimited, 3 and 4 group start and end, 5 fixed 32-bit. Several kinds share
     * one value, so getType cannot tell STRING_TYPE from BYTES_TYPE, for example.
     */
    public enum PROTOCOL_WRITE_TYPE{
        INT32_TYPE((byte)0),
        INT64_TYPE((byte)0),

        UINT32_TYPE((byte)0),
        UINT64_TYPE((byte)0),
        SINT32_TYPE((byte)0),
        SINT64_TYPE((byte)0),
        BOOL_TYPE((byte)0),
        ENUM_TYPE((byte)0),
        FIXED64_TYPE((byte)1),
        SFIXED64_TYPE((byte)1),
        DOUBLE_TYPE((byte)1),
        STRING_TYPE( (byte) 2),
        BYTES_TYPE((byte)2),
        EMBEDDED_MESSAGES_TYPE((byte)2),
        PACKED_TYPE((byte)2),
        START_GROUP_TYPE((byte)3),
        END_GROUP_TYPE((byte)4),
        FIXED32_TYPE((byte)5),
        SFIXED32_TYPE((byte)5),
        FLOAT_TYPE((byte)5);

        byte type;
        PROTOCOL_WRITE_TYPE(byte type){
            this.type = type;
        }
        public byte getType(){
            return type;
        }
    }

    /**
     * The codes are 0 to 5 plus 100. Only SUCCESS has code 0, so testing getCode() == 0 separates
     * success from every failure, while des holds a fixed English description.
     */
    public enum PARSE_RESULT {

        SUCCESS(0,"parse success!"),

        ERROR_LENGTH(1,"no enough length"),

        ERROR_LENGTH_LONG(2,"data's length is too long"),

        ERROR_HEAD(3,"source's head is error"),

        ERROR_NO_CMD(4,"no cmd"),

        ERROR_PACKAGE_PROTOBUF_LENGTH(5,"package body's length is wrong!"),

        ERROR_PACKAGE_PROTOBUF_OTHER(100,"package body's rule is wrong for protocol buffer!");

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

}
