/*
 * Plain holder for one payment record: time, fee and refund amounts, plate and colour code,
 * remarks and employee id.
 */
package com.evsavex.etc.app.bean;

public class PaymentRecordInfo {
    public String id;
    public String payTime;             //支付时间
    public int feeAmount;              //缴费金额
    public String plateNumber;         //车牌号
    public String colorCode;           //车牌颜色代码
    public String refundAmount;        //退款金额
    public String remarks;             //备注
    public String employeeId;
}
