/*
 * Holds one quota line per type id, with the remaining stock and the counted inventory quantity
 * side by side.
 */
package com.evsavex.etc.app.bean;

/**
 * 配额明细
 */
public class MaterialQuota {
    
    public String id;
    public String etcTypeId;
    public String etcTypeName;
    public boolean isSingle;
    /**
     *  剩余库存
     */
    public int totalCount;
    /**
     * 盘点数量
     */
    public int inventoryCheckNum;
}
