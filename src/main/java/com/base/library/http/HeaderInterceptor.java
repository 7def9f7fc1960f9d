package com.base.library.http;

import android.content.Context;
import android.os.Build;

import com.base.library.utils.PackageUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds device, OS and app version headers to every request. The version name and code are read
 * once, in the constructor.
 */
public class HeaderInterceptor implements Interceptor {
    private Context mContext;
    private int build;
    private String ver = "-";
    public static final int API_VERSION = 117;

    public HeaderInterceptor(Context context) {
        this.mContext = context;
        ver = PackageUtils.getVersionName(context);
        build = PackageUtils.getVersionCode(mContext);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends, so a request already carrying one of these names sends both values.
        Request build = chain.request()
                .newBuilder()
                .addHeader("device", android.os.Build.MODEL)
                .addHeader("platform", "Android")
                .addHeader("osver", Build.VERSION.RELEASE)
                .addHeader("appver", ver)
                .addHeader("appbuild", this.build + "")
                .addHeader("apiVersion", API_VERSION + "")
                .addHeader("clentType", "APP_MANAGER")
                .build();
        return chain.proceed(build);
    }

}
