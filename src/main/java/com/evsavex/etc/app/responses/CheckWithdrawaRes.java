/*
 * Withdrawal check data whose two helpers turn the settlement id list and the integer amount into
 * display strings.
 */
package com.evsavex.etc.app.responses;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.utils.AmountConversionUtil;

import java.util.ArrayList;

public class CheckWithdrawaRes {

    public int agreeType;
    public boolean haveNegativeSettlement;
    public ArrayList<String> settlementIds;
    public int receivedAmount;

    public String tipMsg;


    /**
     * Joins ids with commas, for example ["a","b","c"] gives "a,b,c" and ["a"] gives "a". Returns
     * null rather than "" when StringUtils.isListEmpty reports the list empty.
     */
    public String getSettlementIdsStr() {
        if (StringUtils.isListEmpty(settlementIds)) return null;
        String result = settlementIds.get(0);
        for (int i = 1; i < settlementIds.size(); i++)
            result += "," + settlementIds.get(i);
        return result;
    }


    /**
     * Passes the stored integer straight to AmountConversionUtil.centToYuan and returns its
     * string.
     */
    public String getReceivedAmountStr() {
        return AmountConversionUtil.centToYuan(receivedAmount);
    }
}
