/*
 * Parses the 3A response from a hex frame into status, rsctl, a length byte and the rest as
 * payload. Unlike 0A, no trailing byte is split off, and check reports true without inspecting
 * anything.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

//3A指令
public class Wx24_3AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "Wx24_0AServiceFrame_DataFrame_Data";

    private int status = 1;
    private String rsctl = "";
    private int len = 0;
    private String data = "";
    public Wx24_3AServiceFrame_DataFrame_Data(String frameTotalString) {
        super(frameTotalString);

        // Frames under 6 characters are logged and keep status 1, empty rsctl and data, and len 0;
        // a frame of exactly 6 gives empty data.
        if (frameTotalString == null || frameTotalString.length()  < 6) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
            return;
        }
        status = DataTransfer.hexStr2Num(frameTotalString.substring(0, 2));
        rsctl = frameTotalString.substring(2, 4);
        // len is stored as parsed but does not limit data: for "00010301020304" len comes from
        // "03" while data is "01020304", every character after the length byte.
        len = DataTransfer.hexStr2Num(frameTotalString.substring(4, 6));
        data = frameTotalString.substring(6);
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
    public int  getStatus() {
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
    public boolean  check() {
        return true;
    }

}
