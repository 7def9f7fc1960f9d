/*
 * Reassembles WeChat-protocol responses that arrive as several small packets into one frame, then
 * hands the complete frame to the service frame handler. A single static buffer collects the
 * packets. A packet starting with fe01 begins a new frame and announces its byte length, and later
 * packets are appended in order. After each packet the buffer is checked against that length. A
 * null response skips reassembly and schedules the command's successor on a dedicated handler
 * thread.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base;

import android.os.Handler;
import android.os.HandlerThread;

import brabelio.juli.blecardsdk.libaries.card_service.service.JLContext;
import brabelio.juli.blecardsdk.libaries.command_mode.base.BaseResponseCodeAnalyser;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.TempResult;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.base.WxServiceFrameHandler;

public class WxResponseCodeAnalyser extends BaseResponseCodeAnalyser {
    private static final String TAG = "Pure24_ResponseCodeAnalyser";

    private static WxResponseCodeAnalyser instance;
    /**
     * Overwritten by every getInstance call, so the context of the latest caller is the one used
     * for frames handled afterwards.
     */
    private static JLContext jlContext;

    private static Handler mHandler;


    /**
     * Shared by all calls, so one frame's packets must arrive without another frame's packets
     * between them.
     */
    private static TempResult tempResult = new TempResult();


    /**
     * 创建用于执行后续命令的HandlerThread
     */
    private WxResponseCodeAnalyser(){

        // Runs only when the singleton is first created; the looper thread started here executes
        // the successor commands posted by executeNextCommand.
        HandlerThread thread = new HandlerThread("纯24协议对接收到的数据进行分析") {
        };
        thread.start();

        mHandler = new Handler(thread.getLooper());
    }
    public static WxResponseCodeAnalyser getInstance(JLContext jlContext){
        WxResponseCodeAnalyser.jlContext = jlContext;

        if (instance==null){
            synchronized (WxResponseCodeAnalyser.class){
                if (instance==null){
                    instance=new WxResponseCodeAnalyser();
                }
            }
        }
        return instance;
    }

    /**
     *
     * <pre>
     * <b>AnalyseResponse</b> <br>
     * responseCode==null 一般是解析出现了问题,直接执行下一条命令;
     * responseCode 以fe01开头时，是一个大包的第一个小包，此时重新开始逐包保存;
     * 否则把小包拼接到已保存的数据后;
     * 数据长度达到大包长度时调用服务帧处理器进行处理
     * </pre>
     *
     * @param responseCode
     * @param command
     */
    @Override
    public void analyse(String responseCode, BaseXXXCommand command,CommandSender.IResponseHandleResult result) {
        CZLogUtil.logd("微信协议对接收到的数据进行分析");
        // The success flag is set before any parsing, and only when a response exists and the
        // command expects one.
        if (responseCode!=null&&command!=null&&command.isNeedResponse()){
            command.setResponseSuccess(true);
        }

        //responseCode为null，一般是解析出了问题,导致返回null值（如responseCode长度出问题）,这种情况下执行下一条命令
        if (responseCode==null){
            executeNextCommand(command);
        } else{
            String hexResponseCode = responseCode.toLowerCase().replace(" ", "").trim();

            if (hexResponseCode.startsWith("fe01")){//大包的第一个小包
                tempResult.reset();
                // Characters 4 to 8 are the two bytes after fe01, read as the frame's total byte
                // count; for example, fe01001a gives 26.
                int nLength = DataTransfer.hexStr2Num(hexResponseCode.substring(4, 8));

                tempResult.setnLength(nLength);
                tempResult.setTempResult(hexResponseCode);

                tempResult.print(hexResponseCode);

                handleResult(command,result);

            } else{
                // Counts continuation packets since the last fe01 packet.
                tempResult.setBagIndex(tempResult.getBagIndex()+1);
                tempResult.print(hexResponseCode);

                tempResult.setTempResult( tempResult.getTempResult() + hexResponseCode);
                handleResult(command,result);
            }
        }
    }

    /**
     * Nothing is posted when the command is null or has no successor.
     */
    private void executeNextCommand(BaseXXXCommand command){
        if (command==null){
            return;
        }

        final ICommand nextCommand=command.getNextCommand();

        if (nextCommand!=null){
            // Posting to the handler thread means the next command starts after analyse returns,
            // not inside the caller's call stack.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    nextCommand.execute();
                }
            });
        }
    }

    private void handleResult(BaseXXXCommand command,CommandSender.IResponseHandleResult result) {
        // Compares the byte count of the accumulated hex, header included, with the announced
        // length; a 26-byte frame is handled once 52 hex characters are held. Only an exact match
        // triggers handling, and the buffer keeps its contents until the next fe01 packet resets
        // it.
        if (tempResult.getnLength() == (tempResult.getTempResult().length() / 2)) {
            CZLogUtil.logd(this, "微信协议层整包数据取完,完整数据帧为:" + tempResult.getTempResult());
            // Exceptions from the frame handler are printed and not rethrown, so analyse returns
            // normally.
            try {
                WxServiceFrameHandler.getInstance(jlContext).handle(command, tempResult.getTempResult(),result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
