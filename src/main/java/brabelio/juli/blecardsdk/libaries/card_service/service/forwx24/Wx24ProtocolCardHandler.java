/*
 * Runs card and device operations for the wx24 protocol by building one TaskForWx24 per request on
 * the command sender taken from jlContext. Each operation that builds a task adds two commands: a
 * wx24 protocol command (A0, A1, A3 or A5) for the device, then an ActionCommand whose
 * WorkDataHandler reads the finished IFinalDataContext. That handler reports to the caller's
 * ResultCallBack with code 0 on success and -1 on failure or exception. ICC and ESAM variants
 * share one private helper and differ only by a type of 1 or 2. Operations whose log text marks
 * them as another protocol's only log an error and return.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.forwx24;

import brabelio.juli.blecardsdk.libaries.card_service.bean.DeviceInfo;
import brabelio.juli.blecardsdk.libaries.card_service.bean.wx24.SnResultBean;
import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.JLContext;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A0Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A1Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A3Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A5Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

/**
 * 功能描述: wx24 协议的卡操作处理
 */
public class Wx24ProtocolCardHandler extends AbsCardHandler {

    /**
     * Used only by the debug log in jlgetSNAndRandomWithCallBack; the error logs pass this instead
     * of the tag.
     */
    private static final String TAG = "Wx24ProtocolCardHandler";
    /**
     * The context goes to AbsCardHandler, and every task here asks it for the command sender at
     * call time.
     */
    public Wx24ProtocolCardHandler(JLContext jlContext) {
        super(jlContext);
    }

    /**
     * Type 1 selects the ICC in cardReset.
     */
    @Override
    public void jlICCResetWithCallBack(String querySn, ResultCallBack resultCallBack) {
        cardReset(querySn, 1, resultCallBack);
    }

    /**
     * cardReset treats any type other than 1 as ESAM; 2 is what this method passes.
     */
    @Override
    public void jlESAMResetWithCallBack(String querySn, ResultCallBack resultCallBack) {
        cardReset(querySn, 2, resultCallBack);
    }

    /**
     * 卡复位
     *
     * @param querySn
     * @param type 1 为 ICC，其他为 ESAM
     * @param resultCallBack
     */
    private void cardReset(String querySn, int type, final ResultCallBack resultCallBack) {
        // The A1 reset command is added before the ActionCommand whose handler turns its final
        // data into the callback result, and the task name only labels the run, e.g. type 2 gives
        // 卡复位,类型：ESAM.
        new TaskForWx24.Builder().taskName("卡复位,类型：" + (type == 1 ? "ICC" : "ESAM")).commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A1Command(querySn, type))
                .addCommand(new ActionCommand(0xF1, "回调" + querySn + "的结果", new WorkDataHandler(resultCallBack, querySn) {
                    @Override
                    public void action(String commandName, BaseXXXCommand command, int commandIndex, IFinalDataContext finalDataContext) {
                        // Only a leading "00" in the content counts as success, and the whole work
                        // data then goes back in a JLMap. Content shorter than two characters
                        // is answered as a failure.
                        if (finalDataContext.getContent().length() < 2) {
                            // The raw content is echoed in the message, so an empty reply is
                            // reported as "status =" with nothing after it.
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + finalDataContext.getContent()));
                            return;
                        }
                        // Only the first two characters form the status; content 00 followed by
                        // more data gives status "00", and the rest is not inspected here.
                        final String status = finalDataContext.getContent().substring(0, 2);
                        // The status comes from getContent, while the payload handed back comes
                        // from getWorkData, two separate values of the same final data context.
                        if (status.equalsIgnoreCase("00")) {
                            callBack.onResult(0, new JLMap(finalDataContext.getWorkData()), getSuccessInfo(stepName));
                        } else
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                    }
                }))
                .build().create().execute();
    }


    /**
     * Plain-text channel command to the ICC, type 1 in sendPlainText.
     */
    @Override
    public void jlsendICCPlainText(String querySn, String byteStr, ResultCallBack resultCallBack) {
        sendPlainText(querySn, byteStr, 1, resultCallBack);

    }

    /**
     * ESAM counterpart of jlsendICCPlainText, type 2.
     */
    @Override
    public void jlsendESAMPlainText(String querySn, String byteStr, ResultCallBack resultCallBack) {
        sendPlainText(querySn, byteStr, 2, resultCallBack);
    }

    /**
     * Sends byteStr through the A0 channel command to the card chosen by type, 1 for ICC and
     * anything else for ESAM. The WorkDataHandler here has no action override, so how the reply is
     * judged and handed to resultCallBack rests on WorkDataHandler's own action, unlike every
     * other task-building operation in this class.
     */
    private void sendPlainText(String querySn, String byteStr, int type, final ResultCallBack resultCallBack) {
        // The closing bracket sits inside the ternary, so a name reads like 通道指令【querySn,类型：ICC】.
        new TaskForWx24.Builder().taskName("通道指令【" + querySn + ",类型：" + (type == 1 ? "ICC】" : "ESAM】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A0Command(querySn, byteStr, type))
                .addCommand(new ActionCommand(0xF1, "回调" + querySn + "的结果", new WorkDataHandler(resultCallBack, querySn)))
                .build().create().execute();
    }

    /**
     * Logs an error and returns; resultCallBack is not invoked for this request.
     */
    @Override
    public void jlsendICCCipherText(String querySn, String byteStr, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "jlsendICCCipherText DO NOTHING  WX33协议特有");
    }

    /**
     * Reads device information with the A3 command but hands back only two fields of it.
     */
    @Override
    public void jlgetDevInformationCallBack(String querySn, ResultCallBack resultCallBack) {
        new TaskForWx24.Builder().taskName("").commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A3Command(querySn))
                .addCommand(new ActionCommand(0xF3, "回调" + querySn + "的结果", new WorkDataHandler(resultCallBack, querySn) {
                    @Override
                    public void action(String commandName, BaseXXXCommand command, int commandIndex, IFinalDataContext finalDataContext) {
                        // isStatus00 checks the content, and only when it passes is a DeviceInfo
                        // parsed from the work data.
                        if (isStatus00(finalDataContext.getContent())) {
                            final DeviceInfo deviceInfo = new DeviceInfo().fromWx24(finalDataContext.getWorkData());
                            JLMap jlMap = new JLMap();
                            // Only the SN and contract ID from the parsed DeviceInfo reach the
                            // caller, under these two keys.
                            jlMap.put("JL_KEY_DEVICE_INFO_SN", deviceInfo.getSn());
                            jlMap.put("JL_KEY_DEVICE_INFO_CONTRACTID", deviceInfo.getContractID());
                            jlMap.print();
                            // A null callBack is tolerated in both branches here; the request then
                            // runs and nothing is delivered.
                            if (callBack != null)
                                callBack.onResult(0, jlMap, getSuccessInfo(stepName));
                        } else
                            if (callBack != null)
                                callBack.onResult(-1, null, getFialureInfo(stepName, "status != 0"));
                    }
                }))
                .build().create().execute();
    }

    /**
     * Sends the MAC with A5 sub-type 0x01 and reports only success or failure; the success result
     * carries a null map.
     */
    @Override
    public void jlinitAuthWithMac(String querySn, String mac, ResultCallBack resultCallBack) {
        new TaskForWx24.Builder().taskName("").commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A5Command(querySn, 0x01, mac))
                .addCommand(new ActionCommand(16, "回调" + querySn + "的结果", new WorkDataHandler(resultCallBack, querySn) {
                    @Override
                    public void action(String commandName, BaseXXXCommand command, int commandIndex, IFinalDataContext finalDataContext) {
                        final String status;
                        // Unlike cardReset, the status is read from the work data; a null value or
                        // one shorter than two characters makes substring throw, and that is
                        // answered through getExceptionInfo instead of leaving the handler.
                        try {
                            status = finalDataContext.getWorkData().substring(0, 2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onResult(-1, null, getExceptionInfo(stepName, e));
                            return;
                        }
                        // Case is ignored, so work data starting 00 succeeds, while one starting
                        // 01 fails with message "status = 01".
                        if (status.equalsIgnoreCase("00"))
                            callBack.onResult(0, null, getSuccessInfo(stepName));
                        else
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status = " + status));
                    }
                }))
                .build().create().execute();
    }


    /**
     * Log-only, like jlsendICCPlainText's cipher counterpart; resultCallBack is not invoked.
     */
    @Override
    public void jlUpDateKey(String querySn, String data, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "jlUpDateKey DO NOTHING  WX33协议特有");

    }

    @Override
    public void jlShakeHandsWithCallBack(String querySn, ResultCallBack resultCallBack) {
        // Also log-only, though its message names a different protocol from the other log-only
        // operations.
        CZLogUtil.loge(this, "jlShakeHandsWithCallBack DO NOTHING  纯24协议特有");

    }

    @Override
    public void jlgetBatteyCountWithCallBack(String querySn, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "jlgetBatteyCountWithCallBack DO NOTHING  WX33协议特有");

    }

    @Override
    public void jlgetBleMacWithCallBack(String querySn, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "jlgetBleMacWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlsendICCPlainText(String querySn, String[] commands, ResultCallBack resultCallBack) {

    }

    @Override
    public void jlsendESAMPlainText(String querySn, String[] commands, ResultCallBack resultCallBack) {

    }

    @Override
    public void jlgetDeveiceVersionWithCallBack(String querySn, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "jlgetDeveiceVersionWithCallBack DO NOTHING  WX33协议特有");

    }

    @Override
    public void jlResetDeveiceWithCallBack(String querySn, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "jlResetDeveiceWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlSetMAC(String querySn, String mac, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "jlSetMAC DO NOTHING  WX33协议特有");

    }

    @Override
    public void jlSetSN(String querySn, String SN, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "jlSetSN DO NOTHING  WX33协议特有");

    }

    /**
     * Requests the device SN together with a random value using A5 sub-type 0x03.
     */
    @Override
    public void jlgetSNAndRandomWithCallBack(String querySn, ResultCallBack resultCallBack) {
        CZLogUtil.logd(TAG, "jlgetSNAndRandomWithCallBack: ");
        new TaskForWx24.Builder().taskName("").commandSender(jlContext.getCommandSender())
                .addCommand(new Wx24_A5Command(querySn, 0x03))
                .addCommand(new ActionCommand(9, "回调" + querySn + "的结果", new WorkDataHandler(resultCallBack, querySn) {
                    @Override
                    public void action(String commandName, BaseXXXCommand command, int commandIndex, IFinalDataContext finalDataContext) {
                        // The map is filled only inside the try, so a parse failure never hands
                        // back a partially filled map.
                        JLMap map = new JLMap();
                        try {
                            // SnResultBean parses the raw work data, and any exception it throws
                            // ends in a -1 result with exception info.
                            final SnResultBean snResultBean = new SnResultBean(finalDataContext.getWorkData());
                            // Besides the map, the parsed bean is stored through the static
                            // TaskForWx24.put under BUNDLE_KEY_SN, so the call also leaves state
                            // outside this request before the callback runs.
                            TaskForWx24.put(TaskForWx24.BUNDLE_KEY_SN, snResultBean);
                            map.put("JL_KEY_WX24_SN", snResultBean.getSn());
                            map.put("JL_KEY_WX24_RANDOM", snResultBean.getRandom());
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onResult(-1, null, getExceptionInfo(stepName, e));
                            return;
                        }
                        // Reached only when parsing and all three puts succeeded; callBack is used
                        // without a null check in this handler, as in cardReset and
                        // jlinitAuthWithMac, so a callback must be supplied.
                        callBack.onResult(0, map, getSuccessInfo(stepName));

                    }
                }))
                .build().create().execute();

    }

    /**
     * Log-only like the other operations its message marks as another protocol's; resultCallBack
     * is not invoked.
     */
    @Override
    public void initAuthDevForShangDongQiLuNewDevice(String querySn, String displayFunction, String displayFunctionID, ResultCallBack resultCallBack) {
        CZLogUtil.loge(this, "initAuthDevForShangDongQiLuNewDevice DO NOTHING  WX33协议特有");
    }

    @Override
    public void seTrans(String querySn, String seCommand, ResultCallBack resultCallBack) {

    }

    @Override
    public void lightActSDQL(String querySn, int light, int audio, ResultCallBack resultCallBack) {

    }

    @Override
    public void getActStateSDQL(String querySn, ResultCallBack resultCallBack) {

    }

    @Override
    public void getQLDeviceType(String querySn, ResultCallBack resultCallBack) {

    }

    @Override
    public void upNewPipeSDQL(String querySn, int connectType, ResultCallBack resultCallBack) {

    }

    @Override
    public void getObuInfoSDQL(String querySn, ResultCallBack resultCallBack) {

    }

}
