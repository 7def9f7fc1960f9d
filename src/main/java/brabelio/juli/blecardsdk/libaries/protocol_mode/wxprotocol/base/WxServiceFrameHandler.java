/*
 * Dispatches frames received from the device by command id. One id triggers the login reply,
 * another the initialization reply, and every other id is handled as pass-through data. Data
 * frames are parsed for their inner payload and appended to the pending send command when one
 * exists. They are also checked against the 24- or 33-prefixed extended formats to decide whether
 * more frames must follow before the result callback fires and the next chained command runs.
 * Replies go out as new TaskForWx24 tasks through the command sender of the JLContext that
 * getInstance last stored in the static field.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.base;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.card_service.service.JLContext;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxAuthInitResponseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxAuthResponseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSendDataRequestCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.compatible.QiLuCompatibler;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.UInt32;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxString;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.WxProtocolBuffer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.BaseParser;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper.AuthRequestWrapper;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper.InitRequestWrapper;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame;
import brabelio.juli.blecardsdk.update.UpdateHeartController;

/**
 * 微信帧处理
 */
public class WxServiceFrameHandler implements IRequestInfo{

    private static final String TAG = "WxServiceFrameHandler";

    private static WxServiceFrameHandler instance = null;

    private static JLContext jlContext = null;
    private WxServiceFrameHandler() {
    }

    /**
     * 双重锁写法（Double Check Lock）
     * 双重校验锁，因为仅仅是在创建单例对象的代码段上锁
     * 这样就大大地减少了同步代码块中代码的运行，节省很多时间
     */
    public static WxServiceFrameHandler getInstance(JLContext jlContext) {
        // The context is replaced on every call, even after the instance exists, so the most
        // recent caller's context is the one all reply paths use.
        WxServiceFrameHandler.jlContext = jlContext;
        if (instance == null) {
            synchronized (WxServiceFrameHandler.class) {
                if (instance == null) {
                    instance = new WxServiceFrameHandler();
                }
            }
        }
        return instance;
    }

    public WxServiceFrame handle(BaseXXXCommand command, String respData, final CommandSender.IResponseHandleResult result) throws Exception {

        WxServiceFrame wxServiceFrame = new WxServiceFrame(respData);

        // The id is matched as its decimal text: 10001 routes to the auth path, 10003 to the init
        // path, and 10002 or any unknown id to the data path. The parsed frame is returned
        // whichever branch ran.
        switch (wxServiceFrame.getnCmdId() + "") {
            case "10001":
                getAuthRequestEntity(wxServiceFrame);
                break;
            case "10003":
                getInitRequestEntity(wxServiceFrame);
                break;
            case "10002":
            default:
                handleReceiveData(command, wxServiceFrame, result);
                break;
        }

        return wxServiceFrame;
    }

    private void handleReceiveData(BaseXXXCommand command, WxServiceFrame wxServiceFrame, CommandSender.IResponseHandleResult result) {

        // Reparses the whole rebuilt frame to pull the data field out of the protobuf body, so the
        // frame must carry that message.
        String wxBody  = BaseParser.parseSendDataRequest(wxServiceFrame.getFrameTotalString()).getData().value;
        CZLogUtil.logd(this, "wx handleReceiveData111111111111111: "+wxBody);
        //如果当前命令不为空，说明是之前拆包的包，需要拼接到之前的原始数据中去
        if (command != null){
            // A non-null command must be a BaseWxCommand whose service command is a
            // WxSendDataRequestCommand, otherwise the casts throw.
            WxSendDataRequestCommand wxSendDataRequestCommand = (WxSendDataRequestCommand)((BaseWxCommand) command).getServiceCommand();
            // Drops the first 8 and last 2 characters before appending. A 20-character body
            // contributes characters 8 through 17, and a body under 10 characters throws.
            String wxBodyTmp = wxBody.substring(8, wxBody.length()-2);
            wxSendDataRequestCommand.setData(wxSendDataRequestCommand.getData()+wxBodyTmp);
        }

        // Bodies starting with neither 24 nor 33 keep this false and finish at once.
        boolean hasNextFrame = false;

        //拓展协议解析
        if (wxBody.startsWith("24")){
            Wx24_ServiceFrame wx24_serviceFrame = new Wx24_ServiceFrame(wxBody);
            // A failed check is only logged; the frame is still used to decide whether more frames
            // follow.
            if (!wx24_serviceFrame.check()) {
                CZLogUtil.tempLoge(this, (command != null ? command.getCommandName() : "")+"\n" + "响应协议(24)帧：" + wxBody + " BBC校验不通过");
            }
            hasNextFrame = wx24_serviceFrame.isHasNextFrame();
        } else if (wxBody.startsWith("33")){
            Log.d(TAG, "handleReceiveData2222222222: wxBody = "+wxBody);
            Wx33_ServiceFrame wx33_serviceFrame = new Wx33_ServiceFrame(wxBody);
            if (!wx33_serviceFrame.check()) {
                CZLogUtil.tempLoge(this, (command != null ? command.getCommandName() : "")+"\n" + "响应协议(33)帧：" + wxBody + " BBC校验不通过");
            }
            hasNextFrame = wx33_serviceFrame.isHasNextFrame();
            // This command ends the exchange early: the callback fires, the current time is
            // recorded with UpdateHeartController, and any next command is skipped.
            if (wx33_serviceFrame.getDATA().getCMD().equals("FA")){
                //蓝牙断开
                if (result != null){
                    result.onFinish();
                }
                UpdateHeartController.getInstance().setLastObuNotifyBleClosedTime(System.currentTimeMillis());
                return;
            }
        }

        // While more frames are expected, neither the callback nor the next command runs, and
        // later frames keep extending the command's data through the append above.
        if (hasNextFrame){
            return;
        }

        if (result!=null){
            result.onFinish();
        }

        // The next command starts only after this response is complete, which keeps chained sends
        // in order.
        if (command != null && command.getNextCommand() != null){
            command.getNextCommand().execute();
        }

    }

    private void getInitRequestEntity(WxServiceFrame wxServiceFrame) throws Exception {
        // The request body is only logged, and the reply is the same fixed success response every
        // time.
        Log.d(TAG, "获取初始化请求实体: "+wxServiceFrame.getBody());
        WxModel wxModel = createInitResponse("00", "00", "00");

        String initResponseString = (wxModel.getMessage()).toString();
        Log.d(TAG, "登录初始化响应变长包体: " + initResponseString);

        //执行命令
        new TaskForWx24.Builder().taskName("微信握手")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new WxAuthInitResponseCommand("微信登录初始化响应", initResponseString))
                .build().create()
                .execute();
    }

    private void getAuthRequestEntity(WxServiceFrame wxServiceFrame) throws Exception{
        // These success defaults are overwritten on the success path, on a MAC mismatch, or in
        // either catch block before the reply is built.
        String errorCode = "00";
        String errorTips = "sucess";
        WxModel wxModel = null;
        try{
            Log.d(TAG, "获取登录请求实体: "+wxServiceFrame.getBody());
            AuthRequest request  = BaseParser.parseAuthRequest(wxServiceFrame.getFrameTotalString());
            errorTips = "";
            String mac1 = "";
            if (request!= null && request.getMacAddress() != null){
                mac1 = request.getMacAddress().value;
            }

            // The connected device's address, with colons removed, is compared case-insensitively
            // with the MAC from the request. A null request or null MAC field leaves an empty
            // string, which fails against any non-empty address.
            String mac2 = jlContext.getConnectDevice().getDevice().getAddress().replaceAll(":", "");

            Log.d(TAG, "getAuthRequestEntity:mac1 =  " +mac1);
            Log.d(TAG, "getAuthRequestEntity:mac2 =  " +mac2);

            if (!(mac1.equalsIgnoreCase(mac2))) {
                // The error code is the system code formatted as two lowercase hex digits.
                errorCode = String.format("%02x", WxEm.EmErrorCode.EEC_system.getCode());
                errorTips = "2 mac is different";
            }

        }catch (NumberFormatException e){
            e.printStackTrace();
            errorCode = String.format("%02x", WxEm.EmErrorCode.EEC_system.getCode());
            errorTips = e.getMessage();
            // The finally block still runs before the rethrow completes, so a reply carrying this
            // error code and message is sent before the exception reaches handle's caller.
            throw e;
        }catch (Exception e) {
            e.printStackTrace();
            CZLogUtil.loge(this, "库解析 ？？？？？？？？？");
            errorCode = String.format("%02x", WxEm.EmErrorCode.EEC_system.getCode());
            errorTips = e.getMessage();
            throw e;
        }finally {
            // 无论成功与否都要回复登录响应
            wxModel = createAuthResponse(errorCode, errorTips);

            final WxModel finalWxModel1 = wxModel;
            // The reply is routed through QiLuCompatibler. The standard auth response goes out
            // only when it calls except; accept does nothing here.
            QiLuCompatibler.getInstance(jlContext)
                    //调用auth_response接口
                    .authResponse(new QiLuCompatibler.CallBack() {
                        //调用兼容器的response_auth到这里
                        @Override
                        public void accept(Object extra) {

                        }

                        @Override
                        public void except() {
                            normalAuthResponse((AuthResponse) finalWxModel1.getMessage());
                        }
                    });
        }
    }

    /**
     * 创建微信登录初始化响应
     */
    private WxModel createInitResponse (String result, String uIdHigh, String uIdLow) {
        // The result code and an empty error string form the BaseResponse, both user-id halves
        // come from the arguments, and every other optional field is passed as null.
        Int32 int32 = new Int32(result, 0, (byte) 1);
        WxString wxString = new WxString("", 1, (byte) 2);
        BaseResponse baseResponse = new BaseResponse(int32, wxString, 0, Constants.INIT_RESPONSE_TAG.BaseResponse_TAG.getTag());

        UInt32 uInt32H = new UInt32(uIdHigh, 0, Constants.INIT_RESPONSE_TAG.UserIdHigh_TAG.getTag());
        UInt32 uInt32L = new UInt32(uIdLow, 0, Constants.INIT_RESPONSE_TAG.UserIdLow_TAG.getTag());
        return WxProtocolBuffer.createInitResponse(baseResponse, uInt32H, uInt32L, null, null, null, null,
                null, null, null, null, null, null);
    }



    /**
     * 创建微信登录响应
     */
    private WxModel createAuthResponse(final String result, final String errTips){


        // Pairs a BaseResponse built from the code and tips with an empty bytes data field.
        Int32 resultCode = new Int32(result, 0, (byte) 1);
        WxString errTips_ = new WxString(errTips, 1, (byte) 2);
        BaseResponse baseResponse = new BaseResponse(resultCode, errTips_, 0, (byte) 1);

        WxBytes data = new WxBytes("", 0, (byte) 2);
        return WxProtocolBuffer.createResponseAuth(baseResponse, data);
    }

    private void normalAuthResponse(AuthResponse authResponse) {

        // The message's string form becomes the body of WxAuthResponseCommand, which is sent as
        // its own handshake task.
        String response = authResponse.toString();

        Log.d(TAG, "登录响应变长包体: " + response);

        //执行命令
        new TaskForWx24.Builder().taskName("微信握手")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new WxAuthResponseCommand("微信登录响应", response))
                .build().create()
                .execute();


    }

    @Override
    public AuthRequestWrapper getAuthRequestData() {
        // Returns null, as getInitRequestData does too, so callers must allow for a null wrapper.
        return null;
    }

    @Override
    public InitRequestWrapper getInitRequestData() {
        return null;
    }
}
