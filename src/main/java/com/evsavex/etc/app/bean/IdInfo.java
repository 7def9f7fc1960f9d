/*
 * Plain holder of nine public strings pairing idCard and name with their ocr-prefixed
 * counterparts, plus contact data and image URLs.
 */
package com.evsavex.etc.app.bean;

public class IdInfo {
    public String idCard;
    public String ocrIdCard;
    public String name;
    public String ocrName;
    public String mobile;
    public String address;
    public String idUrlUp;
    public String idUrlDown;
    public String id;
}
