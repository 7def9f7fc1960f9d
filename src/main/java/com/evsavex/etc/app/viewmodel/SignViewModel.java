/*
 * Drives an electronic-signing flow. It reads on/off switches for SMS and for ssq, submits signing
 * applications for a user or for an employee, polls contract state, and fetches an employee's
 * existing contract, its details and a preview URL. Each call subscribes a FilterSubscriber and
 * posts the outcome to a public LiveData that the screen observes. The delayed applySign and
 * employeeApplySign variants wait before each request and repeat it while the reply's signFlag is
 * true, up to three requests, then post the last reply. User and employee applications share
 * ApplySignLiveData, so one observer sees results from both.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.base.library.http.ApiSchedulers;
import com.base.library.http.ApiUtil;
import com.base.library.http.RetryWithFunction;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.SSQEmployeeInfo;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.app.responses.QuerySignStateRes;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SignViewModel extends ViewModel {
    public MutableLiveData<Boolean> SmsOffLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> ssqOffLiveData = new MutableLiveData<>();
    /**
     * Receives either a server reply or, on failure, a new ApplySignRes whose only set field is
     * error.
     */
    public MutableLiveData<ApplySignRes> ApplySignLiveData = new MutableLiveData<>();
    public MutableLiveData<QuerySignStateRes> QuerySignStateLiveData = new MutableLiveData<>();

    public MutableLiveData<String> queryEmployeeSignLD = new MutableLiveData<>();
    public MutableLiveData<SSQEmployeeInfo> queryEmployeeSignDetailsLD = new MutableLiveData<>();
    public MutableLiveData<String> queryEmployeeSignUrlLD = new MutableLiveData<>();

    /**
     * Defaults are set synchronously, so observers attached right after creation get SMS on and
     * ssq off until a query answers.
     */
    public SignViewModel() {
        SmsOffLiveData.setValue(true);
        ssqOffLiveData.setValue(false);
    }

    public void querySMSOff(String type, Context context) {
        // The application context builds the Api, while the passed context goes to the subscriber.
        Api.getInstance(MyApplication.getContext()).messageOnOff(type).subscribe(new FilterSubscriber<Boolean>(context) {
            @Override
            public void onNext(Boolean aBoolean) {
                SmsOffLiveData.postValue(aBoolean);
            }
        });
    }

    public void querySsqOnOff(String type, Context context) {
        Api.getInstance(MyApplication.getContext()).ssqOnOff(type)
                .retryWhen(new RetryWithFunction(3))
                .subscribe(new FilterSubscriber<Boolean>(context) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        ssqOffLiveData.postValue(aBoolean);
                    }
                });
    }

    public void applySign(Context mContext, String idCard, String mobileNumber, String name, String userId) {
        Map<String, String> map = new HashMap<>();
        // Sends a single request at once with no delay and no repeats; see the delayed overload
        // for the repeating form.
        map.put("idCard", idCard);
        map.put("mobileNumber", mobileNumber);
        map.put("name", name);
        map.put("userId", userId);
        Api.getInstance(MyApplication.getContext()).applySign(map).subscribe(new FilterSubscriber<ApplySignRes>(mContext) {
            @Override
            public void onNext(ApplySignRes applySignRes) {
                ApplySignLiveData.postValue(applySignRes);
            }

            @Override
            public void onError(Throwable e) {
                // The error value is read from the subscriber after super.onError has run, so
                // observers can tell a failure from a real reply.
                super.onError(e);
                ApplySignRes res = new ApplySignRes();
                res.error = error;
                ApplySignLiveData.postValue(res);
            }
        });
    }

    public void applySign(Context mContext, String idCard, String mobileNumber, String name, String userId, int delay) {
        // Starts with netNum 0, the count of repeats already made.
        applySign(mContext, idCard, mobileNumber, name, userId, delay, 0);
    }


    public void applySign(Context mContext, String idCard, String mobileNumber, String name, String userId, int delay, int netNum) {
        // A delay of 0 becomes 2 seconds. finalDelay keeps the effective value so every repeat
        // waits the same; for example, passing 0 gives 2-second gaps throughout.
        if (delay==0)
            delay=2;
        int finalDelay = delay;
        // The timer emits once after the delay, and flatMap then issues the request, so each
        // attempt starts only after its wait.
        Observable.timer(delay, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<ApplySignRes>>() {
                    @Override
                    public ObservableSource<ApplySignRes> apply(Long aLong) throws Exception {
                        Map<String, String> map = new HashMap<>();
                        map.put("idCard", idCard);
                        map.put("mobileNumber", mobileNumber);
                        map.put("name", name);
                        map.put("userId", userId);
                        return Api.getInstance(MyApplication.getContext()).applySign(map);
                    }
                })
                .subscribe(new FilterSubscriber<ApplySignRes>(mContext) {
                    @Override
                    public void onNext(ApplySignRes applySignRes) {
                        // Trace: netNum 0 with signFlag true repeats with 1, then again with 2.
                        // The third reply is posted whatever its signFlag. A false signFlag at any
                        // step posts at once.
                        if (applySignRes.signFlag && netNum < 2) {
                            applySign(mContext, idCard, mobileNumber, name, userId, finalDelay, netNum + 1);
                        } else {
                            ApplySignLiveData.postValue(applySignRes);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ApplySignRes res = new ApplySignRes();
                        res.error = error;
                        ApplySignLiveData.postValue(res);
                    }
                });

    }

    public void querySignState(Context mContext, String contractId) {
        Api.getInstance(MyApplication.getContext()).queryContractState(contractId).subscribe(new FilterSubscriber<QuerySignStateRes>(mContext) {
            @Override
            public void onNext(QuerySignStateRes signStateRes) {
                QuerySignStateLiveData.postValue(signStateRes);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure posts null, so observers of QuerySignStateLiveData must handle null.
                QuerySignStateLiveData.postValue(null);
            }
        });
    }

    public void queryEmployeeSign(final Context context) {
        final UserInfo info = UserManager.getInstance(context).getCurUser();
        // With no current user nothing is requested, and queryEmployeeSignLD keeps its value.
        if (info == null) {
            return;
        }
        Api.getInstance(MyApplication.getContext()).req(Api.getInstance(MyApplication.getContext()).getService().queryEmployeeSign(info.realmGet$id())).subscribe(new FilterSubscriber<Map<String, String>>(context) {

            @Override
            public void onNext(Map<String, String> map) {
                // A contract counts as present only when "contractStaus" (spelled as the server
                // key) equals "1"; its "id" is then posted. Any other value posts null.
                if ("1".equals(map.get("contractStaus"))) {
                    queryEmployeeSignLD.postValue(map.get("id"));
                } else {
                    // setValue updates immediately and must run on the main thread, unlike the
                    // postValue above.
                    queryEmployeeSignLD.setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                queryEmployeeSignLD.setValue(null);
            }
        });
    }

    /**
     * Posts the details on success; on failure nothing is posted, so observers keep their last
     * value.
     */
    public void queryEmployeeSignDetails(final Context context, final String id) {
        Api.getInstance(MyApplication.getContext()).req(Api.getInstance(MyApplication.getContext()).getService().queryEmployeeSignDetails(id)).subscribe(new FilterSubscriber<SSQEmployeeInfo>(context) {

            @Override
            public void onNext(SSQEmployeeInfo employeeInfo) {
                queryEmployeeSignDetailsLD.postValue(employeeInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    public void employeeApplySign(final Context context, final String id, final String name, final String idCard, final String bankName, final String bankAccountName, final String bankAccountCard, final String mobileNumber, final String email) {
        employeeApplySign(context, id, name, idCard, bankName, bankAccountName, bankAccountCard, mobileNumber, email, 0);
    }

    public void employeeApplySign(final Context context, final String id, final String name, final String idCard, final String bankName, final String bankAccountName, final String bankAccountCard, final String mobileNumber, final String email, final int netNum) {
        // Unlike applySign, the wait is fixed at 2 seconds; the repeat rule on signFlag and netNum
        // is the same.
        Observable.timer(2, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<ApplySignRes>>() {
                    @Override
                    public ObservableSource<ApplySignRes> apply(Long aLong) throws Exception {
                        // The user is read when the timer fires, not at call time. If none is
                        // logged in by then, info.realmGet$id() throws inside flatMap and RxJava
                        // routes that to onError, which posts an error result.
                        final UserInfo info = UserManager.getInstance(context).getCurUser();

                        Map<String, String> map = new HashMap<>();
                        map.put("name", name);
                        map.put("bankName", bankName);
                        map.put("idCard", idCard);
                        map.put("bankAccountName", bankAccountName);
                        map.put("bankAccountCard", bankAccountCard);
                        map.put("mobileNumber", mobileNumber);
                        map.put("email", email);
                        map.put("employeeId", info.realmGet$id());
                        map.put("id", id);
                        // The raw service reply goes through ApiUtil::flatResult and ApiSchedulers
                        // by hand, giving an ApplySignRes stream of the kind Api.applySign
                        // supplies.
                        return Api.getInstance(MyApplication.getContext()).getService().employeeApplySign(map).flatMap(ApiUtil::flatResult).compose(new ApiSchedulers<>());
                    }
                })
                .subscribe(new FilterSubscriber<ApplySignRes>(context) {
                    @Override
                    public void onNext(ApplySignRes applySignRes) {
                        if (applySignRes.signFlag && netNum < 2) {
                            employeeApplySign(context, id, name, idCard, bankName, bankAccountName, bankAccountCard, mobileNumber, email, netNum + 1);
                        } else {
                            ApplySignLiveData.postValue(applySignRes);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ApplySignRes res = new ApplySignRes();
                        res.error = error;
                        ApplySignLiveData.postValue(res);
                    }
                });

    }

    public void queryEmployeeSignUrl(final Context context) {
        final UserInfo info = UserManager.getInstance(context).getCurUser();
        // No current user means no request and no post.
        if (info == null) {
            return;
        }
        Api.getInstance(MyApplication.getContext()).req(Api.getInstance(MyApplication.getContext()).getService().employeeGetPreviewURL(info.realmGet$id())).subscribe(new FilterSubscriber<String>(context) {
            @Override
            public void onNext(String url) {
                queryEmployeeSignUrlLD.postValue(url);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure posts null, so a null URL means the preview could not be fetched.
                queryEmployeeSignUrlLD.postValue(null);
            }
        });
    }

}
