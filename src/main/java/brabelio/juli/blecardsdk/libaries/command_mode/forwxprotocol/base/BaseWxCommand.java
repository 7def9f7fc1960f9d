/*
 * Base for WeChat-protocol commands whose large packet is one service frame built from a two-byte
 * command id, a sequence number and a body. execute builds the frame. When the frame length is 20
 * or less, it sends the frame through the parent's execute. When the length is over 20, it splits
 * the frame into small-packet commands, splices them into the chain between this command and its
 * successor, and starts the first one.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSmallBagCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.base.WxServiceFrame;
import brabelio.util.HexUtil;

/**
 *
 *微信协议命令基类，微信协议中的的大包都是一个服务帧格式
 *
 */
public abstract class BaseWxCommand extends BaseXXXCommand {
    private static final String TAG = "BaseWxCommand";
    /**
     * Written as two bytes by getCMD and toString, and copied into every small-packet command.
     */
    protected int nCmdId = 0;
    protected int nSeq = 0;
    protected String body = "";

    /**
     * Handed on to every small-packet command made from this command.
     */
    protected BaseWxCommand serviceCommand;

    public BaseWxCommand(){
        super();
    }

    public BaseWxCommand(String cmdName) {
        super(cmdName);
    }

    /**
     * @param nCmdId 命令编号大包中为2字节(cmdId字段)
     * @param body   数据帧体
     */
    public BaseWxCommand(String cmdName, int nCmdId, String body) {
        super(cmdName);
        this.nCmdId = nCmdId;
        this.body = body;
    }

    /**
     * 服务帧长度超过20字节时拆成小包发送，否则直接发送
     */
    private void analyse() {
        // serviceFrame must be a WxServiceFrame here or the cast fails; execute calls buildFrame
        // just before this method.
        WxServiceFrame wxServiceFrame = (WxServiceFrame) this.serviceFrame;
        if (wxServiceFrame.getnLength() > 20) {
            CZLogUtil.logWx20ByteSmallBagsTip(this, wxServiceFrame.getFrameTotalString());

            WxSmallBagCommand first=getSmallCommands(wxServiceFrame.getFrameTotalString())[0];
            // Only the first small packet is started here; getSmallCommands has already made it
            // this command's successor and given the last packet the former successor.
            first.execute();
        }else{
            super.execute();
        }
    }

    /**
     * 把服务帧拆成微信小包命令，并串联到本命令与其下一条命令之间
     */
    private  WxSmallBagCommand[] getSmallCommands(String frame){
        String[] msgBigBagsHexs=DataTransfer.getSmallBagHexDataForWx(frame);
        WxSmallBagCommand[] msgSmallBagCommands=new WxSmallBagCommand[msgBigBagsHexs.length];
        for (int i=0;i<msgBigBagsHexs.length;i++){
            WxSmallBagCommand bagCommand=new WxSmallBagCommand(CZLogUtil.getWxSmallBagCommandName(this,i,msgBigBagsHexs.length),nCmdId,msgBigBagsHexs[i]);
            bagCommand.setCommandSender(getCommandSender());
            bagCommand.setGroupName(getGroupName());
            bagCommand.setServiceCommand(getServiceCommand());
            //本命令需要响应时，仅最后一包小包需要响应
            if (isNeedResponse()){
                if (i==msgBigBagsHexs.length-1){
                    bagCommand.setNeedResponse(true);
                }else{
                    bagCommand.setNeedResponse(false);
                }
            }else{//本命令不需要响应时，小包都不需要响应
                bagCommand.setNeedResponse(false);

            }
            msgSmallBagCommands[i]=bagCommand;

        }

        for (int i=0;i<msgSmallBagCommands.length;i++){
            if (i==(msgSmallBagCommands.length-1)){//最后一包小包完了执行的 nextCommmand为本命令的nextCommand
                // getNextCommand is read here, before setNextCommand below replaces it; reversing
                // that order would point the last packet back at the first.
                msgSmallBagCommands[i].setNextCommand(getNextCommand());
            }else {
                msgSmallBagCommands[i].setNextCommand(msgSmallBagCommands[i+1]);
            }

        }

        //本命令的nextCommmand为第一包小包
        setNextCommand(msgSmallBagCommands[0]);
        return msgSmallBagCommands;

    }

    @Override
    public void execute() {
        // buildFrame must run first because analyse reads the frame's length and hex string from
        // serviceFrame.
        buildFrame();
        analyse();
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

    //cmd字符串
    @Override
    public String getCMD() {
        return DataTransfer.num2HexStr(nCmdId, 2);
    }

    public BaseWxCommand getServiceCommand() {
        return serviceCommand;
    }

    public void setServiceCommand(BaseWxCommand serviceCommand) {
        this.serviceCommand = serviceCommand;
    }

    @Override
    public String toString() {
        // Two-byte hex of the command id, then two-byte hex of the sequence number, then the body.
        return HexUtil.desToHex(nCmdId, 2) + HexUtil.desToHex(nSeq, 2) + body;
    }



    /**
     * No initialisation from a received frame is done at this level.
     */
    @Override
    protected void init(BaseServiceFrame serviceFrame) {

    }
}
