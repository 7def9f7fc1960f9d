/*
 * Holds a single OkHttpClient for the process, created on the first getInstance call with that
 * caller's timeout and interceptor. The client uses the platform's default trust manager for TLS
 * and applies the timeout to connect, read, write and the whole call. Its interceptors run in this
 * order: SignInterceptor, HeaderInterceptor, the supplied interceptor, then body-level logging.
 */
package com.base.library.http;

import android.content.Context;
import android.os.Build;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpManager {

    private OkHttpClient mOkHttpClient;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile OkHttpManager manager;

    private OkHttpManager(Context context, long timeout, TimeUnit timeUnit, Interceptor interceptor) {
        mOkHttpClient = createOkHttpClient(context, timeout, timeUnit, interceptor);
    }

    /**
     * The arguments only matter on the first call; every later call returns the existing manager
     * and ignores them.
     */
    public static OkHttpManager getInstance(Context context, long timeout, TimeUnit timeUnit, Interceptor interceptor) {
        if (manager == null) {
            synchronized (OkHttpManager.class) {
                if (manager == null) {
                    manager = new OkHttpManager(context, timeout, timeUnit, interceptor);
                }
            }
        }
        return manager;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    protected OkHttpClient createOkHttpClient(Context context, long timeout, TimeUnit timeUnit, Interceptor interceptor) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of both requests and responses.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


        BasicParamsInterceptor paramsInterceptor = new BasicParamsInterceptor.Builder()
                .addQueryParam("timestamp", String.valueOf(System.currentTimeMillis()))
                .addQueryParam("devicemark", Build.BRAND + Build.MODEL)
                .build();
        X509TrustManager trustManager = createTrustManager();
        // Application interceptors run in the order added. Logging therefore sees the request
        // after the other three have changed it, and sees the response before they process it.
        return new OkHttpClient.Builder()
                .sslSocketFactory(createSSLSocketFactory(trustManager), trustManager)
                .connectTimeout(timeout, timeUnit)
                .readTimeout(timeout, timeUnit)
                .writeTimeout(timeout, timeUnit)
                .callTimeout(timeout, timeUnit)
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new HeaderInterceptor(context))
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true).build();
    }

    // 系统默认的证书校验
    private X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing null loads the platform's default certificate store, and the first
            // X509TrustManager found is returned.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds a TLS context around the given trust manager. The same manager is also handed to the
     * OkHttp builder, which expects the factory and the manager to match.
     */
    private SSLSocketFactory createSSLSocketFactory(X509TrustManager trustManager) {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is presented.
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    private class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
}
