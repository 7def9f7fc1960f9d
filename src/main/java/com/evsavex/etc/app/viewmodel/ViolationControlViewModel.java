/*
 * Sends the violation-control requests and hands their results to the UI through LiveData. The
 * blacklist query returns a fresh LiveData from the inherited req helper on every call. The
 * statistics query writes into the shared ldViolationControlNum field instead, so anyone observing
 * that field sees the result of each later call.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ViolationControlNumRes;

import io.reactivex.Observable;

import java.util.List;

public class ViolationControlViewModel extends BaseViewModel {
    /**
     * Shared across calls to queryViolationControlNum. A null value marks a failed request, so
     * observers must check for null before reading the list.
     */
    public MutableLiveData<List<ViolationControlNumRes>> ldViolationControlNum = new MutableLiveData<>();

    public void unfreeze() {
    }

    //员工黑名单信息查询
    public LiveData<HttpResult<ViolationAppealBean>> queryEmployeeBlack(Context context) {
        return req(context, Api.getInstance(context).getService().queryEmployeeBlack());
    }

    //查询违规管控统计，失败时发布 null
    public void queryViolationControlNum(Context mContext) {
        Observable<HttpResult<List<ViolationControlNumRes>>> observable = Api.getInstance(mContext).getService().queryViolationControlNum();
        Api.getInstance(mContext).req(observable).subscribe(new FilterSubscriber<List<ViolationControlNumRes>>(mContext) {
            @Override
            public void onNext(List<ViolationControlNumRes> violationControlNumRes) {
                // postValue is used because the subscriber may run off the main thread. The list
                // is posted as received, with no copying or filtering.
                ldViolationControlNum.postValue(violationControlNumRes);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This runs after the base subscriber has handled the error. An empty but
                // successful list arrives as a non-null list, so observers can tell it apart from
                // a failure.
                ldViolationControlNum.postValue(null);
            }
        });
    }
}
