package com.evsavex.etc.app.bean;

/**
 * Every field except flag is a string, and that includes status.
 */
public class NewStrategyInfo {
    
    public String id;//策略id 
    public String name;//策略名称
    public String status;//策略状态
    public String productType;//产品类型
    public String productDes;//产品描述
    public String etcTypeId;//类型id
    public boolean flag;//app端辅助信息
}
