/*
 * Plain holder for one list entry; status uses the codes noted beside it.
 */
package com.evsavex.etc.app.bean;

public class BlackBean {

    public String bankNo;
    public String etcNo;
    public String handle;
    public String createTime;
    public String idCard;
    public String plateNumber;
    public int status;//1:黑名单 2:正常
}
