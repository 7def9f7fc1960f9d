/*
 * Parses a response frame held as a hex string. After a length check, the first element from
 * DataTransfer.splitStrings becomes status, the second becomes len, and everything from character
 * 4 onward is kept as data. getFinalData and getData both return that tail. getFinalListData
 * returns only the list last passed to setFinalListData, and check accepts every frame.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

/**
 * 获得OBU版本号
 */
public class Wx33_BAServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx33_BAServiceFrame_DataFrame_Data";

    /**
     * Stays at 0x01 when the frame is null or shorter than 4 characters, because the constructor
     * then only logs.
     */
    private int status = 0x01;//状态
    private int len = 0;//长度
    private int OBUversionLen = 0;
    private String OBUVersionContent = "";
    private int SNLen = 0;
    private String SNContent = "";
    private int macLen = 0;
    private String macContent = "";
    private int capacity = 0;// 当前资源容量
    private String actState = "";// ACT 状态
    private String data = "";

    public Wx33_BAServiceFrame_DataFrame_Data(String frameTotalString) {
        super(frameTotalString);

        // Four characters is the minimum for the two leading fields. A null or shorter frame is
        // logged rather than thrown, leaving status 0x01, len 0 and data empty.
        if (frameTotalString == null || frameTotalString.length() < 4) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
        } else {
            // Element 0 is read as status and element 1 as len. data below is cut by substring,
            // not taken from this array; for example "0203AABBCC" keeps "AABBCC".
            String[] statusNumbers = (String[]) DataTransfer.splitStrings(frameTotalString, 1, 1);
            this.status = DataTransfer.hexStr2Num(statusNumbers[0]);
            this.len = DataTransfer.hexStr2Num(statusNumbers[1]);
            this.data = frameTotalString.substring(4);
        }
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public List<String> getFinalListData() {
        // Nothing in this class fills tlvList; it holds only what setFinalListData stored.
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
        // Always true, so status and len are never validated here.
        return true;
    }

}
