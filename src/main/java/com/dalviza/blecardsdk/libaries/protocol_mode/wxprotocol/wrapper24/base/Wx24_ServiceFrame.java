/*
 * Models one frame as hex text: a sync byte STX, packet index, packet total, data length, data
 * frame and a check byte BCC. Outgoing frames are built from a Wx24_BaseCommand and serialised by
 * getFrameTotalString, which also sets BCC. Incoming frames are split from a hex string by
 * character position. check recomputes BCC from the current fields and compares it with the stored
 * value, so it needs BCC either parsed from input or already produced by getFrameTotalString.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx24_ServiceFrame extends BaseServiceFrame {
    private Wx24_BaseCommand command;

    /**
     * 服务帧
     */
    public Wx24_ServiceFrame(Wx24_BaseCommand command) {
        this.command = command;
        // The data frame's command code picks its data class; an unknown code leaves that data
        // null, so the data serialises as empty and LEN becomes 0.
        setDATA(Wx24_ServiceFrame_DataFrame_Factory.create(command));
    }
    /**
     * 服务帧
     */
    public Wx24_ServiceFrame(String hex_data_frame) {
        /**
         * 清除非法字符
         */
        hex_data_frame = hex_data_frame.replaceAll(" ", "");
        /**
         * 帧同步头
         */
        setSTX(hex_data_frame.substring(0, 2));
        /**
         * 分包序号
         */
        setFRAME_COUNT(DataTransfer.hexStr2Num(hex_data_frame.substring(2, 4)));
        /**
         * 总包数
         */
        setFRAME_TOTAL(DataTransfer.hexStr2Num(hex_data_frame.substring(4, 6)));
        /**
         * 长度域
         */
        setLEN(DataTransfer.hexStr2Num(hex_data_frame.substring(6, 8)));
        /**
         * 数据域
         * 去掉校验和
         */
        if (FRAME_COUNT > 0) {
            // A packet index above zero marks a continuation packet whose data carries no command
            // code, so the data frame is built without one. The data runs from hex index 8 up to
            // two characters before the end, which leaves out the trailing BCC. An input shorter
            // than 10 characters makes substring throw StringIndexOutOfBoundsException.
            setDATA(new Wx24_ServiceFrame_DataFrame(hex_data_frame.substring(8, hex_data_frame.length() - 2), false));
        } else {
            // Packet 0 starts its data with a two-character command code, which selects the data
            // class through the factory.
            setDATA(new Wx24_ServiceFrame_DataFrame(hex_data_frame.substring(8, hex_data_frame.length() - 2)));
        }
        /**
         * 帧校验
         */
        setBCC(hex_data_frame.substring(hex_data_frame.length() - 2, hex_data_frame.length()));
    }

    /**
     * 帧同步头
     */
    private String STX = "24";

    public String getSTX() {
        return STX;
    }

    public void setSTX(String STX) {
        this.STX = STX;
    }

    /**
     * 分包序号
     */
    private int FRAME_COUNT = 0;

    public int getFRAME_COUNT() {
        return FRAME_COUNT;
    }

    public void setFRAME_COUNT(int FRAME_COUNT) {
        this.FRAME_COUNT = FRAME_COUNT;
    }

    /**
     * 总包数
     */
    private int FRAME_TOTAL = 1;

    public int getFRAME_TOTAL() {
        return FRAME_TOTAL;
    }

    public void setFRAME_TOTAL(int FRAME_TOTAL) {
        this.FRAME_TOTAL = FRAME_TOTAL;
    }

    /**
     * 长度域
     * 即<数据域长度>字段的数值（1字节16进制数）
     */
    private int LEN;

    public int getLEN() {
        return LEN;
    }

    public void setLEN(int LEN) {
        this.LEN = LEN;
    }

    /**
     * 数据域
     */
    private Wx24_ServiceFrame_DataFrame DATA;

    public Wx24_ServiceFrame_DataFrame getDATA() {
        return DATA;
    }

    public void setDATA(Wx24_ServiceFrame_DataFrame DATA) {
        this.DATA = DATA;

        // LEN counts the data frame's bytes at two hex characters per byte, so 6 characters give
        // 3. This overwrites any LEN parsed from the header, and DATA must not be null.
        this.setLEN(DATA.getFrameTotalString().length() / 2);
    }

    /**
     * 帧校验
     */
    private String BCC;

    public String getBCC() {
        return BCC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }

    public Wx24_BaseCommand getCommand() {
        return command;
    }

    public void setCommand(Wx24_BaseCommand command) {
        this.command = command;

    }

    @Override
    public String getFrameTotalString() {
        String frameTotalString = "";

        // BCC covers the packet index, total, length and data, but not STX.
        frameTotalString = frameTotalString
                + DataTransfer.num2HexStr(this.getFRAME_COUNT())
                + DataTransfer.num2HexStr(this.getFRAME_TOTAL())
                + DataTransfer.num2HexStr(this.DATA.getFrameTotalString().length() / 2)
                + this.getDATA().getFrameTotalString();
        // Serialising refreshes BCC, so a later check compares against this value.
        this.setBCC(DataTransfer.yihuo(frameTotalString));

        return this.STX + frameTotalString + this.getBCC();
    }

    @Override
    public boolean check() {
        String dataFrameString = this.getDATA().getFrameTotalString();
        String frameTotalString = "";
        frameTotalString = frameTotalString
                + DataTransfer.num2HexStr(this.getFRAME_COUNT())
                + DataTransfer.num2HexStr(this.getFRAME_TOTAL())
                + DataTransfer.num2HexStr(dataFrameString.length() / 2)
                + dataFrameString;

        // While BCC is still null, equals returns false, so check fails.
        return DataTransfer.yihuo(frameTotalString).equals(this.getBCC());
    }

    @Override
    public boolean isHasNextFrame() {
        // FRAME_COUNT is zero-based: index 0 of total 2 gives 1 < 2, which is true; index 1 of
        // total 2 gives false. With the defaults, index 0 and total 1, the frame is a single
        // frame.
        return this.getFRAME_COUNT() + 1 < this.getFRAME_TOTAL();
    }
}
