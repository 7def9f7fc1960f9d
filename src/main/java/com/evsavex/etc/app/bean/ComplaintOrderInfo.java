/*
 * Data holder for a complaint work order, with status, channel and handling fields and a list of
 * channel proof entries; getStatusColor is its only logic.
 */
package com.evsavex.etc.app.bean;

import android.graphics.Color;

import java.util.List;

public class ComplaintOrderInfo {

    public int buttonSign;
    public String channelDeadline;
    public String channelStatusDesc;
    public String complaintDetail;
    public String complaintNum;
    public String complaintTime;
    public String complaintTypeDesc;
    public long createTime;
    public String empName;
    public String employeeId;
    public String finishTime;
    public String handelResult;
    public int handleSign;
    public String id;
    public int isAppeal;
    public int orderType;
    public String orderTypeDesc;
    public String packageName;
    public String plateNumber;
    public int secondComplaint;
    public int status;
    public String statusDesc;
    public int transPlatformButton;
    public String userMobile;

    public List<String> channelProofList;
    public int channelStatus;

    /**
     * Status 5 and status 9 share the first color, and every other status, including an unset 0,
     * gets the second.
     */
    public int getStatusColor() {
        return (status == 5 || status == 9) ? Color.parseColor("#FF979797") : Color.parseColor("#FF0088FE");
    }
}
