package com.evsavex.etc.common.http;

import com.base.library.http.BaseApiClient;

import okhttp3.Interceptor;

/**
 * Base of the app's Retrofit clients: every request carries the login and user headers of one
 * TokenInterceptor. Subclasses give the base URL and the timeout.
 */
public abstract class BaseApi extends BaseApiClient {

    private TokenInterceptor tokenInterceptor;

    /**
     * Called from getRetrofit after it has stored the context.
     */
    @Override
    protected Interceptor getInterceptor() {
        if (tokenInterceptor == null) {
            tokenInterceptor = new TokenInterceptor(context);
        }
        return tokenInterceptor;
    }

    /**
     * Uses the token of a new login at once (the interceptor also rereads the stored login on
     * every request).
     */
    public void updateRetrofit(String token) {
        ((TokenInterceptor) getInterceptor()).setToken(token);
    }
}
