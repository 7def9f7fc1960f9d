/*
 * Re-activates an OBU device and its ETC card through a chain of device reads, server requests and
 * device writes, and reports each outcome through postStatus. operation() reads OBU info and card
 * info, then asks the server for an issue state, which supplies listNo. It then calls
 * actvationOBUSys(), whose success calls actvationOBUVhicle(). The fields obuData, etcCardInfo and
 * listNo are set in operation() and read by both later steps, so those steps depend on operation()
 * having run first. Every step checks isStopOperation() before it acts and again between its
 * stages.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.http.ResultException;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ETCActivationStatus;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.IssueStateRes;
import com.evsavex.etc.app.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HeNanETCReActvationViewModel extends DefaultETCOperationViewModel {

    /**
     * Set from the card read in operation(); later steps read cardId from it.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Set from the OBU info read in operation(); its obuNo goes into every later request.
     */
    ObuData obuData;
    /**
     * Taken from the issue-state response; both write steps send it as "listNo".
     */
    String listNo;

    /**
     * Returns null, without starting a request, when mOBUHandle is null or ldEtcDetals holds no
     * order. Otherwise it sends only img64Bit1 with etcOrderId and the order's obuOrderId. It
     * returns a LiveData at once, and the result is posted to it later.
     */
    @Override
    public MutableLiveData<HttpResult<Map<String, String>>> submitPicturep(Context context, String processType, String imgField1, String img64Bit1, String imgField2, String img64Bit2) {
        if (mOBUHandle == null) {
            return null;
        }
        OrderDetails orderDetails = ldEtcDetals.getValue();
        if (orderDetails == null) return null;
        MutableLiveData<HttpResult<Map<String, String>>> liveData = new MutableLiveData();

        Observable<HttpResult<String>> observable = Api.getInstance(MyApplication.getContext()).getService().submitReActivtionHN(img64Bit1,etcOrderId,orderDetails.obuOrderId);
        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<String>>(this) {
            @Override
            public void onNext(HttpResult<String> res) {
                // Only the response code is copied; the String payload is dropped. The posted
                // value therefore keeps the Map-typed HttpResult that the overridden signature
                // needs.
                HttpResult<Map<String, String>> mapHttpResult = new HttpResult<>();
                mapHttpResult.code = res.code;
                liveData.postValue(mapHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                // code and error are FilterSubscriber fields, read only after super.onError has
                // handled the throwable. They become the posted code and message.
                super.onError(e);
                HttpResult<Map<String, String>> mapHttpResult = new HttpResult<>();
                mapHttpResult.code = this.code;
                mapHttpResult.message = this.error;
                liveData.postValue(mapHttpResult);
            }
        });
        return liveData;
    }

    @Override
    public void operation() {
        // This check stops the flow before switchStep, so a cancelled run never changes the step.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        switchStep(ETCActivationStatus.Step.activation);
        //1.ObuInfo
        getObuManage().getObuInfo().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "获取设备信息失败");
            }
            // obuData is kept in a field because the next stage and both write methods read it.
            obuData = getObuManage().createObuData(result.data);
            return getObuManage().getCardInformation();
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "获取设备信息失败");
            }
            etcCardInfo = getObuManage().createEtcCardInfo(result.data);
            // If ldEtcDetals holds null, the NullPointerException thrown here goes to onError. Its
            // Exception branch then posts that exception's message.
            OrderDetails orderDetails = ldEtcDetals.getValue();
            Map<String, String> map = new HashMap<>();
            map.put("etcTypeId", orderDetails.etcTypeId);
            map.put("etcOrderId", orderDetails.etcOrderId);
            map.put("vehiclePlate", orderDetails.plateNumber);
            map.put("vehiclePlateColor", orderDetails.colorCode);
            // The version comes from the OBU data just read, not from the order.
            map.put("contractVersion", obuData.getVersionBin());
            map.put("etcNo", etcCardInfo.cardId);
            map.put("obuNo", obuData.obuNo);
            LogUtil.writeLog("请求 getObservableIssueStateForObservable:" + map.toString());
            return Api.getInstance(MyApplication.getContext()).getService().getObservableIssueStateRe(map);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<IssueStateRes>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<IssueStateRes> res) {
                LogUtil.writeLog("请求 getObservableIssueStateForObservable返回:" + res.toString());
                if (res.isSuccess()) {
                    try {
                        // Any exception here is caught and posted as a verification error. That
                        // covers missing data or jsonObject, and also anything actvationOBUSys()
                        // throws synchronously.
                        listNo = res.data.jsonObject.get("listNo");
                        actvationOBUSys();
                    } catch (Exception e) {
                        postStatus(false, "ETC校验错误");
                    }
                } else {
                    postStatus(false, res.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure message is chosen by type. A ResultException or other Exception
                // posts its own message. Any other Throwable, such as an Error, posts the fixed
                // text.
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
     * Writes system info to the OBU. It selects a file on the device and reads a random value. It
     * sends both to the server with the order, card, OBU and listNo values, and runs the returned
     * command on the OBU. On success it calls actvationOBUVhicle(). It needs etcCardInfo, obuData
     * and listNo from operation().
     */
    public void actvationOBUSys() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The etcTypeId here is a fixed literal, not the order's etcTypeId used in operation().
        map.put("etcTypeId", "41014");
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("listNo", listNo);

        getObuManage().inObu0016().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "进入ObuDF01文件失败");
            }
            return getObuManage().getObuRandom();
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }
            // Only the first 8 characters of the OBU random are sent. A shorter string makes
            // substring throw, and the chain then ends in onError.
            map.put("random", result.data.substring(0, 8));
            LogUtil.writeLog("writeOBUSysCmd:" + map.toString());
            return Api.getInstance(MyApplication.getContext()).getService().writeOBUSysCmdReForHBJT(map);
        }).concatMap(result -> {
            LogUtil.writeLog("获取到参数" + result.toString());
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (!result.isSuccess()) {
                // The server's own code and message are carried into onError, so the user sees the
                // server's reason.
                throw new ResultException(result.code, result.message);
            }
            // The server returns the command under "writeSystemInfoCmd", and it is passed to the
            // OBU as-is.
            String command = result.data.get("writeSystemInfoCmd");
            return getObuManage().obuCommand(command);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ObuResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ObuResult res) {
                // An OBU status of 0 counts as success. Only then does the vehicle-info step
                // begin.
                if (res.status == 0) {

                    actvationOBUVhicle();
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
                    postStatus(false, "ETC写卡失败");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 激活obu车牌
     */
    public void actvationOBUVhicle() {
        // This is the same cancellation check as the earlier steps, because this method runs as a
        // separate chain.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        // The same map serves two requests. It is built here, receives "random" in the second
        // stage, and is then sent both to the vehicle-command request and to the confirm request.
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", "41014");
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("listNo", listNo);

        // Selects the file on the device before the random is read, as the system-info step does.
        getObuManage().inObuDF01().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "进入ObuDF01文件失败");
            }
            return getObuManage().getObuRandom();
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }
            // As in the system step, only the first 8 characters are used. A shorter value ends
            // the chain in onError.
            map.put("random", result.data.substring(0, 8));
            LogUtil.writeLog("请求 writeOBUVhicleCmd");
            return Api.getInstance(MyApplication.getContext()).getService().writeOBUVhicleCmdReForHBJT(map);
        }).concatMap(result -> {
            LogUtil.writeLog("获取到参数" + result.toString());
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (!result.isSuccess()) {
                throw new ResultException(result.code, result.message);
            }
            // The vehicle-info command comes from "writeVehicleInfoCmd" and is written to the OBU
            // unchanged.
            String command = result.data.get("writeVehicleInfoCmd");
            return getObuManage().obuCommand(command);
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }
            // Confirmation is sent only after the OBU write returned status 0. It reuses the map
            // that already holds the random from this run.
            return Api.getInstance(MyApplication.getContext()).getService().writeObuConfirmReForHBJT(map);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Map<String, String>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<Map<String, String>> res) {
                LogUtil.writeLog("获取到数据:" + res.toString());
                if (res.isSuccess()) {
                    // This local map holds only the card and OBU numbers, which are passed on with
                    // the success status.
                    Map<String, String> map = new HashMap<>();
                    map.put("cardNo", etcCardInfo.cardId);
                    map.put("obuNo", obuData.obuNo);
                    postStatus(true, "激活成功", map);
                } else {
                    postStatus(false, res.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures use the same type-based message choice as the other steps, with a
                // write-failure fallback.
                if (e instanceof ResultException) {
                    postStatus(false, ((ResultException) e).getMessage());
                } else if (e instanceof Exception) {
                    postStatus(false, ((Exception) e).getMessage());
                } else {
                    postStatus(false, "ETC写卡失败");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
