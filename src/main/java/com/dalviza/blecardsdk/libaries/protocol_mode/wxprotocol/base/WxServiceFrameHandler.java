/*
 * Handles frames received from the device during the Wx handshake and data exchange. handle parses
 * the outer frame and dispatches on its command id. Auth requests get a MAC check and an auth
 * response, and init requests get a fixed init response. Send-data frames have their payload
 * appended to the pending request command until the last inner frame arrives. Replies go out as
 * new tasks through the command sender of the shared context. The singleton keeps that context in
 * a static field that every getInstance call replaces, so the handler always uses the most recent
 * context.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.base;

import android.util.Log;

import com.dalviza.blecardsdk.libaries.card_service.service.JLContext;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxAuthInitResponseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxAuthResponseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSendDataRequestCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.compatible.QiLuCompatibler;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.UInt32;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxString;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.WxProtocolBuffer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.BaseParser;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper.AuthRequestWrapper;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper.InitRequestWrapper;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame;

public class WxServiceFrameHandler implements IRequestInfo {
    private static final String TAG = "WxServiceFrameHandler";
    private static WxServiceFrameHandler instance;
    private static JLContext jlContext;
    private WxServiceFrameHandler() { }

    /**
     * Assigns the context before the null check, so even calls that reuse the existing instance
     * switch it to the new context.
     */
    public static WxServiceFrameHandler getInstance(JLContext context) {
        jlContext = context;
        if (instance == null) {
            synchronized (WxServiceFrameHandler.class) {
                if (instance == null) {
                    instance = new WxServiceFrameHandler();
                }
            }
        }
        return instance;
    }

    public WxServiceFrame handle(BaseXXXCommand command, String frameString, CommandSender.IResponseHandleResult result) throws Exception {
        WxServiceFrame wxServiceFrame = new WxServiceFrame(frameString);

        String cmdId = String.valueOf(wxServiceFrame.getnCmdId());
        // Matches on the decimal text of the command id; any other id is returned parsed but
        // unhandled.
        switch (cmdId) {
            case "10001"://登录请求
                getAuthRequestEntity(wxServiceFrame);
                break;
            case "10002"://发送数据
                handleReceiveData(command, wxServiceFrame, result);
                break;
            case "10003"://初始化请求
                getInitRequestEntity(wxServiceFrame);
                break;
        }
        return wxServiceFrame;
    }

    /**
     * 处理发送过来的数据(24/33)
     * @param command
     * @param wxServiceFrame
     * @param result
     */
    private void handleReceiveData(BaseXXXCommand command, WxServiceFrame wxServiceFrame, CommandSender.IResponseHandleResult result) {
        // The inner payload is the data field of the SendDataRequest message carried in the outer
        // frame.
        String wxServiceFrameTotalString = BaseParser.parseSendDataRequest(wxServiceFrame.getFrameTotalString()).getData().value;
        CZLogUtil.logd(this, "wx handleReceiveData: " + wxServiceFrameTotalString);

        // Requires the command to be a BaseWxCommand whose service command is a
        // WxSendDataRequestCommand; otherwise the casts throw.
        WxSendDataRequestCommand requestCommand = (WxSendDataRequestCommand) (((BaseWxCommand)command).getServiceCommand());

        // Drops the first 8 and last 2 characters of the inner frame and keeps the rest; a
        // 30-character payload yields characters 8 to 27, which is 20 characters. Payloads shorter
        // than 10 characters throw.
        String frameData = wxServiceFrameTotalString.substring(8, wxServiceFrameTotalString.length() - 2);
        // Data accumulates across frames on the same request command, so a multi-frame reply ends
        // up concatenated in arrival order.
        requestCommand.setData(requestCommand.getData() + frameData);

        // A payload that starts with neither 24 nor 33 is treated as the last frame.
        boolean isHasNextFrame = false;
        if (wxServiceFrameTotalString.startsWith("24")) {//传输方式24
            Wx24_ServiceFrame wx24_serviceFrame = new Wx24_ServiceFrame(wxServiceFrameTotalString);

            // A failed check is only logged; the frame's data has already been appended and
            // processing continues.
            if (!wx24_serviceFrame.check()) {
                CZLogUtil.tempLoge(this, command.getCommandName() + "\n响应协议(24)帧：" +
                        wxServiceFrameTotalString + " BBC校验不通过");
            }
            isHasNextFrame = wx24_serviceFrame.isHasNextFrame();
        } else if (wxServiceFrameTotalString.startsWith("33")) {
            Wx33_ServiceFrame wx33_serviceFrame = new Wx33_ServiceFrame(wxServiceFrameTotalString);

            if (!wx33_serviceFrame.check()) {
                CZLogUtil.tempLoge(this, command.getCommandName() + "\n响应协议(33)帧：" +
                        wxServiceFrameTotalString + " BBC校验不通过");
            }
            isHasNextFrame = wx33_serviceFrame.isHasNextFrame();
        }
        // More frames are expected, so completion and the next command wait until the final frame.
        if (isHasNextFrame) return;


        // The listener is notified before the next command in the chain starts.
        if (result != null) result.onFinish();

        if (command.getNextCommand() != null) {
            command.getNextCommand().execute();
        }
    }

    /**
     * 处理初始化请求，回复初始化响应
     */
    private void getInitRequestEntity(WxServiceFrame wxServiceFrame) throws Exception {

        Log.d(TAG, "获取初始化请求实体: " + wxServiceFrame.getBody());

        // All three fields are set to "00": error code zero with both user id halves zero.
        WxModel responseInit = createInitResponse("00",
                "00", "00");

        String responseInitStr = responseInit.getMessage().toString();
        Log.d(TAG, "登录初始化响应变长包体: " + responseInitStr);

        WxAuthInitResponseCommand command = new WxAuthInitResponseCommand("微信登录初始化响应", responseInitStr);

        // The reply is sent as its own one-command task through the context's command sender.
        new TaskForWx24.Builder().taskName("微信握手")
                .commandSender(jlContext.getCommandSender()).addCommand(command).build().create()
                .execute();
    }

    /**
     * 处理登录请求，校验MAC地址后回复登录响应
     */
    private void getAuthRequestEntity(WxServiceFrame wxServiceFrame) throws Exception {

        Log.d(TAG, "获取登录请求实体: " + wxServiceFrame.getBody());


        // errorCodeHex is the error code as two lowercase hex digits. For example, 0 gives "00" and
        // 10 gives "0a".
        String errorCodeHex = "00";
        // errorMsg stays empty unless the MAC check fails or parsing throws.
        int errorCode = 0;
        String errorMsg = "";
        try {
            AuthRequest authRequest = BaseParser.parseAuthRequest(wxServiceFrame.getFrameTotalString());

            String designatedMacAddr;
            // A missing request or MAC field becomes an empty string, which matches only if the
            // device address is also empty.
            if (authRequest != null && authRequest.getMacAddress() != null) {
                designatedMacAddr = authRequest.getMacAddress().value;
            } else {
                designatedMacAddr = "";
            }
            // The connected address is stripped of colons so it can be compared with the bare MAC,
            // ignoring case: AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF and matches aabbccddeeff.
            String currConnectedMacAddr = jlContext.getConnectDevice().getDevice().getAddress().replaceAll(":","");

            Log.d(TAG, "getAuthRequestEntity:mac1 =  " + designatedMacAddr);
            Log.d(TAG, "getAuthRequestEntity:mac2 =  " + currConnectedMacAddr);

            if (designatedMacAddr.equalsIgnoreCase(currConnectedMacAddr)) {
                errorCode = 0;
                errorMsg = "";
            } else {
                // A mismatch is answered with the system error code; the handler still sends a
                // reply.
                errorCode = WxEm.EmErrorCode.EEC_system.getCode();
                errorMsg = "2 mac is different";
            }
            errorCodeHex = String.format("%02x", errorCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            errorCodeHex = String.format("%02x", WxEm.EmErrorCode.EEC_system.getCode());
            errorMsg = e.getMessage();
            // Exceptions are rethrown to the caller of handle, but the finally block still builds
            // an auth response with the system error code and the exception message.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            errorCodeHex = String.format("%02x", WxEm.EmErrorCode.EEC_system.getCode());
            CZLogUtil.loge(this, "库解析 ？？？？？？？？");
            errorMsg = e.getMessage();
            throw e;
        } finally {
            // Runs on success and failure alike, so a response is built in every case. Whether
            // this handler sends the default reply depends on the compatibility handler calling
            // except.
            WxModel authResponse = createAuthResponse(errorCodeHex, errorMsg);
            QiLuCompatibler.getInstance(jlContext).authResponse(new QiLuCompatibler.CallBack() {
                // accept does nothing here; only except leads to this handler sending the response
                // itself.
                @Override
                public void accept(Object o) { }

                @Override
                public void except() {
                    normalAuthResponse((AuthResponse) authResponse.getMessage());
                }
            });
        }
    }

    private WxModel createInitResponse(String errorCodeHex, String userIdHigh, String userIdLow) {
        Int32 error_code = new Int32(errorCodeHex, 0, (byte) 1);
        WxString error_msg = new WxString("", 1, (byte) 2);
        BaseResponse baseResponse = new BaseResponse(error_code, error_msg, 0,
                Constants.INIT_RESPONSE_TAG.BaseResponse_TAG.getTag());


        UInt32 User_Id_High = new UInt32(userIdHigh, 0,
                Constants.INIT_RESPONSE_TAG.UserIdHigh_TAG.getTag());
        UInt32 User_Id_Low = new UInt32(userIdLow, 0,
                Constants.INIT_RESPONSE_TAG.UserIdLow_TAG.getTag());

        // Only the base response and the two user id halves are set; the nine other optional
        // fields are passed as null.
        return WxProtocolBuffer.createInitResponse(baseResponse, User_Id_High, User_Id_Low,
                null, null, null, null, null, null, null, null, null);
    }

    /**
     * 创建登录响应
     */
    private WxModel createAuthResponse(String errorCodeHex, String msg) {
        Int32 error_code = new Int32(errorCodeHex, 0, (byte) 1);
        WxString error_msg = new WxString(msg, 1, (byte) 2);
        BaseResponse baseResponse = new BaseResponse(error_code, error_msg, 0, (byte) 1);

        // The login key field is sent empty.
        WxBytes AESLoginKey = new WxBytes("", 0, (byte) 2);

        return WxProtocolBuffer.createResponseAuth(baseResponse, AESLoginKey);
    }

    private void normalAuthResponse(AuthResponse authResponse) {
        String authResponseStr = authResponse.toString();
        Log.d(TAG, "登录响应变长包体: " + authResponseStr);
        // Sent through the same one-command task path as the init response, using the context's
        // command sender.
        new TaskForWx24.Builder().taskName("微信握手")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new WxAuthResponseCommand("微信登录响应", authResponseStr)).build().create()
                .execute();
    }

    @Override
    public AuthRequestWrapper getAuthRequestData() {
        // Both accessors return null; request data is processed inside handle and not exposed
        // here.
        return null;
    }

    @Override
    public InitRequestWrapper getInitRequestData() {
        return null;
    }
}
