/*
 * Parses the 2A response. After status and rsctl come a disassembly state byte, a power byte, a
 * card state byte, a four-byte obuMac, then two length-prefixed blocks. A frame is parsed only if
 * its status is zero and isComplete confirms both blocks fit; getFinalData returns everything
 * after rsctl.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

//2A指令
public class Wx24_2AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "Wx24_2AServiceFrame_DataFrame_Data";

    private int status = 1;
    private String rsctl = "";
    private int len1 = 0;
    private String data1 = "";
    private int len2 = 0;
    private String data2 = "";

    /**
     * Starts as null, unlike the other strings, so a rejected or non-zero-status frame gives null
     * from getFinalData.
     */
    private String data;
    private int disassemblyState;// 拆卸状态
    private int power; //电量
    private int cardState; //卡片状态
    private String obuMac ; //obu-mac

    public Wx24_2AServiceFrame_DataFrame_Data(String frameTotalString) {
        super(frameTotalString);

        // This check covers only status and rsctl. A status-0 frame needs at least 22 +
        // 2*(len1+len2) chars, which is checked below.
        if (frameTotalString == null || frameTotalString.length()  < 6) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
            return;
        }
        // An incomplete status-0 frame returns here before status is assigned, so it reports
        // status 1 rather than 0.
        if (DataTransfer.hexStr2Num(frameTotalString.substring(0, 2)) == 0 && !isComplete(frameTotalString)) {
            BleLog.e(TAG, "响应报文不全  报文：" + frameTotalString);
            return;
        }
        status = DataTransfer.hexStr2Num(frameTotalString.substring(0, 2));
        if(status == 0){ //状态为无误
            rsctl = frameTotalString.substring(2, 4);
            data = frameTotalString.substring(4);
            disassemblyState = DataTransfer.hexStr2Num(frameTotalString.substring(4 , 6));

            power = DataTransfer.hexStr2Num(frameTotalString.substring(6 , 8));
            cardState = DataTransfer.hexStr2Num(frameTotalString.substring(8 ,10));
            obuMac = frameTotalString.substring(10 ,18);
            // Offsets depend on len1: with len1 = 2, data1 is chars 20 to 24, len2 is read from 24
            // to 26, and data2 starts at 26 and spans 2*len2 chars.
            len1 = DataTransfer.hexStr2Num(frameTotalString.substring(18 , 20));
            data1 = frameTotalString.substring(20 ,20 + len1 * 2);
            len2 = DataTransfer.hexStr2Num(frameTotalString.substring(20+ len1 * 2, 20 + len1 * 2 + 2));
            data2 = frameTotalString.substring(22 + len1 * 2,22 + len1 * 2  + 2 * len2);
        }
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
    @Override
    public void setData(String data) {
        this.data = data;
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


    @Override
    public boolean  check() {
        return true;
    }

    private static boolean isComplete(String s) {
        // Checks in steps so each length byte is read only once enough characters exist. 22 covers
        // the fixed fields and both length bytes with empty blocks; then the len2 position is
        // confirmed before it is read.
        if (s.length() < 22) {
            return false;
        }
        int l1 = DataTransfer.hexStr2Num(s.substring(18, 20));
        if (s.length() < 22 + l1 * 2) {
            return false;
        }
        int l2 = DataTransfer.hexStr2Num(s.substring(20 + l1 * 2, 22 + l1 * 2));
        return s.length() >= 22 + l1 * 2 + l2 * 2;
    }

}
