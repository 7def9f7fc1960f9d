/*
 * Lazily builds one shared CommonApi whose CommonService is created once from the Retrofit object
 * that getRetrofit returns for the first caller's Context. Later getInstance calls ignore their
 * Context. The overrides supply the base URL and a timeout of 30 seconds.
 */
package com.evsavex.etc.common.http;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class CommonApi extends BaseApi {
    private static volatile CommonApi instance;
    protected final CommonService service;

    private CommonApi(Context context) {
        super();
        service = getRetrofit(context).create(CommonService.class);
    }

    public static CommonApi getInstance(Context context) {
        if (instance == null) {
            synchronized (CommonApi.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance.
                if (instance == null) {
                    instance = new CommonApi(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected TimeUnit getTimeOutUnit() {
        return TimeUnit.SECONDS;
    }

    @Override
    public String getBaseUrl() {
        return "";
    }

    @Override
    protected long getTimeOut() {
        return 30;
    }
}
