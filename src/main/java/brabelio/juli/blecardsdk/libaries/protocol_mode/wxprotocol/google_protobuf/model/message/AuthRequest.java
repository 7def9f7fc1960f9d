/*
 * Holds the fields of an authentication request as typed field objects: a request header, protocol
 * and auth-protocol numbers, an auth-method enum, and byte fields for a device digest, a signature
 * and a MAC address. Every value comes in through the constructor. Only the three byte fields can
 * be swapped afterwards, and the getters return the stored objects themselves. Unlike the response
 * classes beside it, its initRequired and initOptional assign no field parameters.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmAuthMethod;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

/**
 * *****************************************************************************
 * 功能描述： 与认证相关的定义
 * **************************************************************************
 */

public class AuthRequest extends BaseMessage {
    private BaseRequest baseRequest;
    private WxBytes md5DeviceTypeAndDeviceId;
    private Int32 protoVersion;
    private Int32 authProto;
    private EmAuthMethod authMethod;
    private WxBytes aesSign;
    private WxBytes macAddress;

    /**
     * The parameter order differs from the field order: the MD5 bytes come after the auth method.
     * Positional callers must follow this signature, not the declarations.
     */
    public AuthRequest(BaseRequest baseRequest, Int32 protoVersion, Int32 authProto, EmAuthMethod authMethod,
                       WxBytes md5DeviceTypeAndDeviceId, WxBytes aesSign, WxBytes macAddress) {
        this.baseRequest = baseRequest;
        this.protoVersion = protoVersion;
        this.authProto = authProto;
        this.authMethod = authMethod;
        this.md5DeviceTypeAndDeviceId = md5DeviceTypeAndDeviceId;
        this.aesSign = aesSign;
        this.macAddress = macAddress;
    }

    /**
     * Replaces the whole field object. The new object goes in as given, and nothing from the old
     * one is carried over.
     */
    public void setMd5DeviceTypeAndDeviceId(WxBytes md5DeviceTypeAndDeviceId) {
        this.md5DeviceTypeAndDeviceId = md5DeviceTypeAndDeviceId;
    }

    public void setAesSign(WxBytes aesSign) {
        this.aesSign = aesSign;
    }

    public void setMacAddress(WxBytes macAddress) {
        this.macAddress = macAddress;
    }

    public BaseRequest getBaseRequest() {
        return baseRequest;
    }

    public WxBytes getMd5DeviceTypeAndDeviceId() {
        return md5DeviceTypeAndDeviceId;
    }

    public Int32 getProtoVersion() {
        return protoVersion;
    }

    public Int32 getAuthProto() {
        return authProto;
    }

    public EmAuthMethod getAuthMethod() {
        return authMethod;
    }

    public WxBytes getAesSign() {
        return aesSign;
    }

    public WxBytes getMacAddress() {
        return macAddress;
    }

    @Override
    protected void initRequired() {

    }

    @Override
    protected void initOptional() {

    }
}
