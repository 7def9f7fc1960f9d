/*
 * Holds one replenishment application row with its address, quantity, tracking number and status.
 */
package com.evsavex.etc.app.bean;

public class ReplenishApplyRecord {
    public String id;
    public String depositConfigId;

    public String etcTypeName;

    public String createTime;
    public String userName;
    public String phone;
    public String address;//地址
    public String detail;//详细地址
    public String companyId;//公司id
    public int number;//数量
    public String reason;//原因
    public String trackingNumber;//快递单号
    public String statusDes; // 申请单状态翻译

    /**
     * Joins address and detail with no separator, and a null part appears as the text null.
     */
    public String getAddressDetails() {
        return address + detail;
    }

    public int status;
}
