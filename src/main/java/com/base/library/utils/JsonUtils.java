/*
 * Wraps fastjson generic parsing behind a single shared instance and turns bad input into null.
 */
package com.base.library.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * JSON 解析（fastjson）
 */
public class JsonUtils {

    private static final JsonUtils INSTANCE = new JsonUtils();

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 空文本或无法解析时返回 null
     */
    public <T> T fromJson(String json, TypeReference<T> type) {
        if (json == null || json.isEmpty()) return null;
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            // Parse failures and type mismatches are swallowed and become null.
            return null;
        }
    }
}
