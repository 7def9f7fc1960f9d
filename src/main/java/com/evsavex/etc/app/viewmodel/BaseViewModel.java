/*
 * Wraps an RxJava request for an HttpResult into a new LiveData per call, so both success and
 * failure reach observers as an HttpResult instead of an exception. An ApiException passes on the
 * server result it carries; any other error becomes an HttpResult built from code and error. The
 * two req overloads differ only in the Context given to Api and FilterSubscriber.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.base.library.http.ApiException;
import com.base.library.http.HttpResult;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.common.http.NetCommonInterface;

import io.reactivex.Observable;

public class BaseViewModel extends ViewModel implements NetCommonInterface {

    /**
     * Uses the application context, so it can be called without an Activity.
     */
    public <T> LiveData<HttpResult<T>> req(Observable<HttpResult<T>> observable) {
        MutableLiveData<HttpResult<T>> ld = new MutableLiveData<>();
        Api.getInstance(MyApplication.getContext())
                .reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<T>>(MyApplication.getContext()) {
                    @Override
                    public void onNext(HttpResult<T> result) {
                        ld.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // The HttpResult held by the ApiException reaches the caller with its
                            // code and message unchanged.
                            ld.postValue(((ApiException) e).result);
                        } else {
                            // The raw type lets this result be posted to a LiveData of any T; no
                            // data is set on it here.
                            HttpResult httpResult = new HttpResult<>();
                            httpResult.code = code;
                            httpResult.message = error;
                            ld.postValue(httpResult);
                        }
                        // super.onError runs after the post, so FilterSubscriber's own error
                        // handling still takes place.
                        super.onError(e);
                    }
                });
        return ld;
    }

    /**
     * Same as req above, except the caller's context goes to both Api and FilterSubscriber.
     */
    public <T> LiveData<HttpResult<T>> req(Context context, Observable<HttpResult<T>> observable) {
        MutableLiveData<HttpResult<T>> ld = new MutableLiveData<>();
        Api.getInstance(context)
                .reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<T>>(context) {
                    @Override
                    public void onNext(HttpResult<T> result) {
                        ld.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ld.postValue(((ApiException) e).result);
                        } else {
                            HttpResult httpResult = new HttpResult<>();
                            httpResult.code = code;
                            httpResult.message = error;
                            ld.postValue(httpResult);
                        }
                        super.onError(e);
                    }
                });
        return ld;
    }

    @Override
    public void showLoginOut(String msg) {

    }
}
