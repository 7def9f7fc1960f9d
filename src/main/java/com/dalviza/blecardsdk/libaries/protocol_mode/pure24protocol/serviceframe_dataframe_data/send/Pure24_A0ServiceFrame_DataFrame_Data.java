/*
 * Builds an outgoing frame from a command's sequence name and hex payload. The constructor copies
 * both from the command, and getFrameTotalString then assembles the output. For a normal command
 * the frame is sequence byte, type byte, length byte and payload. For a small-packet command it is
 * the payload alone. Status is always 0 and check always true; crc8 and its accessors are not used
 * when building the frame.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

//发送
public class Pure24_A0ServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "A0ServiceFrame_DataFram";

    private String rsctl;        //业务帧序列号                1字节
    private int type = 1;        //数据类型                   1字节 当前默认是0x01
    private int len;             //数据域长度                 1字节
    private String data;         //数据域                    N字节
    private String crc8;         //校验和CRC8               1字节

    /**
     * setRsctl and setData must run after command is stored, because getFrameTotalString later
     * reads command.isSmallBags() to choose the layout.
     */
    public Pure24_A0ServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
        setRsctl(command.getRsctlName());
        setData(command.getHexCommandStr());
    }

    public String getRsctl() {
        // An empty sequence is only logged. It is still returned, so the frame would then start
        // directly with the type byte.
        if (rsctl.isEmpty()) {
            CZLogUtil.loge(this, "业务帧序列号为空");
        }
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public String getData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
        // len is the payload size in bytes, counted as two hex characters per byte. For example,
        // "00A4040000" gives 5.
        setLen(data.length() / 2);
    }

    public String getCrc8() {
        return crc8;
    }

    public void setCrc8(String crc8) {
        this.crc8 = crc8;
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public String getFrameTotalString() {
        String frame;
        // The length byte here is recomputed from data rather than read from the len field, so
        // calling setLen on its own does not change the frame. For example, rsctl "01", type 1 and
        // data "00A4040000" give "01" + num2HexStr(1) + num2HexStr(5) + "00A4040000".
        if (!command.isSmallBags()) {
            frame = "";
            frame += getRsctl();
            frame += DataTransfer.num2HexStr(getType());
            frame += DataTransfer.num2HexStr(data.length() / 2);
            frame += getData();
        } else {
            // Small-packet commands carry only the raw payload, with no sequence, type or length
            // header.
            frame = getData();
        }
        return frame;
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public int getStatus() {
        return 0;
    }
}
