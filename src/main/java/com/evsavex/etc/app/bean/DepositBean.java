/*
 * Data holder for pickup options: the default pick type and the express and self-pickup flags with
 * their integer prices.
 */
package com.evsavex.etc.app.bean;

public class DepositBean {

    public int defPickType;
    public int pickExpress;
    public int pickExpressPrice;
    public int pickSelf;
    public int pickSelfPrice;
}
