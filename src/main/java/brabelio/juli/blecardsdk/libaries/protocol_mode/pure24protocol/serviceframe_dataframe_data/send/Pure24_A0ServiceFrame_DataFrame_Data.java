/*
 * Builds an outgoing frame from a command by taking its rsctl name and its hex command string.
 * setData also records the byte count, at two hex characters per byte. getFrameTotalString either
 * sends the data alone for small-packet commands or prefixes it with rsctl, the type and the byte
 * length. crc8 is stored but never written into the frame.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_A0ServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "A0ServiceFrame_DataFram";

    private String rsctl;//ASC码
    /**
     * Written into the frame header as one hex field; 1 is the only value set in the shown code.
     */
    private int type = 1;//数据域  1  不加解密
    private int len;//数据域长度
    private String data;//数据域

    private String crc8;//校验和  没有

    public Pure24_A0ServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
        this.setRsctl(command.getRsctlName());
        this.setData(command.getHexCommandStr());
    }

    @Override
    public boolean check() {
        return true;
    }


    public String getRsctl() {
        // An empty rsctl is only logged and still returned; rsctl must be non-null or this call
        // throws.
        if (rsctl.isEmpty()) {
            CZLogUtil.loge(this,"业务帧序列号为空");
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
        this.setLen(data.length() / 2);
    }

    public String getCrc8() {
        return crc8;
    }

    public void setCrc8(String crc8) {
        this.crc8 = crc8;
    }

    @Override
    public String getFrameTotalString() {
        String frameString;
        // Small-packet commands carry no header, so the frame is the raw command hex.
        if (this.command.isSmallBags()) {
            frameString = this.getData();
        }else {
            frameString = "";
            frameString += this.getRsctl();
            frameString += DataTransfer.num2HexStr(this.getType());
            // The length is recomputed from data here, so a value set through setLen never reaches
            // the frame. Example: rsctl "41" with data "00A40400" gives "41", then num2HexStr(1),
            // then num2HexStr(4), then "00A40400".
            frameString += DataTransfer.num2HexStr(this.data.length() / 2);
            frameString += this.getData();
        }
        return frameString;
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
