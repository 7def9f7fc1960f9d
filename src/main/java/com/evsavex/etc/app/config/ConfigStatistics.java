/*
 * Reports named events to MobclickAgent with a "um_" prefix. onEventObject also reports them to
 * the server through StatisticsViewModel with an "Android_" prefix; onUMEventObject does not.
 */
package com.evsavex.etc.app.config;

import android.content.Context;

import com.evsavex.etc.app.viewmodel.StatisticsViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ConfigStatistics {

    public static final String EVENT_34 = "event_34";
    public static final String EVENT_35 = "event_35";
    public static final String EVENT_46 = "event_46";
    public static final String EVENT_45 = "event_45";

    public static final String ANDROID_EVENT = "Android_";
    public static final String UM_EVENT = "um_";

    private static Map<String, String> MAP_EVENT_PAGE;

    public static void onEventObject(Context context, String event) {
        onEventObject(context, event, null);
    }

    /**
     * A null map is replaced by one holding trigger=1, so every event carries at least one
     * attribute. For "event_34" the analytics name is "um_event_34" and the server name
     * "Android_event_34".
     */
    public static void onEventObject(Context context, String event, Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
            map.put("trigger", 1);
            MobclickAgent.onEventObject(context, UM_EVENT + event, map);
        } else {
            MobclickAgent.onEventObject(context, UM_EVENT + event, map);
        }
        StatisticsViewModel.getInstance().netFunctionStatistics(ANDROID_EVENT + event);
    }

    public static void onUMEventObject(Context context, String event) {
        onUMEventObject(context, event, null);
    }

    /**
     * Same map handling as onEventObject but without the server report, for events tracked only in
     * analytics.
     */
    public static void onUMEventObject(Context context, String event, Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
            map.put("trigger", 1);
            MobclickAgent.onEventObject(context, UM_EVENT + event, map);
        } else {
            MobclickAgent.onEventObject(context, UM_EVENT + event, map);
        }
    }
}
