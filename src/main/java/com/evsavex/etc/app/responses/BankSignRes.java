/*
 * Public-field holder with four string fields and no methods or validation.
 */
package com.evsavex.etc.app.responses;

public class BankSignRes {
    public String code;
    public String corpSerno;
    public String smsSendNo;
    public String mediumId;
}
