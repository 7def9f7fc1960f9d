/*
 * Base class for WeChat-protocol commands: it holds a numeric command id, a sequence number, a hex
 * body and a service command, and on execute it builds the frame and then decides how to send it.
 * Frames whose length is at most 20 go out whole through the inherited execute. Longer frames are
 * split by DataTransfer into WxSmallBagCommand chunks. The chunks are linked one after another
 * ahead of this command's former successor, and the first chunk is started. buildFrame must set
 * serviceFrame before analyse reads it.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSmallBagCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.base.WxServiceFrame;

/**
 * 微信协议层command的基类.<br/>
 */
public abstract class BaseWxCommand extends BaseXXXCommand {

    /**
     * LOG TAG
     */
    private static final String TAG = "BaseWxCommand";

    /**
     * 命令id(不是0xaaaa那种格式,而是需要转成十六进制的)
     */
    protected int nCmdId = 0;

    /**
     * 序列号
     */
    protected int nSeq = 0;

    /**
     * 包体(十六进制的字符串)
     */
    protected String body = "";

    /**
     * 该command的服务command
     */
    protected BaseWxCommand serviceCommand;


    /**
     * 构造方法
     *
     * @param commandName command的名字,
     */
    public BaseWxCommand(String commandName) {
        super(commandName);
    }

    /**
     * 构造方法
     *
     * @param commandName command的名字,
     * @param nCmdId      命令码,数字(不是0xaaaa那种格式,而是需要转成十六进制的)
     * @param body        包体,是十六进制的字符串
     */
    public BaseWxCommand(String commandName, int nCmdId, String body) {
        super(commandName);
        this.nCmdId = nCmdId;
        this.body = body;
    }

    /**
     * 构造方法
     */
    public BaseWxCommand() {
        super();
    }


    /**
     * Empty override: this class ignores the frame passed to this hook.
     */
    @Override
    protected void init(BaseServiceFrame frame) {

    }

    @Override
    public void execute() {

        // 构建协议帧
        buildFrame();

        // 解析协议帧，需要进行拆包命令的按照大小进行拆分
        analyse();

    }

    /**
     * 解析协议帧，需要进行拆包命令的按照大小进行拆分
     */
    private void analyse() {

        // buildFrame must leave a WxServiceFrame in serviceFrame, or this cast throws
        // ClassCastException.
        WxServiceFrame serviceFrame = (WxServiceFrame) this.serviceFrame;

        // 不超过20字节，说明不用拆包
        if (serviceFrame.getnLength() <= 20) {
            // Short frames are sent whole through the inherited execute; calling super rather than
            // this override avoids analysing the frame again.
            super.execute();
            return;
        }

        // 日志
        CZLogUtil.logWx20ByteSmallBagsTip(this, serviceFrame.getFrameTotalString());

        // 获取小包的拆包命令
        getSmallCommands(serviceFrame.getFrameTotalString())[0].execute();

    }

    /**
     * 根据命令帧的数据,组成 WxSmallBagCommand 集合（拆小包的_基于微信协议）
     *
     * @param frameTotalString 命令帧的数据
     * @return WxSmallBagCommand集合  拆小包的_基于微信协议
     */
    private WxSmallBagCommand[] getSmallCommands(String frameTotalString) {

        // 获取拆分后的数据
        String[] datas = DataTransfer.getSmallBagHexDataForWx(frameTotalString);
        // 拆分后的包
        WxSmallBagCommand[] commands = new WxSmallBagCommand[datas.length];

        // Each chunk copies this command's id, sender, group and service command, and its name is
        // built from the chunk index and the total.
        for (int i = 0; i < datas.length; i++) {
            // 拆分后的包
            WxSmallBagCommand command = new WxSmallBagCommand(CZLogUtil.getWxSmallBagCommandName(this, i, datas.length), nCmdId, datas[i]);

            command.setCommandSender(getCommandSender());
            command.setGroupName(getGroupName());
            //把原本的拆包命令保存到小包命令的服务命令中
            command.setServiceCommand(getServiceCommand());

            // Only the last chunk waits for a response, and only if this command does: with 3
            // chunks, indices 0 and 1 get false and index 2 gets true.
            if (isNeedResponse()) {
                if (i == datas.length - 1) {
                    command.setNeedResponse(true);
                } else {
                    command.setNeedResponse(false);
                }
            } else {
                command.setNeedResponse(false);
            }

            commands[i] = command;
        }

        // 把小包命令依次串联起来,最后一个接上原本的下一个命令
        for (int i = 0; i < datas.length; i++) {
            if (i != datas.length - 1) {
                commands[i].setNextCommand(commands[i + 1]);
            } else {
                // The last chunk takes this command's current successor, which is read before the
                // line after the loop replaces that successor with the first chunk; in the other
                // order the chain would loop back to chunk 0. E.g. this→N becomes this→c0→c1→c2→N.
                commands[i].setNextCommand(getNextCommand());
            }

        }

        // 返回 WxSmallBagCommand 集合
        setNextCommand(commands[0]);
        return commands;
    }


    public int getnCmdId() {
        return nCmdId;
    }

    public void setnCmdId(int nCmdId) {
        this.nCmdId = nCmdId;
    }

    public int getnSeq() {
        return nSeq;
    }

    public void setnSeq(int nSeq) {
        this.nSeq = nSeq;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * 把nCmdId凑成两位十六进制
     */
    @Override
    public String getCMD() {
        // Renders the decimal nCmdId as hex through num2HexStr with a width argument of 2.
        return DataTransfer.num2HexStr(this.nCmdId, 2);
    }

    public BaseWxCommand getServiceCommand() {
        return serviceCommand;
    }

    public void setServiceCommand(BaseWxCommand serviceCommand) {
        this.serviceCommand = serviceCommand;
    }
}
