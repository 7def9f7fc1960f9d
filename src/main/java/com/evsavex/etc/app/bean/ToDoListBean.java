package com.evsavex.etc.app.bean;

/**
 * Pending task item. In the sample, imageAddress and jumpAddress are paths starting with "/", not
 * full URLs. status and type are string codes.
 */
public class ToDoListBean {

    /**
     * backlog : 请求提现
     * bussId : cc18edfacdfdc0ba0db82750ce805751
     * companyId : bf7334fd771eeac6c31123b5c186d239
     * empId : 7aeb5d7d4cac3e4105fee46289dc701c
     * id : 47ad01027936af43c6ef7600ed15f69a
     * imageAddress : /ossfile/img/appshare/agencyShare.png
     * jumpAddress : /app/appAgreementWithdrawWaitCheckedDetails
     * status : 1
     * type : 7
     * typeDesc : 待审核提现记录
     */

    public String backlog;
    public String bussId;
    public String companyId;
    public String empId;
    public String id;
    public String imageAddress;
    public String jumpAddress;
    public String status;
    public String type;
    public String typeDesc;
}
