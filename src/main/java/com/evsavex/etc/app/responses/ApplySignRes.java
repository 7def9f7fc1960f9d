/*
 * Public-field holder for a sign result: error text, contract id, short URL and a boolean flag.
 */
package com.evsavex.etc.app.responses;

public class ApplySignRes {

    public String error;
    public String contractId;
    public String shortUrl;
    public boolean signFlag;


}
