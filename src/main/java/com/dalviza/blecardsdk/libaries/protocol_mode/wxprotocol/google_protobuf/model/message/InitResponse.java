/*
 * Models an init response with three required fields passed to the constructor (the base response
 * and the high and low halves of a user id) and ten optional fields that the class builds itself.
 * The constructor runs initOptional, which creates every optional field object with an empty
 * string, a 1 and its tag from Constants. The String and enum setters then write into those
 * objects. initRequired stamps the three required objects with a 0, their wire type and their tag,
 * and toString concatenates all thirteen fields' text in a fixed order.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmInitScence;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmPlatformType;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.UInt32;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxString;

public class InitResponse extends BaseMessage
{
    // 基础返回体
    private BaseResponse baseResponse;
    // 用户ID高32位
    private UInt32 userIdHigh;
    // 用户ID低32位
    private UInt32 userIdLow;
    // 挑战应答
    private UInt32 challeangeAnswer;
    // Init场景
    private EmInitScence initScence;
    // 最大同步延迟时间
    private UInt32 autoSyncMaxDurationSecond;
    // 用户昵称
    private WxString userNickName;
    // 平台类型
    private EmPlatformType platformType;
    /**
     * Model, os, time, time zone and time string are optional as well; each is created in
     * initOptional with its own tag.
     */
    private WxString model;
    private WxString os;
    private Int32 time;
    private Int32 timeZone;
    private WxString timeString;

    public InitResponse(BaseResponse baseResponse, UInt32 userIdHigh, UInt32 userIdLow)
    {
        this.baseResponse = baseResponse;
        this.userIdHigh = userIdHigh;
        this.userIdLow = userIdLow;
        // Must stay in the constructor: every optional setter dereferences the object it writes
        // into, so without this call each would throw NullPointerException.
        initOptional();
    }

    @Override
    protected void initRequired()
    {
        // 初始化必选字段
        baseResponse.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.INIT_RESPONSE_TAG.BaseResponse_TAG.getTag());
        userIdHigh.setParam(0, Constants.PROTOCOL_WRITE_TYPE.UINT32_TYPE.getType(), Constants.INIT_RESPONSE_TAG.UserIdHigh_TAG.getTag());
        userIdLow.setParam(0, Constants.PROTOCOL_WRITE_TYPE.UINT32_TYPE.getType(), Constants.INIT_RESPONSE_TAG.UserIdLow_TAG.getTag());
    }

    /**
     * Each call builds fresh objects, so running it again after any setter discards the values
     * already written. The two enum fields start with a null inner value, which initScence and
     * platformType keep until their setters run.
     */
    @Override
    protected void initOptional()
    {
        // 初始化可选字段
        challeangeAnswer = new UInt32("", 1, Constants.INIT_RESPONSE_TAG.ChalleangeAnswer_TAG.getTag());
        // The enum constructors take the wire type first and the 1 third, in a different order
        // from the plain fields, which take the tag last.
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

    /**
     * Stores the text straight into the existing object's value field with no parsing here; the
     * object and its tag stay the same.
     */
    public void setChalleangeAnswer(String challeangeAnswer)
    {
        this.challeangeAnswer.value = challeangeAnswer;
    }

    /**
     * Only the inner enum value changes; the wrapper with its enum wire type and InitScence tag is
     * kept.
     */
    public void setInitScence(WxEm.EmInitScence emInitScence)
    {
        this.initScence.initScence = emInitScence;
    }

    public void setAutoSyncMaxDurationSecond(String autoSyncMaxDurationSecond)
    {
        this.autoSyncMaxDurationSecond.value = autoSyncMaxDurationSecond;
    }

    public void setUserNickName(String userNickName)
    {
        this.userNickName.value = userNickName;
    }

    public void setPlatformType(WxEm.EmPlatformType platformType)
    {
        this.platformType.platformType = platformType;
    }

    public void setModel(String model)
    {
        this.model.value = model;
    }

    public void setOs(String os)
    {
        this.os.value = os;
    }

    /**
     * time is an Int32 but takes a String like the other setters; the text is stored as given.
     */
    public void setTime(String time)
    {
        this.time.value = time;
    }

    public void setTimeZone(String timeZone)
    {
        this.timeZone.value = timeZone;
    }

    public void setTimeString(String timeString)
    {
        this.timeString.value = timeString;
    }

    @Override
    public String toString()
    {
        // The required fields come first, then the optional ones in declaration order; a null base
        // response or user id half passed to the constructor makes this throw
        // NullPointerException.
        String str = baseResponse.toString() +
                userIdHigh.toString() +
                userIdLow.toString() +
                challeangeAnswer.toString() +
                initScence.toString() +
                autoSyncMaxDurationSecond.toString() +
                userNickName.toString() +
                platformType.toString() +
                model.toString() +
                os.toString() +
                time.toString() +
                timeZone.toString() +
                timeString.toString();
        return str;
    }

    public BaseResponse getBaseResponse()
    {
        return baseResponse;
    }

    public UInt32 getUserIdHigh()
    {
        return userIdHigh;
    }

    public UInt32 getUserIdLow()
    {
        return userIdLow;
    }

    public UInt32 getChalleangeAnswer()
    {
        return challeangeAnswer;
    }

    public EmInitScence getInitScence()
    {
        return initScence;
    }

    public UInt32 getAutoSyncMaxDurationSecond()
    {
        return autoSyncMaxDurationSecond;
    }

    public WxString getUserNickName()
    {
        return userNickName;
    }

    public EmPlatformType getPlatformType()
    {
        return platformType;
    }

    public WxString getModel()
    {
        return model;
    }

    public WxString getOs()
    {
        return os;
    }

    public Int32 getTime()
    {
        return time;
    }

    public Int32 getTimeZone()
    {
        return timeZone;
    }

    public WxString getTimeString()
    {
        return timeString;
    }
}
