/*
 * Holds three public string fields, cnt, feedback and reason, with no behaviour.
 */
package com.evsavex.etc.common.bean;

public class  PopBean {
    public String cnt;
    public String feedback;
    public String reason;
}
