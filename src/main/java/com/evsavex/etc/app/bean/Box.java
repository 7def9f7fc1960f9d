/*
 * Plain holder for one box record; createTime is a long and status uses its commented codes.
 */
package com.evsavex.etc.app.bean;

public class Box {

    public String id;
    public String code;
    public int volume;
    public int assigned;
    public int toAssign;
    public String batchId;
    /**
     * 0：正常；1：停用
     */
    public int status;
    public long createTime;
}
