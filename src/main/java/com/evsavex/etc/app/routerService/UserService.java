/*
 * Answers login and profile queries for other modules through IUserService, registered with
 * ARouter under RouterAPP.SERVICE_USER. Login state, user id and token come from the
 * AccountManager singleton. Name, phone, head image and company id are read from the current user
 * record held by UserManager. Each manager is fetched with the application context on every call.
 */
package com.evsavex.etc.app.routerService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsavex.etc.common.rouer.RouterAPP;

import android.content.Context;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.IUserService;

@Route(path = RouterAPP.SERVICE_USER)
public class UserService implements IUserService {
    @Override
    public boolean isLogin() {
        return AccountManager.getInstance(MyApplication.getContext()).checkLogin();
    }

    @Override
    public String getUserId() {
        return AccountManager.getInstance(MyApplication.getContext()).getUserId();
    }

    @Override
    public String getUserName() {
        // This and the three profile getters below dereference getCurUser() directly, so a null
        // current user throws NullPointerException; check isLogin first.
        return UserManager.getInstance(MyApplication.getContext()).getCurUser().realmGet$name();
    }

    @Override
    public String getUserToken() {
        return AccountManager.getInstance(MyApplication.getContext()).getToken();
    }

    @Override
    public String getUserPhone() {
        return UserManager.getInstance(MyApplication.getContext()).getCurUser().realmGet$mobileNumber();
    }

    @Override
    public String getUserHead() {
        return UserManager.getInstance(MyApplication.getContext()).getCurUser().realmGet$headUrl();
    }

    @Override
    public String getCompanyId() {
        return UserManager.getInstance(MyApplication.getContext()).getCurUser().realmGet$companyId();
    }

    @Override
    public void init(Context context) {
    }
}
