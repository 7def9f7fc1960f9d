/*
 * Parses the 5A response from a hex frame whose fixed header is status, rsctl, an action type byte
 * and a length byte, with the payload filling the rest. The constructor does all parsing once. The
 * getters and setters then expose or overwrite the fields, and setData replaces what getFinalData
 * returns.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

//5A指令
public class Wx24_5AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "Wx24_0AServiceFrame_DataFrame_Data";

    /**
     * Status starts at 1, so a frame rejected as too short reports 1, like the other
     * response types.
     */
    private int status = 1;
    private String rsctl = "";
    private int action_type ;
    private int len = 0;
    private String data = "";

    public Wx24_5AServiceFrame_DataFrame_Data(String frameTotalString) {
        super(frameTotalString);

        // Eight characters cover the four header bytes; shorter frames are logged and leave
        // action_type at 0 and data empty.
        if (frameTotalString == null || frameTotalString.length()  < 8) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
            return;
        }
        status = DataTransfer.hexStr2Num(frameTotalString.substring(0, 2));
        rsctl = frameTotalString.substring(2, 4);
        action_type = DataTransfer.hexStr2Num(frameTotalString.substring(4, 6));
        len = DataTransfer.hexStr2Num(frameTotalString.substring(6, 8));
        // Example: "000102030A0B0C" gives rsctl "01", action_type from "02", len from "03" and
        // data "0A0B0C"; data is taken to the end whatever len says.
        data = frameTotalString.substring(8);
    }



    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public int  getStatus() {
        return status;
    }
    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }
    public int getAction_type() {
        return action_type;
    }
    public void setAction_type(int action_type) {
        this.action_type = action_type;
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

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns true without examining the frame.
     */
    @Override
    public boolean  check() {
        return true;
    }

}
