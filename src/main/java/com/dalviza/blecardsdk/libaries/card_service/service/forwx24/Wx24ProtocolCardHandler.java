/*
 * Runs card operations for devices on the 24 protocol. Each working operation builds a TaskForWx24
 * that uses the command sender from jlContext and holds two commands in order: a Wx24 protocol
 * command, then an ActionCommand whose WorkDataHandler turns the reply into a ResultCallBack
 * result. The task is then built, created and executed. ICC and ESAM variants share private
 * helpers that pass a type code, 1 for ICC and 2 for ESAM. In the overridden handlers, success is
 * reported as 0 with a JLMap or null, and failure as -1 with null data. Several operations only
 * log an error and send nothing.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.forwx24;

import com.dalviza.blecardsdk.libaries.card_service.bean.DeviceInfo;
import com.dalviza.blecardsdk.libaries.card_service.bean.wx24.SnResultBean;
import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.JLContext;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A0Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A1Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A3Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A5Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

/**
 * 包含一些仅限24协议设备的操作
 */
public class Wx24ProtocolCardHandler extends AbsCardHandler {
    /**
     * Tag for the debug log in jlgetSNAndRandomWithCallBack; the error logs in this class pass
     * this instead.
     */
    private static final String TAG = "Wx24ProtocolCardHandler";

    /**
     * jlContext goes to AbsCardHandler, and every task here later reads its command sender from
     * it.
     */
    public Wx24ProtocolCardHandler(JLContext jlContext) {
        super(jlContext);
    }

    @Override
    public void jlICCResetWithCallBack(final String key, ResultCallBack callBack) {
        // Type code 1 selects ICC; the ESAM reset shares the same helper with code 2.
        cardReset(key, 1, callBack);
    }

    @Override
    public void jlESAMResetWithCallBack(final String key, ResultCallBack callBack) {
        // Type code 2 selects ESAM.
        cardReset(key, 2, callBack);
    }

    /**
     * Sends Wx24_A1Command with key and cmd, then reports the reply's status. The task name labels
     * only 1 as ICC, and any other value is named ESAM; cmd still goes unchanged to the command.
     */
    private void cardReset(final String key, final int cmd, final ResultCallBack callBack) {
        TaskForWx24.Builder builder = new TaskForWx24.Builder();
        builder
                .taskName(new StringBuilder()
                        .append("卡复位,类型：")
                        .append(cmd == 1 ? "ICC" : "ESAM")
                        .toString())
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A1Command(key, cmd))
                .addCommand(new ActionCommand(241, "回调" + key + "的结果", new WorkDataHandler(callBack, key) {
                    @Override
                    public void action(String cmd_key, BaseXXXCommand command, int actionType, IFinalDataContext context) {
                        // Status is the first two characters of the reply content, and "00" means
                        // success. Content shorter than two characters is answered as a failure.
                        if (context.getContent().length() < 2) {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + context.getContent()));
                            return;
                        }
                        String status = context.getContent().substring(0, 2);
                        if (status.equals("00")) {
                            // On success the whole work data is wrapped in the JLMap, not just the
                            // status; for example, content "00..." gives 0 and the data, while
                            // "6A..." gives -1 with "status =6A".
                            callBack.onResult(0, new JLMap(context.getWorkData()), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }));
        // No result is returned from this method; the outcome reaches callBack only from the
        // action command's handler.
        builder.build().create().execute();
    }

    @Override
    public void jlsendICCPlainText(String key, String apdu, ResultCallBack callBack) {
        sendPlainText(key, apdu, 1, callBack);
    }

    @Override
    public void jlsendESAMPlainText(String key, String apdu, ResultCallBack callBack) {
        sendPlainText(key, apdu, 2, callBack);
    }

    /**
     * Passes the apdu unchanged to Wx24_A0Command with the type code. The action is not overridden
     * here, so WorkDataHandler's own action reports the result, unlike cardReset, which checks a
     * status first.
     */
    private void sendPlainText(String key, String apdu, final int type, final ResultCallBack callBack) {
        TaskForWx24.Builder builder = new TaskForWx24.Builder();
        // Both branches close the bracket, so the label reads "ICC】" for type 1 and "ESAM】" for
        // any other value.
        builder.taskName("通道指令【" + key + ",类型：" + (type == 1 ? "ICC】" : "ESAM】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A0Command(key, apdu, type))
                .addCommand(new ActionCommand(241, "回调" + key + "的结果", new WorkDataHandler(callBack, key)));
        builder.build().create().execute();
    }

    @Override
    public void jlsendESAMCipherText(final String key, String data, ResultCallBack callBack) {

    }

    @Override
    public void jlsendICCCipherText(String key, String apdu, ResultCallBack callBack) {
        // Only logs an error; no command is sent and callBack is not called.
        CZLogUtil.loge(this, "jlsendICCCipherText DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetDevInformationCallBack(final String key, final ResultCallBack callBack) {
        TaskForWx24.Builder builder = new TaskForWx24.Builder();
        // Sends Wx24_A3Command and builds the reply into SN and contract ID entries.
        builder.taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A3Command(key))
                .addCommand(new ActionCommand(243, "回调" + key + "的结果", new WorkDataHandler(callBack, key) {
                    @Override
                    public void action(String cmd_key, BaseXXXCommand command, int actionType, IFinalDataContext context) {
                        // The status is judged on the reply content, while the device fields below
                        // are parsed from the work data.
                        if (isStatus00(context.getContent())) {
                            DeviceInfo devInfo = new DeviceInfo().fromWx24(context.getWorkData());
                            JLMap map = new JLMap();
                            // These two keys are the only entries in the result map.
                            map.put("JL_KEY_DEVICE_INFO_SN", devInfo.getSn());
                            map.put("JL_KEY_DEVICE_INFO_CONTRACTID", devInfo.getContractID());
                            map.print();
                            // callBack is null-checked here, so a null callback only skips the
                            // report; the other handlers in this class call it without a check.
                            if (callBack != null) {
                                callBack.onResult(0, map, getSuccessInfo(stepName));
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onResult(-1, null, getFialureInfo(stepName, "status != 0"));
                            }
                        }
                    }
                }));

        builder.build().create().execute();
    }

    @Override
    public void jlinitAuthWithMac(final String key, String MAC, ResultCallBack callBack) {
        TaskForWx24.Builder builder = new TaskForWx24.Builder();
        builder
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A5Command(key, 1, MAC))
                .addCommand(new ActionCommand(16, "回调" + key + "的结果", new WorkDataHandler(callBack, key) {
                    @Override
                    public void action(String cmd_key, BaseXXXCommand command, int actionType, IFinalDataContext context) {
                        String status;
                        try {
                            // The status comes from the work data, not the content. Null or data
                            // shorter than two characters throws here, and the failure is then
                            // reported with exception info instead of a status. For example, "00"
                            // gives 0, and "6A" gives -1 with "status = 6A".
                            status = context.getWorkData().substring(0, 2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onResult(-1, null, getExceptionInfo(stepName, e));
                            return;
                        }
                        if (status.equals("00")) {
                            // Success carries no data.
                            callBack.onResult(0, null, getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status = " + status));
                        }
                    }
                }));

        builder.build().create().execute();
    }

    @Override
    public void jlUpDateKey(String key, String initAuthDevData, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlUpDateKey DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlShakeHandsWithCallBack(String key, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlShakeHandsWithCallBack DO NOTHING  纯24协议特有");
    }

    @Override
    public void jlgetBatteyCountWithCallBack(String key, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetBatteyCountWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetBleMacWithCallBack(String key, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetBleMacWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetDeveiceVersionWithCallBack(String key, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetDeveiceVersionWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlResetDeveiceWithCallBack(String key, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlResetDeveiceWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlSetMAC(String key, String MAC, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlSetMAC DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlSetSN(String key, String SN, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlSetSN DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetSNAndRandomWithCallBack(final String key, final ResultCallBack callBack) {
        // The debug log uses TAG, while the error logs in this class pass this.
        CZLogUtil.logd(TAG, "jlgetSNAndRandomWithCallBack: ");
        TaskForWx24.Builder builder = new TaskForWx24.Builder();
        builder.taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A5Command(key, 3))
                .addCommand(new ActionCommand(9, "回调" + key + "的结果", new WorkDataHandler(callBack, key) {
                    @Override
                    public void action(String cmd_key, BaseXXXCommand command, int actionType, IFinalDataContext context) {
                        JLMap jlMap = new JLMap();
                        try {
                            // If SnResultBean cannot be built from the work data, the catch
                            // reports an exception result and nothing is stored or put in the map.
                            SnResultBean resultBean = new SnResultBean(context.getWorkData());
                            // The parsed bean is stored through the static TaskForWx24.put under
                            // BUNDLE_KEY_SN before the result map is filled.
                            TaskForWx24.put(TaskForWx24.BUNDLE_KEY_SN, resultBean);
                            jlMap.put("JL_KEY_WX24_SN", resultBean.getSn());
                            jlMap.put("JL_KEY_WX24_RANDOM", resultBean.getRandom());
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onResult(-1, null, getExceptionInfo(stepName, e));
                            return;
                        }
                        // Reached only when parsing, storing and both map entries succeed, so a
                        // success result always carries both the SN and the random value.
                        callBack.onResult(0, jlMap, getSuccessInfo(stepName));
                    }
                }));

        builder.build().create().execute();
    }
}
