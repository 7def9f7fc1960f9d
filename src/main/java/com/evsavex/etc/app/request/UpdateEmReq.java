/*
 * Five strings identifying an employee and the department to assign.
 */
package com.evsavex.etc.app.request;

public class UpdateEmReq {

    public String idCard;
    public String name;
    public String mobileNumber;
    public String deptId;
    public String emId;
}
