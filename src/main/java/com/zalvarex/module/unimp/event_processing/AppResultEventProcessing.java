package com.zalvarex.module.unimp.event_processing;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zalvarex.module.unimp.manage.MiniProgramManage;

import java.util.Map;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class AppResultEventProcessing implements EventProcessing {

    /**
     * A mini program opened for a result reports it here. The data is a fastjson JSONObject that
     * carries the request flag openMP sent as "appResult"; all its fields, read as strings, go to
     * the listener waiting on that flag. The JS side gets the success json when a listener took
     * the result, an empty object otherwise.
     */
    @Override
    public void onProcessing(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {
        JSONObject json = (JSONObject) data;
        Map<String, String> params = JSON.parseObject(json.toJSONString(), new TypeReference<Map<String, String>>() {});
        boolean delivered = MiniProgramManage.getInstance().dispatchResult(json.getString("appResult"), params);
        dcUniMPJSCallback.invoke(delivered ? EventProcessingFactory.createSuccessJson() : new org.json.JSONObject());
    }
}
