/*
 * Splits one hex character string into the fields of a toll passage record, using fixed character
 * offsets. makeCardConsumeRecord fills the fields of this instance and returns it, so a call can
 * follow straight after the implicit no-arg constructor, and the getters and toString then read
 * the result. Each field is set only when the input is long enough to hold all of it, so short
 * input leaves the trailing fields null and anything past character 86 is ignored. The only way to
 * change a field is makeCardConsumeRecord, and a second call with shorter data keeps the earlier
 * values of fields it cannot reach.
 */
package com.altator.development.artcblelib.api;

import com.altator.development.artcblelib.tools.ArtcTools;

public class CardConsumeRecord {
    // 应用标识
    private String applicationId;
    // 记录长度
    private String recordLength;
    // 复合应用电子钱包0015文件中应用锁定标识
    private String applicationLockFlag;
    // 联网收费路网编号
    private String tollRoadNetworkId;
    // 联网收费站编号标识
    private String tollStationId;
    // 入口车道号
    private String tollLaneId;
    // 通行入口时间
    private String timeUnix;
    // 车型
    private String vehicleModel;
    // 通行状态
    private String passStatus;
    // 保留
    private String reserve1;
    // 车道操作员代码
    private String staffNo;
    // 该交易流水号值
    private String mtcSequenceNo;
    // 车牌号码
    private String vehicleNumber;
    // 保留
    private String reserve2;

    public String getApplicationId() {
        return applicationId;
    }

    public String getRecordLength() {
        return recordLength;
    }

    public String getApplicationLockFlag() {
        return applicationLockFlag;
    }

    public String getTollRoadNetworkId() {
        return tollRoadNetworkId;
    }

    public String getTollStationId() {
        return tollStationId;
    }

    public String getTollLaneId() {
        return tollLaneId;
    }

    public String getTimeUnix() {
        return timeUnix;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public String getMtcSequenceNo() {
        return mtcSequenceNo;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getReserve2() {
        return reserve2;
    }

    @Override
    public String toString() {
        // Fields that were never parsed print as "null", which shows how far a short input
        // reached.
        return "\n{\n" +
                "applicationId : " + applicationId + "\n" +
                "recordLength : " + recordLength + "\n" +
                "applicationLockFlag : " + applicationLockFlag + "\n" +
                "tollRoadNetworkId : " + tollRoadNetworkId + "\n" +
                "tollStationId : " + tollStationId + "\n" +
                "tollLaneId : " + tollLaneId + "\n" +
                "timeUnix : " + timeUnix + "\n" +
                "vehicleModel : " + vehicleModel + "\n" +
                "passStatus : " + passStatus + "\n" +
                "reserve1 : " + reserve1 + "\n" +
                "staffNo : " + staffNo + "\n" +
                "mtcSequenceNo : " + mtcSequenceNo + "\n" +
                "vehicleNumber : " + vehicleNumber + "\n" +
                "reserve2 : " + reserve2 + "\n" +
                "}";
    }

    /**
     * Every guard is start plus width of the field, so the substring below it cannot throw; for
     * example, vehicleNumber needs at least 78 characters and takes 54 to 78. A null argument
     * throws NullPointerException at the first length() call.
     */
    public CardConsumeRecord makeCardConsumeRecord(String data) {
        if (data.length() >= 2) {
            this.applicationId = data.substring(0,2);
        }
        if (data.length() >= 2+2) {
            this.recordLength = data.substring(2,4);
        }
        if (data.length() >= 4+2) {
            this.applicationLockFlag = data.substring(4,6);
        }
        if (data.length() >= 6+4) {
            this.tollRoadNetworkId = data.substring(6,10);
        }
        if (data.length() >= 10+4) {
            this.tollStationId = data.substring(10,14);
        }
        if (data.length() >= 14+2) {
            this.tollLaneId = data.substring(14,16);
        }
        // The entry time is kept as the raw 8-character substring, with no conversion to a number
        // or date.
        if (data.length() >= 16+8) {
            this.timeUnix = data.substring(16,24);
        }
        if (data.length() >= 24+2) {
            this.vehicleModel = data.substring(24,26);
        }
        if (data.length() >= 26+2) {
            this.passStatus = data.substring(26,28);
        }
        // reserve1 is 18 characters wide, from 28 to 46, which pushes staffNo out to offset 46.
        if (data.length() >= 28+18) {
            this.reserve1 = data.substring(28,46);
        }
        if (data.length() >= 46+6) {
            this.staffNo = data.substring(46,52);
        }
        if (data.length() >= 52+2) {
            this.mtcSequenceNo = data.substring(52,54);
        }
        // The vehicle number is the only field passed through ArtcTools.hexToStringGBK; all the
        // others stay as raw substrings.
        if (data.length() >= 54+24) {
            this.vehicleNumber = ArtcTools.hexToStringGBK(data.substring(54,78));
        }
        if (data.length() >= 78+8) {
            this.reserve2 = data.substring(78,86);
        }
        return this;
    }
}
