/*
 * Parses a fixed-layout hex string into a transaction record in its constructor. Most fields are
 * kept as raw hex slices, but the overdraw limit and the amount are turned into decimal text. A
 * parse failure in either number falls back to 0 instead of aborting, and the finished record is
 * logged through BleLog.d.
 */
package com.dalviza.blecardsdk.libaries.card_service.bean;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;

public class CardTransactionRecord {
    private static final String TAG = "CardTransactionRecord";

    private String onlineSn;

    private String overdrawLimit;

    private String transAmount;

    private String transType;

    private String terminalNo;

    private String transDate;

    private String transTime;

    /**
     * A null or empty string leaves all fields null. Non-empty input needs at least 46 characters:
     * the two numeric slices sit inside try blocks, but substring(18, 20) onward is outside them
     * and throws on shorter input.
     */
    public CardTransactionRecord(String data) {
        if (data != null && !data.isEmpty()) {
            this.setOnlineSn(data.substring(0, 4));
            long value;
            try {
                // Three bytes are parsed as base 16, for example "0003E8" gives 1000 and the field
                // holds "1000". Any exception, including one from a too-short string, sets 0 and
                // prints the stack trace.
                value = Long.parseLong(data.substring(4, 10), 16);
            } catch (Exception e) {
                value = 0;
                e.printStackTrace();
            }
            this.setOverdrawLimit(value + "");
            // value is reassigned in both branches, so the limit never leaks into the amount.
            // Eight hex characters fit in a long without overflow: "FFFFFFFF" gives 4294967295.
            try {
                value = Long.parseLong(data.substring(10, 18), 16);
            } catch (Exception e) {
                value = 0;
                e.printStackTrace();
            }
            this.setTransAmount(value + "");
            // The remaining slices stay raw hex: type 1 byte, terminal number 6 bytes, date 4
            // bytes, time 3 bytes.
            this.setTransType(data.substring(18, 20));
            this.setTerminalNo(data.substring(20, 32));
            this.setTransDate(data.substring(32, 40));
            this.setTransTime(data.substring(40, 46));
            BleLog.d(TAG, this.toString());
        }
    }

    public String getOnlineSn() {
        return onlineSn;
    }

    public void setOnlineSn(String onlineSn) {
        this.onlineSn = onlineSn;
    }

    public String getOverdrawLimit() {
        return overdrawLimit;
    }

    public void setOverdrawLimit(String overdrawLimit) {
        this.overdrawLimit = overdrawLimit;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    @Override
    public String toString() {
        return "CardTransactionRecord{" +
                "onlineSn='" + onlineSn + '\'' +
                ", overdrawLimit='" + overdrawLimit + '\'' +
                ", transAmount='" + transAmount + '\'' +
                ", transType='" + transType + '\'' +
                ", terminalNo='" + terminalNo + '\'' +
                ", transDate='" + transDate + '\'' +
                ", transTime='" + transTime + '\'' +
                '}';
    }


}
