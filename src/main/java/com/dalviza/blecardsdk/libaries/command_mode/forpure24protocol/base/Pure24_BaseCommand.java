/*
 * Holds the state shared by all Pure24 commands: the packet position, the hex data to send, the
 * rsctl name that pairs a reply with its request, and the reply data collected so far.
 * TaskForPure24 assigns the rsctl names, and the response analyser appends to data.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;

public abstract class Pure24_BaseCommand extends BaseXXXCommand {

    /**
     * 分包计数
     */
    protected int frame_count = 0;

    /**
     * 总分包数
     */
    protected int frame_total = 1;

    private boolean hasCRC8;

    /**
     * 分包的数据域 16进制字符串
     */
    protected String hexCommandStr;

    /**
     * Set to A0 through A7 by TaskForPure24 from the command's list position; the analyser matches
     * a reply by reversing its second token and comparing the result with this name.
     */
    protected String rsctlName;

    /**
     * 指来自进行小包取数据时来自设备的数据（FDF负载域数据）
     * 或者是主命令解析时可能拥有的数据
     */
    protected String data = "";


    public Pure24_BaseCommand() {
        super();
    }

    public Pure24_BaseCommand(String commandName) {
        super(commandName);
    }

    public Pure24_BaseCommand(String commandName, String hexCommandData) {
        // Chains to the one-argument constructor so the name is set before the hex data.
        this(commandName);
        this.hexCommandStr = hexCommandData;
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
