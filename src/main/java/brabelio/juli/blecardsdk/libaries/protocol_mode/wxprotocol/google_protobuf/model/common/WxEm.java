/*
 * Gathers the protocol's enumerations: command ids, error codes, init response field filter bits,
 * scene, platform, data type, view, view switch, background switch and auth method codes. Each
 * constant carries a numeric code, and most also carry a Chinese description. Several enums
 * override toString to pass the hex text of their code to ProtoBuffer.encodeVarint, so their
 * string form is that call's result rather than the constant name. The command ids are also
 * mirrored as decimal strings.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

/**
 * 微信模块中 ENUM枚举类
 *
 *
 */
public class WxEm {

    /**
     * Request ids run from 10001 to 10003, and each response id is its request id plus 10000, e.g.
     * ECI_REQ_AUTH 10001 pairs with ECI_RESP_AUTH 20001. Push ids run from 30001 to 30003. Every
     * code fits in a short, whose maximum is 32767.
     */
    public enum EmCmdID {
        ECI_NONE(                               (short)0               , "NONE"),
        ECI_REQ_AUTH(                           (short)10001           , "登录"),
        ECI_REQ_SEND_DATA(                      (short)10002           , "蓝牙设备发送数据给微信或厂商"),
        ECI_REQ_INIT(                           (short)10003           , "初始化"),
        ECI_RESP_AUTH(                          (short)20001           , "登录响应"),
        ECI_RESP_SEND_DATA(                     (short)20002           , "蓝牙设备发送数据给微信或厂商响应"),
        ECI_RESP_INIT(                          (short)20003           , "初始化响应"),
        ECI_PUSH_RECV_DATA(                     (short)30001           , "微信或厂商发送数据给蓝牙设备"),
        ECI_PUSH_SWITCH_VIEW(                   (short)30002           , "登录"),
        ECI_PUSH_SWITCH_BACKGROUD(              (short)30003           , "进入/退出界面"),
        ECI_ERROR_DECODE(                       (short)29999           , "解密失败的错误码。注意：这不是 cmdid。为节省固定包头大小，这种特殊的错误码放在包头的 cmdid 字段");

        final byte type;
        short code;
        String message;


        /**
         * type is fixed at 0 for every constant and has no getter. code is stored as a short and
         * widened to int by getCode.
         */
        EmCmdID(short code, String message) {
            this.type = 0;
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

    }

    /**
     * These are the EmCmdID codes as plain decimal text, e.g. "10001", unlike the encoded strings
     * that other enums' toString returns.
     */
    public static final String ECI_NONE = "0";
    public static final String ECI_REQ_AUTH = "10001";
    public static final String ECI_REQ_SEND_DATA = "10002";
    public static final String ECI_REQ_INIT = "10003";
    public static final String ECI_RESP_AUTH = "20001";
    public static final String ECI_RESP_SEND_DATA = "20002";
    public static final String ECI_RESP_INIT = "20003";
    public static final String ECI_PUSH_RECV_DATA = "30001";
    public static final String ECI_PUSH_SWITCH_VIEW = "30002";
    public static final String ECI_PUSH_SWITCH_BACKGROUD = "30003";
    public static final String ECI_ERROR_DECODE = "29999";
    /**
     * Holds the same eleven ids in the same order as EmCmdID's declaration, so ECI_CMDS[i] is the
     * decimal text of EmCmdID.values()[i].getCode().
     */
    public static final String[] ECI_CMDS={ECI_NONE,ECI_REQ_AUTH,ECI_REQ_SEND_DATA,ECI_REQ_INIT,ECI_RESP_AUTH,ECI_RESP_SEND_DATA,
            ECI_RESP_INIT,ECI_PUSH_RECV_DATA,ECI_PUSH_SWITCH_VIEW,ECI_PUSH_SWITCH_BACKGROUD,ECI_ERROR_DECODE};



    /**
     * Codes run from -1 down to -10, one per constant. As in EmCmdID, type is always 0, and
     * toString is not overridden, so printing gives the constant name.
     */
    public enum EmErrorCode {

        EEC_system(                                 -1  ,   "通用错误"),
        EEC_needAuth(                               -2    ,	 "设备未登录"),
        EEC_sessionTimeout(                         -3    ,	 "session 超时，需要重新登录"),

        EEC_decode(                                 -4    ,   "proto 解码失败"),

        EEC_deviceIsBlock(                          -5    ,    "设备出现异常，导致被微信临时性禁止登录"),

        EEC_serviceUnAvalibleInBackground(          -6     ,  "ios 处于后台模式，无法正常服务"),

        EEC_deviceProtoVersionNeedUpdate(           -7	   ,  "设备的 proto 版本过老，需要更新"),

        EEC_phoneProtoVersionNeedUpdate(            -8	   ,  "微信客户端的 proto 版本过老，需要更新"),

        EEC_maxReqInQueue(                          -9	   ,  "设备发送了多个请求，并且没有收到回包。微信客户端请求队列拥塞"),

        EEC_userExitWxAccount(                      -10	  ,  "用户退出微信帐号");

        final byte type;
        int code;
        String message;


        EmErrorCode(int code, String message) {
            this.type = 0;
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
    /**
     * Each code is a single distinct bit, so filters combine with bitwise OR. Requesting nickname
     * and model gives 1 | 4 = 5, and all seven together give 0x7F, which still fits in a signed
     * byte.
     */
    public enum EmInitRespFieldFilter {

        EIRFF_userNickName( (byte)	1	),
        EIRFF_platformType( (byte)	2	),
        EIRFF_model(		(byte)	4	),
        EIRFF_os(			(byte)	8	),
        EIRFF_time(			(byte)	0x10),
        EIRFF_timeZone(		(byte)	0x20),
        EIRFF_timeString(	(byte)	0x40);

        byte code;
        EmInitRespFieldFilter(byte code) {
            this.code = code;
        }

        public byte getCode() {
            return code;
        }
        @Override
        public String toString() {
            // Encodes this one flag only, not a combined mask. For example, EIRFF_time passes
            // "10", the hex text of 0x10, to encodeVarint.
            return ProtoBuffer.encodeVarint(Integer.toHexString(this.code));
        }
    }
    /**
     * The codes are written as byte literals but stored as int. toString passes the code's hex
     * text, e.g. "2" for EIS_autoSync.
     */
    public enum EmInitScence {

        EIS_deviceChat(               (byte)	1, "聊天"),
        EIS_autoSync(                  (byte)2, "自动同步");

        int code;
        String message;
        EmInitScence(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
        public String getMessage() {
            return message;
        }
        @Override
        public String toString() {
            return ProtoBuffer.encodeVarint(Integer.toHexString(this.code));
        }


    }

    /**
     * Platform numbers run from 1 to 7 in declaration order. Because toString is overridden, use
     * name() to get the constant name.
     */
    public enum EmPlatformType {

        EPT_ios(				(byte) 1),
        EPT_android(				(byte) 2),
        EPT_wp(				(byte)	3),
        EPT_s60v3(			(byte)	4),
        EPT_s60v5(			(byte) 5),
        EPT_s40(				(byte) 6),
        EPT_bb(				(byte)	7);

        int code;
        EmPlatformType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
        @Override
        public String toString() {
            return ProtoBuffer.encodeVarint(Integer.toHexString(this.code));
        }
    }


    public enum EmDeviceDataType {
        EDDT_manufatureSvr(             (byte)0			, "厂商自定义数据"),
        EDDT_wxWristBand(               (byte)1			, "微信公众平台手环数据"),
        /**
         * Codes 0 and 1 fit in one byte, but 10001 needs the short cast. Its toString passes
         * "2711", the hex text of 10001, so encodeVarint gets four hex digits instead of one.
         */
        EDDT_wxDeviceHtmlChatView(		(short)10001		,"微信客户端设备 html5 会话界面数据");


        int code;
        String message;

        EmDeviceDataType(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
        public String getMessage() {
            return message;
        }
        @Override
        public String toString() {
            return ProtoBuffer.encodeVarint(Integer.toHexString(this.code));
        }

    }
    public enum EmViewId {
        EVI_deviceChatView((byte)	1	, "微信客户端设备号会话界面"),
        /**
         * The description contains a \n escape, so getMessage returns text spanning two lines.
         */
        EVI_deviceChatHtmlView( (byte)	2 	, "微信客户端设备号 Html5 会话界面。注意：只有当 H5 界面主动和\n设备连接上之后，才会发送 push");

        int code;
        String message;
        EmViewId( int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
        public String getMessage() {
            return message;
        }
        @Override
        public String toString() {
            return ProtoBuffer.encodeVarint(Integer.toHexString(this.code));
        }
    }
    public enum EmSwitchViewOp {
        ESVO_enter((byte)	1),// 1 进入
        ESVO_exit((byte)2);// 2 退出

        int code;
        EmSwitchViewOp( int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
        @Override
        public String toString() {
            // For example, ESVO_exit passes "2" to encodeVarint.
            return ProtoBuffer.encodeVarint(Integer.toHexString(this.code));
        }
    }
    /**
     * The background states run from 1 to 3, and toString encodes the code as the other enums do.
     */
    public enum EmSwitchBackgroundOp {

        ESBO_enterBackground((byte)	1, "进入后台"),
        ESBO_enterForground((byte)	2, "进入前台"),
        ESBO_sleep(				(byte)3, "后台休眠") ;

        int code;
        String message;
        EmSwitchBackgroundOp( int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
        public String getMessage() {
            return message;
        }
        @Override
        public String toString() {
            return ProtoBuffer.encodeVarint(Integer.toHexString(this.code));
        }
    }

    /**
     * The field named encrypt holds the method number, 1 or 2. This enum does not override
     * toString, so it prints as the constant name, unlike the scene and view enums.
     */
    public enum EmAuthMethod {

        EAM_md5(                           (byte)1	, "设备通过 Md5DeviceTypeAndDeviceId，来通过微信 app 的认证"),
        EAM_macNoEncrypt(				  (byte)2	, "设备通过 mac 地址字段，且没有加密，来通过微信 app 的认证");


        int encrypt;
        String message;
        EmAuthMethod( int encrypt, String message) {
            this.encrypt = encrypt;
            this.message = message;
        }

        public int getEncrypt() {
            return encrypt;
        }
        public String getMessage() {
            return message;
        }
    }
}
