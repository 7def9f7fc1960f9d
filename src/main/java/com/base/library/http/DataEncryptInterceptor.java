/*
 * Encrypts outgoing requests and decrypts responses with AesUtil whenever the device is not on
 * WiFi. The request body and each query value are encrypted, and the URL is rebuilt from its
 * scheme, host, port and path. A 200 response body is replaced with the decrypted value of its
 * JSON "data" field, and non-200 responses are returned unchanged.
 */
package com.base.library.http;

import android.content.Context;

import com.base.library.utils.AesUtil;
import com.base.library.utils.NetworkUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据加密拦截器
 */
public class DataEncryptInterceptor implements Interceptor {


    private Context context;

    public DataEncryptInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // On WiFi the request passes through untouched. Every other network type encrypts the body
        // and query values, and decrypts the response.
        if (NetworkUtils.getNetWorkType(context)==NetworkUtils.TYPE_WIFI) {
            return chain.proceed(chain.request());
        } else {
            Request originalRequest = chain.request();
            RequestBody originalBody = originalRequest.body();
            // This fallback type is kept only when the request has no body. The type chosen here
            // is also given to the decrypted response body, so the response carries the request's
            // content type.
            MediaType mediaType = MediaType.parse("text/json; charset=utf-8");
            // OkHttp reports -1 when the body length is unknown, and such a body is sent without
            // encryption.
            if (originalBody != null && originalBody.contentLength() > 0) {
                mediaType = originalBody.contentType();
                // The body is written to a buffer so it can be read as UTF-8 text, and the
                // ciphertext body then replaces the original.
                Buffer buffer = new Buffer();
                originalBody.writeTo(buffer);
                String plainBody = buffer.readUtf8();
                buffer.close();
                String encryptedBody = AesUtil.encrypt(plainBody);
                originalBody = RequestBody.create(mediaType, encryptedBody);

            }
            // 构建新url

            HttpUrl originalHttpUrl = originalRequest.url();


            // A fresh builder starts with no query, so each original parameter is added back below
            // in encrypted form. For example, ?id=5 becomes id set to AesUtil.encrypt("5"), and
            // repeated names keep every value in order.
            HttpUrl.Builder builderHttpUrl = new HttpUrl.Builder();
            builderHttpUrl.host(originalHttpUrl.host());
            builderHttpUrl.scheme(originalHttpUrl.scheme());
            builderHttpUrl.port(originalHttpUrl.port());

            List<String> pathSegments = originalHttpUrl.pathSegments();
            for (String pathSegment : pathSegments) {
                builderHttpUrl.addPathSegment(pathSegment);
            }
            // 加密 ?后面的参数
            for (String name : originalRequest.url().queryParameterNames()) {
                for (String queryParameter : originalHttpUrl.queryParameterValues(name)) {
                    builderHttpUrl.addQueryParameter(name, AesUtil.encrypt(queryParameter));
                }
            }


            // The original method is reapplied with the possibly replaced body, so POST or PUT
            // carry the ciphertext.
            Request newRequest = originalRequest.newBuilder().url(builderHttpUrl.build()).method(originalRequest.method(), originalBody).build();
            Response response = chain.proceed(newRequest);
            if (response.code() == 200) {
                String serverEncryptedKey = response.header("serverEncryptedKey");
                ResponseBody originalResponseBody = response.body();
                JSONObject jsonObject = null;
                String dataStr = "";
                try {
                    // string() consumes the body, so it can be read only once. A body that is not
                    // a JSON object, or that lacks "data", surfaces as an IOException to the
                    // caller.
                    jsonObject = new JSONObject(originalResponseBody.string());
                    dataStr = jsonObject.getString("data");
                } catch (JSONException e) {
                    throw new IOException("Response body has no readable data field", e);
                }

                String decryptedData = AesUtil.decrypt(dataStr);
                originalResponseBody.close();
                // The whole response body becomes the decrypted data string alone, and the
                // envelope's other fields are dropped.
                ResponseBody newResponseBody = ResponseBody.create(mediaType, decryptedData);
                response = response.newBuilder().body(newResponseBody).build();
                newResponseBody.close();
            }
            return response;
        }

    }
}
