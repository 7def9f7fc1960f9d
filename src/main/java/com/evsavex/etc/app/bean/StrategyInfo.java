package com.evsavex.etc.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one and earlier
 * serialized instances no longer deserialize.
 */
public class StrategyInfo implements Serializable {
    public String strategyId;
    public String strategyName;
    public String rateDesc; //ETC 费率
    public String specialRateDesc; //ETC 特殊费率
    public String wxRateDesc; //微信开卡 费率
    public String wxRate; //微信费率
    public int wxSpecialPeriod; //微信特殊费率期数
    public String wxSpecialRate; //微信特殊费率
    public String wxSpecialRateDesc; //微信特殊费率 描述
    public String abcRateDesc;//农行开户费率
    public String abcRate;//农行开户费率
    public String abcSpecialPeriod;//农行开户特殊费率期数
    public String abcSpecialRate;//农行开户特殊费率
    public String abcSpecialRateDesc;//农行开户特殊费率描述
    public int isEnable; //是否有效专属合作业务： 1：有效， 2：无效
    public int cancelFee;
    public int sort;
}
