/*
 * Adds fixed device, platform, OS and app version headers to every request passing through the
 * chain.
 */
package com.base.library.http;

import android.content.Context;
import android.os.Build;

import com.base.library.utils.PackageUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private Context mContext;
    /**
     * Read once in the constructor, so the values reflect the package as it was when the
     * interceptor was created.
     */
    private int versionCode;
    private String versionName = "-";
    /**
     * Sent as the apiVersion header on every request.
     */
    public static final int API_VERSION = 117;

    public HeaderInterceptor(Context context) {
        this.mContext = context;
        versionName = PackageUtils.getVersionName(context);
        versionCode = PackageUtils.getVersionCode(mContext);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends, so a request that already carries one of these names sends both
        // values.
        Request request = chain.request()
                .newBuilder()
                .addHeader("device", android.os.Build.MODEL)
                .addHeader("platform", "Android")
                .addHeader("osver", Build.VERSION.RELEASE)
                .addHeader("appver", versionName)
                .addHeader("appbuild", versionCode + "")
                .addHeader("apiVersion", API_VERSION + "")
                .addHeader("clentType", "APP_MANAGER")
                .build();
        return chain.proceed(request);
    }

}
