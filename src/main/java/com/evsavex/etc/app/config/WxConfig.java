/*
 * Holds the broadcast action string used for WeChat payment.
 */
package com.evsavex.etc.app.config;

public class WxConfig {
    /**
     * 微信
     */
    public static final String WX_PAY_BROADCAST_ACTION = "com.evsavex.etc.wx.action";

}
