/*
 * Holds the state shared by wx24 commands: the current frame index and total frame count of a
 * multi-frame command, the hex parameter string, the data part, whether a CRC8 value is appended,
 * and the command name of the response. The class only stores these values through getters and
 * setters and builds no bytes itself. The defaults describe a single-frame command with frame
 * index 0 of a total of 1 and empty hex and data strings.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;

public abstract class Wx24_BaseCommand extends BaseXXXCommand {

    /**
     * 当前帧的下标
     */
    protected int frame_count = 0;
    /**
     * 整条命令总共有几帧
     */
    protected int frame_total = 1;
    /**
     * 参数部分的命令字符串，去除头部和头部的东西后的参数的hex表示的字符串
     */
    protected String hexCommandStr = "";
    /**
     * 数据部分，指令部分和数据部分的汇总组成了整个命令的命令热力部分，也是命令部分，去除头，数据长度，token和最后的结果值外的东西
     */
    protected String data = "";
    /**
     * 是否有CRC校验位，有的话就需要在最后添加CRC校验的值
     */
    private boolean hasCRC8;
    /**
     * 返回值的CMD的抽象值，例如0x62 这条命令的返回值命令部分就是0x62，是一个抽象的值
     */
    protected String rsctlName;

    public Wx24_BaseCommand() {
    }

    public Wx24_BaseCommand(String commandName) {
        super(commandName);
    }

    /**
     * Chains to the name-only constructor so the base name is set before hexCommandStr replaces
     * its empty default.
     */
    public Wx24_BaseCommand(String commandName, String hexCommandStr) {
        this(commandName);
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRsctlName() {
        return rsctlName;
    }

    public void setRsctlName(String rsctlName) {
        this.rsctlName = rsctlName;
    }
}
