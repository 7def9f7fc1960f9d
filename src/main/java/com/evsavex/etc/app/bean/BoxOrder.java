/*
 * Plain holder for one order record; status is an int following the codes listed in its comment.
 */
package com.evsavex.etc.app.bean;

public class BoxOrder {

    public String plateNumber;
    public String contactPhone;
    public String contactName;
    public String contactAddress;

    public String id;
    public String etcOrderId;
    /**
     * 状态：0=支付成功，1=办理失败-待解决，2=异常-待解决，3=刷卡-制卡失败，4=制卡成功待刷卡，5=正在制卡，6=作废，7=退款中，8=退款成功，9=写卡写OBU，10=投递快递
     */
    public int status;
    public String obuOrderId;
}
