/*
 * Holds the fields of an auth request: a base request, two Int32 fields, an auth method enum and
 * three byte fields, all passed in by the caller. The constructor stores each reference as given.
 * Only the three byte fields can be swapped later, through setters, and every field is read back
 * through a getter. Both init hooks inherited from BaseMessage are overridden to return at once.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmAuthMethod;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

public class AuthRequest extends BaseMessage
{
    private BaseRequest baseRequest;
    private Int32 protoVersion;
    private Int32 authProto;
    private EmAuthMethod authMethod;
    private WxBytes md5DeviceTypeAndDeviceId;
    private WxBytes aesSign;
    private WxBytes macAddress;

    /**
     * Each argument is kept as the same object reference, not a copy, so later changes the caller
     * makes to a passed-in field object show up here too; no argument is checked for null.
     */
    public AuthRequest(BaseRequest baseRequest, Int32 protoVersion, Int32 authProto, EmAuthMethod authMethod, WxBytes md5DeviceTypeAndDeviceId, WxBytes aesSign, WxBytes macAddress)
    {
        this.baseRequest = baseRequest;
        this.protoVersion = protoVersion;
        this.authProto = authProto;
        this.authMethod = authMethod;
        this.md5DeviceTypeAndDeviceId = md5DeviceTypeAndDeviceId;
        this.aesSign = aesSign;
        this.macAddress = macAddress;
    }

    @Override
    protected void initOptional()
    {
        return;
    }

    @Override
    protected void initRequired()
    {
        return;
    }

    /**
     * Replaces the stored reference; the base request, the two Int32 fields and the method have no
     * setters and stay as built.
     */
    public void setMd5DeviceTypeAndDeviceId(WxBytes md5DeviceTypeAndDeviceId)
    {
        this.md5DeviceTypeAndDeviceId = md5DeviceTypeAndDeviceId;
    }

    public void setAesSign(WxBytes aesSign)
    {
        this.aesSign = aesSign;
    }

    public void setMacAddress(WxBytes macAddress)
    {
        this.macAddress = macAddress;
    }

    public BaseRequest getBaseRequest()
    {
        return baseRequest;
    }

    public WxBytes getMd5DeviceTypeAndDeviceId()
    {
        return md5DeviceTypeAndDeviceId;
    }

    public Int32 getProtoVersion()
    {
        return protoVersion;
    }

    public Int32 getAuthProto()
    {
        return authProto;
    }

    public EmAuthMethod getAuthMethod()
    {
        return authMethod;
    }

    public WxBytes getAesSign()
    {
        return aesSign;
    }

    public WxBytes getMacAddress()
    {
        return macAddress;
    }
}
