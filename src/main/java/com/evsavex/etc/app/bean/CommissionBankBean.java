/*
 * Plain holder for payment account and contact details; agentType and agreeType are ints and every
 * other field is a String.
 */
package com.evsavex.etc.app.bean;

public class CommissionBankBean {

    public String code;
    public String bankAccount;
    public String contactMobile;
    public String contact;
    public String payeePhone;
    public String payeeName;
    public int agentType;
    public String name;
    public String creator;
    public String payeeNumber;
    public String managerIdCard;
    public int agreeType;
    public String bank;
    public String type;
    public String enterpriseName;
    public String id;
    public String pId;

}
