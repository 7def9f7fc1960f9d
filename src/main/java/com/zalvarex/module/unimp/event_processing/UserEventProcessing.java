/*
 * Answers the "uni_get_token" event with the current user token, or with an empty string when
 * nobody is logged in.
 */
package com.zalvarex.module.unimp.event_processing;

import com.evsavex.etc.common.service.IUserService;
import com.evsavex.etc.common.service.ServiceManage;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class UserEventProcessing implements EventProcessing {

    @Override
    public void onProcessing(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {
        IUserService service = ServiceManage.getInstance().getUserService();
        if(service.isLogin()){
            dcUniMPJSCallback.invoke(service.getUserToken());
        }else{
            dcUniMPJSCallback.invoke("");
        }

    }
}
