/*
 * Plain configuration holder grouping a project code, channel and upgrade numbers, a logo value
 * and app ids and key.
 */
package com.evsavex.etc.common.bean;

public class VestConfig {

    public String projectCode;
    public int customerChannelid;
    public int upgradeCode;
    public int logo;
    public String wxAppId;
    public String buglyAppId;
    public String umKey;

}
