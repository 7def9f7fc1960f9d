/*
 * Models an init reply. Three required fields (the response header and the high and low halves of
 * a user id) arrive through the constructor, and ten optional fields are created empty by
 * initOptional during construction. The setters do not replace those optional objects; they write
 * a string or enum into the object already there, so they depend on initOptional having run.
 * initRequired gives the three required fields their wire types and tags, and toString
 * concatenates every field's string in declaration order.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmInitScence;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmPlatformType;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.UInt32;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxString;

/**
 * *****************************************************************************
 * 功能描述： 与init同步相关的定义
 * **************************************************************************
 */

public class InitResponse extends BaseMessage {
    private BaseResponse baseResponse;
    private UInt32 userIdHigh;
    private UInt32 userIdLow;
    private UInt32 challeangeAnswer;
    private EmInitScence initScence;
    private UInt32 autoSyncMaxDurationSecond;
    private WxString userNickName;
    private EmPlatformType platformType;
    private WxString model;
    private WxString os;
    private Int32 time;
    private Int32 timeZone;
    private WxString timeString;

    public InitResponse(BaseResponse baseResponse, UInt32 userIdHigh, UInt32 userIdLow) {
        this.baseResponse = baseResponse;
        this.userIdHigh = userIdHigh;
        this.userIdLow = userIdLow;
        // This call must come before any setter can be used. It builds the optional field objects
        // the setters write into, and without it each setter would dereference null.
        initOptional();
    }

    /**
     * Numeric fields take their value as a String and store it as is in the UInt32's value field.
     * For example, "42" is kept as the text "42", with no parsing or range check here.
     */
    public void setChalleangeAnswer(String value) {
        this.challeangeAnswer.value = value;
    }

    /**
     * Sets the enum inside the existing EmInitScence wrapper, which keeps the wire type and tag it
     * was built with in initOptional.
     */
    public void setInitScence(WxEm.EmInitScence initScence) {
        this.initScence.initScence = initScence;
    }

    public void setAutoSyncMaxDurationSecond(String value) {
        this.autoSyncMaxDurationSecond.value = value;
    }

    public void setUserNickName(String value) {
        this.userNickName.value = value;
    }


    public void setPlatformType(WxEm.EmPlatformType platformType) {
        this.platformType.platformType = platformType;
    }

    public void setModel(String value) {
        this.model.value = value;
    }

    public void setOs(String value) {
        this.os.value = value;
    }

    /**
     * Time and time zone are Int32 rather than UInt32 fields, but they too take plain strings, so
     * signed text is stored exactly as passed.
     */
    public void setTime(String value) {
        this.time.value = value;
    }

    public void setTimeZone(String value) {
        this.timeZone.value = value;
    }

    public void setTimeString(String value) {
        this.timeString.value = value;
    }


    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public UInt32 getUserIdHigh() {
        return userIdHigh;
    }

    public UInt32 getUserIdLow() {
        return userIdLow;
    }

    public UInt32 getChalleangeAnswer() {
        return challeangeAnswer;
    }

    public EmInitScence getInitScence() {
        return initScence;
    }

    public UInt32 getAutoSyncMaxDurationSecond() {
        return autoSyncMaxDurationSecond;
    }

    public WxString getUserNickName() {
        return userNickName;
    }

    public EmPlatformType getPlatformType() {
        return platformType;
    }

    public WxString getModel() {
        return model;
    }

    public WxString getOs() {
        return os;
    }

    public Int32 getTime() {
        return time;
    }

    public Int32 getTimeZone() {
        return timeZone;
    }

    public WxString getTimeString() {
        return timeString;
    }

    @Override
    protected void initRequired() {
        // Only the three constructor fields get a wire type and tag here. The optional ones
        // receive theirs when initOptional constructs them.
        baseResponse.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.INIT_RESPONSE_TAG.BaseResponse_TAG.getTag());
        userIdHigh.setParam(0, Constants.PROTOCOL_WRITE_TYPE.UINT32_TYPE.getType(), Constants.INIT_RESPONSE_TAG.UserIdHigh_TAG.getTag());
        userIdLow.setParam(0, Constants.PROTOCOL_WRITE_TYPE.UINT32_TYPE.getType(), Constants.INIT_RESPONSE_TAG.UserIdLow_TAG.getTag());
    }

    @Override
    protected void initOptional() {

        // Each optional scalar field starts with an empty string value, the number 1 and its tag
        // from INIT_RESPONSE_TAG. Calling this method again would replace every object and drop
        // any values already set.
        challeangeAnswer = new UInt32("", 1, Constants.INIT_RESPONSE_TAG.ChalleangeAnswer_TAG.getTag());
        // Enum wrappers use a different argument order: wire type first, then tag, then 1, with
        // the enum value left null until a setter fills it.
        initScence = new EmInitScence(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.INIT_RESPONSE_TAG.InitScence_TAG.getTag(), 1, null);
        autoSyncMaxDurationSecond = new UInt32("", 1, Constants.INIT_RESPONSE_TAG.AutoSyncMaxDurationSecond_TAG.getTag());
        userNickName = new WxString("", 1, Constants.INIT_RESPONSE_TAG.UserNickName_TAG.getTag());
        platformType = new EmPlatformType(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.INIT_RESPONSE_TAG.PlatformType_TAG.getTag(), 1, null);
        model = new WxString("", 1, Constants.INIT_RESPONSE_TAG.Model_TAG.getTag());
        os = new WxString("", 1, Constants.INIT_RESPONSE_TAG.Os_TAG.getTag());
        time = new Int32("", 1, Constants.INIT_RESPONSE_TAG.Time_TAG.getTag());
        timeZone = new Int32("", 1, Constants.INIT_RESPONSE_TAG.TimeZone_TAG.getTag());
        timeString = new WxString("", 1, Constants.INIT_RESPONSE_TAG.TimeString_TAG.getTag());
    }

    @Override
    public String toString() {
        // The pieces are joined with no separator, so the output is the field strings back to
        // back. A null required field passed to the constructor makes this throw
        // NullPointerException.
        return baseResponse.toString() + userIdHigh.toString() + userIdLow.toString() + challeangeAnswer.toString() + initScence.toString() + autoSyncMaxDurationSecond.toString()
                + userNickName.toString() + platformType.toString() + model.toString() + os.toString() + time.toString() + timeZone.toString()
                + timeString.toString();
    }
}
