/*
 * Holds one employee's identity, contact, signing and bank-account details as plain public String
 * fields, with no behaviour; signState and contractType keep their codes as strings.
 */
package com.evsavex.etc.app.bean;

public class SSQEmployeeInfo {
    public String id;
    public String userId;
    public String name;
    public String userAutographId;
    public String idCard;
    public String innerId;
    public String mobileNumber;
    public String email;
    public String templateId;
    public String signState; //签章状态（0：未签署/1：已签署/2：已拒签）
    public String contractType; //合同类型（0-用工合同/1-保密合同/2-居间合同）
    public String bankName;
    public String bankAccountCard;
    public String bankAccountName;
}
