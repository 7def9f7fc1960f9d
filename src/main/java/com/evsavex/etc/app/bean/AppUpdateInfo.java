/*
 * Plain holder for one app update record; forcedUpdating, buildCode and status are ints, while
 * versionCode is a String.
 */
package com.evsavex.etc.app.bean;

public class AppUpdateInfo {

    public int buildCode;
    public String creatTime;
    public String creator;
    public int device;
    public String downloadUrl;
    public int forcedUpdating;
    public String onlineTime;
    public int projectCode;
    public int projectId;
    public String projectName;
    public String readme;
    public int status; //0 禁用 1 启用
    public String versionCode;
}
