/*
 * Holds the values of one card top-up step as strings, amounts in fen per the field notes.
 * toString prints every field, the two authentication codes included, so any log of it shows them.
 */
package com.evsavex.etc.app.etc.bean;

public class ETCCreditForLoadResult {
    public String sOldMoney;		// 充值前余额（单位：分）
    public String sPaySerial;		// 充值交易序号
    public String sKeyVersion;		// 密钥版本
    public String sSuanfaId;		// 算法标识
    public String sRand;		    // 随机数
    public String sMac1;		    // 充值认证码
    public String sTAC;             // 交易认证码

    @Override
    public String toString() {
        return "ETCCreditForLoadResult{" +
                "sOldMoney='" + sOldMoney + '\'' +
                ", sPaySerial='" + sPaySerial + '\'' +
                ", sKeyVersion='" + sKeyVersion + '\'' +
                ", sSuanfaId='" + sSuanfaId + '\'' +
                ", sRand='" + sRand + '\'' +
                ", sMac1='" + sMac1 + '\'' +
                ", sTAC='" + sTAC + '\'' +
                '}';
    }
}
