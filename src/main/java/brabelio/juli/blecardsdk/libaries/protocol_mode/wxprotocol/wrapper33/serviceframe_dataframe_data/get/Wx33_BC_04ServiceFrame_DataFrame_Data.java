/*
 * Parses a response frame by splitting it with DataTransfer.splitStrings. The first element
 * becomes status and the second is kept as data. The constructor never sets len, so it stays 0
 * unless setLen is called. The TLV list is only stored and returned through setFinalListData and
 * getFinalListData, and check accepts every frame.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_BC_04ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx33_BA_04ServiceFrame_DataFrame_Data";

    private int status = 0x01;//状态
    private int len = 0;//长度
    private String data = "";


    public Wx33_BC_04ServiceFrame_DataFrame_Data(String frameTotalString) {
        super(frameTotalString);

        // Null frames or frames under 4 characters are only logged; status stays 0x01 and data
        // stays empty.
        if (frameTotalString == null || frameTotalString.length() < 4) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
        } else {
            // The second element is stored directly as data, not parsed as a length, so data holds
            // whatever splitStrings returns after the status part.
            String[] statusNumbers = (String[]) DataTransfer.splitStrings(frameTotalString, 1, 1);
            this.status = DataTransfer.hexStr2Num(statusNumbers[0]);
            this.data = statusNumbers[1];

        }
    }


    @Override
    public String getFinalData() {
        return this.data;
    }

    @Override
    public List<String> getFinalListData() {
        return this.tlvList;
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

    /**
     * Returns 0 unless setLen was called, since the constructor reads no length.
     */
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
