/*
 * Pairs a wallet pay order with its fee record; both are plain public fields.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.bean.WalletPayOrder;

public class QueryWalletPayRes {

    /**
     * 钱包流水信息
     */
    public WalletPayOrder walletPayOrder;
    /**
     * 对应记录表
     */
    public ObuFeeInfo feeType;
}
