/*
 * Carries out ETC reactivation once the base class has connected to the OBU. operation() reads OBU
 * and card information from the device, then an online check whose returned data becomes posID.
 * actvationOBU then runs one sequential RxJava chain that alternates device commands and server
 * calls: it obtains OBU randoms, fetches and runs the vehicle-info and system-info write commands,
 * reads the encrypted vehicle info back, rereads OBU info, and confirms the OBU and card writes
 * with the server. Every step checks for user interruption and turns a failed status into a
 * ResultException, which skips the rest of the chain and reaches onError. submitPicturep
 * separately uploads the car photos.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.http.ResultException;
import com.base.library.utils.Base64;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ETCActivationStatus;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.ByteUtil;
import com.evsavex.etc.app.utils.LogUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HBJTETCReActvationViewModel extends HBJTETCOperationViewModel {
    /**
     * Set in operation() and read throughout actvationOBU and its success handler, so actvationOBU
     * must run after operation() has filled them.
     */
    ObuData obuData;
    ETCCardInfo etcCardInfo;
    /**
     * posID comes from the online-check response; posTSN is regenerated before each activation.
     */
    String posID;
    String posTSN;

    public void createPosTSN() {
        // Produces a decimal string from 0 to 5999 with a new Random each call, for example "42".
        posTSN = new Random().nextInt(6000) + "";
    }

    /**
     * 提交图片
     */
    @Override
    public MutableLiveData<HttpResult<Map<String, String>>> submitPicturep(Context context,
                                                                           String bussType,
                                                                           String imgCarFront,
                                                                           String urlCarFront,
                                                                           String imgCarFrontBlock,
                                                                           String urlCarFrontBlock) {
        Map<String, String> map = new HashMap<>();
        // Returns null instead of a LiveData when the handle or the order details are missing, so
        // callers must check for null.
        if (mOBUHandle == null)
            return null;
        if (ldEtcDetals.getValue() == null)
            return null;

        // The same front-of-car URL is sent under both URL keys.
        map.put("carHeadUrl", urlCarFront);
        map.put("picDataUrl", urlCarFront);
        map.put("orderNo", etcOrderId);
        map.put("", etcOrderId);

        // The image file is sent as Base64; context is cast to Activity, so any other Context
        // throws ClassCastException.
        map.put("", PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        map.put("carBodyUrl", urlCarFrontBlock);
        map.put("", ldEtcDetals.getValue().obuOrderId);
        MutableLiveData<HttpResult<Map<String, String>>> liveData = new MutableLiveData<>();
        Observable<HttpResult<String>> ob = Api.getInstance(MyApplication.getContext()).getService().submitPicForHBJTRe(map);
        Api.getInstance(MyApplication.getContext()).reqResult(ob).subscribe(new FilterSubscriber<HttpResult<String>>(this) {
            @Override
            public void onNext(HttpResult<String> result) {
                // Only the result code is forwarded; the response's data is not copied into the
                // returned map-typed result.
                HttpResult<Map<String, String>> r = new HttpResult<>();
                r.code = result.code;
                liveData.postValue(r);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HttpResult<Map<String, String>> r = new HttpResult<>();
                // After super.onError, the subscriber's code and error fields are copied into the
                // posted result.
                r.code = code;
                r.message = error;
                liveData.postValue(r);
            }
        });
        // Returned before the request finishes; observers get the single value posted by onNext or
        // onError.
        return liveData;
    }

    @Override
    public void operation() {


        if (checkStopOperation())
            return;

        // The step changes before any device work so an interruption can be detected between
        // steps.
        switchStep(ETCActivationStatus.Step.writeCard);
        // concatMap runs each call only after the previous one emits, so device commands never
        // overlap.
        getObuManage().getObuInfo().concatMap(result -> {
            // Interruption is checked after every reply so that a stop request aborts before the
            // next command is sent.
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, (result.message == null ? "" : result.message));

            // obuData must be set here because the request in the next step reads obuData.obuNo.
            obuData = getObuManage().createObuData(result.data);
            return getObuManage().getCardInformation();
        }).concatMap(result -> {

            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "");


            // The online check sends the card id, the OBU number and orderType "2".
            etcCardInfo = getObuManage().createEtcCardInfo(result.data);
            Map<String, String> map = new HashMap<>();
            map.put("", etcTypeId);
            map.put("", etcOrderId);

            map.put("", etcCardInfo.cardId);
            map.put("", obuData.obuNo);
            map.put("orderType", "2");
            // ETC重新激活在线检查
            return Api.getInstance(MyApplication.getContext()).getService().orderOnlineCheckReForHBJT(map);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult<String> res) {

                // A successful check supplies posID, a new transaction number is made, and
                // activation begins.
                if (res.isSuccess()) {
                    posID = res.data;
                    createPosTSN();
                    actvationOBU();
                } else {
                    postStatus(false, res.message);
                }
            }

            @Override
            public void onError(Throwable e) {

                // Each stack frame is written to the log file before the error is shown.
                StackTraceElement[] stackTraceElements = e.getStackTrace();
                for (StackTraceElement stackTraceElement : stackTraceElements) {
                    LogUtil.writeLog(stackTraceElement.toString());
                }

                // ResultException carries the step's message, such as the interruption text; other
                // Throwables that are not Exceptions produce an empty message.
                if (e instanceof ResultException)
                    postStatus(false, ((ResultException) e).getMessage());
                else if (e instanceof Exception)
                    postStatus(false, ((Exception) e).getMessage());
                else
                    postStatus(false, "");

            }

            @Override
            public void onComplete() {
            }
        });

    }

    public void actvationOBU() {


        if (checkStopOperation())
            return;
        // One map is shared by every step: fields are added as the chain advances, and later steps
        // read values earlier ones stored, such as randomOfTrans.
        Map<String, String> map = new HashMap<>();
        map.put("", etcTypeId);
        map.put("", etcOrderId);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("", obuData.obuNo);
        map.put("posID", posID);
        map.put("", posTSN);
        getObuManage().inObuDF01().concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "");
            return getObuManage().getObuRandom();
        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "");

            // The first 8 hex characters give 4 bytes, for example "A1B2C3D4E5F6" becomes a1 b2 c3
            // d4 and then Base64 "obLD1A=="; fewer than 8 characters throws
            // StringIndexOutOfBoundsException.
            String obuRandom = result.data.toLowerCase().substring(0, 8);
            byte randomBytes[] = new byte[4]; // 最多取8位
            System.arraycopy(ByteUtil.hexToBin(obuRandom), 0, randomBytes, 0, 4);

            map.put("random", Base64.encode(randomBytes));

            LogUtil.writeLog(
                    new GsonBuilder()
                            .disableHtmlEscaping()
                            .create()
                            .toJson(map));
            return Api.getInstance(MyApplication.getContext()).getService().writeOBUVhicleCmdReForHBJT(map);

        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            // Server failures keep the server's own code and message for onError.
            if (!result.isSuccess()) {
                throw new ResultException(result.code, result.message);
            }

            // randomReturn is kept in the map because the next device step builds its command from
            // it.
            map.put("randomOfTrans", result.data.get("randomReturn"));
            LogUtil.writeLog(
                    new GsonBuilder()
                            .disableHtmlEscaping()
                            .create()
                            .toJson(result));
            // The server sends the command as Base64; obuCommand takes it as hex.
            byte[] bytes = Base64.decode(result.data.get("writeVehicleInfoCmd"));
            String command = ByteUtil.binToHex(bytes, 0, bytes.length);
            return getObuManage().obuCommand(command);
        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "");

            // The command is built around randomOfTrans converted to hex; an obuData.version of
            // "48" selects the other form.
            byte[] bytes = Base64.decode(map.get("randomOfTrans"));
            String obuRandom = ByteUtil.binToHex(bytes, 0, bytes.length);
            String command = "" + obuRandom + "";
            if ("48".equals(obuData.version)) {
                command = "" + obuRandom + "";
            }
            return getObuManage().obuCommand(command);
        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "");

            // A trailing "9000" is stripped: "ABCD9000" gives "ABCD", while "9000AB" is kept whole
            // because the text from the last "9000" is longer than four characters.
            String data = result.data;
            int index = data.lastIndexOf("9000");
            String temp = null;
            if (index != -1)
                temp = data.substring(index);
            if ("9000".equals(temp)) {
                temp = data.substring(0, data.length() - 4);
            } else {
                temp = data;
            }
            // The encrypted vehicle info is stored as Base64 for the confirm requests.
            map.put("vehicleInfoOfEncrypt", Base64.encode(ByteUtil.hexToBin(temp)));

            return getObuManage().inObu0016();
        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "进入OBU0016文件失败");


            return getObuManage().getObuRandom();
        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "");

            // A fresh random replaces the earlier one under the same key, taking 8 hex characters
            // to 4 bytes to Base64 as before.
            String obuRandom = result.data.toLowerCase().substring(0, 8);

            map.put("random", ByteUtil.hexToBase64(obuRandom));

            return Api.getInstance(MyApplication.getContext()).getService().writeOBUSysCmdReForHBJT(map);

        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (!result.isSuccess())
                throw new ResultException(result.code, result.message);

            byte[] bytes = Base64.decode(result.data.get("writeSystemInfoCmd"));
            String command = ByteUtil.binToHex(bytes, 0, bytes.length);
            return getObuManage().obuCommand(command);
        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "");
            // OBU info is read again so the confirm request can send the signing and expiry dates
            // now on the device.
            return getObuManage().getObuInfo();
        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (result.status != 0)
                throw new ResultException(-1, "");

            obuData = getObuManage().createObuData(result.data);

            // Fields used only by the write commands are removed before the confirm requests.
            map.remove("random");
            map.remove("randomOfTrans");
            map.remove("vehicleInfoOfEncrypt");
            map.put("signedDate", obuData.DateOfSigning);
            map.put("expiredDate", obuData.ExpirationData);
            // ETC重新激活ObuConfirm
            map.put("disassemblyState", "1");
            map.put("", ldEtcDetals.getValue().obuOrderId);

            return Api.getInstance(MyApplication.getContext()).getService().writeObuConfirmReForHBJT(map);
        }).concatMap(result -> {
            if (isStopOperation())
                throw new ResultException(-1, "用户主动中断操作");
            if (!result.isSuccess())
                throw new ResultException(result.code, result.message);

            // ETC重新激活WritecardConfirm
            map.put("", ldEtcDetals.getValue().obuOrderId);

            // The card confirm reuses the same map, including the dates and disassemblyState added
            // above.
            return Api.getInstance(MyApplication.getContext()).getService().writeCardConfirmReForHBJT(map);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Map<String, String>>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult<Map<String, String>> res) {
                // On success, the card number and OBU number are passed along with the success
                // status.
                if (res.isSuccess()) {

                    Map<String, String> info = new HashMap<>();
                    info.put("cardNo", etcCardInfo.cardId);
                    info.put("", obuData.obuNo);

                    postStatus(true, "重新激活成功", info);
                } else {
                    postStatus(false, res.message);
                }
            }

            @Override
            public void onError(Throwable e) {

                // Errors from any step, whether device, server or interruption, are reported here
                // in the same way as in operation().
                StackTraceElement[] stackTraceElements = e.getStackTrace();
                for (StackTraceElement stackTraceElement : stackTraceElements) {
                    LogUtil.writeLog(stackTraceElement.toString());
                }

                if (e instanceof ResultException)
                    postStatus(false, ((ResultException) e).getMessage());
                else if (e instanceof Exception)
                    postStatus(false, ((Exception) e).getMessage());
                else
                    postStatus(false, "");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
