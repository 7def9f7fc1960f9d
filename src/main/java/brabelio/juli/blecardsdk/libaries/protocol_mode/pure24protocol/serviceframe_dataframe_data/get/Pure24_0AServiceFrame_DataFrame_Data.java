/*
 * Parses a received hex frame into a status code, a two-character rsctl, a length and the data
 * that follows, and judges success from the command that was sent before it. The constructor
 * slices the string by position: characters 0–1 give status, 2–3 rsctl, 4–5 len, and the rest is
 * data. isSuccess reads status only when the preceding command is a card reset command and
 * otherwise defers to the superclass.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_A0CardResetCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_0AServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {


    private static final String TAG = "ZeroAServiceFrame_DataF";

    /**
     * Starts at 1 so that a frame shorter than six characters keeps a non-zero status; rsctl and
     * data then stay empty strings rather than null.
     */
    private int status = 1;//协议状态码
    private String rsctl = "";//ASC码
    private int len = 0;//数据域长度
    private String data = "";//数据域

    private Pure24_BaseCommand preServiceCommand = null;

    public Pure24_0AServiceFrame_DataFrame_Data(String frameString){
        // Leaves the preceding command null, so isSuccess always falls back to the superclass for
        // frames built this way.
        this(null,frameString);
    }

    public Pure24_0AServiceFrame_DataFrame_Data(Pure24_BaseCommand command,String frameString) {
        super(frameString);
        // Example: "0041039F8801" gives status from "00", rsctl "41", len from "03" and data
        // "9F8801". data takes everything after the sixth character and is not compared with len.
        // The command is stored only inside this branch, so a short frame also loses it.
        if (frameString != null && frameString.length() >= 6) {
            this.preServiceCommand = command;
            this.status = (DataTransfer.hexStr2Num(frameString.substring(0, 2)));
            this.rsctl = (frameString.substring(2, 4));
            this.len = (DataTransfer.hexStr2Num(frameString.substring(4, 6)));
            this.data = frameString.substring(6);
        } else {
            BleLog.e(TAG, "响应报文不全  报文：" + frameString);
        }
    }


    @Override
    public boolean check() {
        return true;
    }

    @Override
    public boolean isSuccess() {
        // Only after a card reset command does the parsed status decide the result, with 0 meaning
        // success.
        if (this.preServiceCommand != null && this.preServiceCommand instanceof Pure24_A0CardResetCommand){
            return this.status == 0;
        }
        return super.isSuccess();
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
}
