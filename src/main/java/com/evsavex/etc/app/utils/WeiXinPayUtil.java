/*
 * Sends payment and text-share requests through the WeChat open SDK. initWx creates the API object
 * and registers the app id read from the vest service configuration. pay and share both use that
 * object, so initWx must run first on the same instance.
 */
package com.evsavex.etc.app.utils;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.common.service.ServiceManage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * DESC：微信支付工具类
 */

public class WeiXinPayUtil {
    /**
     * Stays null until initWx runs, and both pay and share dereference it.
     */
    IWXAPI api ;
    boolean isInstallWX = false;
    public static final String WX_PARTNERID = "YOUR_WX_PARTNER_ID";

    public static String getWxAppid() {


        return ServiceManage.getInstance().getVestService().getVestConfig().wxAppId;
    }


    /**
     * isInstallWX becomes true whenever the factory returns an object, and it is never set back to
     * false.
     */
    public boolean initWx() {
        api = WXAPIFactory.createWXAPI(MyApplication.getContext(), null);
        if(api!=null){
            isInstallWX = true;
            // 将该app注册到微信
            api.registerApp(getWxAppid());
        }
        return isInstallWX;
    }

    public boolean isInstallWX(){
        return isInstallWX;
    }

    public  void pay(String prepayId, String nonceStr, String timeStamp, String sign,String signType){
        PayReq req = new PayReq();
        // The app id is read again on each call, so it matches the one registered in initWx only
        // while the configuration is unchanged.
        req.appId			= getWxAppid();
        req.partnerId		= WX_PARTNERID;
        req.prepayId		= prepayId;
        // "Sign=WXPay" is the fixed package value of the WeChat pay request; the other fields come
        // from the caller's prepay order.
        req.packageValue = "Sign=WXPay";

        req.nonceStr		= nonceStr;
        req.signType = signType;
        req.timeStamp		= timeStamp;
        req.sign			= sign;
        api.sendReq(req);
    }

    public   void share(String content) {
        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject(content);
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // 发送文本类型的消息时，title字段不起作用
        msg.description = content;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈

        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

}
