/*
 * Parses a received reply frame whose hex string begins with a status byte, a packet sequence byte
 * and a length byte, followed by the data. The constructor splits the frame once, and the getters
 * then expose the parts. isSuccess reads the parsed status only when the command that produced
 * this reply was a card reset; for any other command it defers to the base class. A frame shorter
 * than six hex characters is logged and leaves the field defaults in place.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_A0CardResetCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

//status:         01 --  执行命令出错 有响应
//RSCTL:          响应包序列号
//len:            数据长度
//data:           数据内容

/**
 * id卡操作
 */
public class Pure24_0AServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "ZeroAServiceFrame_DataF";

    /**
     * Starts at 1 (error), so a frame too short to parse still reports failure through getStatus.
     */
    private int status = 1;        //报文响应 0x00  正确可直接解析数据，0x01  错误需返回上一级

    private String rsctl = "";        //报文包序列号 2位16进制

    private int len = 0;           //数据域长度 16进制转10进制

    private String data = "";       //卡操作时返回的数据内容

    /**
     * Stays null when the frame is too short, even if a command was passed in, because it is only
     * assigned inside the length check.
     */
    private Pure24_BaseCommand preServiceCommand = null;

    public Pure24_0AServiceFrame_DataFrame_Data(String frame) {
        this(null, frame);
    }

    public Pure24_0AServiceFrame_DataFrame_Data(Pure24_BaseCommand preServiceCommand, String frame) {
        super(frame);
        // Six hex characters are the three header bytes. For example, "00" + "01" + "03" +
        // "AABBCC" gives status 0, rsctl "01", len 3 and data "AABBCC". len is read from the
        // header and is not compared with the actual length of data.
        if (frame != null && frame.length() >= 6) {
            this.preServiceCommand = preServiceCommand;
            status = DataTransfer.hexStr2Num(frame.substring(0, 2));
            rsctl = frame.substring(2, 4);//当前包的序列号
            len = DataTransfer.hexStr2Num(frame.substring(4, 6));
            data = frame.substring(6);
        } else {
            BleLog.e(TAG, "响应报文不全  报文：" + frame);
        }
    }

    @Override
    public boolean isSuccess() {
        // A status of 0x00 counts as success only for a reset reply, because only then is
        // preServiceCommand a Pure24_A0CardResetCommand. Any other command, or a null one, falls
        // back to super.isSuccess().
        if (preServiceCommand != null && preServiceCommand instanceof Pure24_A0CardResetCommand) {
            return status == 0x00;
        } else {
            return super.isSuccess();
        }
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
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
    }

    @Override
    public boolean check() {
        return true;
    }
}
