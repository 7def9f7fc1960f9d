/*
 * Handles the "yxt-message-event" event. It reads the "msg" string from the event data and hands
 * it to the app service together with the most recent activity and the sender's appid. It then
 * answers the mini-program with an empty JSON object.
 */
package com.zalvarex.module.unimp.event_processing;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.base.library.router.RouterManager;
import com.evsavex.etc.common.service.IAppService;
import com.evsavex.etc.common.service.ServiceManage;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class MessageEventProcessing implements EventProcessing {

    @Override
    public void onProcessing(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {
        // The SDK payload must be a fastjson JSONObject here; any other type fails this cast.
        JSONObject json = (JSONObject) data;
        String msg = json.getString("msg");

        IAppService service = ServiceManage.getInstance().getAppService();
        Activity activity = RouterManager.getLastActivity();
        // Both branches reply, so the mini-program gets an answer even when no activity is
        // available to handle the message.
        if(activity!=null){
            service.uriHandlePageForMP(activity, msg, appid);
            dcUniMPJSCallback.invoke(new JSONObject());
        }else{
            dcUniMPJSCallback.invoke(new JSONObject());
        }
    }
}
