/*
 * Wraps a child command's full frame as the body of an ECI_PUSH_RECV_DATA WeChat command. The
 * command is its own service command, so when BaseWxCommand splits a long frame, every chunk
 * refers back to it. Execution either hands over entirely to the child, when the child is an
 * ActionCommand, or sends through BaseWxCommand. In the second case the send can be bracketed by
 * split-logging calls for the child's parent command. The index and total only feed the command
 * name and the accessors.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.WxChildCommandWrapper;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;

/**
 * 微信_ECI_PUSH_RECV_DATA 数据传输(上行)执行单位
 */
public class WxSendDataRequestCommand extends BaseWxCommand {

    /**
     * 数据,按十六进制的字符串来保存
     **/
    private String data = "";
    /**
     * 微信信道的指定长度的子命令
     */
    private WxChildCommandWrapper wxChildCommandWrapper;

    /**
     * 是否是 子拆包命令的-开始执行 -拆小包-发送数据的-包
     */
    private boolean isSmallWrapperCommandStartBag;

    /**
     * 小包的索引
     */
    private int smallBagIndex = 0;

    /**
     * 小包总数
     */
    private int totalBagsCount = 1;

    /**
     * 微信子协议数据,会作为命令包体子协议命令
     *
     * @param commandName command的名字
     * @param body        （微信子协议数据的命令）
     */
    private WxSendDataRequestCommand(String commandName, String body) {
        // The command id is fixed; the body is whatever hex string the public constructors pass
        // in.
        super(commandName, WxEm.EmCmdID.ECI_PUSH_RECV_DATA.getCode(), body);

        //服务命令就是自身
        setServiceCommand(this);

        // The start-bag flag defaults to false, and only setSmallWrapperCommandStartBag turns on
        // the split logging in superExecute.
        isSmallWrapperCommandStartBag = false;


    }

    /**
     * @param wxChildCommandWrapper 微信子命令包装类
     */
    public WxSendDataRequestCommand(WxChildCommandWrapper wxChildCommandWrapper) {
        // Single-piece form: the name is built with index 0 of 1, and the body is the child's
        // frame string as it is at this moment.
        this(
                CZLogUtil.getWxSendDataRequestCommandName(0, 1, wxChildCommandWrapper),
                wxChildCommandWrapper.getBody()
        );

        // The wrapper can only be stored after this(...) returns, because a delegating constructor
        // call must come first.
        this.wxChildCommandWrapper = wxChildCommandWrapper;
    }

    /**
     * @param index                 小包索引
     * @param packageNum            小包总数
     * @param wxChildCommandWrapper 微信子命令包装类
     */
    public WxSendDataRequestCommand(int index, int packageNum, WxChildCommandWrapper wxChildCommandWrapper) {
        this(
                CZLogUtil.getWxSendDataRequestCommandName(index, packageNum, wxChildCommandWrapper),
                wxChildCommandWrapper.getBody()
        );
        this.wxChildCommandWrapper = wxChildCommandWrapper;
        // These fields are not used in sending; the name already carries the index and total.
        smallBagIndex = index;
        totalBagsCount = packageNum;
    }

    @Override
    public void execute() {
        if (wxChildCommandWrapper != null) {
            // A child that is an ActionCommand runs itself, and this command sends nothing.
            if (wxChildCommandWrapper.getCommand() instanceof ActionCommand) {
                //如果wxChildCommandWrapper里面的command是ActionCommand类型,就由里面的command执行
                wxChildCommandWrapper.getCommand().execute();
            } else {
                //否则由WxSendDataRequestCommand自己执行
                superExecute();
            }
        } else {
            superExecute();
        }
    }

    private void superExecute() {

        // With the flag set, split logging starts before sending and is reset afterwards; both
        // calls go through the wrapper, so the flag needs a non-null wrapper.
        if (isSmallWrapperCommandStartBag) {
            CZLogUtil.logWxWrapperProtolSendDataBagDisassembly(wxChildCommandWrapper.getCommand().getParentCommand());
        }

        // Runs BaseWxCommand.execute: frame building, then sending the frame whole or in chunks.
        super.execute();

        //恢复状态并打印最终的打印信息
        if (isSmallWrapperCommandStartBag) {
            CZLogUtil.resetWxWrapperProtolSendDataBagDisassemblyLog(wxChildCommandWrapper.getCommand().getParentCommand());
        }

    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public WxChildCommandWrapper getWxChildCommandWrapper() {
        return wxChildCommandWrapper;
    }

    public void setWxChildCommandWrapper(WxChildCommandWrapper wxChildCommandWrapper) {
        this.wxChildCommandWrapper = wxChildCommandWrapper;
    }

    public boolean isSmallWrapperCommandStartBag() {
        return isSmallWrapperCommandStartBag;
    }

    public void setSmallWrapperCommandStartBag(boolean smallWrapperCommandStartBag) {
        isSmallWrapperCommandStartBag = smallWrapperCommandStartBag;
    }

    public int getSmallBagIndex() {
        return smallBagIndex;
    }

    public void setSmallBagIndex(int smallBagIndex) {
        this.smallBagIndex = smallBagIndex;
    }

    public int getTotalBagsCount() {
        return totalBagsCount;
    }

    public void setTotalBagsCount(int totalBagsCount) {
        this.totalBagsCount = totalBagsCount;
    }
}
