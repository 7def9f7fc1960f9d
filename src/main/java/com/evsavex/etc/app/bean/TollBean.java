package com.evsavex.etc.app.bean;

public class TollBean {

    /**
     * amount : 65.2
     * inboundStation : 烟台
     * inboundTime : 2020-05-16T19:31:00+0800
     * outboundStation : 枣庄
     * outboundTime : 2020-05-18T13:31:00+0800
     */

    public double amount;
    public String inboundStation;
    /**
     * The sample times carry a "+0800" offset, so parsing them needs a zone-aware pattern.
     */
    public String inboundTime;
    public String outboundStation;
    public String outboundTime;
}
