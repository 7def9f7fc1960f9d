package com.evsavex.etc.app.bean;

/**
 * The int fields default to 0, so an unset checkStatus or trackStatus reads as pending review.
 * Type has no meaning listed for 0.
 */
public class QiLuOrder {
    // 订单主键id
    public String id;
    // 寄送地址
    public String street;
    // 寄送地区
    public String city;
    // 车牌号
    public String plateNum;
    // 车牌颜色，例如：蓝色
    public String plateColor;
    // 车主电话
    public String ownerPhone;
    // 收件人名称
    public String recerName;
    // 收件人电话
    public String recerPhone;
    // 审核状态 0：待审核 1：审核通过 2：审核不通过
    public int checkStatus;
    // 有效期
    public String expDate;
    // 后台物流状态：
    // 0：待审核
    // 1：审核通过待打单
    // 2：审核通过打单失败
    // 3：审核未通过
    // 4：审核通过打单成功
    public int trackStatus;
    // 物流编号
    public String trackNo;
    // 第三方物流公司编号
    public String trackCompanyCode;
    // 第三方物流公司名称
    public String trackCompany;
    // 公司id
    public String trackCmpId;
    // 公司名称
    public String trackCmpName;
    // 快递单创建时间
    public long createTime;
    // ETC类型：1:省中心系列 2:济南高速ETC系列
    public int type;
}
