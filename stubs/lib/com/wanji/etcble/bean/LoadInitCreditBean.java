package com.wanji.etcble.bean;

/**
 * Stand-in for the 万集 (wanji) SDK's initialize-for-load answer fields (hex).
 */
public class LoadInitCreditBean {
    public String balance;
    public String onlineSn;
    public String keyVersion;
    public String algorithmId;
    public String random;
    public String mac1;
}
