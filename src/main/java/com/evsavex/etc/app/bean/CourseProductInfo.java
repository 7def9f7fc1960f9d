/*
 * Plain data holder for a course product, with its car type, ETC type id, name, status and
 * timestamps.
 */
package com.evsavex.etc.app.bean;

public class CourseProductInfo {

    public int carType;
    public String createTime;
    public String etcTypeId;
    public String id;
    public String name;
    public String status;
    public String updateTime;
}
