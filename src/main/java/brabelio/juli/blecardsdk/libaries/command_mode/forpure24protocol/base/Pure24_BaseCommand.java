/*
 * Holds the state shared by pure 24 commands: piece index and total for split frames, the raw
 * command hex, the rsctl name that responses are matched against, a CRC8 flag, and a data string
 * to which response payloads are appended.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;

/**
 * Pure24 设备的命令的基类。此基类集成全部命令的相同功能。
 */
public abstract class Pure24_BaseCommand extends BaseXXXCommand {



    /**
     * Zero-based, so the first piece is 0, and the analyser treats frame_count equal to total
     * minus one as the last piece.
     */
    protected int frame_count = 0;
    protected int frame_total = 1;
    /**
     * Starts empty rather than null, so the analyser's getData() + payload concatenation begins
     * with the payload alone.
     */
    protected String data  = "";
    protected String hexCommandStr;

    /* 数据区是否包含CRC8校验码 */
    private boolean hasCRC8;

    public Pure24_BaseCommand() {
    }

    public Pure24_BaseCommand(String mCommandName) {
        super(mCommandName);
    }

    public Pure24_BaseCommand(String mCommandName, String hexCommandStr) {
        this(mCommandName);
        this.hexCommandStr = hexCommandStr;
    }

    public int getFrame_count() {
        return frame_count;
    }
    public void setFrame_count(int frame_count) {
        this.frame_count = frame_count;
    }
    public int getFrame_total() {
        return frame_total;
    }
    public void setFrame_total(int frame_total) {
        this.frame_total = frame_total;
    }

    public boolean isHasCRC8() {
        return hasCRC8;
    }
    public void setHasCRC8(boolean hasCRC8) {
        this.hasCRC8 = hasCRC8;
    }

    public String getHexCommandStr() {
        return hexCommandStr;
    }
    public void setHexCommandStr(String hexCommandStr) {
        this.hexCommandStr = hexCommandStr;
    }
    protected String rsctlName ;

    public String getRsctlName() {
        return rsctlName;
    }

    public void setRsctlName(String rsctlName) {
        this.rsctlName = rsctlName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
