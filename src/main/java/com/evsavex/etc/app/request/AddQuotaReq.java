/*
 * Two long values, count and amount, both zero until set.
 */
package com.evsavex.etc.app.request;

public class AddQuotaReq {
    public long count;
    public long amount;

}
