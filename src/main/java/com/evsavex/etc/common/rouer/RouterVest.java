package com.evsavex.etc.common.rouer;

/**
 * 可能改动的路由地址
 */
public class RouterVest {


    /**service*/
    //有关vest个性化服务
    public static final String SERVICE_VEST = "/vest/VestService";
    /**fragment*/
    public static final String HOME_FRAGMENT_V2 = "/vest/HomeFragmentV2";

}
