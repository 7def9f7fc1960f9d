/*
 * Wraps a response frame whose only parsed field is a status read from its first two characters.
 * data starts empty and changes only through setData. getFinalListData derives a TLV list from
 * data with TlvUtil.getWorkDatas on each call, so the list stored by setFinalListData is not what
 * that getter returns.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_BA_04ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx33_B5ServiceFrame_DataFrame_Data";

    private int status = 0x01;
    private String data = "";


    public Wx33_BA_04ServiceFrame_DataFrame_Data(String frameTotalString) {
        super(frameTotalString);

        // Two characters are enough because only status is read. A null or one-character frame is
        // logged and status keeps its default 0x01.
        if (frameTotalString == null || frameTotalString.length() < 2) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
        } else {
            // For example, a frame starting "00" passes "00" to hexStr2Num. The rest of the frame
            // is not copied into data.
            this.status = (int) (DataTransfer.hexStr2Num(frameTotalString.substring(0, 2)));

        }
    }


    @Override
    public String getFinalData() {
        return this.data;
    }

    @Override
    public List<String> getFinalListData() {
        // Recomputed from the current data every time, so it reflects the latest setData rather
        // than tlvList.
        return TlvUtil.getWorkDatas(data);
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
