/*
 * Parses a response to the 0A command, held as a hex string with two characters per byte: status,
 * rsctl, a length byte, the payload and a trailing check byte. The constructor splits the frame
 * into these fields once. getSW1SW2 reads the raw frame again, and isSuccess depends only on those
 * four characters, not on status or the check byte.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

//0A指令
public class Wx24_0AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "Wx24_0AServiceFrame_DataFrame_Data";

    private int status = 1;
    private String rsctl = "";
    private int len = 0;
    private String data = "";
    private String crc8 ;

    public Wx24_0AServiceFrame_DataFrame_Data(String frameTotalString) {
        super(frameTotalString);

        // Frames under 8 characters (four bytes) are logged and keep status 1 with empty rsctl and
        // data.
        if (frameTotalString == null || frameTotalString.length()  < 8) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
            return;
        }
        status = DataTransfer.hexStr2Num(frameTotalString.substring(0, 2));
        rsctl = frameTotalString.substring(2, 4);
        len = DataTransfer.hexStr2Num(frameTotalString.substring(4, 6));
        // Data runs from char 6 up to the last two characters, and its length is not compared with
        // len. Example: "0001029000AB" gives status from "00", rsctl "01", len from "02", data
        // "9000" and crc8 "AB".
        data = frameTotalString.substring(6 , frameTotalString.length() - 2);
        crc8 = frameTotalString.substring(frameTotalString.length() - 2);
    }

    @Override
    public String  getSW1SW2() {
        // Takes the four characters just before the trailing check byte; in the example above that
        // is "9000", so isSuccess is true. Shorter frames give "" and fail.
        if (frameTotalString.length() < 6) {
            return "";
        }
        return frameTotalString.substring(frameTotalString.length()-6 , frameTotalString.length()-2);
    }
    @Override
    public boolean isSuccess() {
        return getSW1SW2().equalsIgnoreCase("9000");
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
