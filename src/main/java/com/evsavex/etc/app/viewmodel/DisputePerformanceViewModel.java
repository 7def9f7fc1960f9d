/*
 * Fetches a list of dispute-performance count records from the backend and publishes it through
 * ldDisputePerformanceNum for observing screens. queryDisputePerformanceNum builds the service
 * call, runs it through Api.req, and posts each emitted list to that LiveData.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.DisputePerformanceNumRes;

import io.reactivex.Observable;

import java.util.List;

public class DisputePerformanceViewModel extends BaseViewModel {

    public MutableLiveData<List<DisputePerformanceNumRes>> ldDisputePerformanceNum = new MutableLiveData<>();

    public void queryDisputePerformanceNum(final Context mContext) {
        Observable<HttpResult<List<DisputePerformanceNumRes>>> observable = Api.getInstance(mContext).getService().queryDisputePerformanceNum();
        Api.getInstance(mContext).req(observable)
                .subscribe(new FilterSubscriber<List<DisputePerformanceNumRes>>(mContext) {
                    @Override
                    public void onNext(List<DisputePerformanceNumRes> data) {
                        // postValue can be called from any thread, and observers receive the list
                        // on the main thread.
                        ldDisputePerformanceNum.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the base subscriber, so nothing is posted and
                        // observers keep their last list.
                        super.onError(e);
                    }
                });
    }


}
