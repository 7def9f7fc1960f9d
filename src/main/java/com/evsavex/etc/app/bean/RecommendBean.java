package com.evsavex.etc.app.bean;

public class RecommendBean {
    public String id;
    public String trackNo;
    public String trackCmpId;
    public String trackCompany;//快递公司名称
    public String channel;//渠道
    /**
     * Boxed Integer, so it can be null when the value is absent. Unboxing a null throws.
     */
    public Integer status;//状态
    public String statusDesc;//状态描述
    public int cancelDur;//取消时长
    public String userName;//推荐人姓名
    public String userMobile;//推荐人手机号
    public long createTime;//创建时间
    public int colorCode;//状态颜色编号

    public int etcOrderStatus;//信息状态   0：未补充   1:已补充
    public String etcOrderId;//   绑定新订单id
    public String etcTypeId;
    public String typeName;
    public String plateNumber;
    public String cancelDurDesc;//再审核文案信息

    public boolean needAudit;//是否需要审核信息

    public String obuOrderId;//ETC和OBU关联id
    /**
     * Boxed so it can stay null. Its presence is what marks an all-in-one device, so it must not
     * become a primitive int.
     */
    public Integer obuOrderStatus;//有此字段：一体机； 0：待绑定   1:已绑定

    public int cancelStatus;//- 0：未取消   1:已取消   2:取消日期已到期
    public boolean isCanActive;//- true:可以激活/false:不可以激活
    public int pickType;//卡片领取方式 1邮寄 2自取
    public int trackStatus;//物品领取状态 ，0：自取未领取 1：自取已领取  2：邮寄未支付 3：邮寄已支付
}
