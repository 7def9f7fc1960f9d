package com.evsavex.etc.app.request;

public class CreateChannelReq {
    /**
     * All fields are plain strings with no checks here.
     */
    public String managerIdCard; //渠道负责人身份证
    public String managerName; //渠道负责人姓名
    public String mobile; //渠道负责人手机号
    public String name; //渠道名称
    public String pdeptId; //上级企业id
}
