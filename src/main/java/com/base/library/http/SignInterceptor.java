/*
 * OkHttp interceptor that computes an MD5 signature over the request method, the encoded path and
 * the query parameters in sorted order. It sets the result as the "sign" header before the request
 * proceeds.
 */
package com.base.library.http;

import com.base.library.utils.MD5Uitls;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求签名：header "sign" = MD5(方法 + 路径 + 按名字排序的查询参数 k=v&...)
 */
public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // The TreeMap sorts names, so the signature does not depend on the parameter order in the
        // URL. For a repeated name only the first value is kept, because queryParameter returns
        // the first one.
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        // Example: GET /a?b=2&a=1 signs the string "GET/a?a=1&b=2". The path stays encoded but the
        // values are decoded. Only parameters already on the URL when this interceptor runs are
        // covered.
        StringBuilder sb = new StringBuilder(request.method()).append(url.encodedPath());
        String sep = "?";
        for (String name : params.keySet()) {
            sb.append(sep).append(name).append('=').append(params.get(name));
            sep = "&";
        }
        // header() replaces any "sign" header the request already had.
        return chain.proceed(request.newBuilder().header("sign", MD5Uitls.encode(sb.toString())).build());
    }
}
