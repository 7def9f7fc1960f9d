/*
 * Checks offline authentication data on the phone itself, with no call to the device. It takes the
 * device serial, the current time, a per-phone unique id and the supplied auth data, turns each
 * into bytes, and hands all four to EnCryptUtil's jlCheckAuthData. The first byte of the result
 * decides success or failure. The outcome is reported through bindServiceStatus: 0 with the serial
 * and checked data, or -1. All work runs synchronously inside execute.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import android.content.Context;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.common.AppUtil;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.common.TimeUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.util.EnCryptUtil;

import etc.obu.service.ServiceStatus;

public class Wx24CheckAuthHandler extends BaseServiceHandler {

    private String deviceSNout;
    private String authData;
    private Context mContext;

    public Wx24CheckAuthHandler(CZCountDownLatch serviceLatch, AbsCardHandler unionProtocol, String deviceSN, String authData, Context context, ServiceStatus serviceStatusIn) {
        super(serviceLatch, unionProtocol, "检验报文（新的脱机认证）", serviceStatusIn);
        this.deviceSNout = deviceSN;
        this.authData = authData;
        this.mContext = context;
    }

    @Override
    public void execute() {
        CZLogUtil.logd(this, "检验报文（新的脱机认证） 准备执行+ Thread:" + Thread.currentThread().getName());

        try {
            // The serial is re-encoded with getAsciiGBK once here. The converted string is used
            // twice: as bytes for the check, and decoded back with asciiToString2 for the success
            // message.
            String deviceSN = DataTransfer.getAsciiGBK(deviceSNout);

            String current = TimeUtil.getCurrentTime();
            String phoneId = AppUtil.getUniqueId(mContext);
            CZLogUtil.tempLogd("ContentValues", "phoneId:" + phoneId + ",bytes length:" + phoneId.length() + ", current:" + current + ",bytes length:" + current.length() + "， deviceSN = " + deviceSN + "deviceSN length = " + deviceSN.length() + ", authData = " + authData + ", authData length = " + authData.length());
            // All four inputs, including the phone id and the timestamp, are parsed with
            // hexStr2ByteArr. They are passed to jlCheckAuthData in this order: phone id, serial,
            // time, auth data.
            byte[] phoneIdBytes = DataTransfer.hexStr2ByteArr(phoneId);
            byte[] deviceSNBytes = DataTransfer.hexStr2ByteArr(deviceSN);
            byte[] currentBytes = DataTransfer.hexStr2ByteArr(current);
            byte[] authDataBytes = DataTransfer.hexStr2ByteArr(authData);


            byte[] checkAuth = EnCryptUtil.getInstance().jlCheckAuthData(phoneIdBytes, deviceSNBytes, currentBytes, authDataBytes);

            CZLogUtil.tempLogd("ContentValues", "checkAuth: @@@@@@@@@@@@@@@@@@@@@");
            CZLogUtil.tempLogd("ContentValues", "当前时间: " + current);
            CZLogUtil.tempLogd("ContentValues", "checkAuth 结果: " + EnCryptUtil.encodeHexStr(checkAuth, false));

            // Byte 0 of the result is a status flag and 0 means the check passed. An empty result
            // throws here and lands in the catch as -1.
            if (checkAuth[0] == 0) {
                // substring(2) drops the two hex digits of the status byte. For example, result
                // bytes 00 12 34 leave the hex "1234" as the checked data.
                String checkAuthData = EnCryptUtil.encodeHexStr(checkAuth, false).substring(2);
                CZLogUtil.tempLogd("ContentValues", "result: 检验" + checkAuthData);
                bindServiceStatus(0, "a_deviceSN=" + DataTransfer.asciiToString2(deviceSN) + "a_authData=" + checkAuthData);
            } else {
                bindServiceStatus(-1, "检验报文失败");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the conversions, a null input or the crypto call is reported as
            // -1 with its message appended.
            bindServiceStatus(-1, "检验报文失败," + e.getMessage());
        }

    }
}
