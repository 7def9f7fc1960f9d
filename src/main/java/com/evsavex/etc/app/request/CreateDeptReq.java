/*
 * Five strings describing a department, its manager and its parent id.
 */
package com.evsavex.etc.app.request;

public class CreateDeptReq {
    public String name;
    public String managerName;
    public String managerIdCard;
    public String mobile;
    public String pdeptId;
}
