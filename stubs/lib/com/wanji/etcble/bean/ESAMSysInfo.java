package com.wanji.etcble.bean;

/**
 * Stand-in for the 万集 (wanji) SDK's ESAM system information (fields of EF01, hex).
 */
public class ESAMSysInfo {
    public String contractProvider;
    public String contractType;
    public String contractVersion;
    public String contractSerialNumber;
    public String contractSignedDate;
    public String contractExpiredDate;

    @Override
    public String toString() {
        return "ESAMSysInfo{contractType=" + contractType + ", contractVersion=" + contractVersion
                + ", contractSerialNumber=" + contractSerialNumber + "}";
    }
}
