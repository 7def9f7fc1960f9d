package com.evsavex.etc.app.bean;

/**
 * Unset fields stay null or 0, so status reads as 0 (pending review) until a value is assigned.
 */
public class PreOrder {
    public String id;// 主键
    public String installNum;// 预约单号
    public String userName;// 安装员--姓名
    public String plateNumber;// 安装员--车牌号
    public String plateColor;// 安装员--车牌颜色
    public String userMobile;// 安装员--手机号
    public String userAddress;// 安装员--地址
    public String cmpId;// 公司id
    public String empId;// 员工id
    public String etcOrderId;// 办理的ETC订单id
    // 0:待审核 1:待分配 2:已分配 3:审核不通过 4:已取消
    public int status;
    public long createTime;
    public String rvtNum;
}
