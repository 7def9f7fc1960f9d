/*
 * Data holder for one reward or deduction adjustment on a settlement, with display helpers for its
 * type and amount.
 */
package com.evsavex.etc.app.bean;

import com.evsavex.etc.app.utils.AmountConversionUtil;

public class DeductionDetailsBean {
    public int adjustObject;
    public int adjustType;
    public int adjustMoney;
    public String adjustObjectStr;
    public String instructions;
    public String settlementId;
    public String fileUrl;

    public String getAdjustTypeDes() {
        // Only adjustType 0 gives the reward label; every other value shows as a deduction.
        return adjustType == 0 ? "奖励" : "扣款";
    }

    public String getAdjustMoneyYuan() {
        return AmountConversionUtil.centToYuan(adjustMoney);
    }
}
