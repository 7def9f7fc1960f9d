/*
 * Runs the re-activation of an existing order by reading an OBU device and its card and relaying
 * server-issued commands to them. activationPrepare puts the order details into prepareLd, either
 * from a passed OrderDetails or from a network query. goOperation then reads that value to open
 * the car image upload screen, and submitPicturep sends the uploaded picture's URL. operation
 * reads the device and card, then asks the server for a first command. writerCmd runs each command
 * and reports its result, repeating while the server sends another; reActvationConfirm then
 * finishes. All outcomes are reported through postStatus.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.http.ResultException;
import com.base.library.livedata.OptionalMutableLiveData;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.activity.etc_activation.UploadCarImageActivity;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ETCActivationStatus;
import com.evsavex.etc.app.bean.GZCmd;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.viewmodel.etcJump.ETCOperationJumpInterface;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields used but not declared here, such as etcOrderId, plateNumber, colorCode, mOBUHandle,
 * ldEtcDetals, code and error, are inherited from GZETCOperationViewModel.
 */
public class GZETCReActvationViewModel extends GZETCOperationViewModel implements ETCOperationJumpInterface {
    /**
     * Set in the first step of operation; reActvationConfirm later reads its obuNo, so operation
     * must have reached the card read before confirmation runs.
     */
    ObuData obuData;

    /**
     * Filled from the card read in operation, once device info has been read successfully.
     */
    ETCCardInfo etcCardInfo;

    /**
     * Holds the order details result for goOperation; a null value is posted when the order query
     * fails.
     */
    OptionalMutableLiveData<HttpResult> prepareLd = new OptionalMutableLiveData<>();

    @Override
    public boolean activationPrepare(Context context, String etcTypeId, String etcOrderId, String businessId, Object tag) {
        // With an OrderDetails tag, a success result with code 200 is posted and false is
        // returned; otherwise a query is started and true is returned before its answer arrives.
        if (tag != null && tag instanceof OrderDetails) {
            // 直接跳转
            HttpResult<OrderDetails> httpResult = new HttpResult<>();
            httpResult.data = (OrderDetails) tag;
            httpResult.code = 200;
            prepareLd.postValue(httpResult);
            return false;
        } else {
            Observable<HttpResult<QueryDetailsRes>> orderDetails =
                    Api.getInstance(MyApplication.getContext()).getService().orderDetails(etcOrderId, etcTypeId);
            Api.getInstance(MyApplication.getContext()).reqResult(orderDetails)
                    .subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(GZETCReActvationViewModel.this) {
                        @Override
                        public void onNext(HttpResult<QueryDetailsRes> res) {
                            HttpResult<OrderDetails> httpResult = new HttpResult<>();
                            httpResult.code = res.code;
                            // Unwraps QueryDetailsRes so both branches post the same
                            // HttpResult<OrderDetails> shape.
                            httpResult.data = res.data.getOrderDetails();
                            prepareLd.postValue(httpResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Posting null lets observers of getPrepareLD tell a failed query from
                            // a loaded one.
                            prepareLd.postValue(null);
                            postStatus(false, "获取订单信息失败");
                        }
                    });

            return true;
        }
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        // Precondition: prepareLd must hold a non-null result with OrderDetails data; the null
        // posted after a failed query would make this line throw a NullPointerException.
        OrderDetails data = (OrderDetails) prepareLd.getValue().data;
        Bundle bundle = new Bundle();
        // The handle is passed as its ordinal int, so the reader must map it back through
        // OBUHandle's declaration order.
        bundle.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
        bundle.putString("etcTypeId", data.etcTypeId);
        bundle.putString("etcOrderId", data.etcOrderId);
        bundle.putString("vehiclePlate", data.plateNumber);
        bundle.putString("vehiclePlateColor", data.colorCode);
        RouterManager.next((Activity) mContext, UploadCarImageActivity.class, bundle);

    }

    @Override
    public LiveData<HttpResult> getPrepareLD() {
        return prepareLd;
    }

    @Override
    public MutableLiveData<HttpResult<Map<String, String>>> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        Map<String, String> strParam = new HashMap<>();
        // Returns null instead of a LiveData when no handle or no ETC details are present, so
        // callers must check for null before observing.
        if (mOBUHandle == null)
            return null;
        if (ldEtcDetals.getValue() == null)
            return null;

        strParam.put("carHeadUrl", urlCarFront);
        strParam.put("orderNo", etcOrderId);
        strParam.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);

        // A new LiveData per call, so each submission is observed on its own.
        MutableLiveData<HttpResult<Map<String, String>>> liveData = new MutableLiveData<>();
        Observable<HttpResult<String>> submission =
                Api.getInstance(MyApplication.getContext()).getService().submitReActive(urlCarFront, etcOrderId, etcOrderId);
        Api.getInstance(MyApplication.getContext()).reqResult(submission)
                .subscribe(new FilterSubscriber<HttpResult<String>>(this) {
                    @Override
                    public void onNext(HttpResult<String> res) {
                        HttpResult<Map<String, String>> httpResult = new HttpResult<>();
                        httpResult.code = res.code;
                        // On success only the response code is forwarded; data stays empty.
                        liveData.postValue(httpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HttpResult<Map<String, String>> httpResult = new HttpResult<>();
                        // super.onError(e) runs first, then the inherited code and error fields
                        // are copied into the failure result.
                        httpResult.code = code;
                        httpResult.message = error;
                        liveData.postValue(httpResult);
                    }
                });
        return liveData;
    }

    @Override
    public void operation() {
        // The step switches to writeCard before any device reads begin.
        switchStep(ETCActivationStatus.Step.writeCard);
        getObuManage().getObuInfo()
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    @Override
                    public Observable<ObuResult> apply(ObuResult obuResult) throws Exception {
                        // A nonzero status throws ResultException, which skips the later steps and
                        // reaches onError with this message.
                        if (obuResult.status != 0)
                            throw new ResultException(-1, "获取设备信息失败");
                        obuData = getObuManage().createObuData(obuResult.data);
                        return getObuManage().getCardInformation();
                    }
                })
                .concatMap(new Function<ObuResult, Observable<HttpResult<GZCmd>>>() {
                    @Override
                    public Observable<HttpResult<GZCmd>> apply(ObuResult stringObuResult) throws Exception {
                        if (stringObuResult.status != 0)
                            throw new ResultException(-1, "获取卡信息失败");
                        etcCardInfo = getObuManage().createEtcCardInfo(stringObuResult.data);
                        // Request parameters combine the inherited plate colour, plate number and
                        // order id with a fixed etcTypeId.
                        Map<String, String> strParam = new HashMap<>();
                        strParam.put("color", colorCode);
                        strParam.put("plateNumber", plateNumber);
                        strParam.put("etcTypeId", "52012");
                        strParam.put("etcOrderId", etcOrderId);
                        return Api.getInstance(MyApplication.getContext()).getService().reActivationApplyForGZ(strParam);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<GZCmd>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<GZCmd> res) {
                        if (res.isSuccess()) {
                            writerCmd(res.data);
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ResultException is checked first so its message is used; other
                        // exceptions pass on their own message, and any other Throwable gets a
                        // fixed text.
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

    /**
     * Runs one round of the command exchange: run Cmd on the card or OBU, send the result back,
     * then either run the next command the server returns or confirm.
     */
    public void writerCmd(GZCmd Cmd) {

        // A null command, or one with an empty cmd or cmdType, ends the flow with a failure
        // status.
        if (Cmd == null || TextUtils.isEmpty(Cmd.cmd) || TextUtils.isEmpty(Cmd.cmdType)) {
            postStatus(false, "获取指令失败");
            return;
        }

        Observable<ObuResult> observable;
        // cmdType picks the target: "CARD" goes to etcCommand, "OBU" to obuCommand, and any other
        // value fails.
        if ("CARD".equals(Cmd.cmdType)) {
            observable = getObuManage().etcCommand(Cmd.cmd);
        } else if ("OBU".equals(Cmd.cmdType)) {
            observable = getObuManage().obuCommand(Cmd.cmd);
        } else {
            postStatus(false, "获取指令失败");
            return;
        }


        observable.concatMap(new Function<ObuResult, Observable<HttpResult<GZCmd>>>() {
            @Override
            public Observable<HttpResult<GZCmd>> apply(ObuResult stringObuResult) throws Exception {
                // A nonzero device status ends the exchange with the device's own message.
                if (stringObuResult.status != 0)
                    throw new ResultException(-1, stringObuResult.message);
                // join all result parts with commas
                Cmd.cmdResult = stringObuResult.resultData[0];
                for (int i = 1; i < stringObuResult.resultData.length; i++) {
                    Cmd.cmdResult += ("," + stringObuResult.resultData[i]);
                }
                return Api.getInstance(MyApplication.getContext()).getService().reActivationCmdResultForGZ(Cmd);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<GZCmd>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<GZCmd> res) {
                        // Success with a non-empty cmd starts the next round on a fresh
                        // subscription; success with an empty cmd means no command is left, so
                        // confirmation follows; anything else fails with the server message.
                        if (res.isSuccess() && res.data != null) {
                            if (res.data != null && !TextUtils.isEmpty(res.data.cmd)) {
                                writerCmd(res.data);
                            } else {
                                reActvationConfirm();
                            }
                        } else {
                            postStatus(false, res.message);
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

    /**
     * Final step after the last command: sends the confirm request and posts success on any
     * response that reaches onNext.
     */
    public void reActvationConfirm() {
        Map<String, String> map = new HashMap<>();
        map.put("bussType", "4");
        map.put("orderNo", "1");
        map.put("etcOrderId", etcOrderId);
        // Reads obuData set during operation; if operation never reached its first step, this is
        // null and throws.
        map.put("serialNumber", obuData.obuNo);

        Api.getInstance(MyApplication.getContext()).req(
                Api.getInstance(MyApplication.getContext()).getService().reActiveConfirmForGZ(map))
                .subscribe(new FilterSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        postStatus(true, "重新激活成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError(e) runs before the inherited error field is read for the
                        // failure status.
                        super.onError(e);
                        postStatus(false, error);
                    }
                });
    }

}
