/*
 * Builds and parses hex-string frames that start with a fixed 8-byte head (magic, version, length,
 * command id, sequence) followed by a protobuf-style body. The create methods build a message
 * body, measure its hex string to fill the head's length, set the 4-hex-digit command, and stamp a
 * sequence number from a class-wide counter. parse runs an incoming hex string through length,
 * magic/version and command checks in that order. It then dispatches on the command id to decode
 * an auth, send-data or init request from units returned by ProtoBuffer.parseVarints, and reports
 * the outcome as a status code in a ParseResult. Every public method is synchronized on the class,
 * so the shared counter and each parse run are serialized.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.base.FixHead;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.ParseResult;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.InitRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.InitResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.PushRecvData;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.PushSwitchBackgroud;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.PushSwitchView;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.SendDataRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.SendDataResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmAuthMethod;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmDeviceDataType;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchBackgroundOp;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchViewOp;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmViewId;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.UInt32;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model.ProtocolUnit;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

import java.util.List;

public class WxProtocolBuffer {
    private static final String TAG = WxProtocolBuffer.class.getSimpleName();

    /**
     * Shared sequence counter for every built frame. It starts at 0 and getSeq increments it
     * before formatting, so the first frame carries 0001. It is only changed inside
     * class-synchronized methods.
     */
    private static short nSeq = 0;

    /**
     * Each create method follows the same order: build the body, derive nLength from the body's
     * toString, set the command, then take the next sequence. Any change made to the body after
     * getLength would leave nLength stale.
     */
    public synchronized static WxModel<PushSwitchBackgroud> createPushSwitchBackground(BasePush push, EmSwitchBackgroundOp emSwitchBackgroundOp) {
        FixHead fixHead = new FixHead();
        PushSwitchBackgroud pushSwitchBackgroud = new PushSwitchBackgroud(push, emSwitchBackgroundOp);
        fixHead.nLength = getLength(pushSwitchBackgroud.toString());
        fixHead.nCmdId = getCmd(WxEm.EmCmdID.ECI_PUSH_SWITCH_BACKGROUD);
        fixHead.nSeq = getSeq();

        WxModel<PushSwitchBackgroud> wxModel = new WxModel<>(fixHead, pushSwitchBackgroud);
        return wxModel;

    }

    public synchronized static WxModel<PushSwitchView> createPushSwitchView(BasePush push, EmSwitchViewOp emSwitchViewOp, EmViewId emViewId) {
        FixHead fixHead = new FixHead();
        PushSwitchView pushSwitchView = new PushSwitchView(push, emSwitchViewOp, emViewId);
        fixHead.nLength = getLength(pushSwitchView.toString());
        fixHead.nCmdId = getCmd(WxEm.EmCmdID.ECI_PUSH_SWITCH_VIEW);
        fixHead.nSeq = getSeq();

        WxModel<PushSwitchView> wxModel = new WxModel<>(fixHead, pushSwitchView);
        return wxModel;

    }

    /**
     * A null type skips setType, so the body keeps whatever type the PushRecvData constructor gave
     * it.
     */
    public synchronized static WxModel<PushRecvData> createPushRecvData(BasePush push, WxBytes data, WxEm.EmDeviceDataType type) {
        FixHead fixHead = new FixHead();
        PushRecvData pushRecvData = new PushRecvData(push, data);
        if (type != null) {
            pushRecvData.setType(type);
        }
        fixHead.nLength = getLength(pushRecvData.toString());
        fixHead.nCmdId = getCmd(WxEm.EmCmdID.ECI_PUSH_RECV_DATA);
        fixHead.nSeq = getSeq();

        WxModel<PushRecvData> wxModel = new WxModel<>(fixHead, pushRecvData);
        return wxModel;

    }

    /**
     * A null data skips setData; the length is then measured on a body without it.
     */
    public synchronized static WxModel<SendDataResponse> createResponseSend(BaseResponse baseResponse, WxBytes data) {
        FixHead fixHead = new FixHead();
        SendDataResponse response = new SendDataResponse(baseResponse);
        if (data != null) {
            response.setData(data);
        }
        fixHead.nLength = getLength(response.toString());
        fixHead.nCmdId = getCmd(WxEm.EmCmdID.ECI_RESP_SEND_DATA);
        fixHead.nSeq = getSeq();
        WxModel<SendDataResponse> wxModel = new WxModel<>(fixHead, response);
        return wxModel;

    }

    /**
     * The aesKey goes straight into the constructor with no null check here, unlike the optional
     * fields in the other builders.
     */
    public synchronized static WxModel<AuthResponse> createResponseAuth(BaseResponse baseResponse, WxBytes aesKey) {
        FixHead fixHead = new FixHead();
        AuthResponse authResponse = new AuthResponse(baseResponse, aesKey);
        fixHead.nLength = getLength(authResponse.toString());
        fixHead.nCmdId = getCmd(WxEm.EmCmdID.ECI_RESP_AUTH);
        fixHead.nSeq = getSeq();
        WxModel<AuthResponse> wxModel = new WxModel<>(fixHead, authResponse);
        return wxModel;

    }

    /**
     * Each nullable argument is applied only when non-null. All setters run before the length is
     * measured, so only the fields actually set count toward nLength.
     */
    public synchronized static WxModel<InitResponse> createInitResponse(BaseResponse baseResponse, UInt32 autoSyncMaxCount, UInt32 autoSyncMaxTimeInSecond,
                                                                        String challeangeAnswer, WxEm.EmInitScence emInitScence, String autoSyncMaxDurationSecond,
                                                                        String userNickName, WxEm.EmPlatformType emPlatformType, String model, String os, String time, String timeZone) {
        FixHead fixHead = new FixHead();
        InitResponse initResponse = new InitResponse(baseResponse, autoSyncMaxCount, autoSyncMaxTimeInSecond);
        if (challeangeAnswer != null) {
            initResponse.setChalleangeAnswer(challeangeAnswer);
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
        if (timeZone != null) {
            initResponse.setTimeZone(timeZone);
        }

        // This is measured after every optional setter above, so the head's length matches the
        // final body.
        fixHead.nLength = getLength(initResponse.toString());
        fixHead.nCmdId = getCmd(WxEm.EmCmdID.ECI_RESP_INIT);
        fixHead.nSeq = getSeq();
        WxModel<InitResponse> wxModel = new WxModel<>(fixHead, initResponse);
        return wxModel;
    }

    /**
     * Zero-pads the command code to at least four lowercase hex digits; for example, code 20001
     * gives "4e21". parse uppercases input, so case does not matter when these frames are read
     * back.
     */
    private synchronized static String getCmd(WxEm.EmCmdID emCmdID) {
        return String.format("%04x", emCmdID.getCode());
    }

    // body hex length plus the 16 hex chars of the fixed head, in bytes
    private synchronized static String getLength(String wholeBody) {
        // Worked example: a body hex string of 20 chars gives (20 + 16) / 2 = 18, formatted
        // "0012". For an odd-length string, integer division floors the result.
        return String.format("%04x", (wholeBody.length() + 16) / 2);
    }

    /**
     * Because nSeq is a short, it passes 7fff to -32768, which %04x prints as 8000. After ffff
     * (-1) it wraps to 0000, so the values behave as an unsigned 16-bit sequence.
     */
    private synchronized static String getSeq() {
        nSeq += 1;
        return String.format("%04x", nSeq);
    }

    //解析protobuffer
    public synchronized static ParseResult parse(String original) {
        //转成大写
        original = original.toUpperCase();

        // The checks below run in a fixed order. The first failure sets its status, and body
        // decoding is attempted only when all checks pass.
        ParseResult parseResult = new ParseResult();

        // src records the uppercased string, not the caller's original casing.
        parseResult.setSrc(original);


        // More than 16 hex chars means the string holds more than the bare 8-byte head. This guard
        // makes the substrings taken in checkLength and checkCmd always in range.
        if (original.length() > 16) {

            // Rejects a string holding fewer bytes than the head's declared length. Extra bytes
            // pass here and are judged after decoding.
            if (checkLength(original)) {
                // FE is the magic byte and 01 the version: the first two head fields, checked
                // together as text.
                if (original.startsWith("FE01")) {
                    // Rejects command ids not listed in WxEm.ECI_CMDS before any body decoding is
                    // tried.
                    if (checkCmd(original)) {
                        try {
                            WxModel<BaseMessage> wxModel = parseWxModel(original);
                            parseResult.setWxModel(wxModel);

                        } catch (Exception e) {
                            // A StringIndexOutOfBoundsException comes from a declared length that
                            // ends before the 16-char head. For example, length 5 makes
                            // parseWxModel call substring(16, 10). Other failures, such as a
                            // non-hex value in a body field, map to ERROR_PACKAGE_PROTOBUF_OTHER.
                            // The early return skips the status checks below.
                            e.printStackTrace();
                            if (e instanceof StringIndexOutOfBoundsException) {
                                parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_PACKAGE_PROTOBUF_LENGTH);
                            } else {
                                parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_PACKAGE_PROTOBUF_OTHER);
                            }
                            return parseResult;
                        }
                        // The model is null when the command passed checkCmd but is not one of the
                        // three decoded here, or when a body decoder lacked its required fields.
                        if (parseResult.getWxModel() == null) {
                            parseResult.setParseResult(Constants.PARSE_RESULT.ERROR_PACKAGE_PROTOBUF_OTHER);
                        } else if (StringUtils.isEmpty(parseResult.getWxModel().getLeftTemp())) {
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

    private static WxModel<BaseMessage> parseWxModel(String original) throws Exception {
        // The fixed head is 16 hex chars: 2 for magic, 2 for version, then 4 each for length,
        // command and sequence.
        FixHead fixHead = new FixHead();
        fixHead.bMagicNumber = original.substring(0, 2);
        fixHead.bVer = original.substring(2, 4);
        fixHead.nLength = original.substring(4, 8);
        fixHead.nCmdId = original.substring(8, 12);
        fixHead.nSeq = original.substring(12, 16);

        // The hex command is turned into decimal text so the switch can use decimal literals; for
        // example, "2711" becomes "10001".
        String nCmdId = String.valueOf(Integer.parseInt(fixHead.nCmdId, 16));
        // The declared length counts bytes including the head, so it is doubled to get hex chars.
        // With length 000C (12), the body spans chars 16 to 24 and leftTemp starts at 24.
        String leftTemp = original.substring(Integer.parseInt(fixHead.nLength, 16) * 2);
        String body = String.valueOf(original.substring(16, Integer.parseInt(fixHead.nLength, 16) * 2));
        BaseMessage baseMessage = null;
        switch (nCmdId) {
            case "10001":
                //解析协议auth
                AuthRequest authRequest = processAuthRequest(body);
                baseMessage = authRequest;
                break;
            case "10002":
                //解析send
                SendDataRequest sendDataRequest = processSendRequest(body);
                baseMessage = sendDataRequest;
                break;
            case "10003":
                InitRequest initRequest = processInitRequest(body);
                baseMessage = initRequest;

                break;
            // Any other command leaves baseMessage null, so the method returns null and parse
            // reports ERROR_PACKAGE_PROTOBUF_OTHER.
            default:
                break;
        }
        WxModel<BaseMessage> wxModel = null;
        // leftTemp is attached only when a message was decoded, since parse reads it from the
        // model.
        if (baseMessage != null) {
            wxModel = new WxModel<>(fixHead, baseMessage);
            wxModel.setLeftTemp(leftTemp);
        }

        return wxModel;
    }

    /**
     * Needs at least one unit. Units are handled in list order, a later unit with the same tag
     * overwrites an earlier one, and unlisted tags are ignored.
     */
    private static InitRequest processInitRequest(String body) throws Exception {
        InitRequest initRequest = null;
        List<ProtocolUnit> list = ProtoBuffer.parseVarints(body);
        if (list != null && list.size() >= 1) {
            BaseRequest baseRequest = null;
            WxBytes baseReqData = null;
            WxBytes filter = null;
            for (int i = 0; i < list.size(); i++) {
                ProtocolUnit protocolUnit = list.get(i);

                switch (protocolUnit.protocolKey.tag) {
                    case 1:
                        // For tag 1, only the unit's wire type and tag are recorded; its value is
                        // not decoded, and the BaseRequest gets 0.
                        baseRequest = new BaseRequest(0, protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag);

                        break;
                    case 2:
                        String val = getUnitValue(protocolUnit);
                        // Tag 2 is kept only when its decoded value equals, ignoring case, the
                        // decimal text of one of the seven filter codes. Any other value leaves
                        // filter null without failing the parse.
                        boolean isFilterOrReportBodyInfo = (Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_model.getCode()).equalsIgnoreCase(val)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_os.getCode()).equalsIgnoreCase(val)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_platformType.getCode()).equalsIgnoreCase(val)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_time.getCode()).equalsIgnoreCase(val)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_timeString.getCode()).equalsIgnoreCase(val)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_timeZone.getCode()).equalsIgnoreCase(val)
                                || Byte.toString(WxEm.EmInitRespFieldFilter.EIRFF_userNickName.getCode()).equalsIgnoreCase(val));
                        if (isFilterOrReportBodyInfo) {
                            filter = new WxBytes(val, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 3:
                        val = getUnitValue(protocolUnit);
                        // An empty value, including one getUnitValue could not decode, is skipped
                        // and leaves baseReqData null.
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            baseReqData = new WxBytes(val, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                }

            }

            // Only tag 1 is required; the request may be built with a null filter, a null
            // baseReqData, or both.
            if (baseRequest != null) {
                initRequest = new InitRequest(baseRequest, filter, baseReqData);
            }
        }
        return initRequest;
    }

    /**
     * Needs at least two units. Otherwise the method returns null, and parse reports
     * ERROR_PACKAGE_PROTOBUF_OTHER.
     */
    private static SendDataRequest processSendRequest(String body) throws Exception {
        SendDataRequest sendDataRequest = null;
        List<ProtocolUnit> list = ProtoBuffer.parseVarints(body);
        if (list != null && list.size() >= 2) {
            BaseRequest baseRequest = null;
            WxBytes dataOrDeviceId = null;
            EmDeviceDataType type = null;
            for (int i = 0; i < list.size(); i++) {
                ProtocolUnit protocolUnit = list.get(i);

                switch (protocolUnit.protocolKey.tag) {
                    case 1:
                        baseRequest = new BaseRequest(0, protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag);

                        break;
                    case 2:
                        String val = getUnitValue(protocolUnit);
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            dataOrDeviceId = new WxBytes(val, 0, protocolUnit.protocolKey.tag);
                        }


                        break;
                    case 3:
                        val = getUnitValue(protocolUnit);
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            // The value is parsed as hex and matched against three
                            // device-data-type codes; any other value leaves type null. A value
                            // that is not hex throws NumberFormatException, which parse maps to
                            // ERROR_PACKAGE_PROTOBUF_OTHER.
                            if (WxEm.EmDeviceDataType.EDDT_manufatureSvr.getCode() == Integer.parseInt(val, 16)) {
                                type = new EmDeviceDataType(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 1, WxEm.EmDeviceDataType.EDDT_manufatureSvr);
                            } else if (WxEm.EmDeviceDataType.EDDT_wxWristBand.getCode() == Integer.parseInt(val, 16)) {
                                type = new EmDeviceDataType(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 1, WxEm.EmDeviceDataType.EDDT_wxWristBand);
                            } else if (WxEm.EmDeviceDataType.EDDT_wxDeviceHtmlChatView.getCode() == Integer.parseInt(val, 16)) {
                                type = new EmDeviceDataType(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 1, WxEm.EmDeviceDataType.EDDT_wxDeviceHtmlChatView);
                            }
                        }
                        break;
                }

                // The request is rebuilt at the end of every loop pass once both required parts
                // exist. The final object therefore reflects the last values seen, including a
                // type unit that comes after the data unit.
                if (baseRequest != null && dataOrDeviceId != null) {
                    sendDataRequest = new SendDataRequest(baseRequest, dataOrDeviceId, type);
                }
            }
        }

        return sendDataRequest;
    }

    /**
     * Needs at least four units before any tag is read. Fewer units leave every field null, so the
     * method returns null.
     */
    private static AuthRequest processAuthRequest(String src) throws Exception {
        List<ProtocolUnit> list = ProtoBuffer.parseVarints(src);
        BaseRequest baseRequest = null;
        Int32 protoVer = null;
        Int32 devType = null;
        EmAuthMethod emAuthMethod = null;
        WxBytes id = null;
        WxBytes aesEncryptKey = null;
        AuthRequest authRequest = null;
        if (list != null && list.size() >= 4) {

            for (int i = 0; i < list.size(); i++) {
                ProtocolUnit protocolUnit = list.get(i);
                switch (protocolUnit.protocolKey.tag) {
                    case 1:
                        baseRequest = new BaseRequest(0, protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag);
                        break;
                    case 2:
                        // Tags 2 and 6 both write id. When both are present, whichever appears
                        // later in the list wins.
                        String val = getUnitValue(protocolUnit);
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            id = new WxBytes(val, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 3:
                        val = getUnitValue(protocolUnit);
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            // Tags 3 and 4 keep the decoded value text inside an Int32 without
                            // converting it here. An empty value leaves the field null, which
                            // blocks the request below.
                            protoVer = new Int32(val, 0, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 4:
                        val = getUnitValue(protocolUnit);
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            devType = new Int32(val, 0, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 5:
                        val = getUnitValue(protocolUnit);
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            // The value is read as hex and compared with getEncrypt of the two
                            // supported methods. Any other value leaves emAuthMethod null, and no
                            // AuthRequest is built.
                            if (WxEm.EmAuthMethod.EAM_md5.getEncrypt() == Integer.parseInt(val, 16)) {
                                emAuthMethod = new EmAuthMethod(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 0, WxEm.EmAuthMethod.EAM_md5);
                            } else if (WxEm.EmAuthMethod.EAM_macNoEncrypt.getEncrypt() == Integer.parseInt(val, 16)) {
                                emAuthMethod = new EmAuthMethod(protocolUnit.protocolKey.writeType, protocolUnit.protocolKey.tag, 0, WxEm.EmAuthMethod.EAM_macNoEncrypt);
                            }
                        }
                        break;
                    case 6:
                        val = getUnitValue(protocolUnit);
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            id = new WxBytes(val, 1, protocolUnit.protocolKey.tag);
                        }
                        break;
                    case 7:
                        val = getUnitValue(protocolUnit);
                        if (StringUtils.isEmpty(val)) {
                            ;
                        } else {
                            // The key text is stored as given in a WxBytes; an empty value leaves
                            // it null, which is allowed.
                            aesEncryptKey = new WxBytes(val, 1, protocolUnit.protocolKey.tag);
                        }
                        break;

                }
            }

        }

        // baseRequest, protoVer, devType and emAuthMethod are required, while id and aesEncryptKey
        // may be null. The sixth constructor argument is always passed as null.
        if (baseRequest != null && protoVer != null && devType != null && emAuthMethod != null) {
            authRequest = new AuthRequest(baseRequest, protoVer, devType, emAuthMethod, id, null, aesEncryptKey);
        }
        return authRequest;
    }

    private static String getUnitValue(ProtocolUnit protocolUnit) {
        String val = "";
        try {
            // A valueType of 0 marks a varint unit, which decodeVarint turns into a value string.
            // Every other type passes protoVal through unchanged.
            if (protocolUnit.valueType == 0) {
                val = ProtoBuffer.decodeVarint(protocolUnit.protoVal, true);
            } else {
                val = protocolUnit.protoVal;
            }
        } catch (Exception e) {
            // On a decode failure, val stays the empty string. Callers then treat the field as
            // absent instead of failing the whole parse.
            e.printStackTrace();
        }
        return val;
    }

    private static boolean checkLength(String original) {

        // Reads the declared byte count from head chars 4 to 8 and compares it with the string's
        // byte count; an odd trailing char is dropped by the division. With "000C" (12), 24 chars
        // pass, 30 chars also pass but end as ERROR_LENGTH_LONG, and 20 chars fail as
        // ERROR_LENGTH.
        int packetLength = Integer.parseInt(original.substring(4, 8), 16);
        int realLength = original.length() / 2;
        if (realLength >= packetLength) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean checkCmd(String original) {

        // The head's command is parsed as hex, while each ECI_CMDS entry is parsed as decimal, so
        // entries must be decimal text like the switch literals. For example, head "2711" matches
        // the entry "10001".
        int cmd = Integer.parseInt(original.substring(8, 12), 16);
        for (String eciCmd : WxEm.ECI_CMDS) {
            if (cmd == Integer.parseInt(eciCmd)) {
                return true;
            }
        }
        return false;
    }
}
