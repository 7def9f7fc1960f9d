/*
 * Carries out card and device operations for the Wx33 protocol, building a fresh two-step
 * TaskForWx33 for each request. The first step sends a device command, and the second, an
 * ActionCommand, runs a WorkDataHandler that reads the reply from the IFinalDataContext and
 * reports to the ResultCallBack with 0 for success or -1 for failure. ICC and ESAM resets,
 * pass-through text and key update all succeed only when statusOf yields "00". Device queries and
 * settings go through AECXCallBack, which sends a Wx33_AECommand with a code such as "C0" and
 * passes the work data to a CXHandler only after the status check. Three operations only log and
 * never call back.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.forwx33;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.JLContext;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A2Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A3Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A7Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_ACCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_AECommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.TaskForWx33;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AACommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * Description: 微信33协议处理
 */
public class Wx33ProtocolCardHandler extends AbsCardHandler  {

    private static final String TAG = "Wx33ProtocolCardHandler";

    /**
     * The base handler keeps jlContext, and every task below takes its command sender from it.
     */
    public Wx33ProtocolCardHandler(JLContext jlContext) {
        super(jlContext);
    }


    /**
     * <p>复位ICC</p>
     * @param stepName : 指令名
     * @param callBack : 看 ResultCallBack
     * */
    @Override
    public void jlICCResetWithCallBack(final String stepName, final ResultCallBack callBack) {
        // The task sends Wx33_A2Command, then runs the ActionCommand with key 241, whose handler
        // reads status and work data from the final data context; the result reaches the caller
        // only through callBack.
        TaskForWx33.Builder builder = new TaskForWx33.Builder();
        builder.taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A2Command(stepName))
                .addCommand(new ActionCommand(241, "回调" + stepName + "的结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String stepName, BaseXXXCommand baseXXXCommand, int actionType, IFinalDataContext finalDataContext) {
                        // The first two characters of the reply content are the status, and only
                        // "00" counts as success. Content shorter than two characters is a
                        // failure.
                        String status = statusOf(finalDataContext.getContent());
                        if (status.equals("00")) {
                            // The work data is wrapped in a JLMap, and the message uses the name
                            // the WorkDataHandler was built with (this.stepName), not the stepName
                            // parameter of action.
                            callBack.onResult(0, new JLMap(finalDataContext.getWorkData()), getSuccessInfo(this.stepName));
                        } else {
                            // Any other status yields -1 with a null map. This includes short
                            // content, which statusOf returns whole. For example, content starting
                            // "0A" gives the detail "status =0A".
                            callBack.onResult(-1, null, getFialureInfo(this.stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    /**
     * <p>复位ESAM</p>
     * @param stepName : 指令名
     * @param callBack : 看 ResultCallBack
     * */
    @Override
    public void jlESAMResetWithCallBack(final String stepName, final ResultCallBack callBack) {
        // This has the same two-step shape and status rule as the ICC reset, but the device step
        // is Wx33_AACommand.
        TaskForWx33.Builder builder = new TaskForWx33.Builder();
        builder.taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_AACommand(stepName))
                .addCommand(new ActionCommand(241, "回调" + stepName + "的结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String stepName, BaseXXXCommand baseXXXCommand, int actionType, IFinalDataContext finalDataContext) {
                        String status = statusOf(finalDataContext.getContent());
                        if (status.equals("00")) {
                            callBack.onResult(0, new JLMap(finalDataContext.getWorkData()), getSuccessInfo(this.stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(this.stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    /**
     * @param xCmd : 指令名
     * @param interConnectCmd : 交互数据 如： 100200010011
     * */
    @Override
    public void jlsendESAMPlainText(String xCmd, String interConnectCmd, ResultCallBack callBack) {
        // Plaintext is type 0; the cipher variant below passes 1 to the same helper.
        sendEsamText(xCmd,interConnectCmd,0,callBack);
    }

    @Override
    public void jlsendESAMCipherText(String xCmd, String interConnectCmd, ResultCallBack callBack) {
        sendEsamText(xCmd,interConnectCmd,1,callBack);
    }

    /**
     * type is forwarded to Wx33_ACCommand and also picks the task label: 0 gives the plaintext
     * label and any other value the ciphertext label. For example, xCmd "X1" with type 0 gives
     * 通道指令【X1，类型：明文】.
     */
    private void sendEsamText(String xCmd, String interConnectCmd, int type, final ResultCallBack callBack) {
        TaskForWx33.Builder builder = new TaskForWx33.Builder();
        builder.taskName("通道指令【" + xCmd + (type == 0 ? "，类型：明文】" : "，类型：密文】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_ACCommand(xCmd, interConnectCmd, type))
                .addCommand(new ActionCommand(240, "回调" + xCmd + "结果", new WorkDataHandler(callBack, xCmd) {
                    @Override
                    public void action(String stepName, BaseXXXCommand baseXXXCommand, int actionType, IFinalDataContext finalDataContext) {
                        String status = statusOf(finalDataContext.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            String workData = finalDataContext.getWorkData();
                            // Both the work data and the raw content go to CZLogUtil.loge before
                            // the result is passed on.
                            CZLogUtil.loge("workdata = " + workData + ",content = " + finalDataContext.getContent());
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(this.stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(this.stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    @Override
    public void jlsendICCPlainText(String xCmd, String interConnectCmd, ResultCallBack callBack) {
        // This delegates to sendICCText with type 0 (plaintext); the cipher variant passes 1.
        sendICCText(xCmd,interConnectCmd,0,callBack);
    }

    @Override
    public void jlsendICCCipherText(String xCmd, String interConnectCmd, ResultCallBack callBack) {
        sendICCText(xCmd,interConnectCmd,1,callBack);
    }

    /**
     * <p>发送/接收ICC传输的明文/密文</p>
     * @param stepName : 指令名
     * @param interConnectCmd : 交互数据 如： 100200010011
     * @param callBack : 看 ResultCallBack
     * @param  type ：0:明文 1:密文
     * */
    public void sendICCText(String stepName, String interConnectCmd,int type,final ResultCallBack callBack) {
        // This mirrors sendEsamText with Wx33_A3Command in place of Wx33_ACCommand, but it is
        // public, so callers can also pass type directly.
        TaskForWx33.Builder builder = new TaskForWx33.Builder();
        builder.taskName("通道指令【" + stepName + (type == 0 ? "，类型：明文】" : "，类型：密文】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A3Command(stepName, interConnectCmd,type))
                .addCommand(new ActionCommand(240, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String stepName, BaseXXXCommand baseXXXCommand, int actionType, IFinalDataContext finalDataContext) {
                        String status = statusOf(finalDataContext.getContent());
                        if (status.equals("00")) {
                            callBack.onResult(0, new JLMap(finalDataContext.getWorkData()), getSuccessInfo(this.stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(this.stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();

    }

    /**
     * <p>获取设备序列号</p>
     * @param stepName : 指令名
     * @param callBack : 看 ResultCallBack
     * */
    @Override
    public void jlgetDevInformationCallBack(final String stepName, final ResultCallBack callBack) {
        // This uses the AE path with key 244 and code "C0". The serial number is the work data
        // minus its first two characters; for example, "C0ABCD1234" gives "ABCD1234".
        AECXCallBack(stepName, 244, "C0", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                JLMap map = new JLMap();
                // If the work data has fewer than two characters, substring throws; AECXCallBack
                // catches that and reports -1 with exception info.
                map.put("JL_KEY_DEVICE_INFO_SN", workData.substring(2));
                map.print();
                if (callBack != null) {
                    callBack.onResult(0, map, getSuccessInfo(stepName));
                }
            }
        });
    }

    /**
     * <p>会话密钥协商初始化</p>
     * @param stepName : 指令名
     * @param mainKey : 随机秘钥,客户端协商用
     * @param callBack : 看 ResultCallBack
     * */
    @Override
    public void jlinitAuthWithMac(String stepName, String mainKey, ResultCallBack callBack) {
        // This only logs, and the callback is never invoked, so callers get no result.
        CZLogUtil.loge(this, "jlinitAuthWithMac DO NOTHING  WX24协议特有");
    }

    /**
     * <p>秘钥更新</p>
     * @param stepName : 指令名
     * @param mainKey : 新的秘钥
     * @param callBack : 看 ResultCallBack
     * */
    @Override
    public void jlUpDateKey(final String stepName, final String mainKey, final ResultCallBack callBack) {
        // The task sends Wx33_A7Command with the new key, then runs the handler with key 250.
        // Success reports a null map, and neither outcome is reported when callBack is null.
        TaskForWx33.Builder builder = new TaskForWx33.Builder();
        builder.taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A7Command(stepName, mainKey))
                .addCommand(new ActionCommand(250, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String stepName, BaseXXXCommand baseXXXCommand, int actionType, IFinalDataContext finalDataContext) {
                        String status = statusOf(finalDataContext.getContent());
                        if (status.equals("00")) {
                            if (callBack != null) {
                                callBack.onResult(0, null, getSuccessInfo(this.stepName));
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onResult(-1, null, getFialureInfo(this.stepName, "status =" + status));
                            }
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }


    /**
     * <p>握手认证</p>
     * @param stepName 指令名
     */
    @Override
    public void jlShakeHandsWithCallBack(String stepName, ResultCallBack callBack) {
        // This only logs, and the callback is never invoked.
        CZLogUtil.loge(this, "jlShakeHandsWithCallBack DO NOTHING  纯24协议特有");
    }

    /**
     * This is the shared path for AE queries and settings. key becomes the ActionCommand key, and
     * cmdCode goes to Wx33_AECommand; it may carry a payload after the code, as the MAC and SN
     * setters do.
     */
    private void AECXCallBack(String stepName, int key, String cmdCode, final ResultCallBack callBack, final CXHandler cxHandler) {
        TaskForWx33.Builder builder = new TaskForWx33.Builder();
        builder.taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_AECommand(stepName, cmdCode))
                .addCommand(new ActionCommand(key, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String stepName, BaseXXXCommand baseXXXCommand, int actionType, IFinalDataContext finalDataContext) {
                        try {
                            String content = finalDataContext.getContent();
                            // The inherited isStatus00 checks the raw content, and cxHandler sees
                            // only the work data, and only when that check passes.
                            if (isStatus00(content)) {
                                cxHandler.handle(callBack, this.stepName, finalDataContext.getWorkData());
                            } else {
                                if (callBack != null) {
                                    // The failure detail here is the fixed text "status != 0"
                                    // rather than the status value.
                                    callBack.onResult(-1, null, getFialureInfo(this.stepName, "status != 0"));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from reading the context or from cxHandler, such as
                            // substring on short work data, ends here and becomes a -1 result
                            // built by getExceptionInfo.
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.onResult(-1, null, getExceptionInfo(this.stepName, e));
                            }
                        }

                    }
                }))
                .build()
                .create()
                .execute();
    }


    /**
     * This is the success step of the AE path: it gets the caller's callback, step name and work
     * data, and it must call onResult itself.
     */
    private interface CXHandler {
        void handle(ResultCallBack callBack, String stepName, String workData);
    }


    /**
     * <p>获取电量</p>
     * @param stepName :指令名
     */
    @Override
    public void jlgetBatteyCountWithCallBack(String stepName, final ResultCallBack callBack) {
        // Battery level uses code "C2" and the same key, 244, as the device-info query.
        AECXCallBack(stepName, 244, "C2", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                JLMap map = new JLMap();
                // The characters after the first two go through DataTransfer.hexStr2Num, and the
                // map stores its result rather than the raw string.
                map.put("JL_KEY_BATTEY_COUNT", DataTransfer.hexStr2Num(workData.substring(2)));
                map.print();
                if (callBack != null) {
                    callBack.onResult(0, map, getSuccessInfo(stepName));
                }
            }
        });
    }


    @Override
    public void jlgetBleMacWithCallBack(String stepName, final ResultCallBack callBack) {
        // The BLE MAC query uses code "C6" and key 245, and the map gets the work data after its
        // first two characters as a string.
        AECXCallBack(stepName, 245, "C6", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                JLMap map = new JLMap();
                map.put("JL_KEY_MAC", workData.substring(2));
                map.print();
                if (callBack != null) {
                    callBack.onResult(0, map, getSuccessInfo(stepName));
                }
            }
        });
    }


    @Override
    public void jlgetDeveiceVersionWithCallBack(final String stepName, final ResultCallBack callBack) {
        // The version query uses code "CC" and key 246, and its value is the work data after the
        // first two characters.
        AECXCallBack(stepName, 246, "CC", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                JLMap map = new JLMap();
                map.put("JL_KEY_DEVICE_VERSION", workData.substring(2));
                map.print();
                if (callBack != null) {
                    callBack.onResult(0, map, getSuccessInfo(stepName));
                }
            }
        });
    }


    @Override
    public void jlResetDeveiceWithCallBack(final String stepName, final ResultCallBack callBack) {
        // Device reset uses code "C5" and succeeds only when the work data equals "C5" ignoring
        // case. So "c5" passes, while "C500" fails with a null detail.
        AECXCallBack(stepName, 247, "C5", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                if (callBack != null) {
                    if (workData.equalsIgnoreCase("C5")) {
                        callBack.onResult(0, null, getSuccessInfo(stepName));
                    } else {
                        callBack.onResult(-1, null, getFialureInfo(stepName, null));
                    }
                }
            }
        });
    }


    @Override
    public void jlSetMAC(String stepName, String mac, final ResultCallBack callBack) {
        // The MAC is appended to "C7"; for example, mac "XY" sends "C7XY". The reply work data
        // must then be exactly "C7", ignoring case.
        AECXCallBack(stepName, 248, "C7" + mac, callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                if (callBack != null) {
                    if (workData.equalsIgnoreCase("C7")) {
                        callBack.onResult(0, null, getSuccessInfo(stepName));
                    } else {
                        callBack.onResult(-1, null, getFialureInfo(stepName, null));
                    }
                }
            }
        });
    }

    @Override
    public void jlSetSN(String stepName, String sn, final ResultCallBack callBack) {
        // The SN is appended to "C8" in the same way, and success needs the work data to be
        // exactly "C8", ignoring case.
        AECXCallBack(stepName, 249, "C8" + sn, callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                if (callBack != null) {
                    if (workData.equalsIgnoreCase("C8")) {
                        callBack.onResult(0, null, getSuccessInfo(stepName));
                    } else {
                        callBack.onResult(-1, null, getFialureInfo(stepName, null));
                    }
                }
            }
        });
    }

    @Override
    public void jlgetSNAndRandomWithCallBack(String stepName, ResultCallBack callBack) {
        // This only logs, and the callback is never invoked.
        CZLogUtil.loge(this, "jlgetSNAndRandomWithCallBack DO NOTHING  WX24协议特有");
    }

    /**
     * The first two characters of the content, or the whole content when it is shorter.
     */
    private static String statusOf(String content) {
        // For example, "00AB" gives "00", "0" gives "0" and "" gives "", so content shorter than
        // two characters can never match "00".
        return content.length() < 2 ? content : content.substring(0, 2);
    }
}
