/*
 * Exposes a bank-info query as the LiveData from Api.reqLD bound to this view model. It also has a
 * public bankBeanV2 field that callers may use to keep the result; nothing here assigns it.
 */
package com.evsavex.etc.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.BankBeanV2;
import com.evsavex.etc.app.http.Api;

import io.reactivex.Observable;

/**
 * user 相关
 */
public class UserViewModel extends BaseViewModel {
    public BankBeanV2 bankBeanV2;

    public MutableLiveData<HttpResult<BankBeanV2>> queryBankInfo() {
        Observable<HttpResult<BankBeanV2>> observable = Api.getInstance(MyApplication.getContext()).getService().queryBankinfo();
        return Api.getInstance(MyApplication.getContext()).reqLD(observable, this);
    }
}
