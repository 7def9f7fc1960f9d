/*
 * Builds and reads hex-text frames that carry a protobuf body behind a 16-character fixed header
 * holding bMagicNumber, bVer, nLength, nCmdId and nSeq. Each create method builds a message,
 * derives the header length from the message's text, stamps a four-digit hex command code, takes
 * the next value of a shared sequence counter, and wraps header and message in a WxModel. parse
 * checks the frame's length, its "FE01" prefix and its command against WxEm.ECI_CMDS. It then
 * hands off to parseWxModel, which slices the header and sends the body to one of three decoders
 * by command id. Each decoder walks the tag-numbered units from ProtoBuffer.parseVarints. Every
 * public method and every header helper is synchronized on the class, so updates to the counter
 * never overlap.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.base.FixHead;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.ParseResult;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.InitRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.InitResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.PushRecvData;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.PushSwitchBackgroud;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.PushSwitchView;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.SendDataRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.SendDataResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmAuthMethod;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmDeviceDataType;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchBackgroundOp;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchViewOp;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmViewId;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.UInt32;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model.ProtocolUnit;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

import java.util.List;

public class WxProtocolBuffer {
    private static final String TAG = "WxProtocolBuffer";
    /**
     * Shared by every create method and advanced only in getSeq. It starts at 0, so the first
     * frame gets "0001". Because it is a short, it wraps from 32767 to -32768, which "%04x" prints
     * as "8000". From there it counts up through "ffff" and back to "0000".
     */
    private static short nSeq = 0;

    /**
     * The header length is computed from the finished message text, so any field set on the
     * message must be set before getLength runs. Each call uses up one sequence number.
     */
    public synchronized static WxModel<PushSwitchBackgroud> createPushSwitchBackground(BasePush basePush, EmSwitchBackgroundOp emSwitchBackgroundOp) {
        FixHead header = new FixHead();
        PushSwitchBackgroud pushSwitchBackgroud = new PushSwitchBackgroud(basePush, emSwitchBackgroundOp);
        String strMessage = pushSwitchBackgroud.toString();
        // getLength adds the 16 header characters to the body text and halves the sum. This treats
        // the message text as hex, two characters per byte.
        header.nLength = getLength(strMessage);
        header.nCmdId = getCmd(WxEm.EmCmdID.ECI_PUSH_SWITCH_BACKGROUD);
        header.nSeq = getSeq();

        return new WxModel<>(header, pushSwitchBackgroud);
    }

    public synchronized static WxModel<PushSwitchView> createPushSwitchView(BasePush basePush, EmSwitchViewOp emSwitchViewOp, EmViewId emViewId) {
        FixHead header = new FixHead();
        PushSwitchView pushSwitchView = new PushSwitchView(basePush, emSwitchViewOp, emViewId);
        String strMessage = pushSwitchView.toString();
        header.nLength = getLength(strMessage);
        header.nCmdId = getCmd(WxEm.EmCmdID.ECI_PUSH_SWITCH_VIEW);
        header.nSeq = getSeq();

        return new WxModel<>(header, pushSwitchView);
    }

    /**
     * The type is optional. Passing null keeps whatever PushRecvData holds by default, and that is
     * still counted in the length.
     */
    public synchronized static WxModel<PushRecvData> createPushRecvData(BasePush basePush, WxBytes wxBytes, WxEm.EmDeviceDataType emDeviceDataType) {
        FixHead header = new FixHead();
        PushRecvData pushRecvData = new PushRecvData(basePush, wxBytes);
        if (emDeviceDataType != null) {
            pushRecvData.setType(emDeviceDataType);
        }
        String strMessage = pushRecvData.toString();
        header.nLength = getLength(strMessage);
        header.nCmdId = getCmd(WxEm.EmCmdID.ECI_PUSH_RECV_DATA);
        header.nSeq = getSeq();

        return new WxModel<>(header, pushRecvData);
    }


    /**
     * With a null wxBytes the response carries only the base response, and the length shrinks
     * accordingly.
     */
    public synchronized static WxModel<SendDataResponse> createResponseSend(BaseResponse baseResponse, WxBytes wxBytes) {
        FixHead header = new FixHead();
        SendDataResponse responseSendData = new SendDataResponse(baseResponse);
        if (wxBytes != null) {
            responseSendData.setData(wxBytes);
        }
        String strMessage = responseSendData.toString();
        header.nLength = getLength(strMessage);
        header.nCmdId = getCmd(WxEm.EmCmdID.ECI_RESP_SEND_DATA);
        header.nSeq = getSeq();

        return new WxModel<>(header, responseSendData);
    }

    public synchronized static WxModel<AuthResponse> createResponseAuth(BaseResponse baseResponse, WxBytes wxBytes) {
        FixHead header = new FixHead();
        AuthResponse responseAuth = new AuthResponse(baseResponse, wxBytes);
        String strMessage = responseAuth.toString();
        header.nLength = getLength(strMessage);
        header.nCmdId = getCmd(WxEm.EmCmdID.ECI_RESP_AUTH);
        header.nSeq = getSeq();

        return new WxModel<>(header, responseAuth);
    }

    /**
     * Every argument after userIdLow is optional. A null argument leaves that field unset, so it
     * adds nothing to the body or its length.
     */
    public synchronized static WxModel<InitResponse> createInitResponse(BaseResponse baseResponse, UInt32 userIdHigh, UInt32 userIdLow,
            String challengeAnswer, WxEm.EmInitScence emInitScence, String autoSyncMaxDurationSecond, String userNickName, WxEm.EmPlatformType emPlatformType,
            String model, String os, String time, String timezone) {
        FixHead header = new FixHead();
        InitResponse initResponse = new InitResponse(baseResponse, userIdHigh, userIdLow);
        if (challengeAnswer != null) {
            initResponse.setChalleangeAnswer(challengeAnswer);
        }
        if (emInitScence != null) {
            initResponse.setInitScence(emInitScence);
        }
        if (autoSyncMaxDurationSecond != null) {
            initResponse.setAutoSyncMaxDurationSecond(autoSyncMaxDurationSecond);
        }
        if (userNickName != null) {
            initResponse.setUserNickName(userNickName);
        }
        if (emPlatformType != null) {
            initResponse.setPlatformType(emPlatformType);
        }
        if (model != null) {
            initResponse.setModel(model);
        }
        if (os != null) {
            initResponse.setOs(os);
        }
        if (time != null) {
            initResponse.setTime(time);
        }
        if (timezone != null) {
            initResponse.setTimeZone(timezone);
        }
        // The length is taken only after all the optional setters have run, so it covers exactly
        // the fields that were added.
        String strMessage = initResponse.toString();
        header.nLength = getLength(strMessage);
        header.nCmdId = getCmd(WxEm.EmCmdID.ECI_RESP_INIT);
        header.nSeq = getSeq();

        return new WxModel<>(header, initResponse);
    }

    private synchronized static String getCmd(WxEm.EmCmdID emCmdID) {
        // Formats the enum's code as four lowercase hex digits. For example, a code of 10001
        // becomes "2711". A code above 0xffff would produce more than four digits and widen the
        // header.
        return String.format("%04x", emCmdID.getCode());
    }

    private synchronized static String getLength(String str) {
        // Gives the whole frame size in bytes, header included. For example, a 20-character body
        // gives (16 + 20) / 2 = 18, which is "0012". An odd character count is rounded down by the
        // integer division.
        return String.format("%04x", (16 + str.length()) / 2);
    }

    private synchronized static String getSeq() {
        // The counter is advanced before formatting, so the returned value is always the new one.
        // The class lock keeps two frames from getting the same value.
        nSeq++;
        return String.format("%04x", nSeq);
    }

    /**
     * 解析
     */
    @SuppressWarnings("WeakerAccess")
    public synchronized static ParseResult parse(String src) {
        // Uppercasing makes the "FE01" prefix check match lowercase input too. The stored source
        // and the header fields are all the uppercased text.
        src = src.toUpperCase();
        ParseResult parseResult = new ParseResult();
        parseResult.setSrc(src);
        // A frame must have at least one character after the 16-character header. Anything
        // shorter, including an empty string, is rejected as ERROR_LENGTH without checking the
        // header fields.
        if (src.length() > 16) {
            // checkLength passes when the text holds at least as many bytes as nLength declares.
            // Extra trailing text passes here and is reported later as ERROR_LENGTH_LONG.
            if (checkLength(src)) {
                if (src.startsWith("FE01")) {
                    // checkCmd only confirms that the command is in the known list. A listed
                    // command that parseWxModel has no decoder for still ends as
                    // ERROR_PACKAGE_PROTOBUF_OTHER.
                    if (checkCmd(src)) {
                        WxModel<BaseMessage> wxModel = null;
                        try {
                            wxModel = parseWxModel(src);
                            parseResult.setWxModel(wxModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // One way to reach this branch is a declared length under 8 bytes. For
                            // example, nLength "0004" makes the body end at character 8, before
                            // its start at 16, so substring throws. Any other exception, such as a
                            // non-hex value in a decoder, is reported as OTHER.
                            if (e instanceof StringIndexOutOfBoundsException) {
                                parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_PACKAGE_PROTOBUF_LENGTH);
                            } else {
                                parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_PACKAGE_PROTOBUF_OTHER);
                            }
                            return parseResult;
                        }
                        // A null model means the command had no decoder, or the decoder did not
                        // find its required fields. An empty leftTemp means the frame ended
                        // exactly at the declared length.
                        if (wxModel == null) {
                            parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_PACKAGE_PROTOBUF_OTHER);
                        } else if (StringUtils.isEmpty(wxModel.getLeftTemp())) {
                            parseResult.setParseResult(Constants.PARSE_RESULT.SUCCESS);
                        } else {
                            parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_LENGTH_LONG);
                        }
                    } else {
                        parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_NO_CMD);
                    }
                } else {
                    parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_HEAD);
                }
            } else {
                parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_LENGTH);
            }
        } else {
            parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_LENGTH);
        }
        return parseResult;
    }

    /**
     * Assumes parse has already checked the total length, the prefix and the command. Slicing
     * failures are left to propagate to parse.
     */
    private static WxModel<BaseMessage> parseWxModel(String src) throws Exception {
        WxModel<BaseMessage> wxModel = null;
        FixHead header = new FixHead();
        // The header is split by fixed character ranges: 0-2, 2-4, 4-8, 8-12 and 12-16. That is 1,
        // 1, 2, 2 and 2 bytes.
        header.bMagicNumber = src.substring(0, 2);
        header.bVer = src.substring(2, 4);
        header.nLength = src.substring(4, 8);
        header.nCmdId = src.substring(8, 12);
        header.nSeq = src.substring(12, 16);
        // The hex command field is turned into decimal text so it can match the string cases
        // below. For example, "2711" becomes "10001".
        String nCmdID = String.valueOf(Integer.parseInt(header.nCmdId, 16));
        // nLength counts the header too, so the body runs from character 16 to nLength * 2. For
        // example, nLength "0014" (20 bytes) gives characters 16 to 40, a 12-byte body.
        String protoBody = String.valueOf(src.substring(16, Integer.parseInt(header.nLength, 16) * 2));
        // 包长度之后剩余的数据
        String leftTemp = src.substring(Integer.parseInt(header.nLength, 16) * 2);
        BaseMessage baseMessage = null;
        // Any other command id leaves baseMessage null, so no model is built and the result is
        // null.
        switch (nCmdID) {
            case "10001":
                baseMessage = processAuthRequest(protoBody);
                break;
            case "10002":
                baseMessage = processSendRequest(protoBody);
                break;
            case "10003":
                baseMessage = processInitRequest(protoBody);
                break;
        }
        // The trailing text is kept on the model so parse can tell an exact frame from one with
        // extra data.
        if (baseMessage != null) {
            wxModel = new WxModel<>(header, baseMessage);
            wxModel.setLeftTemp(leftTemp);
        }
        return wxModel;
    }

    /**
     * 验证初始化设备请求
     * 目前只解析baseRequest deviceType model
     */
    private static InitRequest processInitRequest(String body) throws Exception {
        InitRequest initRequest = null;
        List<ProtocolUnit> protocolUnits = ProtoBuffer.parseVarints(body);
        if (protocolUnits != null && protocolUnits.size() >= 1) {
            BaseRequest baseRequest = null;
            WxBytes deviceType = null;
            WxBytes model = null;
            for (int i = 0; i < protocolUnits.size(); i++) {
                ProtocolUnit protocolUnit = protocolUnits.get(i);
                switch (protocolUnit.protocolKey.tag) {
                    case 1:
                        // Only the unit's writeType and tag are recorded. The content of the base
                        // request is not decoded.
                        baseRequest = new BaseRequest(0, protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag);
                        break;
                    case 2:
                        String value = getUnitValue(protocolUnit);
                        // The value is compared with the decimal text of each of the seven
                        // EmInitRespFieldFilter codes. A value matching none of them, or an empty
                        // value from a failed decode, leaves deviceType null.
                        boolean flg = Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_model.getCode()).equals(value)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_os.getCode()).equals(value)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_platformType.getCode()).equals(value)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_time.getCode()).equals(value)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_timeString.getCode()).equals(value)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_timeZone.getCode()).equals(value)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_userNickName.getCode()).equals(value);
                        if (flg) {
                            deviceType = new WxBytes(value, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 3:
                        value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            model = new WxBytes(value, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                }
            }
            if (baseRequest != null) {
                initRequest = new InitRequest(baseRequest, deviceType, model);
            }
        }
        return initRequest;
    }

    /**
     * 解析发送请求
     */
    private static SendDataRequest processSendRequest(String body) throws Exception {
        SendDataRequest sendDataRequest = null;
        List<ProtocolUnit> protocolUnits = ProtoBuffer.parseVarints(body);
        if (protocolUnits != null && protocolUnits.size() >= 2) {
            BaseRequest baseRequest = null;
            WxBytes wxBytes = null;
            EmDeviceDataType emDeviceDataType = null;
            for (int i = 0; i < protocolUnits.size(); i++) {
                ProtocolUnit protocolUnit = protocolUnits.get(i);
                switch (protocolUnit.protocolKey.tag) {
                    case 1:
                        baseRequest = new BaseRequest(0, protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag);
                        break;
                    case 2:
                        String value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            wxBytes = new WxBytes(value, 0, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 3:
                        value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            // Unlike the other fields, the type value is read as hex. A non-hex
                            // value throws, and parse reports that as
                            // ERROR_PACKAGE_PROTOBUF_OTHER. A value matching none of the three
                            // codes leaves the type null.
                            if (WxEm.EmDeviceDataType.EDDT_manufatureSvr.getCode() == Integer.parseInt(value, 16)) {
                                emDeviceDataType = new EmDeviceDataType(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 1, WxEm.EmDeviceDataType.EDDT_manufatureSvr);
                            } else if (WxEm.EmDeviceDataType.EDDT_wxWristBand.getCode() == Integer.parseInt(value, 16)) {
                                emDeviceDataType = new EmDeviceDataType(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 1, WxEm.EmDeviceDataType.EDDT_wxWristBand);
                            } else if (WxEm.EmDeviceDataType.EDDT_wxDeviceHtmlChatView.getCode() == Integer.parseInt(value, 16)) {
                                emDeviceDataType = new EmDeviceDataType(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 1, WxEm.EmDeviceDataType.EDDT_wxDeviceHtmlChatView);
                            }
                        }
                        break;
                }
                // The check sits inside the loop, so the request is rebuilt after every later
                // unit. The final object reflects all units, including a tag 3 unit that comes
                // after tag 2.
                if (baseRequest != null && wxBytes != null) {
                    sendDataRequest = new SendDataRequest(baseRequest, wxBytes, emDeviceDataType);
                }
            }

        }
        return sendDataRequest;
    }

    /**
     * 解析授权请求数据
     */
    private static AuthRequest processAuthRequest(String body) throws Exception {
        AuthRequest authRequest = null;
        List<ProtocolUnit> protocolUnits = ProtoBuffer.parseVarints(body);
        if (protocolUnits != null && protocolUnits.size() >= 4) {
            BaseRequest baseRequest = null;
            Int32 protoVersion = null;
            Int32 authProto = null;
            EmAuthMethod emAuthMethod = null;
            WxBytes reserved = null;
            WxBytes authBuffer = null;
            for (int i = 0; i < protocolUnits.size(); i++) {
                ProtocolUnit protocolUnit = protocolUnits.get(i);
                String value;
                switch (protocolUnit.protocolKey.tag) {
                    case 1:
                        baseRequest = new BaseRequest(0, protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag);
                        break;
                    case 2:
                        value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            // Tags 2 and 6 both write to reserved, so whichever comes later in the
                            // unit list is the one kept.
                            reserved = new WxBytes(value, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 3:
                        value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            protoVersion = new Int32(value, 0, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 4:
                        value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            authProto = new Int32(value, 0, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 5:
                        value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            // The method value is parsed as hex and compared with each method's
                            // getEncrypt value. Any other value leaves emAuthMethod null, which
                            // makes the whole request null.
                            if (WxEm.EmAuthMethod.EAM_md5.getEncrypt() == Integer.parseInt(value, 16)) {
                                emAuthMethod = new EmAuthMethod(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 0, WxEm.EmAuthMethod.EAM_md5);
                            } else if (WxEm.EmAuthMethod.EAM_macNoEncrypt.getEncrypt() == Integer.parseInt(value, 16)) {
                                emAuthMethod = new EmAuthMethod(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 0, WxEm.EmAuthMethod.EAM_macNoEncrypt);
                            }
                        }
                        break;
                    case 6:
                        value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            reserved = new WxBytes(value, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 7:
                        value = getUnitValue(protocolUnit);
                        if (!StringUtils.isEmpty(value)) {
                            authBuffer = new WxBytes(value, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                }
            }
            if (baseRequest != null && protoVersion != null && authProto != null && emAuthMethod != null) {
                authRequest = new AuthRequest(baseRequest, protoVersion, authProto, emAuthMethod, reserved, null, authBuffer);
            }
        }
        return authRequest;
    }

    /**
     * 获取解析值
     */
    private static String getUnitValue(ProtocolUnit protocolUnit) {
        String value;
        try {
            value = protocolUnit.valueType == 0 ? ProtoBuffer.decodeVarint(protocolUnit.protoVal, true) : protocolUnit.protoVal;
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }


    /**
     * Compares whole bytes to the declared byte count. For example, a 41-character string counts
     * as 20 bytes, so it passes nLength "0014". A non-hex length field makes parseInt throw out of
     * parse.
     */
    private static boolean checkLength(String src) {
        String len = src.substring(4, 8);
        int nLen = Integer.parseInt(len, 16);
        return src.length() / 2 >= nLen;
    }

    /**
     * The frame's command is read as hex, while each ECI_CMDS entry is read as decimal. So "2711"
     * matches the entry "10001". The method returns on the first match and returns false for an
     * empty list.
     */
    private static boolean checkCmd(String src) {
        String cmd = src.substring(8, 12);
        for (String s : WxEm.ECI_CMDS) {
            if (Integer.parseInt(cmd, 16) == Integer.parseInt(s)) {
                return true;
            }
        }

        return false;
    }
}
