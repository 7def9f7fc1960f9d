/*
 * Holds an int obuStatus plus mobile, ectNo and ectId strings.
 */
package com.evsavex.etc.app.responses;

public class GetObuIssueRes {


    public int obuStatus;
    public String mobile;
    public String ectNo;
    public String ectId;
}
