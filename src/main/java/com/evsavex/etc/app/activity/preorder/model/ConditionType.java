package com.evsavex.etc.app.activity.preorder.model;

/**
 * A filter group of the pre-sale/refund order lists: its label and the query parameter it fills.
 */
public enum ConditionType {
    OrderStatus("订单状态", "status"),
    OrderSource("订单来源", "business"),
    RefundStatus("退款状态", "status"),
    RefundType("退款类型", "type");

    private final String name;
    private final String paramKey;

    ConditionType(String name, String paramKey) {
        this.name = name;
        this.paramKey = paramKey;
    }

    public String getName() {
        return name;
    }

    public String getParamKey() {
        return paramKey;
    }
}
