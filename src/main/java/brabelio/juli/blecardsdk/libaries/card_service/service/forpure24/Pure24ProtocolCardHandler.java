/*
 * Implements the card handler for the Pure24 protocol by building TaskForPure24 pipelines. Each
 * supported operation adds one protocol command followed by an ActionCommand whose WorkDataHandler
 * turns the reply into a ResultCallBack call, and the handlers overridden here report 0 for
 * success and -1 for failure. The ICC and ESAM variants share a private helper and differ only in
 * the iccType passed on: 1 for ICC, 2 for ESAM. Each task is sent through the command sender from
 * the shared JLContext, and build, create and execute must be called in that order. Operations
 * whose log text marks them as WX33- or WX24-specific only log an error, and several others have
 * empty bodies; neither kind ever calls the callback.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.forpure24;

import brabelio.juli.blecardsdk.libaries.card_service.bean.DeviceInfo;
import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.JLContext;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.Keys;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.Pure24_A0Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.Pure24_A3Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_A0CardResetCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.TaskForPure24;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

/**
 * Keeps no state of its own. Every request reads the command sender from the jlContext held by the
 * superclass at the moment the request is made.
 */
public class Pure24ProtocolCardHandler extends AbsCardHandler {
    private static final String TAG = "Pure24ProtocolCardHandler";

    public Pure24ProtocolCardHandler(JLContext jlContext) {
        super(jlContext);
    }


    /**
     * iccType 1 selects the ICC, matching the "ICC" label that sendPlainText puts in its task name
     * for type 1.
     */
    @Override
    public void jlICCResetWithCallBack(String workName, final ResultCallBack callBack) {
        cardReset(workName, 1, callBack);
    }

    /**
     * iccType 2 selects the ESAM and runs the same reset path as the ICC.
     */
    @Override
    public void jlESAMResetWithCallBack(String workName, final ResultCallBack callBack) {
        cardReset(workName, 2, callBack);
    }

    /**
     * Queues the reset command with its fixed command string and the given card type, then a 0xF1
     * action that checks the reply's status prefix. Unlike sendPlainText, this task is named with
     * the bare workName.
     */
    private void cardReset(String workName, int iccType, final ResultCallBack callBack) {
        new TaskForPure24.Builder()
                .taskName(workName)
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Pure24_A0CardResetCommand(workName, "0012000000", iccType))
                .addCommand(new ActionCommand(0xF1, "回调" + workName + "的结果",
                        new WorkDataHandler(callBack, workName) {
                            @Override
                            public void action(String name, BaseXXXCommand command, int sender, IFinalDataContext what) {
                                // The first two characters of the content are the status, and only
                                // "00" (any case) counts as success. Content shorter than two
                                // characters is answered as a failure.
                                if (what.getContent().length() < 2) {
                                    callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + what.getContent()));
                                    return;
                                }
                                String statusStr = what.getContent().substring(0, 2);
                                boolean isSuccess = statusStr.equalsIgnoreCase("00");

                                if (isSuccess) {
                                    // On success the payload is the reply's work data wrapped by
                                    // the String constructor, so callers read it with getWorkData
                                    // under JL_KEY_WORK_DATA.
                                    callBack.onResult(0, new JLMap(what.getWorkData()), getSuccessInfo(stepName));
                                } else {
                                    // The reported status is the two-character prefix itself. For
                                    // example, a reply starting "6A" gives the text "status =6A".
                                    callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + statusStr));
                                }

                            }
                        }))
                .build()
                .create()
                .execute();
    }


    @Override
    public void jlsendICCPlainText(String workName, String tlv, final ResultCallBack callBack) {
        sendPlainText(workName, tlv, 1, callBack);
    }

    @Override
    public void jlsendESAMPlainText(String workName, String tlv, final ResultCallBack callBack) {
        sendPlainText(workName, tlv, 2, callBack);
    }

    /**
     * Queues a single passthrough command carrying the caller's TLV and then a 0xF0 action.
     * Because the WorkDataHandler is not overridden here, turning the reply into a callback is
     * left entirely to that class.
     */
    private void sendPlainText(String workName, String tlv, int iccType, final ResultCallBack callBack) {
        new TaskForPure24.Builder()
                .taskName("通道指令【" + workName + ",类型：" + (iccType == 1 ? "ICC】" : "ESAM】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Pure24_A0Command(workName, tlv, iccType))
                .addCommand(new ActionCommand(0xF0, "回调" + workName + "结果",
                        new WorkDataHandler(callBack, workName)))
                .build()
                .create()
                .execute();
    }

    /**
     * Sends the A3 command and, on a status-00 reply, parses the work data with
     * DeviceInfo.fromPure24. The callback then receives only the SN and contract ID under the
     * JL_KEY_DEVICE_INFO keys.
     */
    @Override
    public void jlgetDevInformationCallBack(String workName, final ResultCallBack callBack) {
        new TaskForPure24.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Pure24_A3Command(workName))
                .addCommand(new ActionCommand(0xF0, "回调" + workName + "结果",
                        new WorkDataHandler(callBack, workName) {
                            @Override
                            public void action(String name, BaseXXXCommand command, int sender, IFinalDataContext what) {
                                JLMap map = null;
                                try {
                                    // Any exception from parsing lands in the catch. The success
                                    // callback is invoked after the try, so it is called only once.
                                    if (isStatus00(what.getContent())) {
                                        // A parse failure here throws before map is assigned, so
                                        // the catch reports an exception result and the success
                                        // branch below is never reached.
                                        DeviceInfo commonRsp = new DeviceInfo().fromPure24(what.getWorkData());
                                        map = new JLMap();
                                        map.put(Keys.JL_KEY_DEVICE_INFO_SN, commonRsp.getSn());
                                        map.put(Keys.JL_KEY_DEVICE_INFO_CONTRACTID, commonRsp.getContractID());
                                        map.print();
                                    } else {
                                        // map stays null on this path, so the success check after
                                        // the try is skipped and the caller receives exactly one
                                        // failure result.
                                        if (callBack != null)
                                            callBack.onResult(-1, null, getFialureInfo(stepName, "status != 0"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (callBack != null)
                                        callBack.onResult(-1, null, getExceptionInfo(stepName, e));
                                    return;
                                }
                                // map is non-null only when the status was 00 and parsing finished
                                // without throwing, so this is the only success path.
                                if (map != null && callBack != null)
                                    callBack.onResult(0, map, getSuccessInfo(stepName));
                            }
                        }))
                .build()
                .create()
                .execute();
    }

    /**
     * Logs an error and returns without invoking callBack, so a caller waiting for a result gets
     * no reply. The same holds for every other method below whose log says it is specific to WX33
     * or WX24.
     */
    @Override
    public void jlinitAuthWithMac(String workName, String authTlv, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlinitAuthWithMac DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlUpDateKey(String workName, String upDateKeyTlv, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlUpDateKey DO NOTHING  WX33协议特有");
    }

    /**
     * The handshake command goes in with a fixed command string, its name "握手" rather than
     * workName, and a false flag on addCommand. Its 0xF2 result step also uses the unmodified
     * WorkDataHandler.
     */
    @Override
    public void jlShakeHandsWithCallBack(String workName, ResultCallBack callBack) {
        new TaskForPure24.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Pure24_ShakeCommand("握手", "000001FF"), false)
                .addCommand(new ActionCommand(0xF2, "回调" + workName + "结果",
                        new WorkDataHandler(callBack, workName)))
                .build()
                .create()
                .execute();
    }

    @Override
    public void jlgetBatteyCountWithCallBack(String workName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetBatteyCountWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetBleMacWithCallBack(String workName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetBleMacWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlgetDeveiceVersionWithCallBack(String workName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetDeveiceVersionWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlResetDeveiceWithCallBack(String workName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlResetDeveiceWithCallBack DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlSetMAC(String workName, String tlv, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlSetMAC DO NOTHING  WX33协议特有");
    }

    @Override
    public void jlSetSN(String workName, String tlv, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlSetSN DO NOTHING  WX33协议特有");
    }

    /**
     * Marked in its log text as WX24-only, unlike the WX33 stubs around it. It still only logs an
     * error and never calls back.
     */
    @Override
    public void jlgetSNAndRandomWithCallBack(String workName, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlgetSNAndRandomWithCallBack DO NOTHING  WX24协议特有");
    }

    @Override
    public void initAuthDevForShangDongQiLuNewDevice(String workName, String iccType, String tlv, ResultCallBack callBack) {
        CZLogUtil.loge(this, "initAuthDevForShangDongQiLuNewDevice DO NOTHING  WX33协议特有");
    }

    /**
     * This TLV-array overload and the remaining overrides to the end of the class have empty
     * bodies. They send nothing, log nothing and never call callBack.
     */
    @Override
    public void jlsendICCPlainText(String workName, String[] tlvs, ResultCallBack callBack) {

    }

    @Override
    public void jlsendESAMPlainText(String workName, String[] tlvs, ResultCallBack callBack) {

    }

    @Override
    public void jlsendICCCipherText(String workName, String tlv, ResultCallBack callBack) {

    }

    /**
     * The flash-time and IO arguments are ignored, like every argument of the empty overrides that
     * follow.
     */
    @Override
    public void lightActSDQL(String workName, int flashLightTime, int flashLightIO, ResultCallBack callBack) {

    }

    @Override
    public void seTrans(String workName, String id, ResultCallBack callBack) {

    }

    @Override
    public void upNewPipeSDQL(String workName, int index, ResultCallBack callBack) {

    }

    @Override
    public void getObuInfoSDQL(String workName, ResultCallBack callBack) {

    }

    @Override
    public void getActStateSDQL(String workName, ResultCallBack callBack) {

    }

    @Override
    public void getQLDeviceType(String workName, ResultCallBack callBack) {

    }


}
