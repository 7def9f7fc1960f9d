/*
 * Abstract base for API clients: subclasses supply the base URL, the timeout and one interceptor.
 * getRetrofit lazily builds a Retrofit on the OkHttpManager client, with RxJava 2 call adapters
 * and a Gson converter that skips RealmObject's own fields. addInterceptor rebuilds both the
 * client and the Retrofit, so it only works after getRetrofit has run.
 */
package com.base.library.http;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class BaseApiClient {

    protected Retrofit mRetrofit;
    protected Context context;
    protected OkHttpClient mOkHttpClient;

    /**
     * Builds only once per instance, and later calls ignore the context argument. Because
     * OkHttpManager is a process-wide singleton, a second subclass receives the client created
     * with the first caller's timeout and interceptor.
     */
    protected Retrofit getRetrofit(Context context) {

        if (mRetrofit == null) {
            this.context = context;
            OkHttpManager instance = OkHttpManager.getInstance(context, getTimeOut(), getTimeOutUnit(), getInterceptor());
            mOkHttpClient = instance.getOkHttpClient();
            mRetrofit = createRetrofit(mOkHttpClient);
        }
        return mRetrofit;
    }

    /**
     * Appends getInterceptor() again rather than replacing it, so each call adds one more copy to
     * the chain.
     */
    public void updateRetrofit() {
        addInterceptor(getInterceptor());
    }

    public void addInterceptor(Interceptor interceptor) {
        // newBuilder keeps the existing interceptors and settings. mOkHttpClient stays null until
        // getRetrofit has been called.
        mOkHttpClient = mOkHttpClient.newBuilder().addInterceptor(interceptor).build();
        mRetrofit = createRetrofit(mOkHttpClient);
    }

    /**
     * 创建Retrofit 设置okhttp 基础地址 Json转化工厂
     */
    public Retrofit createRetrofit(OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        return builder.baseUrl(getBaseUrl())
                .addConverterFactory(createJsonConverter())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public abstract String getBaseUrl();

    protected abstract Interceptor getInterceptor();

    protected abstract long getTimeOut();

    protected abstract TimeUnit getTimeOutUnit();

    protected Converter.Factory createJsonConverter() {
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Only fields declared directly on RealmObject are skipped; fields of its
                // subclasses are still serialized.
                if (f.getDeclaringClass().equals(RealmObject.class)) {
                    return true;
                }
                return false;//跳过 RealmObject 自身声明的字段
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
        return UnGsonConverterFactory.create(gson);

    }

}
