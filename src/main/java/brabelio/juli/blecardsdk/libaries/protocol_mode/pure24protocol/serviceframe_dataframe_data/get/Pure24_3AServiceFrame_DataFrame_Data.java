/*
 * Parses a received hex frame into status, rsctl, length and data by fixed position and exposes
 * the data part as the final result. Characters 0–1 give the status, 2–3 the rsctl, 4–5 the
 * length, and the remainder is the data, without checking it against the length. Unlike the 0A
 * frame it keeps no preceding command and does not override isSuccess, so success is judged
 * entirely by the superclass.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_3AServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "ThreeAServiceFrame_Data";

    /**
     * Fields have no initial values, so status is 0 and the strings are null until the constructor
     * sets them.
     */
    private int status;//协议状态码
    private String rsctl;//ASC码
    private int len;//数据域长度
    private String data;//数据域

    public Pure24_3AServiceFrame_DataFrame_Data(String frameString) {
        super(frameString);
        // A short or null frame sets status 0x01 (error) and leaves rsctl and data null, so
        // getFinalData returns null.
        if (frameString != null && frameString.length() >= 6) {
            // Example: "0141025A6B" gives status from "01", rsctl "41", len from "02" and data
            // "5A6B".
            this.status = (DataTransfer.hexStr2Num(frameString.substring(0, 2)));
            this.rsctl = (frameString.substring(2, 4));
            this.len = (DataTransfer.hexStr2Num(frameString.substring(4, 6)));
            this.data = frameString.substring(6);
        } else {
            this.status = 0x01;
            BleLog.e(TAG, "响应报文不全  报文：" + frameString);
        }
    }

    @Override
    public boolean check() {
        return true;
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
