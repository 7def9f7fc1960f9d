/*
 * Retrofit converter factory built on one Gson instance. Request bodies are written as UTF-8 JSON,
 * and response bodies go to UnGsonResponseBodyConverter with the Gson adapter for the declared
 * type. Both methods return a converter for every type, so Retrofit never consults a factory
 * registered after this one.
 */
package com.base.library.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换：请求体写成 JSON；响应用 UnGsonResponseBodyConverter 解析（data 解析失败时丢弃 data）
 */
public class UnGsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private UnGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static UnGsonConverterFactory create(Gson gson) {
        return new UnGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the method's declared return type, for example the full
        // generic result type, and is handed together with the Gson instance to the response
        // converter.
        return new UnGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The unchecked cast lets the adapter take the body as Object. Retrofit only passes values
        // of the parameter's declared type, so the adapter and the value match.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // The JSON text is always encoded as UTF-8 bytes, which matches the charset declared in
        // MEDIA_TYPE.
        return value -> RequestBody.create(MEDIA_TYPE, adapter.toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
