/*
 * Computes an offline authentication check locally, without calling the card handler. The device
 * serial, the current time, a phone identifier and the supplied auth data are each turned into a
 * byte array and passed to EnCryptUtil.jlCheckAuthData. A leading zero byte in the result means
 * success, and the rest of the result is reported as hex together with the decoded serial. Any
 * other leading byte, or any exception along the way, reports -1.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import android.content.Context;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.common.AppUtil;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.common.TimeUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.util.EnCryptUtil;

import norsalin.obu.service.ServiceStatus;

public class Wx24CheckAuthHandler extends BaseServiceHandler {

    /**
     * deviceSNout is converted with DataTransfer.getAsciiGBK before use, while authData goes into
     * hexStr2ByteArr as given, with no conversion first.
     */
    private String deviceSNout, authData;

    /**
     * Used only to get the phone identifier through AppUtil.getUniqueId.
     */
    private Context mContext;

    public Wx24CheckAuthHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler, String deviceSNout, String authData, Context mContext, ServiceStatus serviceStatusOut) {
        super(mCountDownLatch, absCardHandler, "检验报文（新的脱机认证）", serviceStatusOut);
        this.deviceSNout = deviceSNout;
        this.authData = authData;
        this.mContext = mContext;
    }

    @Override
    public void execute() {
        CZLogUtil.logd(this,"检验报文（新的脱机认证） 准备执行"
                + "+ Thread:" + Thread.currentThread().getName());
        try {
            String deviceSN = DataTransfer.getAsciiGBK(deviceSNout);
            String current = TimeUtil.getCurrentTime();
            String phoneId = AppUtil.getUniqueId(mContext);
            CZLogUtil.tempLogd("ContentValues", "phoneId:" + phoneId +",bytes length:"+ phoneId.length() + ", current:"
                    + current + ",bytes length:" + current.length() + "， deviceSN = " + deviceSN + "deviceSN length = " + deviceSN.length() + ", authData = " + authData +", authData length = " + authData.length());
            //把phoneId,时间current，设备SN，authData转byte[]
            byte[] phoneIdBytes = DataTransfer.hexStr2ByteArr(phoneId);
            // All four values go through the same hexStr2ByteArr conversion, so only the argument
            // order below (phone id, serial, time, auth data) tells them apart.
            byte[] deviceSNBytes = DataTransfer.hexStr2ByteArr(deviceSN);
            byte[] currentBytes = DataTransfer.hexStr2ByteArr(current);
            byte[] authDataBytes = DataTransfer.hexStr2ByteArr(authData);

            byte[] checkAuthData = EnCryptUtil.getInstance().jlCheckAuthData(phoneIdBytes, deviceSNBytes, currentBytes, authDataBytes);

            CZLogUtil.tempLogd("ContentValues", "checkAuth: @@@@@@@@@@@@@@@@@@@@@");
            CZLogUtil.tempLogd("ContentValues", "当前时间: " + current);
            CZLogUtil.tempLogd("ContentValues", "checkAuth 结果: " + EnCryptUtil.encodeHexStr(checkAuthData, false));

            // An empty or null result makes this line throw, and the catch below turns that into
            // the -1 failure status.
            if (checkAuthData[0] == 0) {
                // substring(2) drops the two hex characters of the status byte, so the result
                // bytes 00 12 34 become "1234".
                String checkResult = EnCryptUtil.encodeHexStr(checkAuthData, false).substring(2);
                CZLogUtil.tempLogd("ContentValues", "result: 检验" + checkResult);
                // The success payload holds the readable serial, converted back with
                // asciiToString2, and the checked data as key=value text.
                bindServiceStatus(0, "a_deviceSN=" + DataTransfer.asciiToString2(deviceSN)
                        + "a_authData=" + checkResult);
            } else {
                bindServiceStatus(-1, "检验报文失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This catch covers conversion, crypto and indexing failures alike, and appends the
            // exception message to the failure text.
            bindServiceStatus(-1, "检验报文失败," + e.getMessage());
        }
    }
}
