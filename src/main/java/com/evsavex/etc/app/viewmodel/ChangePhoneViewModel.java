/*
 * Drives the verification-code step of a phone change, with a 60-second resend cooldown kept
 * separately for the old number and the new one. The send time is stored in SPManger under
 * getSPKey's key, so the cooldown survives leaving the screen. isCode resumes the countdown from
 * that time, and getCode either resumes it and reports success or sends a new request. signTime
 * publishes the remaining seconds on timeLiveData once a second, and getCodeSuccess carries the
 * outcome of each getCode.
 */
package com.evsavex.etc.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.SPManger;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

public class ChangePhoneViewModel extends BaseViewModel {

    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    LiveData<Boolean> codeLD = new MutableLiveData<>();
    DisposableSubscriber<Long> disposableSubscriber = null;
    MutableLiveData<HttpResult> getCodeSuccess = new MutableLiveData<>();

    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    public LiveData<Boolean> getCodeLD() {
        return codeLD;
    }

    public void isCode(boolean isOldPhone) {
        long sentAt = (long) SPManger.instance().get(getSPKey(isOldPhone), 0L);
        // A code sent 15.4 s ago gives (60000 - 15400) / 1000 = 44 after integer division, so the
        // countdown resumes at 44.
        if (System.currentTimeMillis() - sentAt < 60000) {
            signTime((sentAt + 60000 - System.currentTimeMillis()) / 1000);
        }
    }

    public void getCode(String phone, boolean isOldPhone) {
        long sentAt = (long) SPManger.instance().get(getSPKey(isOldPhone), 0L);
        if (System.currentTimeMillis() - sentAt < 60000) {
            signTime((sentAt + 60000 - System.currentTimeMillis()) / 1000);
            // Within the cooldown no request is made, yet success is posted so the screen behaves
            // as it would after a send.
            getCodeSuccess.postValue(HttpResult.createSuccess(true));
        } else {
            net_getCode(phone, isOldPhone);
        }
    }

    public void signTime(final long time) {
        // The previous countdown is disposed first so only one ever ticks, and a restart does not
        // interleave two sequences of values.
        if (disposableSubscriber != null) {
            disposableSubscriber.dispose();
        }
        disposableSubscriber = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long elapsed) {
                // interval emits 0, 1, 2 and so on, starting at once, so with time 60 observers
                // see 60, 59 down to 0, and the subscriber disposes itself at 0.
                long left = time - elapsed;
                timeLiveData.postValue(left);
                if (left <= 0) {
                    dispose();
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        };
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())//子线程订阅
                .observeOn(AndroidSchedulers.mainThread())//主线程回调
                .subscribe(disposableSubscriber);
    }

    public MutableLiveData<HttpResult> getGetCodeSuccess() {
        return getCodeSuccess;
    }

    /**
     * The second argument is 1 for the old number and 2 for the new one; only a successful send
     * records the time and starts the full 60-second countdown.
     */
    public void net_getCode(String phone, boolean isOldPhone) {
        //获取验证码
        Observable<HttpResult<Object>> changePhoneResultObservable = Api.getInstance(MyApplication.getContext()).getService().changePhoneNewVerifyCode(phone, isOldPhone ? 1 : 2);
        Api.getInstance(MyApplication.getContext()).req(changePhoneResultObservable).subscribe(new FilterSubscriber<Object>(MyApplication.getContext()) {
            @Override
            public void onNext(Object o) {
                SPManger.instance().put(getSPKey(isOldPhone), System.currentTimeMillis());
                signTime(60);
                getCodeSuccess.postValue(HttpResult.createSuccess(true));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // code and error are read after super.onError has run.
                getCodeSuccess.postValue(HttpResult.createError(code, error));
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposableSubscriber != null) {
            disposableSubscriber.dispose();
        }
    }

    public String getSPKey(boolean isOldPhone) {
        if (isOldPhone) {
            // Separate keys keep the old-number and new-number cooldowns independent.
            return "CHANGE_PHONE_1_CODE_TIME";
        } else {
            return "CHANGE_PHONE_2_CODE_TIME";
        }

    }
}
