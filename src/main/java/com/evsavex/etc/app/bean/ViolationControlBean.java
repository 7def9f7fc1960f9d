/*
 * Plain public-field holder for a control record, whose only logic maps the numeric type to a
 * display label.
 */
package com.evsavex.etc.app.bean;

public class ViolationControlBean {

    public String id;
    public String unsealTime;
    public String deptId;
    public String employeeId;
    public String employeeName;
    public String employeePhone;
    public String isAppeal;
    public String applyPerson;
    public String applyMobile;
    public String applyReason;
    public String region;
    public String companyId;
    public String companyName;
    public String complaintNum;
    public int status;
    public int type;
    public String creator;
    public String createTime;
    public String updator;
    public String updateTime;

    /**
     * Only type 0 has a label, the fixed Chinese text; every other value yields an empty string,
     * never null.
     */
    public String getTypeDesc() {
        switch (type) {
            case 0:
                return "限制发行";
            default:
                return "";
        }
    }
}
