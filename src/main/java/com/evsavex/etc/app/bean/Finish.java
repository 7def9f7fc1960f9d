/*
 * Data holder for a canFinish flag and an accompanying remark.
 */
package com.evsavex.etc.app.bean;

public class Finish {

    public boolean canFinish;
    public String remark;


}
