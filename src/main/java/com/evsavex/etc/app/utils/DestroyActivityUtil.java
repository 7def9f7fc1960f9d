/*
 * Keeps a static registry mapping names to activities so other code can look up or finish an
 * Activity by the name it was registered under. Registering a name again replaces the earlier
 * Activity.
 */
package com.evsavex.etc.app.utils;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DestroyActivityUtil {

    /***
     * 用HashMap保存Activity。
     */
    private static Map<String, Activity> destoryMap = new HashMap<>();

    /**
     * 添加到销毁队列
     * @param activity  要销毁的activity
     * @param activityName 完整的界面名字
     */
    public static void addDestoryActivityToMap(Activity activity,String activityName) {
        destoryMap.put(activityName, activity);
    }

    /**
     * 移除销毁队列
     * @param activityName
     */
    public static void removeDestoryActivityToMap(String activityName) {
        destoryMap.remove(activityName);
    }

    /**
     * 通过界面获取activity
     * @param activityName
     * @return
     */
    public static Activity getActivityToMap(String activityName) {
        return destoryMap.get(activityName);
    }

    /**
     * 销毁指定Activity
     */
    public static void destoryActivity(String ActivityName) {
        Log.e("tag", "删除指定界面");
        // Only the entry whose key equals ActivityName is finished. The entry stays in the map
        // until removeDestoryActivityToMap is called. A null ActivityName throws
        // NullPointerException whenever the map is not empty.
        Set<String> names = destoryMap.keySet();
        if (names.size()>0){
            for (String key : names) {
                if (ActivityName.equals(key)) {
                    destoryMap.get(key).finish();
                }
            }
        }
    }
}
