/*
 * One status entry: a code, a display name and an integer count.
 */
package com.evsavex.etc.app.responses;

public class DisputePerformanceNumRes {


    public String statusCode;
    public String statusName;
    public int statusNum;
}
