package com.evsavex.etc.app.bean;

/**
 * Plain public-field holder with no methods; amount and rateFee are strings, payStatus an int.
 */
public class WalletPayOrder {

    public String id;
    public String payNo;
    public String orderNo;
    public String walletNo;
    public String operateType;
    public String amount;
    public String rateFee;
    public String busiNo;
    public int payStatus;

}
