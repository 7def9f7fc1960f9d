/*
 * Reports analytics to the backend: page views with a stay time, and function events. A lazily
 * created, process-wide singleton, not an Android ViewModel, picks for each call either the
 * logged-in request keyed by the current user's id or the logged-out request keyed by a device
 * UUID. Both report methods tag the channel type "Android". Replies and errors go to empty
 * observers, so a report is sent and forgotten, and a failure leaves no trace beyond the page log
 * line.
 */
package com.evsavex.etc.app.viewmodel;

import android.util.Log;

import com.base.library.utils.DeviceUuidFactory;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.common.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class StatisticsViewModel{
    /**
     * Sent as the channel type in every report.
     */
    private static final String channelType="Android";

    private static StatisticsViewModel Instance;
    private StatisticsViewModel() {
    }
    /**
     * synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized StatisticsViewModel getInstance(){
        if (Instance==null){
            Instance=new StatisticsViewModel();
        }
        return Instance;
    }

    public void netPageStatistics(final String pageNmae, int stayTime){
        String deviceId;
        String userId;
        Observable observable;
        // The presence of a current user decides between the logged-in and logged-out endpoints.
        if (UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser() != null) {
            userId = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser().realmGet$id();
            observable = Api.getInstance(MyApplication.getContext())
                    .pagedata(channelType,""+stayTime,pageNmae,userId);
        }else {
            deviceId = DeviceUuidFactory.getInstance(MyApplication.getContext()).getDeviceUuid().toString();
            observable = Api.getInstance(MyApplication.getContext())
                    .pagedataForNotLogin(channelType,""+stayTime,pageNmae,deviceId);
        }
        // The empty onError keeps a failed report from reaching the caller, and nothing is
        // retried.
        observable.subscribe(new Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Map<String, String> stringStringMap) {
            }
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // Logged right after subscribing, so it records the attempt, not the outcome.
        Log.i("PageStatistics","stayTime="+stayTime+";event="+pageNmae);
    }

    /**
     * Uses the same user-or-device choice as netPageStatistics, but sends no stay time and writes
     * no log line.
     */
    public void netFunctionStatistics(final String eventName){
        String deviceId;
        String userId;
        Observable<Map<String,String>> observable;
        if (UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser() != null) {
            userId = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser().realmGet$id();
            observable = Api.getInstance(MyApplication.getContext()).functiondata(channelType,eventName,userId);
        }else {
            deviceId = DeviceUuidFactory.getInstance(MyApplication.getContext()).getDeviceUuid().toString();
            observable = Api.getInstance(MyApplication.getContext()).functiondataForNotLogin(channelType,eventName,deviceId);
        }
        observable.subscribe(new Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Map<String, String> stringStringMap) {
            }
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
