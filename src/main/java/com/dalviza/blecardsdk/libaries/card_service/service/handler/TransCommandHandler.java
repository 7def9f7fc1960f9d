/*
 * Runs a batch of plain-text card commands against either the IC card or the ESAM and reports
 * their combined replies as one hex string. execute hands the raw request to jsNew, which reads
 * the header of reqData, picks getICCResult or getEsamResult by protocol code, and splits the body
 * into commands. Both runners send commands one at a time, block on a fresh latch per command so
 * replies are appended in order, and stop at the first failure or timeout. oldMether reads a
 * count-and-length-prefixed request instead, sends each command from the thread pool, and writes
 * the combined reply into resData.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.command_mode.base.ThreadPoolManager;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionException;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import etc.obu.service.DecodeTLV;
import etc.obu.service.EncodingUtil;
import etc.obu.service.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

public class TransCommandHandler extends BaseServiceHandler {

    private byte[] reqData;
    private int reqDataLen;
    private byte[] resData;
    /**
     * Read only by oldMether; jsNew chooses the target from the protocol code in the request
     * header instead.
     */
    private byte cmd;//1:IC卡 2：ESAM卡
    private boolean encode;
    /**
     * Shared with the callbacks so each reply can be tagged with its 1-based position in the
     * batch.
     */
    private int commandNo;
    /**
     * 多条指令处理
     * @param countDownLatch
     * @param absCardHandler
     * @param encode 加密状态
     * @param cmd
     * @param reqData
     * @param reqDataLen
     * @param resData
     * @param serviceStatusOut
     */
    public TransCommandHandler(CZCountDownLatch countDownLatch, AbsCardHandler absCardHandler,boolean encode, byte cmd, byte[] reqData, int reqDataLen, byte[] resData, ServiceStatus serviceStatusOut) {
        super(countDownLatch, absCardHandler, "多条卡片指令", serviceStatusOut);
        this.encode = encode;
        this.cmd = cmd;
        this.reqData = reqData;
        this.reqDataLen = reqDataLen;
        this.resData = resData;
    }

    @Override
    public void execute() {
        jsNew();
    }
    private void jsNew() {
        String requestHex = EncodingUtil.bytesToHexString(reqData);
        // The request is handled as hex text. Characters 0-1 are the protocol code, 2-3 the
        // encryption flag, and the TLV body starts at character 8, so the first four bytes are
        // header. A request too short for these offsets makes the substring calls throw.
        String reqEncry = requestHex.substring(2, 4);
        // Only the flag value 00 (plain text) is accepted; any other value is rejected with -1
        // before any command is sent.
        if ("00".equalsIgnoreCase(reqEncry)) {
            // 明文：A3 为卡片指令，A4 为 ESAM 指令
            String protocolCode = requestHex.substring(0, 2);
            if ("A3".equalsIgnoreCase(protocolCode)) {
                getICCResult(DecodeTLV.getTVL(requestHex.substring(8)));
            } else if ("A4".equalsIgnoreCase(protocolCode)) {
                getEsamResult(DecodeTLV.getTVL(requestHex.substring(8)));
            } else {
                // An unknown protocol code is reported as unsupported and nothing is sent.
                bindServiceStatus(-1, "设备不支持此指令");
                return;
            }
        } else {
            bindServiceStatus(-1, "设备只支持明文");
            return;
        }
    }
    private void getICCResult(List<String> pluginList) {
        // The connection is checked here, after parsing, so a malformed request is rejected even
        // when no device is connected.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        final StringBuilder result = new StringBuilder();
        final boolean[] failed = {false};
        // Commands run strictly one after another. An empty list skips the loop and still reports
        // status 0 with an empty body.
        for (int i = 0; i < pluginList.size(); i++) {
            String item = pluginList.get(i);
            // Drops the first four hex characters of each TLV item and sends only what remains.
            String pluginCmd = item.substring(4);
            CZLogUtil.loge("解析后的指令=========== " + pluginCmd);
            // commandNo is a field read inside the callback. It stays correct because awaiting
            // below blocks until this command's callback has fired, before the next iteration
            // changes it.
            commandNo =i+1;
            final CZCountDownLatch czCountDownLatch = new CZCountDownLatch(1);
            absCardHandler.jlsendICCPlainText("1.1."+i+"卡片指令("+pluginCmd+")", pluginCmd, new ResultCallBack() {
                @Override
                public void onResult(int status, JLMap exmap, String data) {
                    // Each successful reply appends its sequence number, then its byte length (hex
                    // characters divided by two, so a 9000 reply gives 2), then the reply hex
                    // itself.
                    if (status == 0 ){
                        String workData = exmap.getWorkData();
                        result.append(DataTransfer.num2HexStr(commandNo));//add count
                        result.append(DataTransfer.num2HexStr(workData.length()/2));// add data len
                        result.append(workData);// add data
                        CZLogUtil.loge("返回data = "+workData);
                        czCountDownLatch.countDown();
                    }else {
                        // failed is set before countDown so the waiting loop sees it as soon as it
                        // wakes. It is a one-element array because the anonymous callback can only
                        // capture effectively final locals.
                        failed[0] = true;
                        czCountDownLatch.countDown();
                        bindServiceStatus(-1, "第"+commandNo + "条指令发送失败");
                    }
                }
            });
            try {
                // Blocks this thread until the callback counts down. An ActionException from the
                // wait is reported as a device timeout and ends the batch.
                czCountDownLatch.awaiting();
            } catch (ActionException e) {
                e.printStackTrace();
                bindServiceStatus(-1, "设备超时");
                return;
            }
            // The callback has already reported the failing command's number, so the loop just
            // returns without a second report.
            if (failed[0]) {
                return;
            }
        }

        final String hex = result.toString();
        // Wraps the concatenated entries with the prefix 81 and their total length in bytes; for
        // example, entries totalling 10 hex characters give a length of 5.
        String builderRes = "81"
                +DataTransfer.num2HexStr(hex.length()/2)
                + hex;
        bindServiceStatus(0,builderRes);
    }
    /**
     * Follows the same sequence as getICCResult but sends each command to the ESAM through
     * jlsendESAMPlainText. The entry layout, the 81 wrapper and the stop-at-first-failure rule are
     * identical.
     */
    private void getEsamResult(List<String> pluginList) {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        final StringBuilder result = new StringBuilder();
        final boolean[] failed = {false};
        for (int i = 0; i < pluginList.size(); i++) {
            String item = pluginList.get(i);
            String pluginCmd = item.substring(4);
            CZLogUtil.loge("解析后的指令=========== " + pluginCmd);
            commandNo =i+1;
            final CZCountDownLatch czCountDownLatch = new CZCountDownLatch(1);
            absCardHandler.jlsendESAMPlainText("1.1."+i+"Esam指令("+pluginCmd+")", pluginCmd, new ResultCallBack() {
                @Override
                public void onResult(int status, JLMap exmap, String data) {
                    if (status == 0 ){
                        String workData = exmap.getWorkData();
                        result.append(DataTransfer.num2HexStr(commandNo));//add count
                        result.append(DataTransfer.num2HexStr(workData.length()/2));// add data len
                        result.append(workData);// add data
                        CZLogUtil.loge("返回data = "+workData);
                        czCountDownLatch.countDown();
                    }else {
                        failed[0] = true;
                        czCountDownLatch.countDown();
                        bindServiceStatus(-1, "第"+commandNo + "条指令发送失败");
                    }
                }
            });
            try {
                czCountDownLatch.awaiting();
            } catch (ActionException e) {
                e.printStackTrace();
                bindServiceStatus(-1, "设备超时");
                return;
            }
            if (failed[0]) {
                return;
            }
        }
        final String hex = result.toString();
        String builderRes = "81"
                +DataTransfer.num2HexStr(hex.length()/2)
                + hex;
        bindServiceStatus(0,builderRes);
    }

    /**
     * Builds the reply as the count byte in hex followed by a length and data for each successful
     * command. The reply is copied into resData only when every command succeeded.
     */
    private void oldMether() {
        // reqdata = [1byte count] + [1byte pluginlen1 + plugin1] + [1byte pluginlen2 + plugin2] + ...
        byte cnt = reqData[0];
        final StringBuilder result = new StringBuilder();
        result.append(DataTransfer.byte2HexString(cnt));
        final List<String> pluginList = new ArrayList<>();
        // pos starts after the count byte and each pass moves past one length byte and its
        // command; for example, lengths 5 and 7 leave pos at 1+6+8 = 15.
        int pos = 1;
        // cnt is a signed byte, so a count of 0x80 or more is negative and this loop runs zero
        // times.
        for (int i = 0; i < cnt; i++) {
            //指令长度
            int pluginLen = reqData[pos] & 0xFF;
            pluginList.add(DataTransfer.BytesToString(reqData, pos + 1, pluginLen));
            pos += pluginLen + 1;
        }
        //判断请求的长度是否与发送的指令一致，如果不一致，则不处理
        if (pos != reqDataLen) {
            CZLogUtil.loge(this,"输入长度与指令内容不合法:");
            // A mismatch means the length prefixes and reqDataLen disagree, so the batch is
            // rejected before anything is sent.
            bindServiceStatus(-1, "输入长度与指令内容不合法");
            return;
        }

        final int[] succussCount = {0};
        int index;
        for (index = 0; index < cnt; index++) {
            final int i = index;
            final CZCountDownLatch czCountDownLatch = new CZCountDownLatch(1);
            // Each command is sent from a pool thread while this thread waits on that command's
            // own latch, so commands still run one at a time.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (cmd == 1) {
                        if (absCardHandler == null) {
                            bindServiceStatus(-1, "请先连接设备");
                            return;
                        }
                        String sendCmd = pluginList.get(i);
                        CZLogUtil.loge(this, "------------>>>jlsendICCPlainText: " + sendCmd);
                        absCardHandler.jlsendICCPlainText("1.1."+i+"卡片指令("+pluginList.get(i)+")", sendCmd, new ResultCallBack() {
                            @Override
                            public void onResult(int status, JLMap exmap, String data) {
                                if (status == 0 ){
                                    String workData = exmap.getWorkData();
                                    result.append(DataTransfer.num2HexStr(workData.length()/2));
                                    result.append(workData);
                                    succussCount[0]++;
                                }
                                // countDown runs on both outcomes. A failed command only leaves
                                // succussCount short, and the batch carries on with the next
                                // command.
                                czCountDownLatch.countDown();
                            }
                        });

                    } else if (cmd == 2) {
                        if (absCardHandler == null) {
                            bindServiceStatus(-1, "请先连接设备");
                            return;
                        }
                        absCardHandler.jlsendESAMPlainText("1.1."+i+"卡片指令("+pluginList.get(i)+")", pluginList.get(i), new ResultCallBack() {
                            @Override
                            public void onResult(int status, JLMap exmap, String data) {
                                if (status == 0 ){
                                    String workData = exmap.getWorkData();
                                    result.append(DataTransfer.num2HexStr(workData.length()/2));
                                    result.append(workData);
                                    succussCount[0]++;
                                }
                                czCountDownLatch.countDown();
                            }
                        });
                    }
                }
            });

            try {
                czCountDownLatch.awaiting();
            } catch (ActionException e) {
                e.printStackTrace();
                // A timeout is reported but does not end the loop, and the remaining commands are
                // still sent.
                bindServiceStatus(-1, "设备超时");
                czCountDownLatch.countDown();
            }

        }

        // Success requires every command to succeed and at least one command to exist, so a zero
        // count ends in the failure branch.
        if (succussCount[0] == index && succussCount[0] > 0) {
            // The accumulated hex reply is converted to bytes into the caller-supplied resData
            // buffer.
            DataTransfer.StringToBytes(result.toString(), resData);
            serviceStatusOut.setServiceCode(0);
            serviceStatusOut.setServiceInfo("多条卡片指令成功,应成功数量：" + pluginList.size() + ",实际成功数量：" + succussCount[0]);
            bindServiceStatus(0, "多条卡片指令成功,应成功数量：" + pluginList.size() + ",实际成功数量：" + succussCount[0]);
        } else {
            bindServiceStatus(-1, "多条卡片指令集执行失败");
        }
    }
}
