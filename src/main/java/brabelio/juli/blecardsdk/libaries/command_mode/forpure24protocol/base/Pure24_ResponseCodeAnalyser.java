/*
 * Handles each pure 24 response for the command that sent it, then starts the next command in the
 * chain. One shared instance owns a HandlerThread whose Handler runs posted next commands in
 * order. For a get-data command it checks the echoed rsctl, cuts the payload out of the frame and
 * appends it to the service command's data, then runs either the next command or a new request for
 * the following piece. A shake command marks the handshake as done and stores its payload; any
 * other command only starts its successor.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

import android.os.Handler;
import android.os.HandlerThread;

import brabelio.juli.blecardsdk.libaries.card_service.service.JLContext;
import brabelio.juli.blecardsdk.libaries.command_mode.base.BaseResponseCodeAnalyser;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.ProtocolFactory;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_Protocol;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame;

/**
 * 对纯24M协议接收到的响应数据进行分析。
 **/
public class Pure24_ResponseCodeAnalyser extends BaseResponseCodeAnalyser {
    private static final String TAG = "Two4ResponseAnalyser";

    private static Pure24_ResponseCodeAnalyser instance;

    private static Handler mHandler;

    /**
     * Built once; the thread it starts keeps running and executes the next commands that analyse
     * posts.
     */
    private Pure24_ResponseCodeAnalyser() {
        HandlerThread mHandlerThread = new HandlerThread("纯24协议对接收到的数据进行分析") {
        };
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    private static JLContext jlContext;

    /**
     * Double-checked creation keeps a single instance, but the stored context is replaced on every
     * call, even when the instance already exists.
     */
    public static Pure24_ResponseCodeAnalyser getInstance(JLContext jaContext) {
        jlContext = jaContext;
        if (instance == null) {
            synchronized (Pure24_ResponseCodeAnalyser.class) {
                if (instance == null) {
                    instance = new Pure24_ResponseCodeAnalyser();
                }
            }
        }
        return instance;
    }


    @Override
    public void analyse(String receiveData, final BaseXXXCommand command, CommandSender.IResponseHandleResult responseHandleResult) {
        // Called before any check, so the sender is told the exchange ended even when the data or
        // command is null or the frame fails.
        responseHandleResult.onFinish();

        // A null response or command stops the chain here: nothing is marked and no next command
        // runs.
        if (receiveData == null) {
            return;
        } else if (command == null) {
            return;
        } else {
            // Set before the check, so a frame that fails the check still counts as answered,
            // though the chain stops.
            command.setResponseSuccess(true);
            if (!check(receiveData, command)) {
                CZLogUtil.tempLoge(this, "命令【" + command.getCommandName() + "】响应协议帧校验不通过");
                return;
            }
        }

        if (command instanceof Pure24_GetDataCommand) {
           // The response is read as space-separated hex bytes: token 1 is the rsctl, tokens 2 and
           // 3 are the piece number and total, and the last token is left out of the payload.
           String[] dataHex =  receiveData.split(" ");
            String dataHexStr = receiveData.replace(" ","").trim();
            Pure24_BaseCommand c =  (Pure24_BaseCommand) command;
            // Token 1 is reversed, so "1A" becomes "A1", and is then compared, ignoring case, with
            // the rsctl name the command sent.
            String rsctlName = Pure24_CommandType.getReverseCommandType(dataHex[1]);
            if (!rsctlName.equalsIgnoreCase(c.getRsctlName())){
                CZLogUtil.loge(this, "命令【" + command.getCommandName() + "】响应协议帧帧序号与命令的帧序号不配对");
                return;
            }

            int frame_count = Integer.parseInt(dataHex[2],16);
            int frame_total = Integer.parseInt(dataHex[3],16);
            // The payload runs from hex character 10, after the first five bytes, up to the last
            // byte. For 55 1A 00 01 04 11 22 33 CC the stripped string has 18 characters, the end
            // index is 16, and the payload is 112233.
            int data_ml_index = 10;
            int data_ml_lastHexIndex = dataHexStr.length() - dataHex[dataHex.length - 1].length();
            String receive_Data  = dataHexStr.substring(data_ml_index, data_ml_lastHexIndex);



            Pure24_GetDataCommand mGetDataCommand = (Pure24_GetDataCommand) command;
            Pure24_BaseCommand mServiceCommand = mGetDataCommand.getServiceCommand();
            // Payloads build up across pieces on the service command, not on this request.
            mServiceCommand.setData(mServiceCommand.getData() + receive_Data);

            CZLogUtil.logd(this , "指令结果分析"
                    + "\n分包计数: " + frame_count
                    + "\n分包总数: " + frame_total
                    + "\n"+ "增加分包取指令：" + ( frame_count ==  (frame_total -1)  ? "false" : "true"));

            BaseXXXCommand nextCommand = command.getNextCommand();
            // Piece numbers are zero-based, so with a total of 3 the piece numbered 2 is last, and
            // the next command then runs at once on this thread.
            if (frame_count == (frame_total - 1)) {

                if (nextCommand != null) {
                    nextCommand.execute();
                }
            } else {
                // Otherwise a new request for piece frame_count + 1 takes over the original
                // successor, becomes this command's next, and is executed at once.
                Pure24_SmallGetDataCommand mSmallGetDataCommand = new Pure24_SmallGetDataCommand();
                mSmallGetDataCommand.setGroupName(command.getGroupName());
                mSmallGetDataCommand.setRsctlName(c.getRsctlName());
                Pure24_BaseCommand serviceCommand = mGetDataCommand.getServiceCommand();
                mSmallGetDataCommand.setCommandName(CZLogUtil.getGetDataSmallBagCommandName(serviceCommand, frame_count + 1 , frame_total));
                mSmallGetDataCommand.setFrame_count(frame_count + 1);
                mSmallGetDataCommand.setCommandSender(command.getCommandSender());
                mSmallGetDataCommand.setServiceCommand(mGetDataCommand.getServiceCommand());
                mSmallGetDataCommand.setNextCommand(nextCommand);
                mSmallGetDataCommand.setSmallBags(true);
                mSmallGetDataCommand.setFirstSmallBag(false);
                command.setNextCommand(mSmallGetDataCommand);
                mSmallGetDataCommand.execute();

            }

        } else if (command instanceof Pure24_ShakeCommand) {
            // Set as soon as a shake reply arrives, before the rsctl check, and stays set even if
            // that check fails.
            CommandSender.isShakeSuccess = true;
            final Pure24_ShakeCommand mShakeCommand = (Pure24_ShakeCommand) command;
            String[] dataHex =  receiveData.split(" ");
            String dataHexStr = receiveData.replace(" ","").trim();
            String rsctlName = Pure24_CommandType.getReverseCommandType(dataHex[1]);
            if (!rsctlName.equalsIgnoreCase(((Pure24_BaseCommand) command).getRsctlName())){
                CZLogUtil.loge(this, "命令【" + command.getCommandName() + "】响应协议帧帧序号与命令的帧序号不配对");
                return;
            }
            int data_ml_index = 10;
            int data_ml_lastHexIndex = dataHexStr.length() - dataHex[dataHex.length - 1].length();
            String receive_Data  = dataHexStr.substring(data_ml_index, data_ml_lastHexIndex);
            mShakeCommand.setData(mShakeCommand.getData() + receive_Data);

            final ICommand nextCommand = command.getNextCommand();
            if (nextCommand != null) {
                // Posted to the analyser's handler thread rather than run on the caller's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        nextCommand.execute();
                    }
                });
            }

        } else {
            final ICommand nextCommand = command.getNextCommand();
            if (nextCommand != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        nextCommand.execute();
                    }
                });
            }
        }

    }

    /**
     * 对纯24M协议 接收到的数据进行校验。
     * 握手命令不校验；当前协议不是纯24M协议时校验不通过。
     */
    private boolean check(String receiveData, BaseXXXCommand command) {
        if (command instanceof Pure24_ShakeCommand){
            return true;
        }
        if (ProtocolFactory.getProtocol() instanceof Pure24_Protocol){
            // Parses the reply into a service frame for this command and returns that frame's own
            // check result.
            Pure24_ServiceFrame serviceFrame = new  Pure24_ServiceFrame(command, receiveData);
            return serviceFrame.check();
        }
        return false;
    }



}
