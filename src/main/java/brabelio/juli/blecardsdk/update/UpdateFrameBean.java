/*
 * Builds and parses update-service frames, laid out as hex strings: the fixed start field, one
 * length byte, the data field, and a check value computed over everything before it. buildFrame
 * fills the fields for sending and toString joins them; decodeFrame validates a received string
 * and fills the same fields.
 */
package brabelio.juli.blecardsdk.update;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 更新服务通信帧
 */
public class UpdateFrameBean {
    private static final String TAG = "UpdateFrameBean";
    /**
     * 起始域
     */
    private final String ST = "FE0155AA3324";

    /**
     * 参数域
     */
    private String data;
    /**
     * 数据域长度
     */
    private String len;
    /**
     * 1字节异或校验
     */
    private String bcc;

    public UpdateFrameBean buildFrame(String data){
        this.data = data;
        // Length counts bytes at two hex characters each, so data "C2" gives length 1.
        this.len = DataTransfer.num2HexStr(data.length()/2);

        String oirData = ST + len + data;

        bcc = calBcc(oirData);

        return this;
    }

    /**
     * 解析收到的报文
     */
    public UpdateFrameBean decodeFrame(String rcvFrame){
        rcvFrame = DataTransfer.clearFrame(rcvFrame);
        Log.d(TAG, "receive<<<<<<<<<<<<<<<<<<<<<  "+ rcvFrame);
        if (!rcvFrame.startsWith(ST)) {
            Log.e(TAG, "非法帧:  " + rcvFrame);
            return null;
        }
        // ST takes 12 characters and the length byte the next two, so 14 characters are needed
        // before len can be read.
        if (rcvFrame.length() < 14) {
            Log.e(TAG, "非法帧:  " + rcvFrame);
            return null;
        }
        // len and data are overwritten here even if the check value later fails and null is
        // returned.
        len = rcvFrame.substring(12, 14);
        if (rcvFrame.length() < 14 + DataTransfer.hexStr2Num(len)*2) {
            Log.e(TAG, "非法帧:  " + rcvFrame);
            return null;
        }
        data = rcvFrame.substring(14, 14 + DataTransfer.hexStr2Num(len)*2);
        // Everything after the data is taken as the received check value. With len "02", data is
        // characters 14 to 17 and the check value starts at 18.
        String rcvBcc = rcvFrame.substring(14 + DataTransfer.hexStr2Num(len)*2);

        String shouldBcc = calBcc(ST + len + data);

        if (!rcvBcc.equals(shouldBcc)) {
            Log.e(TAG, "bcc校验不通过：responseBcc =  " + rcvBcc + ",calBcc = " + shouldBcc);
            return null;
        }
        this.bcc = rcvBcc;


        return this;
    }

    private String calBcc(String oirData){
        return DataTransfer.yihuo(oirData);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString(){
        String oirData = ST + len + data + bcc;
        return oirData;
    }
}
