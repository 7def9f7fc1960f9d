/*
 * Parses a response frame by fixed positions: characters 0–1 become status, 2–3 become len, and
 * the rest becomes data. getFinalListData returns only a list stored through setFinalListData.
 * check accepts every frame.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_BEServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx33_0AServiceFrame_DataFrame_Data";

    private int status = 0x01; // 状态
    private int len = 0; // 长度
    private String data = "";

    public Wx33_BEServiceFrame_DataFrame_Data(String frameTotalString) {
        super(frameTotalString);

        // At least 6 characters are required, so data is never empty after a successful parse. A
        // 4- or 5-character frame is rejected even though its first two fields could be read.
        if (frameTotalString == null || frameTotalString.length() < 6) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
        } else {
            // For example, "01030A0B0C" gives status from "01", len from "03" and data "0A0B0C".
            // len is stored as read and is not compared with data's length.
            this.status = DataTransfer.hexStr2Num(frameTotalString.substring(0, 2));
            this.len = DataTransfer.hexStr2Num(frameTotalString.substring(2, 4));
            this.data = frameTotalString.substring(4);
        }
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public void setFinalListData(List<String> fianlDatas) {
        this.tlvList = fianlDatas;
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

    @Override
    public List<String> getFinalListData() {
        // Returns the stored tlvList unchanged, like the other accessors; it does not parse data.
        return tlvList;
    }

}
