/*
 * Queries whether an employee has completed real-name verification and signing, and records a
 * choice to skip the related dialog. queryRealNameStatus returns the LiveData from Api.reqLD bound
 * to this view model, carrying the whole HttpResult. skipRealNameDialog sends its request and
 * ignores the reply.
 */
package com.evsavex.etc.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.RealNameAndSignRes;

import io.reactivex.Observable;

public class RealNameAuthViewModel extends BaseViewModel {

    public MutableLiveData<HttpResult<RealNameAndSignRes>> queryRealNameStatus(String empCode) {
        Observable<HttpResult<RealNameAndSignRes>> observable = Api.getInstance(MyApplication.getContext()).getService().isRealNameAndSign(empCode);
        return Api.getInstance(MyApplication.getContext()).reqLD(observable, this);
    }

    public void skipRealNameDialog(String type) {
        // The subscriber is given this view model rather than a Context.
        Api.getInstance(MyApplication.getContext()).req(Api.getInstance(MyApplication.getContext()).getService().skipRealName(type)).subscribe(new FilterSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {

            }
        });
    }


}
