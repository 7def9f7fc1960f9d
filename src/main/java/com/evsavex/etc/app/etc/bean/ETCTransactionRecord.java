/*
 * Parses one fixed-layout hex record from the card into text fields, turning the overdraw limit
 * and the amount into decimal strings in fen.
 */
package com.evsavex.etc.app.etc.bean;

import com.evsavex.etc.app.utils.ByteUtil;

public class ETCTransactionRecord {

    public String onlineSn; // 联机交易序号
    public String overdrawLimit; // 透支限额(单位：分)
    public String transAmount; // 交易金额（单位：分）
    public String transType;  // 交易类型
    public String terminalNo; // 交易终端机编码
    public String transDate; // 交易日期
    public String transTime; // 交易时间


    /**
     * 解析十六进制交易记录，长度不足 46 位或序号为 FFFF（空记录）时返回 false
     */
    public boolean parseFromString(String response) {
        if (response == null) return false;
        if (response.length() < 46) {
            return false;
        }

        onlineSn = response.substring(0, 4); // 联机交易序号
        // Six hex digits are three bytes; the "00" prefix makes them four, so a four-byte read
        // works. Layout: 2+3+4+1+6+4+3 bytes = 23 bytes = 46 hex digits.
        overdrawLimit = "" + ByteUtil.bigBytesToInt(ByteUtil.hexToBin("00" + response.substring(4 , 10)), 4); // 透支限额(单位：分)
        transAmount = "" + ByteUtil.bigBytesToInt(ByteUtil.hexToBin(response.substring(10 ,18)), 4); // 交易金额（单位：分）
        transType = response.substring(18, 20); // 交易类型
        terminalNo = response.substring(20, 32); // 交易终端机编码
        transDate = response.substring(32 ,40);
        transTime = response.substring(40, 46);

        // Fields are filled even when this returns false for an FFFF record, so callers must check
        // the result.
        return !onlineSn.equals("FFFF");
    }


}
