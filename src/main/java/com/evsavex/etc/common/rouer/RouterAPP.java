package com.evsavex.etc.common.rouer;

/**
 * APP路由地址
 */
public class RouterAPP {

    /**service*/
    //user 相关的服务
    public static final String SERVICE_USER = "/app/UserSerice";
    //app 的公共服务
    public static final String SERVICE_APP = "/app/AppService";


    /**fragment*/
    //EZT 的 user fragment
    public static final String EZT_FRAGMENT_USER = "/app/EztUserFragment";

    /**activity*/
    public static final String ACTIVITY_WEB = "/app/WebActivity";

}
