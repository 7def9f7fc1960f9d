/*
 * Builds an activation message for offline device authentication and sends it to the device in two
 * steps. step1 gathers the inputs (the device serial, a random value cut from requestData,
 * authData, the current time and the app's unique id), decodes each from hex and passes them to
 * EnCryptUtil.jlReqDevAuthData. When the library's leading result byte is 0x00, step2 sends the
 * remaining bytes as hex through jlinitAuthWithMac and reports the device's code and message. Any
 * other result byte, or any exception, reports -1.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import android.content.Context;
import android.util.Log;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.AppUtil;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.common.TimeUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.util.EnCryptUtil;

import norsalin.obu.service.ServiceStatus;

public class Wx24AuthInitHandler extends BaseServiceHandler {
    private static final String TAG = "ContentValues";

    private String authData;
    private String deviceSNout;
    private String requestData;
    private Context mContext;

    public Wx24AuthInitHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String deviceSNout, String authData, String requestData, Context mContext, ServiceStatus statusOut) {
        super(latch, absCardHandler, "计算设备激活报文（新的脱机认证）", statusOut);
        this.deviceSNout = deviceSNout;
        this.authData = authData;
        this.requestData = requestData;
        this.mContext = mContext;
    }


    @Override
    public void execute() {
        step1();
    }

    private void step1() {
        CZLogUtil.logd(this, "计算设备激活报文（新的脱机认证） step1 准备执行+ Thread:" + Thread.currentThread().getName());

        try {
            // The serial is converted with getAsciiGBK before hex decoding, while the other inputs
            // are decoded as given.
            String deviceSN = DataTransfer.getAsciiGBK(deviceSNout);
            // Takes the first 8 characters of requestData. A shorter string throws
            // StringIndexOutOfBoundsException, which the catch below reports as a -1 status.
            String deviceRand = requestData.substring(0, 8);

            String currentTime = TimeUtil.getCurrentTime();

            byte[] uniqueIds = DataTransfer.hexStr2ByteArr(AppUtil.getUniqueId(mContext));
            byte[] deviceId = DataTransfer.hexStr2ByteArr(deviceSN);
            byte[] random1 = DataTransfer.hexStr2ByteArr(authData);
            byte[] reqTime = DataTransfer.hexStr2ByteArr(currentTime);
            byte[] random2 = DataTransfer.hexStr2ByteArr(deviceRand);

            Log.e(TAG, "reqDevAuthData-->>currentTime = " + currentTime
                    + ",authdata = " + authData
                    + ",deviceSN = " + deviceSN
                    + ",deviceRand = " + deviceRand
            );

            byte[] datas = EnCryptUtil.getInstance().jlReqDevAuthData(uniqueIds, deviceId, random1, reqTime, random2);

            CZLogUtil.tempLogd(TAG, "initAuthData: @@@@@@@@@@@@@@@@@@@@@");
            CZLogUtil.tempLogd(TAG, "当前时间: " + currentTime);

            // The first byte of the library result is a status code, and 0x00 means the remaining
            // bytes are the activation message.
            byte result = datas[0];
            String bytesResultStr = DataTransfer.bytes2HexString(datas);
            CZLogUtil.tempLogd(TAG, "intAuthDevData: code = " + result + ", bytesResultStr = " + bytesResultStr);

            if (result == 0x00) {
                String intAuthData = DataTransfer.bytes2HexString(datas);
                // Dropping two hex characters removes that status byte; for example, 00 12 34
                // gives 1234.
                String intAuthData2 = intAuthData.substring(2);
                CZLogUtil.tempLogd(TAG, "intAuthDevData: code = " + result + ", result = " + intAuthData2);
                // step2 is called inside the try, so an exception thrown synchronously while
                // sending is also reported by the catch below.
                step2_intAuthDev(intAuthData2);
            } else {
                bindServiceStatus(-1, "计算设备激活报文失败");
            }

        } catch (Exception e) {
            e.printStackTrace();

            bindServiceStatus(-1, "计算设备激活报文失败," + e.getMessage());
        }

    }

    /**
     * 脱机认证：将计算得到的激活报文发送给设备
     *
     * @param authCode :加密库计算出的激活报文（去掉首字节结果码）
     */
    private void step2_intAuthDev(String authCode) {

        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        // The device's result is forwarded unchanged and then printed, so the device's own code
        // reaches the caller.
        absCardHandler.jlinitAuthWithMac("计算设备激活报文（新的脱机认证） ", authCode, new ResultCallBack() {
            @Override
            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {
                bindServiceStatus(callBackCode, callBackStr);
                serviceStatusOut.print();
            }
        });

    }
}
