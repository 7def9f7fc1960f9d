/*
 * Holds one deposit-refund application and turns its raw fields into display text and View
 * visibility values for a detail screen. The show methods replace null strings with empty ones and
 * map the numeric status and device type to labels. They also choose between the OBU and ETC
 * counts by device type, comparing deviceType with the deviceId strings of DeviceType. The get and
 * set pairs below expose every field unchanged.
 */
package com.evsavex.etc.app.bean;

import android.view.View;

import com.base.library.utils.DateUtils;
import com.base.library.utils.StringUtils;

import java.util.Date;

public class RefundDepositDetail {

    private String id;
    private int deviceType;
    private String deviceTypeDesc;
    private String etcTypeId;
    private String etcTypeName;
    /**
     * showStatus has labels for codes 0 to 4; any other value is shown the same way as 0.
     */
    private int status;

    private String statusDesc;

    /**
     * Epoch milliseconds, as passed to new Date in showTime.
     */
    private long applyTime;
    private int obuCount;
    private int etcCount;
    private String trackingNumber;
    private int receiveObuCount;
    private int receiveEtcCount;
    private String fileUrl;
    // 备注信息
    private String remark;
    // 审核备注
    private String examineRemark;

    /**
     * Returns an empty string when the value is null, as do showTrackNo, showRemark and
     * showRefusedReason.
     */
    public String showName() {
        return (etcTypeName == null) ? "" : etcTypeName;
    }

    /**
     * Wraps applyTime in a Date for DateUtils.formatDate. An unset applyTime of 0 becomes the
     * epoch start, not an empty string.
     */
    public String showTime() {
        return DateUtils.formatDate(new Date(applyTime));
    }

    public String showTrackNo() {
        return (trackingNumber == null) ? "" : trackingNumber;
    }

    public String showRemark() {
        return (remark == null) ? "" : remark;
    }

    public String showRefusedReason() {
        return (examineRemark == null) ? "" : examineRemark;
    }

    /**
     * Parses PACKAGE's deviceId string on every call, so a non-numeric deviceId throws
     * NumberFormatException.
     */
    public boolean isPackage() {
        return deviceType ==  Integer.parseInt(DeviceType.PACKAGE.deviceId);
    }

    /**
     * True only for status 2, the state that showStatus gives its difference-to-confirm label.
     */
    public boolean isReceiveNumDiff() {
        return status == 2;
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
     * Compares the decimal text of deviceType with each deviceId, so deviceType 3 matches only a
     * deviceId of exactly "3". A type that matches none of them gets the same label as PACKAGE.
     */
    public String showDeviceType() {
        if (String.valueOf(deviceType).equals(DeviceType.OBU.deviceId)) {
            return "OBU";
        } else if (String.valueOf(deviceType).equals(DeviceType.ETC.deviceId)) {
            return "ETC";
        } else if (String.valueOf(deviceType).equals(DeviceType.AIO.deviceId)) {
            return "一体机";
        } else if (String.valueOf(deviceType).equals(DeviceType.PACKAGE.deviceId)) {
            return "套餐";
        }
        return "套餐";
    }

    /**
     * OBU, PACKAGE and AIO types report obuCount, and every other type reports etcCount. For
     * example, an AIO record with obuCount 2 and etcCount 5 yields "2".
     */
    public String showSingleRefundNum() {
        if (deviceType == Integer.parseInt(DeviceType.OBU.deviceId) || deviceType == Integer.parseInt(DeviceType.PACKAGE.deviceId) || deviceType == Integer.parseInt(DeviceType.AIO.deviceId)) // obu
            return showObuNum();
        else
            return showEtcNum();
    }

    public String showEtcNum() {
        return etcCount + "";
    }

    public String showObuNum() {
        return obuCount + "";
    }

    /**
     * Uses the same type split as showSingleRefundNum on the received counts, so the applied and
     * received numbers always come from the same device column.
     */
    public String showSingleReceiveNum() {
        if (deviceType == Integer.parseInt(DeviceType.OBU.deviceId) || deviceType == Integer.parseInt(DeviceType.PACKAGE.deviceId) || deviceType == Integer.parseInt(DeviceType.AIO.deviceId)) // obu
            return showRcvObuNum();
        else
            return showRcvEtcNum();
    }

    public String showRcvEtcNum() {
        return receiveEtcCount + "";
    }

    public String showRcvObuNum() {
        return receiveObuCount + "";
    }

    /**
     * Returns View.GONE for a null or empty fileUrl, which hides the bound view; otherwise returns
     * View.VISIBLE.
     */
    public int fileVisibility() {
        return (fileUrl == null || fileUrl.isEmpty()) ? View.GONE : View.VISIBLE;
    }

    public int remarkVisibility() {
        return (remark == null || remark.isEmpty()) ? View.GONE : View.VISIBLE;
    }

    /**
     * Tests emptiness with StringUtils.isEmpty instead of the inline null-or-empty check used in
     * the two methods above.
     */
    public int refusedReasonVisibility() {
        return StringUtils.isEmpty(examineRemark) ? View.GONE : View.VISIBLE;
    }
    /**
     * Plain field accessors follow; the show methods above read the same fields directly.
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

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public int getReceiveObuCount() {
        return receiveObuCount;
    }

    public void setReceiveObuCount(int receiveObuCount) {
        this.receiveObuCount = receiveObuCount;
    }

    public int getReceiveEtcCount() {
        return receiveEtcCount;
    }

    public void setReceiveEtcCount(int receiveEtcCount) {
        this.receiveEtcCount = receiveEtcCount;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }
}
