/*
 * Holds fixed page addresses for product introduction, online application, the authorization
 * letter and a QR image, and builds the customer-service chat address for a channel.
 */
package com.evsavex.etc.app.config;

import com.base.library.utils.MD5Uitls;

public class ConfigUrl {

    public static final String bucketVehicle = "https://vehicle.app-host.example/";

    public static final String ETC_COURSE_PRODUCT = "https://static.app-host.example/h5/productIntroductionForVideoV2/index.html?";
    public static final String ETC_COURSE_PRODUCT_TEST = "http://203.0.113.10:9989/index.html?";
    //个人委托授权书
    public static final String ETC_LETTER_OF_ATTORNEY = "https://files.app-host.example/app/%E4%B8%AA%E4%BA%BA%E5%A7%94%E6%89%98%E6%8E%88%E6%9D%83%E4%B9%A6.pdf";


    /**
     * 在线申请
     */
    public static final String SERVICE_TITLE = "https://static.app-host.example/h5/ETCQualificationInquiry/index.html";
    /**
     * Production and test variants of the online-application page; the caller chooses which one to
     * use.
     */
    public static final String ONLINE_APPLY_PRO = "https://h5.app-host.example/pro/onlineApply/";
    public static final String ONLINE_APPLY_TEST = "https://h5.app-host.example/test/onlineApply/";


    public static final String YXT_QR_URL = "https://html.app-host.example/yxtDownQrcode.png";


    /**
     * Channel "0" yields the first chat page, tagged with the open id and phone. Channel "1"
     * yields the second, with name, phone and the open id passed through MD5Uitls.encode as
     * partner id. Any other channel, null included, returns null, so callers must check the
     * result.
     */
    public static String getCustomerServiceUrl(String channelId, String openId, String name, String phone) {
        if ("0".equals(channelId)) {
            return "https://webchat-sh.clink.cn/chat.html?" +
                    "accessId=" + "YOUR_CLINK_ACCESS_ID"
                    + "&visitorId=" + openId
                    + "&visitorTag=" + "渠道"
                    + "&tel=" + phone;

        } else if ("1".equals(channelId)) {
            return "https://zyyx.soboten.com/chat/h5/v6/index.html?"
                    + "sysnum=" + "YOUR_SOBOT_SYSNUM"
                    + "&channelid=" + "3"
                    + "&remark=" + "用户"
                    + "&realname=" + name
                    + "&tel=" + phone
                    + "&partnerid=" + MD5Uitls.encode(openId);
        }
        return null;
    }


}
