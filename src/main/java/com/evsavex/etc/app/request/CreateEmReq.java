package com.evsavex.etc.app.request;

public class CreateEmReq {

    /**
     * All fields are plain strings with no checks here.
     */
    public String idCard;//'身份证号'
    public String name;//'姓名'
    public String mobileNumber;//'手机号'
    public String deptId;//'部门id'

}
