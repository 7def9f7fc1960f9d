/*
 * Runs a batch of commands against the IC card or the ESAM one after another and packs all the
 * responses into the caller's resData buffer. execute first splits reqData into command strings
 * and checks the declared length. For each command it then submits a task to the thread pool and
 * blocks on a fresh latch until that command's callback counts it down, so the shared
 * StringBuilder and success counter are updated in order. Only when every command succeeds does it
 * fill resData and report code 0.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.command_mode.base.ThreadPoolManager;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionException;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import norsalin.obu.service.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

public class TransCommandHandler extends BaseServiceHandler {
    /**
     * Selects the target: 0x01 sends each command to the IC card and 0x02 sends it to the ESAM.
     */
    private byte cmd;
    private boolean encode;
    private byte[] reqData;
    private int reqDataLen;
    private byte[] resData;

    public TransCommandHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, boolean encode, byte cmd, byte[] reqData, int reqDataLen, byte[] resData, ServiceStatus statusOut) {
        super(latch, absCardHandler, "多条卡片指令", statusOut);
        this.encode = encode;
        this.cmd = cmd;
        this.reqData = reqData;
        this.reqDataLen = reqDataLen;
        this.resData = resData;
    }

    @Override
    public void execute() {
        // The layout of reqData is a count byte, then for each command a length byte followed by
        // that many bytes. Because a Java byte is signed, a count of 0x80 or more is negative and
        // no command is read.
        byte cmdCount = reqData[0];
        StringBuilder strResult = new StringBuilder();
        // The output begins with the command count, followed by one length-plus-data entry for
        // each response.
        strResult.append(DataTransfer.byte2HexString(cmdCount));

        List<String> cmdList = new ArrayList<>();
        int totalLen = 1;
        for (int i = 0; i < cmdCount; i++) {
            // Trace for reqData 02 02 AA BB 01 CC: totalLen goes from 1 to 2, two bytes are read
            // at offset 2, and totalLen becomes 4. It then goes from 4 to 5, one byte is read, and
            // it ends at 6, which must equal reqDataLen.
            int cmdLen = reqData[totalLen++] & 0xFF; //有效数据长度
            String cmd = DataTransfer.BytesToString(reqData, totalLen, cmdLen);
            cmdList.add(cmd);
            totalLen = cmdLen + totalLen;
        }
        /**
         * 输入长度与真实长度不一致，执行失败
         */
        if( totalLen != reqDataLen){
            CZLogUtil.loge(this,"输入长度与指令内容不合法:");
            bindServiceStatus(-1, "输入长度与指令内容不合法");
            return;
        }

        /**
         * 成功执行的指令数
         */
        int[] executeSuccussCosCount = {0};
        /**
         * 循环次数
         */
        int nCmdCount;
        // nCmdCount is declared outside the loop so that the success check can compare against the
        // number of iterations run.
        for (nCmdCount = 0; nCmdCount < cmdCount; nCmdCount++) {
            // A new single-count latch for each command makes this thread wait for that response
            // before sending the next command.
            CZCountDownLatch latch = new CZCountDownLatch(1);

            int finalNCmdCount = nCmdCount;

            Runnable cmdHandlerRunnable = new Runnable() {
                @Override
                public void run() {
                    // Here cmd is the byte field, not the String from the parsing loop, which is
                    // out of scope.
                    if (cmd == 0x01) {
                        if (absCardHandler == null) {
                            bindServiceStatus(-1, "请先连接设备");
                            return;
                        }

                        absCardHandler.jlsendICCPlainText("1.1." + finalNCmdCount + "卡片指令(" + cmdList.get(finalNCmdCount) + ")", cmdList.get(finalNCmdCount), new ResultCallBack() {
                            @Override
                            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {
                                if (callBackCode == 0) {
                                    String workData = jlMap.getWorkData();

                                    // Each response entry is its length in bytes followed by the
                                    // data; the length is the number of hex characters divided by
                                    // two, so 9000 gives 2.
                                    strResult.append(DataTransfer.num2HexStr(workData.length() / 2));
                                    strResult.append(workData);

                                    executeSuccussCosCount[0]++;
                                }
                                // The latch is counted down on failure too, so a failed command
                                // still releases the wait and only lowers the success count.
                                latch.countDown();
                            }
                        });
                    } else if (cmd == 0x02) {
                        if (absCardHandler == null) {
                            bindServiceStatus(-1, "请先连接设备");
                            return;
                        }

                        absCardHandler.jlsendESAMPlainText("1.1." + finalNCmdCount + "卡片指令(" + cmdList.get(finalNCmdCount) + ")", cmdList.get(finalNCmdCount), new ResultCallBack() {
                            @Override
                            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {
                                if (callBackCode == 0) {
                                    String workData = jlMap.getWorkData();

                                    strResult.append(DataTransfer.num2HexStr(workData.length() / 2));
                                    strResult.append(workData);

                                    executeSuccussCosCount[0]++;
                                }
                                latch.countDown();
                            }
                        });
                    }
                }
            };

            ThreadPoolManager.getInstance().execute(cmdHandlerRunnable);
            try {
                // An ActionException from the wait is only printed, and the loop goes on to the
                // next command.
                latch.awaiting();
            } catch (ActionException e) {
                e.printStackTrace();
            }
        }

        // Success requires every iteration to have succeeded and at least one command to have run,
        // so an empty batch fails.
        if (executeSuccussCosCount[0] == nCmdCount && executeSuccussCosCount[0] > 0) {
            DataTransfer.StringToBytes(strResult.toString(), resData);
            serviceStatusOut.setServiceCode(0);
            serviceStatusOut.setServiceInfo("多条卡片指令成功,应成功数量：" + cmdList.size() + ",实际成功数量：" + executeSuccussCosCount[0]);
            // The per-command latch is out of scope here, so this counts down the inherited latch
            // after the status fields are set.
            latch.countDown();
        } else {
            bindServiceStatus(-1, "多条卡片指令集执行失败");
        }
    }

}
