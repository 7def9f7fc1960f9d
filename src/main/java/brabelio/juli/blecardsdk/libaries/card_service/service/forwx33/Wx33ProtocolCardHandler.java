/*
 * Carries out the card operations that AbsCardHandler defines by turning each call into a two-step
 * TaskForWx33. The first step is a protocol command built from the caller's arguments, and the
 * second is an ActionCommand whose WorkDataHandler reads the reply and reports through the
 * ResultCallBack. Every task takes its command sender from the inherited jlContext, and each chain
 * ends with build, create and execute in that order. Results use code 0 with an optional JLMap on
 * success and -1 with a null map on failure. The device queries built on the AE command share one
 * private helper that also catches parsing exceptions, and three inherited operations only write a
 * log line.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.forwx33;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.JLContext;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A2Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A3Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A4Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A7Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A8Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A904Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_AA_04Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_AB_04Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_AC_04Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_AD_04Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_AECommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_C1Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.TaskForWx33;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_A1Command;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * Keeps no state of its own: each call builds a fresh task and a fresh WorkDataHandler, so
 * separate calls share only the command sender taken from jlContext.
 */
public class Wx33ProtocolCardHandler extends AbsCardHandler {
    private static final String TAG = "Wx33ProtocolCardHandler";

    /**
     * The context goes to AbsCardHandler, and every method here reads jlContext.getCommandSender()
     * at the moment its task is built, not once at construction.
     */
    public Wx33ProtocolCardHandler(JLContext jlContext) {
        super(jlContext);
    }

    @Override
    public void jlICCResetWithCallBack(String stepName, ResultCallBack callBack) {
        // The ICC reset is the A2 command followed by an action step with id 0xf1. The action is
        // added second so that it comes after the request it reports on.
        new TaskForWx33.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A2Command(stepName))
                .addCommand(new ActionCommand(0xf1, "回调" + stepName + "的结果", new WorkDataHandler(callBack, stepName) {
                    // action gets the reply as dataContent; name, baseXXXCommand and lastTaskIndex
                    // are not read in this handler.
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        // The first two characters of the content are the status, and "00" in any
                        // letter case means success. Content shorter than two characters is a
                        // failure.
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            // callBack is called here without a null check, so callers must pass
                            // one. For example, content "03FF" gives status "03", which is not
                            // "00", so the result is -1 with the detail "status =03".
                            callBack.onResult(0, new JLMap(dataContent.getWorkData()), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    @Override
    public void jlESAMResetWithCallBack(String stepName, ResultCallBack callBack) {
        // Mirrors the ICC reset but sends the A8 command, with the same 0xf1 action id and the
        // same status rule and result shapes.
        new TaskForWx33.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A8Command(stepName))
                .addCommand(new ActionCommand(0xf1, "回调" + stepName + "的结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            callBack.onResult(0, new JLMap(dataContent.getWorkData()), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    /*************************       ESAM/ICC通道          **************************/
    @Override
    public void jlsendESAMPlainText(String stepName, String text, ResultCallBack callBack) {
        // ESAM plain text always goes out with type 0. This file has no ESAM cipher entry point,
        // so both sendEsamText overloads are only ever called with 0.
        sendEsamText(stepName, text, 0, callBack);
    }

    /**
     * The array overload goes to the TLV-based sendEsamText, so its success map comes from
     * getWorkDataTLV rather than from the plain work data.
     */
    @Override
    public void jlsendESAMPlainText(String stepName, String[] text, ResultCallBack callBack) {
        sendEsamText(stepName, text, 0, callBack);
    }

    @Override
    public void jlsendICCPlainText(String stepName, String text, ResultCallBack callBack) {
        // Uses type 0; jlsendICCCipherText below sends the same A3 command with type 1.
        sendICCText(stepName, text, 0, callBack);
    }

    @Override
    public void jlsendICCPlainText(String stepName, String[] text, ResultCallBack callBack) {
        // The array form sends all texts in one A3 command and returns a single TLV-based map, not
        // one result per text.
        sendICCText(stepName, text, 0, callBack);
    }

    @Override
    public void jlsendICCCipherText(String stepName, String text, ResultCallBack callBack) {
        // Type 1 tells Wx33_A3Command that the text is cipher text and switches the task name to
        // the cipher label.
        sendICCText(stepName, text, 1, callBack);
    }

    /**
     * Sends one text over the ICC channel as an A3 command. Type 0 means plain text and 1 means
     * cipher text. Only these two values are passed in this file, and the task name labels any
     * non-zero type as cipher.
     */
    private void sendICCText(String stepName, String text, int type, ResultCallBack callBack) {
        new TaskForWx33.Builder()
                .taskName("通道指令【" + stepName + (type == 0 ? "，类型：明文】" : "，类型：密文】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A3Command(stepName, text, type))
                .addCommand(new ActionCommand(0xf0, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            // For a single text, the reply's work data is wrapped in a JLMap as it
                            // is. Both the work data and the full content are logged before the
                            // callback runs.
                            String workData = dataContent.getWorkData();
                            CZLogUtil.loge("workdata = " + workData + ",content = " + dataContent.getContent());
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    /**
     * ESAM counterpart of the single-text sendICCText. It follows the same flow with
     * Wx33_A4Command, action id 0xf0 and the same reply handling, so changes to one usually belong
     * in the other.
     */
    private void sendEsamText(String stepName, String text, int type, ResultCallBack callBack) {
        new TaskForWx33.Builder()
                .taskName("通道指令【" + stepName + (type == 0 ? "，类型：明文】" : "，类型：密文】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A4Command(stepName, text, type))
                .addCommand(new ActionCommand(0xf0, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            String workData = dataContent.getWorkData();
                            CZLogUtil.loge("workdata = " + workData + ",content = " + dataContent.getContent());
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    /**
     * Array form for ICC. Every text goes into a single Wx33_A3Command, and on a "00" status the
     * reply is read as TLV, so the caller receives one combined map for the whole batch.
     */
    private void sendICCText(String stepName, String[] texts, int type, ResultCallBack callBack) {
        new TaskForWx33.Builder()
                .taskName("通道指令【" + stepName + (type == 0 ? "，类型：明文】" : "，类型：密文】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A3Command(stepName, texts, type))
                .addCommand(new ActionCommand(0xf0, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            dataContent.getWorkDataTLV();
                            // The map is built from the TLV view of the work data, whereas the
                            // single-text overload uses getWorkData.
                            callBack.onResult(0, new JLMap(dataContent.getWorkDataTLV()), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    /**
     * ESAM array form. It matches the ICC array form step for step but builds Wx33_A4Command, and
     * its success map is likewise read through getWorkDataTLV.
     */
    private void sendEsamText(String stepName, String[] texts, int type, ResultCallBack callBack) {
        new TaskForWx33.Builder()
                .taskName("通道指令【" + stepName + (type == 0 ? "，类型：明文】" : "，类型：密文】"))
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A4Command(stepName, texts, type))
                .addCommand(new ActionCommand(0xf0, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            dataContent.getWorkDataTLV();
                            callBack.onResult(0, new JLMap(dataContent.getWorkDataTLV()), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();

    }

    /**
     * Reads the device serial through AECXCallBack with sub-command C0 and action id 0xf4. The
     * battery query uses the same action id.
     */
    @Override
    public void jlgetDevInformationCallBack(String stepName, ResultCallBack callBack) {
        AECXCallBack(stepName, 0xf4, "C0", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                JLMap info = new JLMap();
                // The serial is the work data after its first two characters, so six characters of
                // work data give a four-character serial. Work data shorter than two characters
                // makes substring throw, and AECXCallBack's catch turns that into an exception
                // result.
                info.put("JL_KEY_DEVICE_INFO_SN", workData.substring(2));
                info.print();
                if (callBack != null)
                    callBack.onResult(0, info, getSuccessInfo(stepName));
            }

        });
    }

    /**
     * Only logs a line. No command is sent and callBack is never invoked, so a caller waiting on
     * it gets no result from this handler.
     */
    @Override
    public void jlinitAuthWithMac(String stepName, String mac, ResultCallBack callBack) {
        CZLogUtil.loge(this, "jlinitAuthWithMac DO NOTHING  WX24协议特有");
    }


    /**
     * Writes a key with the A7 command. Success returns a null map because only the status is
     * reported. Both branches check callBack for null, so it may be omitted here.
     */
    @Override
    public void jlUpDateKey(String stepName, String key, ResultCallBack callBack) {
        new TaskForWx33.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A7Command(stepName, key))
                .addCommand(new ActionCommand(0xfa, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            if (callBack != null)
                                callBack.onResult(0, null, getSuccessInfo(stepName));
                        } else {
                            if (callBack != null)
                                callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }


    @Override
    public void jlShakeHandsWithCallBack(String stepName, ResultCallBack callBack) {
        // Only logs; no command is sent and callBack is not called.
        CZLogUtil.loge(this, "jlShakeHandsWithCallBack DO NOTHING  纯24协议特有");
    }

    /**
     * Shared path for the AE queries. It sends Wx33_AECommand with commandStr and, after a "00"
     * status, passes the work data to handler, which builds and sends the success result itself.
     * pureTaskId becomes the action id, so each caller picks it.
     */
    private void AECXCallBack(String stepName, int pureTaskId, String commandStr, ResultCallBack callBack, CXHandler handler) {
        new TaskForWx33.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_AECommand(stepName, commandStr))
                .addCommand(new ActionCommand(pureTaskId, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        // The try covers both the status check and handler.handle. Any exception
                        // thrown while parsing the work data ends up as a -1 result instead of
                        // leaving the action.
                        try {
                            // The status is checked through isStatus00 rather than statusOf, and a
                            // failure reports the fixed text "status != 0" rather than the actual
                            // status code.
                            if (isStatus00(dataContent.getContent())) {
                                handler.handle(callBack, stepName, dataContent.getWorkData());
                            } else {
                                if (callBack != null)
                                    callBack.onResult(-1, null, getFialureInfo(stepName, "status != 0"));
                            }
                        } catch (Exception e) {
                            // The stack trace is printed first so the cause stays in the log. The
                            // callback then gets the failure built by getExceptionInfo from the
                            // step name and the exception.
                            e.printStackTrace();
                            if (callBack != null)
                                callBack.onResult(-1, null, getExceptionInfo(stepName, e));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }


    /**
     * Battery query through AECXCallBack with sub-command C2 and action id 0xF4.
     */
    @Override
    public void jlgetBatteyCountWithCallBack(String stepName, ResultCallBack callBack) {
        AECXCallBack(stepName, 0xF4, "C2", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                JLMap info = new JLMap();
                // The characters after the first two are read as hex text by
                // DataTransfer.hexStr2Num. If that call throws on the remainder, the exception is
                // reported through AECXCallBack's catch.
                info.put("JL_KEY_BATTEY_COUNT", DataTransfer.hexStr2Num(workData.substring(2)));
                info.print();
                if (callBack != null)
                    callBack.onResult(0, info, getSuccessInfo(stepName));
            }
        });
    }

    /**
     * MAC query with sub-command C6 and action id 0XF5. The value stored is the raw text after the
     * first two characters, with no reformatting.
     */
    @Override
    public void jlgetBleMacWithCallBack(String stepName, ResultCallBack callBack) {
        AECXCallBack(stepName, 0XF5, "C6", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                JLMap info = new JLMap();
                info.put("JL_KEY_MAC", workData.substring(2));
                info.print();
                if (callBack != null)
                    callBack.onResult(0, info, getSuccessInfo(stepName));
            }
        });
    }

    /**
     * Version query with sub-command CC and action id 0XF6. The version string is the work data
     * after its first two characters.
     */
    @Override
    public void jlgetDeveiceVersionWithCallBack(String stepName, ResultCallBack callBack) {
        AECXCallBack(stepName, 0XF6, "CC", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                JLMap info = new JLMap();
                info.put("JL_KEY_DEVICE_VERSION", workData.substring(2));
                info.print();
                if (callBack != null)
                    callBack.onResult(0, info, getSuccessInfo(stepName));
            }
        });

    }

    /**
     * Device reset through AECXCallBack with sub-command C5 and action id 0XF7. Nothing is read
     * from the reply except the echo check below.
     */
    @Override
    public void jlResetDeveiceWithCallBack(String stepName, ResultCallBack callBack) {
        AECXCallBack(stepName, 0XF7, "C5", callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                if (callBack != null) {
                    // Success needs the work data to equal "C5" exactly, apart from letter case. A
                    // reply with anything after the code, such as "C500", is reported as a failure
                    // with null detail.
                    if (workData.equalsIgnoreCase("C5"))
                        callBack.onResult(0, null, getSuccessInfo(stepName));
                    else
                        callBack.onResult(-1, null, getFialureInfo(stepName, null));
                }
            }
        });

    }

    /**
     * Sets the MAC by appending taskName to sub-command C7, so taskName "A1B2" sends "C7A1B2".
     * loopName serves as the step name for both the command and the result info.
     */
    @Override
    public void jlSetMAC(String loopName, String taskName, ResultCallBack callBack) {
        AECXCallBack(loopName, 0XF8, "C7" + taskName, callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                if (callBack != null) {
                    // Success requires the work data to be exactly "C7" in any case; extra
                    // characters count as failure.
                    if (workData.equalsIgnoreCase("C7"))
                        callBack.onResult(0, null, getSuccessInfo(stepName));
                    else
                        callBack.onResult(-1, null, getFialureInfo(stepName, null));
                }
            }
        });
    }

    /**
     * Lets each AE query supply only its reply parsing. handle runs inside AECXCallBack's try
     * block, only after the status has passed, and must call callBack itself, since the helper
     * sends no success result.
     */
    private interface CXHandler {
        void handle(ResultCallBack callBack, String stepName, String workData);
    }

    /**
     * Device type query with the C1 command and action id 0xA1. Only the status is reported and
     * the success map is always null, so no type value reaches the caller from this method.
     */
    @Override
    public void getQLDeviceType(String stepName, ResultCallBack callBack) {
        new TaskForWx33.Builder()
                .taskName("")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_C1Command(stepName, "C1"))
                .addCommand(new ActionCommand(0xA1, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            if (callBack != null)
                                callBack.onResult(0, null, getSuccessInfo(stepName));
                        } else {
                            if (callBack != null)
                                callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    /**
     * Sends Wx33_A904Command with a fixed first argument of 1 plus the mac and APDU string, and
     * returns the reply work data as a JLMap. The 0xffff action id is shared with the four methods
     * that follow.
     */
    @Override
    public void initAuthDevForShangDongQiLuNewDevice(String stepName, String mac, String apduStr, ResultCallBack callBack) {
        new TaskForWx33.Builder()
                .taskName("设备认证服务器")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A904Command(stepName,1,mac,apduStr))
                .addCommand(new ActionCommand(0xffff, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            String workData = dataContent.getWorkData();
                            CZLogUtil.loge("workdata = " + workData + ",content = " + dataContent.getContent());
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();

    }

    /**
     * Reads device information with Wx33_AA_04Command, which takes only the step name. The work
     * data comes back unparsed in a JLMap.
     */
    @Override
    public void getObuInfoSDQL(String stepName,  ResultCallBack callBack){
        new TaskForWx33.Builder()
                .taskName("获取齐鲁新设备信息")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_AA_04Command(stepName))
                .addCommand(new ActionCommand(0xffff, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            String workData = dataContent.getWorkData();
                            CZLogUtil.loge("workdata = " + workData + ",content = " + dataContent.getContent());
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();

    }


    /**
     * openTime and closeTime go to Wx33_AB_04Command unchanged; this method does no range check on
     * them.
     */
    @Override
    public void lightActSDQL(String stepName,int openTime,int closeTime,ResultCallBack callBack){
        new TaskForWx33.Builder()
                .taskName("设置闪灯次数")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_AB_04Command(stepName,openTime,closeTime))
                .addCommand(new ActionCommand(0xffff, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            String workData = dataContent.getWorkData();
                            CZLogUtil.loge("workdata = " + workData + ",content = " + dataContent.getContent());
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();

    }

    /**
     * Queries state with Wx33_AC_04Command and returns the raw work data as a JLMap, leaving
     * parsing to the caller.
     */
    @Override
    public void getActStateSDQL(String stepName,ResultCallBack callBack){
        new TaskForWx33.Builder()
                .taskName("获取弹柱状态")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_AC_04Command(stepName))
                .addCommand(new ActionCommand(0xffff, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            String workData = dataContent.getWorkData();
                            CZLogUtil.loge("workdata = " + workData + ",content = " + dataContent.getContent());
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();

    }


    /**
     * index goes to Wx33_AD_04Command unchanged, and the reply's work data is returned as a JLMap.
     */
    @Override
    public void upNewPipeSDQL(String stepName,int index, ResultCallBack callBack) {
        new TaskForWx33.Builder()
                .taskName("新防拆更新")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_AD_04Command(stepName,index))
                .addCommand(new ActionCommand(0xffff, "回调" + stepName + "结果", new WorkDataHandler(callBack, stepName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            String workData = dataContent.getWorkData();
                            CZLogUtil.loge("workdata = " + workData + ",content = " + dataContent.getContent());
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();

    }


    /**
     * Sends taskName as the payload of Wx33_A1Command with type 0, using loopName as the step
     * name. Its 0xf0 action id matches the text channel methods.
     */
    @Override
    public void seTrans(String loopName,String taskName,ResultCallBack callBack){
        new TaskForWx33.Builder()
                .taskName("SE通道")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new Wx33_A1Command(loopName,taskName,0))
                .addCommand(new ActionCommand(0xf0, "回调" + loopName + "结果", new WorkDataHandler(callBack, loopName) {
                    @Override
                    public void action(String name, BaseXXXCommand baseXXXCommand, int lastTaskIndex, IFinalDataContext dataContent) {
                        String status = statusOf(dataContent.getContent());
                        if (status.equalsIgnoreCase("00")) {
                            String workData = dataContent.getWorkData();
                            CZLogUtil.loge("workdata = " + workData + ",content = " + dataContent.getContent());
                            // seTrans has no stepName parameter, so the name used in this handler
                            // comes from the handler's superclass or the enclosing class, not
                            // directly from loopName.
                            callBack.onResult(0, new JLMap(workData), getSuccessInfo(stepName));
                        } else {
                            callBack.onResult(-1, null, getFialureInfo(stepName, "status =" + status));
                        }
                    }
                }))
                .build()
                .create()
                .execute();
    }

    /**
     * Sets the serial by appending taskName to sub-command C8 with action id 0XF9, so taskName
     * "0001" sends "C80001".
     */
    @Override
    public void jlSetSN(String loopName, String taskName, ResultCallBack callBack) {
        //设置SN
        AECXCallBack(loopName, 0XF9, "C8" + taskName, callBack, new CXHandler() {
            @Override
            public void handle(ResultCallBack callBack, String stepName, String workData) {
                if (callBack != null) {
                    // As with reset and set MAC, success means the work data is exactly "C8",
                    // ignoring case.
                    if (workData.equalsIgnoreCase("C8"))
                        callBack.onResult(0, null, getSuccessInfo(stepName));
                    else
                        callBack.onResult(-1, null, getFialureInfo(stepName, null));
                }
            }
        });
    }

    @Override
    public void jlgetSNAndRandomWithCallBack(String stepName, ResultCallBack callBack) {
        // Only logs; no command is sent and callBack is never called.
        CZLogUtil.loge(this, "jlgetSNAndRandomWithCallBack DO NOTHING  WX24协议特有");
    }

    /**
     * The first two characters of the content, or the whole content when it is shorter.
     */
    private static String statusOf(String content) {
        // Returns at most two characters: "00AB" gives "00", "0" gives "0" and "" gives "", so
        // short content never matches "00". A null content throws NullPointerException before any
        // callback runs.
        return content.length() < 2 ? content : content.substring(0, 2);
    }
}
