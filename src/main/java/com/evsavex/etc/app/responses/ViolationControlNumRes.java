/*
 * Holds one violation-handling status: its code, display name and count.
 */
package com.evsavex.etc.app.responses;

public class ViolationControlNumRes {
    /**
     * 违章处理状态编码
     */
    public String statusCode;
    /**
     * 违章处理状态名称
     */
    public String statusName;
    /**
     * 违章处理状态数量
     */
    public int statusNum;
}
