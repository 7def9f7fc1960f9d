/*
 * Parses the reset (1A) response from a hex frame of status, rsctl, length byte, payload and a
 * trailing CRC8, and checks that CRC against the command code plus the frame body. The constructor
 * fills the fields only when status is zero. isSuccess then recomputes the CRC with
 * Wx24Util.calCRC8, so CMD must be set before isSuccess is called, as the two-argument constructor
 * does.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.card_service.util.Wx24Util;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

//1A指令 复位
public class Wx24_1AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "Wx24_0AServiceFrame_DataFrame_Data";

    private int status = 1;
    private String rsctl = "";
    private int len = 0;
    private String data = "";
    private String crc8 ;

    public Wx24_1AServiceFrame_DataFrame_Data(String receivedFrameTotalStringStr) {
        super(receivedFrameTotalStringStr);
        Log.d("cz","微信24协议 1A指令 复位 操作响应 解析数据： " + receivedFrameTotalStringStr);

        // Frames under 8 characters are rejected before status is read, so status stays 1 and crc8
        // stays null.
        if (receivedFrameTotalStringStr == null || receivedFrameTotalStringStr.length()  < 8) {
            BleLog.e(TAG, "响应报文不全  报文：" + receivedFrameTotalStringStr);
            return;
        }
        status = DataTransfer.hexStr2Num(receivedFrameTotalStringStr.substring(0, 2));
        // With a non-zero status only status is stored; crc8 stays null, which makes isSuccess
        // return false.
        if(status == 0){ //状态为无误
            rsctl = receivedFrameTotalStringStr.substring(2, 4);
            len = DataTransfer.hexStr2Num(receivedFrameTotalStringStr.substring(4, 6));
            // Data is everything between the length byte and the last two characters, whatever len
            // says.
            data = receivedFrameTotalStringStr.substring(6 , receivedFrameTotalStringStr.length() - 2);
            crc8 = receivedFrameTotalStringStr.substring(receivedFrameTotalStringStr.length() - 2);
        }else{
            Log.d("cz","A1指令无响应");
        }
    }

    public Wx24_1AServiceFrame_DataFrame_Data(String CMD, String receivedFrameTotalStringStr) {
        // Delegates parsing first; CMD is assigned afterwards and is read only by isSuccess, not
        // during parsing.
        this(receivedFrameTotalStringStr);
        this.CMD = CMD;
    }
    @Override
    public boolean isSuccess() {//校验设备返回的crc8是否与计算值一致
        // A short frame or a non-zero status fails without computing a CRC.
        if(status == 0) {
            // The CRC input is CMD followed by the frame without its last two characters. Example:
            // CMD "1A" and frame "000102ABCDEF" give "1A000102ABCD", and its calCRC8 result is
            // compared case-insensitively with "EF".
            String calculateCrc8Str = CMD + frameTotalString.substring(0, frameTotalString.length() - 2);

            Log.d("cz", "准备校验字符串crc8合法性：" + calculateCrc8Str);
            if (crc8 != null && !crc8.isEmpty()) { //crc8做校验码
                String crc8FromCalculate = Wx24Util.calCRC8(calculateCrc8Str);
                Log.d("cz", "计算的crc8 = ：" + crc8FromCalculate);
                Log.d("cz", "设备返回的crc8 = ：" + this.crc8);
                if (this.crc8.equalsIgnoreCase(crc8FromCalculate)) {//校验码一致
                    return true;
                }
            }
        }

        CZLogUtil.loge(this, "微信24协议 1A指令 复位 操作响应 CRC8校验不通过 ");
        return false;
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
