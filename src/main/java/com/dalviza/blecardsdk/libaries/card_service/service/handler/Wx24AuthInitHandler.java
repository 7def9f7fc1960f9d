/*
 * Computes a device activation message on the phone, then sends it to the device for
 * authentication. execute runs step1, which converts the device serial, the app's unique id, the
 * activation key, the current time and the start of the random value into byte arrays and passes
 * them to EnCryptUtil.jlReqDevAuthData. A zero leading result byte means success, and the
 * remaining bytes go as hex to step2_intAuthDev. That step sends them with jlinitAuthWithMac and
 * reports the device's answer. A failed computation is reported as -1 without contacting the
 * device.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import android.content.Context;
import android.util.Log;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.AppUtil;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.common.TimeUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.util.EnCryptUtil;

import etc.obu.service.ServiceStatus;

public class Wx24AuthInitHandler extends BaseServiceHandler {
    private String deviceSNout;
    private String authData;
    private String requestData;
    private Context mContext;
    /**
     *  新的脱机认证 激活数据计算
     * @param countDownLatch
     * @param absCardHandler
     * @param deviceSNout
     * @param authData 激活密钥
     * @param requestData 随机数
     * @param mContext
     * @param serviceStatusOut
     */
    public Wx24AuthInitHandler(CZCountDownLatch countDownLatch, AbsCardHandler absCardHandler, String deviceSNout, String authData, String requestData, Context mContext, ServiceStatus serviceStatusOut) {
        super(countDownLatch, absCardHandler, "计算设备激活报文（新的脱机认证）", serviceStatusOut);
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
        //第一步：计算认证数据
        CZLogUtil.logd(this, "计算设备激活报文（新的脱机认证） step1 准备执行+ Thread:" + Thread.currentThread().getName());
        try {
            String devsn = DataTransfer.getAsciiGBK(deviceSNout);
            // Only the first 8 hex characters (4 bytes) of requestData are used; a shorter string
            // throws and is reported by the catch block.
            String randomNum = requestData.substring(0, 8);
            String time = TimeUtil.getCurrentTime();
            byte[] asciiMAC = DataTransfer.hexStr2ByteArr(AppUtil.getUniqueId(mContext));
            byte[] asciiDevsn = DataTransfer.hexStr2ByteArr(devsn);
            // The unique id, serial, activation key, time string and random value are all parsed
            // from hex text into the byte arrays the encryptor takes.
            byte[] secretKey = DataTransfer.hexStr2ByteArr(authData);
            byte[] currentTime = DataTransfer.hexStr2ByteArr(time);
            byte[] asciirandomNum = DataTransfer.hexStr2ByteArr(randomNum);
            Log.e("ContentValues", "reqDevAuthData-->>currentTime = " + time + ",deviceSN = " + devsn + ",deviceRand = " + randomNum);
            byte[] bytesResult = EnCryptUtil.getInstance().jlReqDevAuthData(
                    asciiMAC, // asciiMAC
                    asciiDevsn, // asciiDeviceSN
                    secretKey, // authData
                    currentTime, // currentTime
                    asciirandomNum // randomnum
            );
            CZLogUtil.tempLogd("ContentValues", "initAuthData: @@@@@@@@@@@@@@@@@@@@@");
            CZLogUtil.tempLogd("ContentValues", "当前时间: " + time);
            // The first result byte is a status code; an empty result would throw here and be
            // reported by the catch block.
            byte code = bytesResult[0];
            CZLogUtil.tempLogd("ContentValues", "intAuthDevData: code = " + code + ", bytesResultStr = " + DataTransfer.bytes2HexString(bytesResult));
            if (code == 0x00){
                // substring(2) drops the status byte's two hex characters, so a result of 00 A1 B2
                // passes A1B2 on as the MAC.
                String result = DataTransfer.bytes2HexString(bytesResult).substring(2);
                CZLogUtil.tempLogd("ContentValues", "intAuthDevData: code = " + code + ", result = " + result);
                // step2 is called inside the try, so an exception thrown synchronously while
                // starting it is also reported as a computation failure.
                step2_intAuthDev(result);
            }else {
                bindServiceStatus(-1, "计算设备激活报文失败");
            }

        } catch (Exception e) {
            e.printStackTrace();
            bindServiceStatus(-1, "计算设备激活报文失败," + e.getMessage());
        }
    }
    private void step2_intAuthDev(String mac){
        // The connection is checked only here, after the computation, so step1 runs the encryption
        // even when no handler is present.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlinitAuthWithMac("计算设备激活报文（新的脱机认证） ",mac,new ResultCallBack() {
            @Override
            public void onResult(int status, JLMap exmap, String data) {
                bindServiceStatus(status, data);
                // Printing follows bindServiceStatus, so it shows serviceStatusOut as that call
                // left it.
                serviceStatusOut.print();
            }
        });
    }
}
