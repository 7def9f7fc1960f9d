/*
 * Converts a Retrofit response body with the given Gson adapter. When that parse fails, it retries
 * once with the top-level "data" field removed, so a malformed or mistyped data field yields a
 * result with data unset instead of an error.
 */
package com.base.library.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 解决json解析出错：解析失败时去掉data再解析
 */
public class UnGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public UnGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read fully into a string because it can be consumed only once and may be
        // parsed twice.
        String jsonStr = value.string();
        T result = null;

        try {
            result = adapter.fromJson(jsonStr);
        } catch (Exception e) {
            // For example, {"code":500,"message":"x","data":""} against an object-typed data fails
            // first, then parses as {"code":500,"message":"x"}. A body that is not a JSON object
            // ends in JsonSyntaxException, and a second adapter failure propagates unchanged.
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                jsonObject.remove("data");
                jsonStr = jsonObject.toString();
                result = adapter.fromJson(jsonStr);
            } catch (JSONException e1) {
                throw new JsonSyntaxException(e1);
            }
        }

        return result;
    }
}
