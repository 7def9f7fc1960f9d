/*
 * Holds one row of a deposit-refund list and produces its display strings: a null-safe title, a
 * status label, a formatted apply time, the relevant device count and a device type name. The
 * device checks compare the int deviceType with the deviceId strings of DeviceType, either parsed
 * with Integer.parseInt or matched as text.
 */
package com.evsavex.etc.app.bean;

import com.base.library.utils.DateUtils;

import java.util.Date;

public class RefundDepositRecord  {

    private String id;

    private String etcTypeId;
    private String etcTypeName;
    private int deviceType;
    private String deviceTypeDesc;
    /**
     * showStatus maps codes 0 to 4 to labels; any other value falls back to the label for 0.
     */
    private int status;

    private String statusDesc;

    private long applyTime;
    private int obuCount;
    private int etcCount;

    /**
     * Returns etcTypeName, or an empty string when it is null.
     */
    public String showTitle() {
        return (etcTypeName == null) ? "" : etcTypeName;
    }

    public String showStatus() {
        if (status == 0) {
            return "待处理";
        } else if (status == 1) {
            return "待退押";
        } else if (status == 2) {
            return "待确认差异";
        } else if (status == 3) {
            return "已退押";
        } else if (status == 4) {
            return "退押拒绝";
        } else {
            return "待处理";
        }
    }

    /**
     * Treats applyTime as epoch milliseconds and formats it with DateUtils.formatDate; a value of
     * 0 gives the epoch start.
     */
    public String showTime() {
        return DateUtils.formatDate(new Date(applyTime));
    }

    /**
     * OBU, PACKAGE and AIO records show obuCount, and every other type shows etcCount. An OBU
     * record with obuCount 4 shows "4" even if etcCount is 1. A non-numeric deviceId makes
     * Integer.parseInt throw.
     */
    public String showSingleNum() {
        if (deviceType == Integer.parseInt(DeviceType.OBU.deviceId) || deviceType == Integer.parseInt(DeviceType.PACKAGE.deviceId) || deviceType == Integer.parseInt(DeviceType.AIO.deviceId)) // obu
            return showObuNum();
        else
            return showEtcNum();
    }
    public String showObuNum() {
        return obuCount + "";
    }

    public String showEtcNum() {
        return etcCount + "";
    }

    /**
     * Returns the name field of the matching DeviceType. A type matching none of the four falls
     * back to a fixed string, the same one RefundDepositDetail uses for PACKAGE.
     */
    public String showDeviceType() {
        if (deviceType == Integer.parseInt(DeviceType.ETC.deviceId)) {
            return DeviceType.ETC.name;
        } else if (deviceType == Integer.parseInt(DeviceType.OBU.deviceId)) {
            return DeviceType.OBU.name;
        } else if (deviceType == Integer.parseInt(DeviceType.AIO.deviceId)) {
            return DeviceType.AIO.name;
        } else if (deviceType == Integer.parseInt(DeviceType.PACKAGE.deviceId)) {
            return DeviceType.PACKAGE.name;
        } else {
            return "套餐";
        }
    }

    /**
     * Matches as text, comparing String.valueOf(deviceType) with PACKAGE's deviceId, while
     * showSingleNum parses the id into an int instead.
     */
    public boolean isPackage() {
        return String.valueOf(deviceType).equals(DeviceType.PACKAGE.deviceId);
    }
    /**
     * Plain field accessors with no validation or conversion.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEtcTypeId() {
        return etcTypeId;
    }

    public void setEtcTypeId(String etcTypeId) {
        this.etcTypeId = etcTypeId;
    }

    public String getEtcTypeName() {
        return etcTypeName;
    }

    public void setEtcTypeName(String etcTypeName) {
        this.etcTypeName = etcTypeName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceTypeDesc() {
        return deviceTypeDesc;
    }

    public void setDeviceTypeDesc(String deviceTypeDesc) {
        this.deviceTypeDesc = deviceTypeDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public int getObuCount() {
        return obuCount;
    }

    public void setObuCount(int obuCount) {
        this.obuCount = obuCount;
    }

    public int getEtcCount() {
        return etcCount;
    }

    public void setEtcCount(int etcCount) {
        this.etcCount = etcCount;
    }

    /**
     * Lists every field for logging. String fields appear in single quotes, and null ones print as
     * null.
     */
    @Override
    public String toString() {
        return "RefundDepositRecord{" +
                "id='" + id + '\'' +
                ", etcTypeId='" + etcTypeId + '\'' +
                ", etcTypeName='" + etcTypeName + '\'' +
                ", deviceType=" + deviceType +
                ", deviceTypeDesc='" + deviceTypeDesc + '\'' +
                ", status=" + status +
                ", statusDesc='" + statusDesc + '\'' +
                ", applyTime=" + applyTime +
                ", obuCount=" + obuCount +
                ", etcCount=" + etcCount +
                '}';
    }
}
