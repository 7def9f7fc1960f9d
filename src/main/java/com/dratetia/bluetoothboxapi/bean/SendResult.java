/*
 * Carries the outcome of one send as plain fields filled in through setters. Nothing here checks
 * that the fields agree with each other.
 */
package com.dratetia.bluetoothboxapi.bean;

/**
 * 一次发送的结果：发送的通道和数据，收到的通道和数据（十六进制），错误码 0 为成功
 */
public class SendResult {
    private String sendChannel;
    private String sendData;
    private String recvChannel;
    private String recvData;
    /**
     * Starts at -1, so a result whose code is never set does not read as success (0).
     */
    private int errCode = -1;
    private String errMessage;

    public String getSendChannel() {
        return sendChannel;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public String getSendData() {
        return sendData;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public String getRecvChannel() {
        return recvChannel;
    }

    public void setRecvChannel(String recvChannel) {
        this.recvChannel = recvChannel;
    }

    public String getRecvData() {
        return recvData;
    }

    public void setRecvData(String recvData) {
        this.recvData = recvData;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    @Override
    public String toString() {
        // Prints only the receive side and the error; the send channel and send data are left out.
        return "SendResult{recvChannel=" + recvChannel + ", recvData=" + recvData + ", errCode=" + errCode + ", errMessage=" + errMessage + "}";
    }
}
