/*
 * Plain holder of account totals with no methods; every amount and count, including the pass
 * counts, is typed as String, so callers must parse them before any arithmetic.
 */
package com.evsavex.etc.app.bean;

public   class Amount{

    public String id;
    public String empId;
    public String totalAmount;
    public String txTotal;
    /**
     * 充值总金额
     */
    public String amount;
    public String total;
    /**
     * 余额
     */
    public String balance;
    /**
     * 线上通行成功
     */
    public String online;
    /**
     * 线上通行成功笔数
     */
    public String onlineCount;
    /**
     * 线下疑似通行
     */
    public String offline;
    /**
     * 线下疑似通行笔数
     */
    public String offlineCount;
    public String hadSett;

    public String amountLeft;
    public String amountLeftYuan;
    public String amountYuan;
    public String txTotalYuan;
}
