/*
 * Holds the result of business-license OCR as flat string fields, plus a flag saying whether
 * recognition succeeded.
 */
package com.evsavex.etc.app.bean;

/**
 * 营业执照定义解析结果
 */
public class OCRBusinessLicense {
    public String address;
    public String business;
    public String capital;
    public String establish_date;
    public String name;
    public String person;
    public String reg_num;
    public String type;
    public boolean success;
    public String valid_period;
}
