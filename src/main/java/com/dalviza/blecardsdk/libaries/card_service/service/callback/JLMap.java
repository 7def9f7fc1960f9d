/*
 * Wraps a string-keyed HashMap that carries one step's results, normally its work data, to a
 * ResultCallBack.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.callback;

import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 多数情况是封装上次操作的work data(即workdata挪到这里)
 */

public class JLMap {

    private Map<String, Object> realMap;

    public JLMap() {
        if (realMap == null) {
            realMap = new HashMap<>();
        }
    }

    /**
     * Stores workData under Keys.JL_KEY_WORK_DATA, where getWorkData reads it back.
     */
    public JLMap(String workData) {
        this();
        realMap.put(Keys.JL_KEY_WORK_DATA, workData);
    }

    public void put(String key, Object value) {
        realMap.put(key, value);
    }

    /**
     * The cast is unchecked: a wrong target type fails with ClassCastException where the caller
     * assigns the result, and a missing key yields null.
     */
    public <T> T get(String key) {
        return (T) realMap.get(key);
    }

    public String getWorkData() {
        return (String) realMap.get(Keys.JL_KEY_WORK_DATA);
    }

    public void print() {

        for (String key :
                realMap.keySet()) {
            CZLogUtil.logd(this, "key = " + key + ",value = " + realMap.get(key));
        }

    }
}
