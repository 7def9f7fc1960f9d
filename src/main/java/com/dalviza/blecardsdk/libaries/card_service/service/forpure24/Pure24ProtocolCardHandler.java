/*
 * Carries out card operations over the pure-24 protocol on top of AbsCardHandler. Each supported
 * call builds a TaskForPure24 with the context's command sender, adds a protocol command and then
 * an ActionCommand whose WorkDataHandler turns the response into a ResultCallBack answer, and
 * executes it. ICC and ESAM share private helpers that differ only by the type code, 1 for ICC and
 * 2 for ESAM. Calls that belong to the WX protocols only log an error here.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.forpure24;

import com.dalviza.blecardsdk.libaries.card_service.bean.DeviceInfo;
import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.JLContext;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.Keys;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.Pure24_A0Command;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.Pure24_A3Command;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_A0CardResetCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.TaskForPure24;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

/**
 * 纯24协议的卡片操作
 */

public class Pure24ProtocolCardHandler extends AbsCardHandler {

    private static final String TAG = "Pure24ProtocolCardHandler";

    /* Construct */
    public Pure24ProtocolCardHandler(JLContext jlContext) {
        super(jlContext);
    }


    @Override
    public void jlICCResetWithCallBack(String taskName, ResultCallBack callBack) {

        // Both reset entry points share cardReset, which builds the same command and changes only
        // the type code passed to Pure24_A0CardResetCommand.
        cardReset(taskName, 1, callBack);
    }

    @Override
    public void jlESAMResetWithCallBack(String taskName, ResultCallBack callBack) {

        cardReset(taskName, 2, callBack);

    }

    /* type: 1 ICC, 2 ESAM */
    private void cardReset(String taskName, int type, ResultCallBack callBack) {
        // The reset command goes in first and the result action second, so the action's
        // iFinalDataContext holds the reset response; the anonymous handler overrides action to
        // add a status check.
        new TaskForPure24.Builder()
                .taskName(taskName)
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Pure24_A0CardResetCommand(taskName, "0012000000", type))
                .addCommand(new ActionCommand(241, "回调" + taskName + "的结果", new WorkDataHandler(callBack, taskName) {
                    @Override
                    public void action(String commandName, BaseXXXCommand bleXXXCommand, int actionType, IFinalDataContext iFinalDataContext) {
                        /* 需要判断结果的状态 */
                        String workdata = iFinalDataContext.getContent();
                        // The first two characters of the content are the status. Content shorter
                        // than two characters is answered as a failure.
                        if (workdata.length() < 2) {
                            callBack.onResult(-1, null, getFialureInfo(this.stepName, "status =" + workdata));
                            return;
                        }
                        // For content "00" followed by data the status is "00" and the caller gets
                        // 0; for content starting "01" it gets -1 with a message built from
                        // "status =01".
                        String status = workdata.substring(0, 2);
                        if (status.equals("00")) {
                            // The work data travels under Keys.JL_KEY_WORK_DATA, where
                            // JLMap.getWorkData reads it back.
                            callBack.onResult(0, new JLMap(iFinalDataContext.getWorkData()), getSuccessInfo(this.stepName));
                        } else {
                            /* 返回失败及status */
                            callBack.onResult(-1, null, getFialureInfo(this.stepName, "status =" + status));
                        }

                    }
                }))
                .build()
                .create()
                .execute();
    }


    @Override
    public void jlsendICCPlainText(String taskName, String text, ResultCallBack callBack) {
        // Plain text goes out through sendPlainText with type 1 for ICC and 2 for ESAM.
        sendPlainText(taskName, text, 1, callBack);
    }

    @Override
    public void jlsendESAMPlainText(String taskName, String text, ResultCallBack callBack) {
        sendPlainText(taskName, text, 2, callBack);
    }

    private void sendPlainText(String taskName, String text, int type, ResultCallBack callBack) {
        // The task name labels the channel: taskName "read" with type 2 gives 通道指令【read,类型：ESAM】,
        // and any type other than 1 is labelled ESAM. The stock WorkDataHandler reports the
        // result, so no status check is made here, unlike cardReset.
        new TaskForPure24.Builder()
                .taskName("通道指令【" + taskName + ",类型：" + (type == 1 ? "ICC】" : "ESAM】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Pure24_A0Command(taskName, text, type))
                .addCommand(new ActionCommand(240, "回调" + taskName + "结果", new WorkDataHandler(callBack, taskName)))
                .build()
                .create()
                .execute();
    }


    @Override
    public void jlgetDevInformationCallBack(String taskName, ResultCallBack callBack) {
        // The task itself is unnamed; the caller's taskName reaches only the A3 command, the
        // action's label and the WorkDataHandler.
        new TaskForPure24.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Pure24_A3Command(taskName))
                .addCommand(new ActionCommand(240, "回调" + taskName + "结果", new WorkDataHandler(callBack, taskName) {
                    @Override
                    public void action(String commandName, BaseXXXCommand bleXXXCommand, int actionType, IFinalDataContext iFinalDataContext) {
                        // Parsing errors from the response are caught and reported as status -1
                        // with the exception text, so the callback still gets an answer. The
                        // success callback runs after the try, so it is called only once.
                        JLMap JLMap = null;
                        try {
                            // isStatus00 decides success from the content, while the parsed fields
                            // come from the separate work data.
                            if (isStatus00(iFinalDataContext.getContent())) {
                                // The work data is parsed into DeviceInfo, and only its SN and
                                // contract ID are forwarded, under the two JL_KEY_DEVICE_INFO
                                // keys.
                                DeviceInfo deviceInfo = new DeviceInfo().fromPure24(iFinalDataContext.getWorkData());
                                JLMap = new JLMap();
                                JLMap.put(Keys.JL_KEY_DEVICE_INFO_SN, deviceInfo.getSn());
                                JLMap.put(Keys.JL_KEY_DEVICE_INFO_CONTRACTID, deviceInfo.getContractID());
                                JLMap.print();
                            } else {
                                // A non-00 status is answered here and JLMap stays null, so the
                                // success call after the try is skipped.
                                if (callBack != null) {
                                    callBack.onResult(-1, null, getFialureInfo(stepName, "status != 0"));
                                }
                            }
                        } catch (Exception e) {
                            // The stack trace is printed and the exception is passed on through
                            // getExceptionInfo as the failure message.
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.onResult(-1, null, getExceptionInfo(stepName, e));
                            }
                            return;
                        }
                        if (JLMap != null && callBack != null) {
                            callBack.onResult(0, JLMap, getSuccessInfo(stepName));
                        }

                    }
                }))
                .build()
                .create()
                .execute();

    }


    /**
     * This and the other log-only methods below return without touching callBack, so under this
     * protocol no answer ever arrives for them.
     */
    @Override
    public void jlinitAuthWithMac(String taskName, String mac, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlinitAuthWithMac DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlUpDateKey(String taskName, String text, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlUpDateKey DO NOTHING  WX33协议特有");
    }


    @Override
    public void jlgetBatteyCountWithCallBack(String taskName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetBatteyCountWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetBleMacWithCallBack(String taskName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetBleMacWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetDeveiceVersionWithCallBack(String taskName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetDeveiceVersionWithCallBack DO NOTHING  WX33协议特有");

    }

    @Override
    public void jlResetDeveiceWithCallBack(String taskName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlResetDeveiceWithCallBack DO NOTHING  WX33协议特有");
    }


    @Override
    public void jlShakeHandsWithCallBack(String taskName, ResultCallBack callBack) {
        // The fixed handshake command is added with a false second argument, unlike the other
        // commands here, and the stock WorkDataHandler reports its result.
        new TaskForPure24.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Pure24_ShakeCommand("握手", "000001FF"), false)
                .addCommand(new ActionCommand(242, "回调" + taskName + "结果", new WorkDataHandler(callBack, taskName)))
                .build()
                .create()
                .execute();
    }

    @Override
    public void jlSetMAC(String taskName, String mac, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlSetMAC DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlSetSN(String taskName, String mac, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlSetSN DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetSNAndRandomWithCallBack(String taskName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetSNAndRandomWithCallBack DO NOTHING  WX24协议特有");

    }


    @Override
    public void jlsendESAMCipherText(String taskName, String text, ResultCallBack callBack) {
    }

    @Override
    public void jlsendICCCipherText(String taskName, String text, ResultCallBack callBack) {
    }

}
