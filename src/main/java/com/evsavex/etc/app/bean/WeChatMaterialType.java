package com.evsavex.etc.app.bean;

/**
 * Public-field holder with no logic; sort and materialCount are kept as strings.
 */
public class WeChatMaterialType {
    public String id;
    public String typeName;
    public String sort;
    public String materialCount;
    public String createTime;
}
