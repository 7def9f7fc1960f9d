/*
 * Data holder for a disputed performance record, with helpers that read the employee from the last
 * entry of empArray and build a result label from status.
 */
package com.evsavex.etc.app.bean;

import com.base.library.utils.StringUtils;

import java.util.List;

public class DisputePerformanceBean {

    public String abnormalType;
    public String activationTime;
    public String colorCode;
    public String createTime;
    public String etcNo;
    public String packageName;
    public String id;
    public String obuNo;
    public String processingTime;
    public String refundReason;
    public String status;
    public String remark;
    public String userMobile;
    public String plateNumber;
    public String employeeMobile;


    public List<UserLevel> empArray;


    public String getEmpName() {
        if (StringUtils.isListEmpty(empArray)) {
            return "";
        }
        // Takes the last element of empArray, so when several levels are listed the final one
        // supplies the name; getEmpPhone reads the same element.
        return empArray.get(empArray.size() - 1).userName;
    }

    public String getEmpPhone() {
        if (StringUtils.isListEmpty(empArray)) {
            return "";
        }
        return empArray.get(empArray.size() - 1).mobile;
    }


    public String showSolutionResult() {
        // A null status gives an empty string; an empty status still returns the suffix on its
        // own.
        if (status == null) {
            return "";
        }
        return status + "业绩";
    }
}
