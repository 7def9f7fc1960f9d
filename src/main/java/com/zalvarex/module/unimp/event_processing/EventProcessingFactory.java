/*
 * Maps event names sent by a mini-program to the handler class that processes them, and builds a
 * JSON reply carrying code "200". The event lookup creates a new map on each call.
 */
package com.zalvarex.module.unimp.event_processing;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventProcessingFactory {

    public static Class<? extends EventProcessing> getEventProcessing(String appid, String event){
        Map<String, Class<? extends EventProcessing>> map = new HashMap<>();
        map.put("AppResult", AppResultEventProcessing.class);
        map.put("yxt-message-event", MessageEventProcessing.class);
        map.put("uni_get_token", UserEventProcessing.class);
        // Returns null for any other event name; MiniProgramManage then treats that event name as
        // a pending result flag.
        return map.get(event);
    }

    public static JSONObject createSuccessJson(){
        try {
            JSONObject json = new JSONObject();
            json.put("code", "200");
            return json;
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Reached only when building the object throws, so the caller gets an empty object rather
        // than null.
        return new JSONObject();
    }
}
