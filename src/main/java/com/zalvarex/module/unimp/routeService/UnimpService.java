/*
 * Acts as the routed IUnimpService implementation that opens, closes and deletes mini-programs by
 * passing each call to the MiniProgramManage singleton. The varargs overloads turn alternating
 * key/value strings into a map and then call the map overloads. openMPForResult converts the map
 * it gets back into a Bundle for the caller's callback.
 */
package com.zalvarex.module.unimp.routeService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsavex.etc.common.rouer.RouterUniMP;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evsavex.etc.common.service.IUnimpService;
import com.evsavex.etc.common.service.ServiceManage;
import com.zalvarex.module.unimp.manage.MiniProgramManage;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter finds this service by the RouterUniMP.SERVICE_UNIMP path.
 */
@Route(path = RouterUniMP.SERVICE_UNIMP)
public class UnimpService implements IUnimpService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openMP(Context mContext, String id, String path) {
        // With no arguments given, an empty map is passed instead of null.
        openMP(mContext, id, path, new HashMap<>());
    }

    @Override
    public void openMP(Context mContext, String id, String path, Map<String, String> map) {
        // The listener is null, so no result is reported back for this call.
        MiniProgramManage.getInstance().openMP(mContext, id, path, map, null);
    }

    @Override
    public void openMP(Context mContext, String id, String path, String... data) throws Exception {
        // data must hold key/value pairs, so an odd count such as 3 is rejected before any map is
        // built.
        if (data.length % 2 != 0) {
            throw new Exception("data数据数量不匹配");
        }
        Map<String, String> map = new HashMap<>();
        // Pairs neighbouring entries, so ("a","1","b","2") becomes {a=1, b=2}. If a key repeats,
        // the later value replaces the earlier one.
        for (int i = 0; i < data.length; i +=2) {
            map.put(data[i], data[i + 1]);
        }
        openMP(mContext, id, path, map);
    }

    @Override
    public void openMPForResult(Context mContext, String id, String path, Map<String, String> map, ServiceManage.OnServiceCallback onResultCallback) {
        MiniProgramManage.getInstance().openMP(mContext, id, path, map, new MiniProgramManage.OnResultListener() {
            @Override
            public void onResult(int resultCode, Map<String, String> data) {
                // With a null callback the result is received and dropped. data is iterated
                // without a null check.
                if (onResultCallback != null) {
                    Bundle bundle = new Bundle();
                    for (String key : data.keySet()) {
                        bundle.putString(key, data.get(key));
                    }
                    // The middle argument is always null here. The values reach the caller only
                    // through the Bundle.
                    onResultCallback.callback(resultCode, null, bundle);
                }
            }
        });
    }

    @Override
    public void openMPForResult(Context mContext, String id, String path, ServiceManage.OnServiceCallback onResultCallback, String... data) throws Exception {
        if (data.length % 2 != 0) {
            throw new Exception("data数据数量不匹配");
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < data.length; i += 2) {
            map.put(data[i], data[i + 1]);
        }
        // Repeats the pairing check and loop above, then hands over to the map overload.
        openMPForResult(mContext, id, path, map,  onResultCallback);
    }

    @Override
    public void closeMP(String id) {
        MiniProgramManage.getInstance().closeMP(id);
    }

    @Override
    public void deleteAllMP(Context mContext, ServiceManage.OnServiceCallback onServiceCallback) {
        MiniProgramManage.getInstance().deleteAllMP(mContext, onServiceCallback);
    }

    @Override
    public void deleteMP(Context mContext, String uniId, ServiceManage.OnServiceCallback onServiceCallback) {
        MiniProgramManage.getInstance().deleteMP(mContext, uniId, onServiceCallback);
    }

    @Override
    public void goMessagePage(Context mContext) {
        // Opens the message page inside the main mini-program.
        openMP(mContext, RouterUniMP.MAIN_UNIMP_ID, RouterUniMP.MESSAGE_PAGE);
    }

    @Override
    public void startActivityForUniMPTask(String appid, Intent intent) {
        MiniProgramManage.getInstance().startActivityForUniMPTask(appid, intent);
    }
}
