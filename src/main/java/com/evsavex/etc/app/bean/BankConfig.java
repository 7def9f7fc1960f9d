/*
 * Plain holder with one int field, ownerBank.
 */
package com.evsavex.etc.app.bean;

public class BankConfig {
    public int ownerBank;
}
