/*
 * Plain data row of a commission rule, holding a number range with its unit price, settlement
 * fields and timestamps; it has no logic.
 */
package com.evsavex.etc.app.bean;

public class CommissionRulesDataBean {

    public String id;
    public String settlementConfigId;
    public int startNumber;
    public int endNumber;
    public int unitPrice;
    public String createTime;
    public String unitPriceStr;

    public String updateTime;

    public int settlementStatus;
    public  int settlementDay;
}
