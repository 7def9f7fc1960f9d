package com.evsavex.etc.app.request;

public class UpdateDeptReq {
    /**
     * Same fields as CreateDeptReq, plus the department being updated.
     */
    public String deptId;// 部门id (更新必传)
    public String managerIdCard;//负责人身份证
    public String managerName;//负责人姓名
    public String mobile;//负责人手机号
    public String name;//部门名
    public String pdeptId;// 上级部门id
}
