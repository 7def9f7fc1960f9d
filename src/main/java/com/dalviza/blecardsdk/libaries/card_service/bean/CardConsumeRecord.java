/*
 * Parses a fixed-layout hex string read from a card into a consume record. Most fields are kept as
 * raw hex slices, and only the vehicle number is turned into text. The constructor does all the
 * work: it cuts the input at fixed character offsets, two hex characters per byte, and stores each
 * slice through its setter. It then logs the result through BleLog.d, which prints only while
 * BleLog.isPrint is true. The getters and setters afterwards just read or replace single fields.
 */
package com.dalviza.blecardsdk.libaries.card_service.bean;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class CardConsumeRecord {
    private static final String TAG = "CardConsumeRecord";
    private String applicationId; // 应用类型标识
    private String recordLength; // 记录信息长度
    private String applicationLockFlag; // 应用锁目录
    private String tollRoadNetworkId; // 收费路段标志
    private String tollStationId; // 收费站标志
    private String tollLaneId; // 收费车道
    private String timeUnix; // 交易日期时间
    private String vehicleModel; // 车型
    private String passStatus; // 车辆状态
    private String reserve1; // 保留
    private String staffNo; // mtc工号
    private String mtcSequenceNo; // mtc流水
    private String vehicleNumber; // 车牌号
    private String reserve2; // 保留

    /**
     * Non-empty data needs at least 78 characters, or substring throws
     * StringIndexOutOfBoundsException; characters past 78 are ignored. A null or empty string
     * leaves every field null. reserve2 is never filled here and stays null unless setReserve2 is
     * called.
     */
    public CardConsumeRecord(String data) {
        if (data != null && !data.isEmpty()) {
            this.setApplicationId(data.substring(0, 2));
            this.setRecordLength(data.substring(2,4));
            this.setApplicationLockFlag(data.substring(4,6));
            // Offsets count hex characters, so a two-byte field spans four characters: 6 to 10
            // holds bytes 3 and 4 of the record.
            this.setTollRoadNetworkId(data.substring(6, 10));
            this.setTollStationId(data.substring(10, 14));
            this.setTollLaneId(data.substring(14, 16));
            // Eight characters, four bytes, kept as hex text without conversion to a number or
            // date.
            this.setTimeUnix(data.substring(16, 24));
            this.setVehicleModel(data.substring(24, 26));
            this.setPassStatus(data.substring(26, 28));
            // Bytes 14 to 22, 18 hex characters, stored as is.
            this.setReserve1(data.substring(28, 46));
            this.setStaffNo(data.substring(46, 52));
            this.setMtcSequenceNo(data.substring(52, 54));
            // Bytes 27 to 38, 24 hex characters, go through
            // DataTransfer.hexToAsciiStringSubXXByFlag, so vehicleNumber is the only field holding
            // converted text rather than raw hex.
            this.setVehicleNumber(DataTransfer.hexToAsciiStringSubXXByFlag(data.substring(54,78),0,1));
            // Logging runs after every setter so the toString output shows the parsed values.
            BleLog.d(TAG, toString());
        }
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getRecordLength() {
        return recordLength;
    }

    public void setRecordLength(String recordLength) {
        this.recordLength = recordLength;
    }

    public String getApplicationLockFlag() {
        return applicationLockFlag;
    }

    public void setApplicationLockFlag(String applicationLockFlag) {
        this.applicationLockFlag = applicationLockFlag;
    }

    public String getTollRoadNetworkId() {
        return tollRoadNetworkId;
    }

    public void setTollRoadNetworkId(String tollRoadNetworkId) {
        this.tollRoadNetworkId = tollRoadNetworkId;
    }

    public String getTollStationId() {
        return tollStationId;
    }

    public void setTollStationId(String tollStationId) {
        this.tollStationId = tollStationId;
    }

    public String getTollLaneId() {
        return tollLaneId;
    }

    public void setTollLaneId(String tollLaneId) {
        this.tollLaneId = tollLaneId;
    }

    public String getTimeUnix() {
        return timeUnix;
    }

    public void setTimeUnix(String timeUnix) {
        this.timeUnix = timeUnix;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String getMtcSequenceNo() {
        return mtcSequenceNo;
    }

    public void setMtcSequenceNo(String mtcSequenceNo) {
        this.mtcSequenceNo = mtcSequenceNo;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    /**
     * Null fields, such as reserve2 after parsing, appear as the text null.
     */
    @Override
    public String toString() {
        return "CardConsumeRecord{" +
                "applicationId='" + applicationId + '\'' +
                ", recordLength='" + recordLength + '\'' +
                ", applicationLockFlag='" + applicationLockFlag + '\'' +
                ", tollRoadNetworkId='" + tollRoadNetworkId + '\'' +
                ", tollStationId='" + tollStationId + '\'' +
                ", tollLaneId='" + tollLaneId + '\'' +
                ", timeUnix='" + timeUnix + '\'' +
                ", vehicleModel='" + vehicleModel + '\'' +
                ", passStatus='" + passStatus + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", staffNo='" + staffNo + '\'' +
                ", mtcSequenceNo='" + mtcSequenceNo + '\'' +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                '}';
    }
}
