/*
 * Plain data holder for one advert entry: public fields and no methods, so its values are only
 * what the code filling it puts there.
 */
package com.evsavex.etc.app.bean;

public class AdvertInfo {

    public String id;
    public String name;
    public String url;
    public int type;
    public String beginTime;
    public String endTime;
    public String showApp;
    public String toType;
    public String toUrlAndroid;
    public int sort;
    public int status;
    public String createTime;
    public String updateTime;
    public int frequency;
    public int alreadyNum;
    public long alreadyTime;
}
