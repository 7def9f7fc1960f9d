/*
 * Re-activates an OBU after the parent class has connected and loaded the order details.
 * operation() reads the OBU information and then the card information. actvationOBU() then runs
 * one RxJava chain that alternates OBU commands with server calls, and every stage shares one
 * parameter map. Each stage checks isStopOperation and the previous status and throws
 * ResultException on failure, so the first failure skips the remaining stages and arrives in
 * onError, which posts it as a failed status. submitPicturep uploads the car-front image URL
 * separately and reports only a result code or an error through a new LiveData.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.http.ResultException;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ETCActivationStatus;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * ETC重新激活
 */
public class HNETCReActvationViewModel extends HNETCOperationViewModel {

    @Override
    public void putBundle(Bundle bundle) {
        // Adds nothing; every bundle field is read by the parent.
        super.putBundle(bundle);
    }

    /**
     * etcCardInfo and obuData are set in operation() before actvationOBU runs, and actvationOBU
     * reads obuData at once, so activation must start from operation().
     */
    ETCCardInfo etcCardInfo;
    ObuData obuData;

    @Override
    public MutableLiveData<HttpResult<Map<String, String>>> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        // Returns null rather than a LiveData when there is no handle or no order details yet, so
        // callers must check for null before observing.
        if (mOBUHandle == null) {
            return null;
        }


        if (ldEtcDetals.getValue() == null) {
            return null;
        }
        MutableLiveData<HttpResult<Map<String, String>>> liveData = new MutableLiveData<>();
        // Sends the car-front URL together with the ETC order id and the OBU order id from the
        // loaded details.
        Observable<HttpResult<String>> observable = Api.getInstance(MyApplication.getContext())
                .getService().submitReActivtionHN(urlCarFront, etcOrderId, ldEtcDetals.getValue().obuOrderId);
        Api.getInstance(MyApplication.getContext()).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<String>>(this) {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        // Only the code is copied into the result, so observers can decide success
                        // but get no data from this call.
                        HttpResult<Map<String, String>> result = new HttpResult<>();
                        result.code = httpResult.code;
                        liveData.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HttpResult<Map<String, String>> result = new HttpResult<>();
                        // code and error are the subscriber's own fields, read after
                        // super.onError(e) has handled the throwable.
                        result.code = code;
                        result.message = error;
                        liveData.postValue(result);
                    }
                });
        return liveData;
    }

    @Override
    public void operation() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }

        switchStep(ETCActivationStatus.Step.writeCard);
        // concatMap makes the card query start only after the OBU info has been checked and parsed
        // into obuData.
        getObuManage().getObuInfo().concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {
                if (isStopOperation()) {
                    // Throwing here ends the chain and sends the message to onError, which posts
                    // it as the failure text.
                    throw new ResultException(-1, "用户主动中断操作");
                }
                if (result.status != 0) {
                    throw new ResultException(-1, "获取设备信息失败");
                }


                obuData = getObuManage().createObuData(result.data);

                return getObuManage().getCardInformation();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ObuResult obuResult) {

                        if (obuResult.status == 0) {
                            // The card info is kept for the success result, and activation then
                            // starts from the main thread.
                            etcCardInfo = getObuManage().createEtcCardInfo(obuResult.data);
                            actvationOBU();
                        } else {
                            postStatus(false, obuResult.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both branches post the throwable's own message; only a throwable that is
                        // not an Exception gets the fixed fallback text.
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC校验错误");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void actvationOBU() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }

        // One map is built here and changed by the stages. content is added for the decrypt call
        // and removed afterwards, and random is added for the re-activation call and removed
        // before the confirm call. As a result, the confirm request carries etcTypeId, etcOrderId,
        // obuOrderId, orderNo, serialNumber, contractVersion, startTime and expireTime.
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", "43012");
        map.put("etcOrderId", etcOrderId);
        // ldEtcDetals must already hold the order loaded by connectSuccess; a null value here
        // would throw before the chain starts.
        map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
        map.put("orderNo", etcOrderId);
        map.put("serialNumber", obuData.obuNo);
        map.put("contractVersion", obuData.getVersionBin());


        // Every stage first checks for a stop, then checks the previous result, and only then
        // starts the next device or server call; concatMap keeps the calls strictly in order.
        getObuManage().inObuDF01().concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {

                if (isStopOperation()) {
                    throw new ResultException(-1, "用户主动中断操作");
                }
                if (result.status != 0) {
                    throw new ResultException(-1, "获取设备信息失败");
                }
                return getObuManage().obuCommand("0084000008");
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {

                if (isStopOperation()) {
                    throw new ResultException(-1, "用户主动中断操作");
                }
                if (result.status != 0) {
                    throw new ResultException(-1, "获取设备信息失败");
                }
                String data = result.data;
                // Drops the last four characters of the response before embedding it, for example
                // a 20-character response keeps its first 16.
                data = data.substring(0, data.length() - 4);
                String command = "00B400000A" + data + "4F00";
                // The command suffix depends on obuData.version: "48" selects the 4F40 ending, and
                // any other version keeps 4F00.
                if ("48".equals(obuData.version)) {
                    command = "00B400000A" + data + "4F40";
                }
                return getObuManage().obuCommand(command);
            }
        }).concatMap(new Function<ObuResult, ObservableSource<HttpResult<Map<String, String>>>>() {
            @Override
            public ObservableSource<HttpResult<Map<String, String>>> apply(ObuResult result) throws Exception {

                if (isStopOperation()) {
                    throw new ResultException(-1, "用户主动中断操作");
                }

                if (result.status != 0) {
                    throw new ResultException(-1, "获取设备信息失败");
                }
                // The device response is trimmed of its last four characters in the same way and
                // sent to the server as content.
                map.put("content", result.data.substring(0, result.data.length() - 4));
                return Api.getInstance(MyApplication.getContext()).getService().carDecryptForHN(map);
            }
        }).concatMap(new Function<HttpResult<Map<String, String>>, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(HttpResult<Map<String, String>> result) throws Exception {

                if (isStopOperation()) {
                    throw new ResultException(-1, "用户主动中断操作");
                }
                // A server failure becomes a ResultException that carries the server's own code
                // and message into onError.
                if (!result.isSuccess()) {
                    throw new ResultException(result.code, result.message);
                }
                // content is removed so that the later server requests do not resend it.
                map.remove("content");
                return getObuManage().inObu0016();
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {

                if (isStopOperation()) {
                    throw new ResultException(-1, "用户主动中断操作");
                }
                if (result.status != 0) {
                    throw new ResultException(-1, "获取设备信息失败");
                }
                return getObuManage().getObuRandom();
            }
        }).concatMap(new Function<ObuResult, ObservableSource<HttpResult<Map<String, String>>>>() {
            @Override
            public ObservableSource<HttpResult<Map<String, String>>> apply(ObuResult result) throws Exception {
                if (isStopOperation()) {
                    throw new ResultException(-1, "用户主动中断操作");
                }
                if (result.status != 0) {
                    throw new ResultException(-1, "获取设备信息失败");
                }
                // Only the first eight characters of the random response are sent; the signing and
                // expiry dates come from obuData.
                map.put("random", result.data.substring(0, 8));
                map.put("startTime", obuData.DateOfSigning);
                map.put("expireTime", obuData.ExpirationData);
                map.put("contractVersion", obuData.getVersionBin());
                return Api.getInstance(MyApplication.getContext()).getService().reActiveObuForHN(map);
            }
        }).concatMap(new Function<HttpResult<Map<String, String>>, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(HttpResult<Map<String, String>> result) throws Exception {

                if (isStopOperation()) {
                    throw new ResultException(-1, "用户主动中断操作");
                }
                if (!result.isSuccess()) {
                    throw new ResultException(result.code, result.message);
                }
                // The server's fileData and mac values are concatenated and sent to the OBU as a
                // single command.
                String command = result.data.get("fileData") + result.data.get("mac");
                return getObuManage().obuCommand(command);
            }
        }).concatMap(new Function<ObuResult, ObservableSource<HttpResult<Map<String, String>>>>() {
            @Override
            public ObservableSource<HttpResult<Map<String, String>>> apply(ObuResult result) throws Exception {

                if (isStopOperation()) {
                    throw new ResultException(-1, "用户主动中断操作");
                }
                if (result.status != 0) {
                    // A failed write is reported with its own message, which sets it apart from
                    // the read failures above.
                    throw new ResultException(-1, "写入指令失败");
                }
                // random is removed so the confirm call carries only the order, serial, version
                // and date keys.
                map.remove("random");
                return Api.getInstance(MyApplication.getContext()).getService().reActiveObuConfirmForHN(map);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Map<String, String>> result) {
                        // On success the observer receives the card id and the OBU number through
                        // postStatus; a failed confirm posts the server's message.
                        if (result.isSuccess()) {
                            Map<String, String> ret = new HashMap<>();
                            ret.put("cardNo", etcCardInfo.cardId);
                            ret.put("obuNo", obuData.obuNo);
                            postStatus(true, "重新激活成功", ret);
                        } else {
                            postStatus(false, result.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC校验错误");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
