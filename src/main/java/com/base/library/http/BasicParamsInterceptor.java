/*
 * OkHttp interceptor that appends a fixed set of query parameters to the URL of every request and
 * then passes the rebuilt request down the chain. The parameters are collected through the nested
 * Builder before build().
 */
package com.base.library.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共查询参数
 */
public class BasicParamsInterceptor implements Interceptor {
    private final Map<String, String> queryParams;

    private BasicParamsInterceptor(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        // Parameters are added, not replaced. If the URL already has a parameter with the same
        // name, the request carries both values. The added ones follow the LinkedHashMap's
        // insertion order.
        for (Map.Entry<String, String> e : queryParams.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }

    public static class Builder {
        private final Map<String, String> queryParams = new LinkedHashMap<>();

        public Builder addQueryParam(String key, String value) {
            queryParams.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            // The builder's map is passed on directly, not copied, so addQueryParam calls made
            // after build() also show up in the built interceptor.
            return new BasicParamsInterceptor(queryParams);
        }
    }
}
