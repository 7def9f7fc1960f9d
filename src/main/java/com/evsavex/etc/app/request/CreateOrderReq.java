package com.evsavex.etc.app.request;

public class CreateOrderReq {
    public String addressId;//    string
    public String catId;// 设备种类id	string
    public String matId;//  物料id，字典表3
    /**
     * The int codes default to 0, which matches none of the listed values, so each must be set.
     */
    public int movNum;  //物流状态 1下单发货 2未下单发货
    public int receiveType;// 领取形式 1邮寄领取
    public String rspEmpId;//  责任人id
    public String rspEmpName;//责任人姓名
    public String rspEmpPhone;//责任人电话
    public String trackNo; //电话，收领取形式是邮寄领取时为必填项 string
    public int type;//  1etc领取申请 2obu领取申请
}
