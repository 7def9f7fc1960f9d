/*
 * OkHttp interceptor that stamps each outgoing request with session, user and client headers. On
 * every call it reloads the stored login from AccountManager and the current user from
 * UserManager, so headers follow the latest saved state, and a missing record yields empty values.
 * User fields pass through Uri.encode, which keeps non-ASCII characters out of header values.
 */
package com.evsavex.etc.common.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.base.library.utils.DeviceUuidFactory;
import com.base.library.utils.PackageUtils;
import com.evsavex.etc.common.bean.LoginBean;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    private Context mContext;

    private String token = "";
    /**
     * Read on the first request that carries a token and then reused for the life of this
     * interceptor.
     */
    private String imei;

    public TokenInterceptor(Context context) {
        mContext = context;
    }

    /**
     * intercept reads the token from AccountManager on every request, so this value is not sent.
     */
    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        LoginBean bean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        String token, mobileNumber, companyName, companyId, deptName, deptId, userId, userName, idCard = "";
        if (bean != null) {
            token = bean.realmGet$token();
            mobileNumber = bean.realmGet$mobileNumber();
        } else {
            token = "";
            mobileNumber = "";
        }
        if (curUser != null) {
            companyName = encode(curUser.realmGet$companyName());
            companyId = encode(curUser.realmGet$companyId());
            deptName = encode(curUser.realmGet$deptName());
            deptId = encode(curUser.realmGet$deptId());
            userId = encode(curUser.realmGet$id());
            userName = encode(curUser.realmGet$name());
            idCard = encode(curUser.realmGet$idCard());
        } else {
            companyName = "";
            companyId = "";
            deptName = "";
            deptId = "";
            userId = "";
            userName = "";
        }

        Request.Builder builder = chain.request().newBuilder();
        // Token and mobile are sent on every request, as empty strings when no login is stored.
        builder.addHeader("x-access-token", token);
        builder.addHeader("mobile", mobileNumber);

        // The imei header is added only when a non-empty token is present.
        if (!TextUtils.isEmpty(token)) {
            if (imei == null) {
                imei =  PackageUtils.getIMEI(mContext.getApplicationContext());
            }
            builder.addHeader("imei", imei);
        }

        // header() removes every mobile value added so far, including the one added above, and
        // sets one, so the request ends with a single mobile header.
        builder.header("mobile", mobileNumber);
        builder.addHeader("companyName", companyName);
        builder.addHeader("companyId", companyId);
        builder.addHeader("deptName", deptName);
        builder.addHeader("deptId", deptId);
        builder.addHeader("userId", userId);
        builder.addHeader("userName", userName);

        builder.addHeader("clentType", "ANDROID_APP");
        // The client type and third-party channel are fixed strings; channel comes from the vest
        // service's project code.
        builder.addHeader("channel", ServiceManage.getInstance().getVestService().getProjectCode());
        builder.addHeader("thirdChannel", "yx");
        // uuid is sent only when DeviceUuidFactory yields both an instance and a UUID.
        if (DeviceUuidFactory.getInstance(mContext) != null && DeviceUuidFactory.getInstance(mContext).getDeviceUuid() != null) {
            builder.addHeader("uuid", DeviceUuidFactory.getInstance(mContext).getDeviceUuid().toString());
        }

        return chain.proceed(builder.build());

    }

    /**
     * null becomes an empty string; for example "a b" becomes "a%20b".
     */
    private static String encode(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}
