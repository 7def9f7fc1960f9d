/*
 * Plain field holder for an order review result: applicant and plate details, delivery, progress,
 * card and OBU statuses, a numeric current status, failure reason, and response code and message.
 */
package com.evsavex.etc.app.bean;

/**
 * 订单审核
 */
public class OrderExamineForGZ {
    public String orderNo;
    public String userName;
    public String userIdNum;
    public String userIdType;
    public String vehiclePlate;
    public String vehiclePlateColor;
    public String deliveryStatus;
    public String progressStatus;
    public String openCardStatus;
    public String openObuStatus;
    public int nowStatus;
    public String failReason;
    public String orderMessage;
    public String respCode;
    public String respMessage;
}
