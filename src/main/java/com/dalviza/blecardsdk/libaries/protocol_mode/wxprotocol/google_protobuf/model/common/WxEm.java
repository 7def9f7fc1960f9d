/*
 * Defines the command ids of the device protocol in two forms, decimal strings and an enum of
 * shorts, plus error codes and the enums used as field values inside message bodies. Command ids
 * group by leading digit: 1xxxx requests, 2xxxx responses, 3xxxx pushes. 29999 is placed in the
 * header's command field as a decrypt-failure code. Most value enums override toString to return
 * ProtoBuffer.encodeVarint applied to the unpadded hex text of their code.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

/**
 * 定义的常量
 */
public class WxEm {

    /**
     * 空命令
     */
    public static final String ECI_NONE = "0";

    /**
     * 登录请求
     */
    public static final String ECI_REQ_AUTH = "10001";

    /**
     * 蓝牙设备发送数据给微信或厂商的请求
     */
    public static final String ECI_REQ_SEND_DATA = "10002";

    /**
     * 初始化请求
     */
    public static final String ECI_REQ_INIT = "10003";

    /**
     * 登录响应
     */
    public static final String ECI_RESP_AUTH = "20001";

    /**
     * 蓝牙设备发送数据给微信或厂商的响应
     */
    public static final String ECI_RESP_SEND_DATA = "20002";

    /**
     * 初始化响应
     */
    public static final String ECI_RESP_INIT = "20003";

    /**
     * 微信或厂商发送数据给蓝牙设备的push
     */
    public static final String ECI_PUSH_RECV_DATA = "30001";

    /**
     * 进入/退出界面的push
     */
    public static final String ECI_PUSH_SWITCH_VIEW = "30002";

    /**
     * 进入/退出后台的push
     */
    public static final String ECI_PUSH_SWITCH_BACKGROUD = "30003";

    /**
     * 解密失败的错误码。注意：这不是 cmdid。为节省固定包头大小，这种特殊的错误码放在包头的 cmdid 字段
     */
    public static final String ECI_ERROR_DECODE = "29999";

    /**
     * Lists all 11 string ids, ECI_NONE first and the decode error last. These are decimal text,
     * five characters each except ECI_NONE, whereas 10001 written as two header bytes is 0x2711.
     */
    public static final String[] ECI_CMDS = {ECI_NONE
            , ECI_REQ_AUTH
            , ECI_REQ_SEND_DATA
            , ECI_REQ_INIT
            , ECI_RESP_AUTH
            , ECI_RESP_SEND_DATA
            , ECI_RESP_INIT
            , ECI_PUSH_RECV_DATA
            , ECI_PUSH_SWITCH_VIEW
            , ECI_PUSH_SWITCH_BACKGROUD
            , ECI_ERROR_DECODE
    };

    /**
     * Every id fits in a signed short because the largest, 30003, is below 32767; as two bytes
     * 10001 is 0x2711.
     */
    public enum EmCmdID{
        ECI_NONE((short)0             ,"NONE"),
        ECI_REQ_AUTH((short)10001         ,"登录"),
        ECI_REQ_SEND_DATA((short)10002            ,"蓝牙设备发送数据给微信或厂商"),
        ECI_REQ_INIT((short)10003         ,"初始化"),
        ECI_RESP_AUTH((short)20001        ,"登录响应"),
        ECI_RESP_SEND_DATA((short)20002           ,"蓝牙设备发送数据给微信或厂商响应"),
        ECI_RESP_INIT((short)20003        ,"初始化响应"),
        ECI_PUSH_RECV_DATA((short)30001         ,"微信或厂商发送数据给蓝牙设备"),
        ECI_PUSH_SWITCH_VIEW((short)30002         ,"登录"),
        ECI_PUSH_SWITCH_BACKGROUD((short)30003      ,"进入/退出界面"),
        ECI_ERROR_DECODE((short)29999             ,"解密失败的错误码。注意：这不是 cmdid。为节省固定包头大小，这种特殊的错误码放在包头的 cmdid 字段")
            ;

        final byte type;
        short code;
        String message;

        private EmCmdID(short code,String message){
            this.code = code;
            this.message = message;
            this.type = 0;
        }

        /**
         * Widens the stored short to int; every value is positive, so the sign is unchanged.
         */
        public int getCode() {
            return code;
        }
        public String getMessage(){
            return message;
        }
    }

    /**
     * Error codes run from -1 to -10, one per failure reason, each with a Chinese description.
     */
    public enum EmErrorCode{
        EEC_system(-1             , "通用错误"),
        EEC_needAuth(-2           , "设备未登录"),
        EEC_sessionTimeout(-3     , "session 超时，需要重新登录"),
        EEC_decode(-4             , "proto 解码失败"),
        EEC_deviceIsBlock(-5      , "设备出现异常，导致被微信临时性禁止登录"),
        EEC_serviceUnAvalibleInBackground(-6
                                  , "ios 处于后台模式，无法正常服务"),
        EEC_deviceProtoVersionNeedUpdate(-7       , "设备的 proto 版本过老，需要更新"),
        EEC_phoneProtoVersionNeedUpdate(-8        , "微信客户端的 proto 版本过老，需要更新"),
        EEC_maxReqInQueue(-9        , "设备发送了多个请求，并且没有收到回包。微信客户端请求队列拥塞"),
        EEC_userExitWxAccount(-10        , "用户退出微信帐号"),

        ;

        final byte type;
        int code;
        String message;

        private EmErrorCode(int code,String message){
            this.code = code;
            this.message = message;
            this.type = 0;
        }

        public int getCode() {
            return code;
        }
        public String getMessage(){
            return message;
        }
    }

    /**
     * One bit flag per optional init response field, doubling from 0x01 to 0x40, so several can be
     * OR-ed into one filter value. For example, nickname plus time gives 0x01 | 0x10 = 0x11.
     */
    public enum EmInitRespFieldFilter{
        EIRFF_userNickName((byte)(0x01)
                                 ),
        EIRFF_platformType((byte)(0x02)
                                 ),
        EIRFF_model((byte)(0x04)
                                 ),
        EIRFF_os((byte)(0x08)
                                 ),
        EIRFF_time((byte)(0x10)
                                 ),
        EIRFF_timeZone((byte)(0x20)
                                 ),
        EIRFF_timeString((byte)(0x40)
                                 ),

        ;

        byte code;

        private EmInitRespFieldFilter(byte code){
            this.code = code;
        }

        public byte getCode() {
            return code;
        }
        public String toString(){
            // Integer.toHexString widens the byte first. Every flag here is positive, so 0x40
            // yields "40"; a negative byte would yield eight hex digits.
            return ProtoBuffer.encodeVarint(Integer.toHexString(code));
        }
    }

    public enum EmInitScence{
        EIS_deviceChat((int)1             ,"聊天"),
        EIS_autoSync((int)2               ,"自动同步")

        ;

        int code;
        String message;

        private EmInitScence(int code,String message){
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
        public String getMessage(){
            return message;
        }
        public String toString(){
            // No zero padding is added, so 1 is passed on as "1", not "01".
            return ProtoBuffer.encodeVarint(Integer.toHexString(code));
        }
    }

    public enum EmPlatformType{
        EPT_ios((int)1
                              ),
        EPT_android((int)2
                              ),
        EPT_wp((int)3
                              ),
        EPT_s60v3((int)4
                              ),
        EPT_s60v5((int)5
                              ),
        EPT_s40((int)6
                              ),
        EPT_bb((int)7
                              )


        ;

        int code;

        private EmPlatformType(int code){
            this.code = code;
        }

        public int getCode() {
            return code;
        }
        public String toString(){
            // Each platform code is a single hex digit, so the text passed on is "1" to "7".
            return ProtoBuffer.encodeVarint(Integer.toHexString(code));
        }
    }

    /**
     * Data type codes are not contiguous: 0, 1 and 10001.
     */
    public enum EmDeviceDataType{
        EDDT_manufatureSvr((int)0         ,"厂商自定义数据"),
        EDDT_wxWristBand((int)1   ,"微信公众平台手环数据"),
        EDDT_wxDeviceHtmlChatView((int)10001
                                        , "微信客户端设备 html5 会话界面数据")


        ;

        int code;
        String message;

        private EmDeviceDataType(int code,String message){
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
        public String getMessage(){
            return message;
        }
        public String toString(){
            // For 10001 the hex text passed on is "2711"; for 0 it is "0".
            return ProtoBuffer.encodeVarint(Integer.toHexString(code));
        }
    }

    public enum EmViewId{
        EVI_deviceChatView((int)1
                                , "微信客户端设备号会话界面"),
        EVI_deviceChatHtmlView((int)2
                                , "微信客户端设备号 Html5 会话界面。注意：只有当 H5 界面主动和\n" +
                        "设备连接上之后，才会发送 push")

        ;

        int code;
        String message;

        private EmViewId(int code,String message){
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
        public String getMessage(){
            return message;
        }
        public String toString(){
            return ProtoBuffer.encodeVarint(Integer.toHexString(code));
        }
    }

    public enum EmSwitchViewOp{
        ESVO_enter((int)1
                                 ),
        ESVO_exit((int)2
                                 )

        ;

        int code;

        private EmSwitchViewOp(int code){
            this.code = code;
        }

        public int getCode() {
            return code;
        }
        public String toString(){
            return ProtoBuffer.encodeVarint(Integer.toHexString(code));
        }
    }

    public enum EmSwitchBackgroundOp{
        ESBO_enterBackground((int)1
                                  ,"进入后台"),
        ESBO_enterForground((int)2
                                  ,"进入前台"),
        ESBO_sleep((int)3             ,"后台休眠")

        ;

        int code;
        String message;

        private EmSwitchBackgroundOp(int code,String message){
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
        public String getMessage(){
            return message;
        }
        public String toString(){
            return ProtoBuffer.encodeVarint(Integer.toHexString(code));
        }
    }
    /**
     * 1 selects MD5 of device type and id, 2 a plain MAC address. The number is kept in a field
     * named encrypt, and unlike the other value enums this one has no toString override.
     */
    public enum EmAuthMethod{
        EAM_md5((int)1           ,"设备通过 Md5DeviceTypeAndDeviceId，来通过微信 app 的认证"),
        EAM_macNoEncrypt((int)2   ,"设备通过 mac 地址字段，且没有加密，来通过微信 app 的认证")

        ;

        int encrypt;
        String message;

        private EmAuthMethod(int encrypt,String message){
            this.encrypt = encrypt;
            this.message = message;
        }

        public int getEncrypt() {
            return encrypt;
        }
        public String getMessage(){
            return message;
        }
    }
}
