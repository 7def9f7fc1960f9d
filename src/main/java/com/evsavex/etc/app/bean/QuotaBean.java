package com.evsavex.etc.app.bean;

/**
 * 配额
 */
public class QuotaBean {
    public String mid;//物料的id
    public String name;//物料的名字
    /**
     * Quantity and usable amount are strings and must be parsed before any arithmetic.
     */
    public String num;//物料的数量
    public String usable;//可用额度
}
