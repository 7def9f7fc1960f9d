/*
 * Opens one fixed WeChat mini program in its release build. The constructor creates and registers
 * the IWXAPI with the app id from WeiXinPayUtil, so api is ready before wxJumpGZ is called.
 * wxJumpGZ returns whatever sendReq reports.
 */
package com.evsavex.etc.app.viewmodel;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.utils.WeiXinPayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxJumpViewModel extends BaseViewModel {

    public static final String WX_MINI_PROGRAM_ID_GZ = "gh_000000000000";

    IWXAPI api;

    public WxJumpViewModel() {
        initWXapi();
    }

    public void initWXapi() {
        // The final true argument turns on signature checking in the WeChat SDK. The same app id
        // is then registered so that later requests can be sent.
        api = WXAPIFactory.createWXAPI(MyApplication.getContext(), WeiXinPayUtil.getWxAppid(), true);
        api.registerApp(WeiXinPayUtil.getWxAppid());

    }

    public boolean wxJumpGZ() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WX_MINI_PROGRAM_ID_GZ;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);

    }
}
