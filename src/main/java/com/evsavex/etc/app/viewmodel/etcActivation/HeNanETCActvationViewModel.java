/*
 * Runs an ETC activation against an OBU and its card, and uploads a vehicle photo for an order.
 * operation() reads the OBU and card data and asks the server for the issue state. It then chains
 * write steps: OBU system, OBU vehicle, card 0015 and card 0016. In each step the server builds a
 * write command from a device random, the device runs it, and a success in onNext starts the next
 * step. obuData, etcCardInfo and listNo are set in operation() and read by every later step, so
 * that method must run first. Failures and the final success are reported through postStatus.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.app.Activity;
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
import com.evsavex.etc.app.utils.PhotoUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Overrides operation() and submitPicturep from DefaultETCOperationViewModel and relies on its
 * inherited mOBUHandle, ldEtcDetals, etcOrderId, getObuManage, isStopOperation and postStatus.
 */
public class HeNanETCActvationViewModel extends DefaultETCOperationViewModel {
    /**
     * Set from the card read in operation(); each write step reads cardId from it when building
     * its map, so calling a step first throws NullPointerException.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Set from the OBU info read in operation(); supplies obuNo to every request and the version
     * bin to the issue-state request.
     */
    ObuData obuData;
    /**
     * Taken from the issue-state response and sent as "listNo" in each write and confirm request.
     */
    String listNo;

    @Override
    public MutableLiveData<HttpResult<Map<String, String>>> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        Map<String, String> map = new HashMap<>();
        if (mOBUHandle == null)
            return null;
        if (ldEtcDetals.getValue() == null)
            return null;
        map.put("carHeadUrl", urlCarFront);
        map.put("picDataUrl", urlCarFrontBlock);
        // etcOrderId is sent under both "orderNo" and "etcOrderId".
        map.put("orderNo", etcOrderId);
        map.put("etcOrderId", etcOrderId);
        // The photo at imgCarFront is sent inline as Base64. The context is cast to Activity, so a
        // non-Activity context throws ClassCastException before any request is made.
        map.put("picData", PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);

        // The LiveData is returned at once and filled later through postValue, which can be called
        // from any thread.
        MutableLiveData<HttpResult<Map<String, String>>> liveData = new MutableLiveData<>();
        Observable<HttpResult<String>> stringObservable =
                Api.getInstance(MyApplication.getContext()).getService().submitPicForHN(map);
        Api.getInstance(MyApplication.getContext()).reqResult(stringObservable)
                .subscribe(new FilterSubscriber<HttpResult<String>>(this) {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // Only the response code is copied into the new result. The String data of
                        // the upload response is not carried over.
                        HttpResult<Map<String, String>> res = new HttpResult<>();
                        res.code =  result.code;
                        liveData.postValue(res);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // code and error are FilterSubscriber fields that are read after
                        // super.onError(e) has run, so the posted result carries what the
                        // superclass recorded for this failure.
                        HttpResult<Map<String, String>> res = new HttpResult<>();
                        res.code =  code;
                        res.message = error;
                        liveData.postValue(res);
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

        // The step indicator switches before any device access, so the UI shows activation even if
        // the first read fails.
        switchStep(ETCActivationStatus.Step.activation);

        // concatMap makes each stage wait for the one before it. A ResultException thrown inside a
        // stage ends the whole chain in onError, which skips the later device reads and the
        // request.
        getObuManage().getObuInfo()
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "获取设备信息失败");

                    // obuData must be stored before the card read, because the next stage reads
                    // obuData.obuNo and its version bin.
                    obuData = getObuManage().createObuData(result.data);
                    return getObuManage().getCardInformation();
                }).concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "获取设备信息失败");

                    etcCardInfo = getObuManage().createEtcCardInfo(result.data);
                    // ldEtcDetals must hold a value here. If it is null, orderDetails.etcTypeId
                    // throws inside the chain and ends in onError.
                    OrderDetails orderDetails = ldEtcDetals.getValue();
                    Map map = new HashMap<>();
                    map.put("etcTypeId", orderDetails.etcTypeId);
                    map.put("etcOrderId", orderDetails.etcOrderId);
                    map.put("vehiclePlate", orderDetails.plateNumber);
                    map.put("vehiclePlateColor", orderDetails.colorCode);
                    // The contract version comes from the OBU data read in the first stage.
                    map.put("contractVersion", obuData.getVersionBin());
                    map.put("etcNo", etcCardInfo.cardId);
                    map.put("obuNo", obuData.obuNo);
                    LogUtil.writeLog("请求 getObservableIssueStateForObservable:" + map.toString());
                    // The chain subscribes on a new thread, so device reads and the request run
                    // off the main thread. Results are observed on the main thread, so the next
                    // step starts there.
                    return Api.getInstance(MyApplication.getContext()).getService().getObservableIssueStateForObservable(map);
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<IssueStateRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(HttpResult<IssueStateRes> res) {
                        LogUtil.writeLog("请求 getObservableIssueStateForObservable返回:" + res.toString());
                        if (res.isSuccess()) {
                            try {
                                // listNo is stored before activateProcedure is parsed, so it is
                                // kept even if the parse fails. A missing "activateProcedure" key
                                // gives parseInt(null), which throws NumberFormatException and
                                // ends in the catch below.
                                listNo = res.data.jsonObject.get("listNo");
                                int activateProcedure = Integer.parseInt(res.data.jsonObject.get("activateProcedure"));
                                // Below 5 runs every step in order: OBU system, OBU vehicle, card
                                // 0015, card 0016. At 5 or more the two OBU writes are skipped and
                                // the run starts at card 0015. Any exception in this block,
                                // including a non-numeric activateProcedure, is caught here and
                                // reported as a failure.
                                if (activateProcedure < 5) {
                                    actvationOBUSys();
                                } else if (activateProcedure >= 5) {
                                    actvationETC0015();
                                }
                            } catch (Exception e) {
                                // The catch also covers exceptions thrown synchronously by the
                                // step called above, such as a NullPointerException while that
                                // step builds its map.
                                postStatus(false, e.getMessage());
                            }
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ResultException thrown in the chain posts its own message. Any other
                        // Exception posts its getMessage(), and any other Throwable posts the
                        // fixed text. The later steps map errors the same way, each with its own
                        // fixed text.
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC校验错误");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * First write step. It selects the OBU file and gets a random. The server builds the
     * system-info write command from that random, and the OBU runs it. On device status 0 it moves
     * on to actvationOBUVhicle.
     */
    public void actvationOBUSys() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // etcTypeId is the constant "41014" here and in the other write steps. operation() sends
        // orderDetails.etcTypeId instead.
        map.put("etcTypeId", "41014");
        map.put("etcOrderId", etcOrderId);
        // ldEtcDetals must still hold a value here. A null value throws NullPointerException
        // before the chain is built.
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("listNo", listNo);
        // The map is captured by the lambdas below, so the random added in a later stage is part
        // of the request that stage sends.
        getObuManage().inObu0016()
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "进入ObuDF01文件失败");

                    return getObuManage().getObuRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");

                    // Only the first 8 characters of the random are sent, so "A1B2C3D4E5F6"
                    // becomes "A1B2C3D4". Data shorter than 8 characters throws
                    // StringIndexOutOfBoundsException, which ends in onError.
                    map.put("random", result.data.substring(0, 8));
                    LogUtil.writeLog("writeOBUSysCmd:" + map.toString());
                    return Api.getInstance(MyApplication.getContext()).getService().writeOBUSysCmd(map);
                })
                .concatMap(result -> {
                    LogUtil.writeLog("获取到参数" + result.toString());
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    // A server failure is rethrown with the server's own code and message, so
                    // onError posts the server's text.
                    if (!result.isSuccess())
                        throw new ResultException(result.code, result.message);

                    // The command string from the response is passed unchanged to the OBU.
                    String cmd = result.data.get("writeSystemInfoCmd");
                    return getObuManage().obuCommand(cmd);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ObuResult res) {
                        // Only device status 0 moves on. Any other status posts the device's
                        // message and stops the run.
                        if (res.status == 0)
                            actvationOBUVhicle();
                        else
                            postStatus(false, res.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC写卡失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Second write step. It follows the same pattern for the vehicle-info command, confirms the
     * OBU write with the server, and starts actvationETC0015 when that confirm succeeds.
     */
    public void actvationOBUVhicle() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", "41014");
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("listNo", listNo);
        getObuManage().inObuDF01()
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "进入ObuDF01文件失败");

                    return getObuManage().getObuRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");

                    map.put("random", result.data.substring(0, 8));
                    LogUtil.writeLog("请求 writeOBUVhicleCmd");
                    return Api.getInstance(MyApplication.getContext()).getService().writeOBUVhicleCmd(map);
                })
                .concatMap(result -> {
                    LogUtil.writeLog("获取到参数" + result.toString());
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (!result.isSuccess())
                        throw new ResultException(result.code, result.message);

                    String cmd = result.data.get("writeVehicleInfoCmd");
                    return getObuManage().obuCommand(cmd);
                })
                .concatMap(result -> {
                    // The confirm request is sent only when the device reports status 0 for the
                    // vehicle write.
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");
                    // This map still holds the "random" entry added earlier. The card 0016 step
                    // removes it before its confirm.
                    return Api.getInstance(MyApplication.getContext()).getService().writeObuConfirm(map);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Map<String, String>> res) {
                        LogUtil.writeLog("获取到数据:" + res.toString());
                        // The next step starts only when the server accepts the confirm. A
                        // rejected confirm posts the server's message.
                        if (res.isSuccess()) {
                            actvationETC0015();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC写卡失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Last write step. It uses the card's random and etcCommand instead of the OBU ones. It
     * confirms the card write with the server and then posts the only success status in the flow.
     */
    public void actvationETC0016() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", "41014");
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("listNo", listNo);
        getObuManage().inEtc0016()
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "进入ETC0016文件失败");

                    // The random here comes from the card through getEtcRandom, not from the OBU.
                    return getObuManage().getEtcRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");

                    map.put("random", result.data.substring(0, 8));
                    LogUtil.writeLog("请求 writeCardPersonCmd");
                    return Api.getInstance(MyApplication.getContext()).getService().writeCardPersonCmd(map);
                })
                .concatMap(result -> {
                    LogUtil.writeLog("获取到数据:" + result.toString());
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (!result.isSuccess())
                        throw new ResultException(result.code, result.message);

                    // The server command is sent to the card through etcCommand.
                    String cmd = result.data.get("writeCardCmd");
                    return getObuManage().etcCommand(cmd);
                })
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "写OBU0015指令失败");

                    // The random is dropped and obuOrderId is added, so the confirm carries the
                    // order, card, OBU and listNo fields plus obuOrderId.
                    map.remove("random");
                    map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
                    LogUtil.writeLog("请求 writeCardConfirm");
                    return Api.getInstance(MyApplication.getContext()).getService().writeCardConfirm(map);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Map<String, String>> res) {
                        LogUtil.writeLog("获取到数据:" + res.toString());
                        if (res.isSuccess()) {
                            // The success payload carries the card number and the OBU number read
                            // in operation().
                            Map param = new HashMap<>();
                            param.put("cardNo", etcCardInfo.cardId);
                            param.put("obuNo", obuData.obuNo);
                            postStatus(true, "激活成功", param);
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC写卡失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Drops the first four characters of cardId, so "12345678" gives "5678". A 4-character id
     * gives an empty string, a shorter one throws StringIndexOutOfBoundsException, and a null id
     * throws NullPointerException.
     */
    public String getCardNo(String cardId) {
        return cardId.substring(4);
    }

    /**
     * Third write step. It is reached from operation() when activateProcedure is 5 or more, or
     * after the vehicle confirm succeeds. It writes the card's system command and starts
     * actvationETC0016 on device status 0.
     */
    public void actvationETC0015() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", "41014");
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("listNo", listNo);
        // inEtc0015 selects the card file before getEtcRandom, so the random is taken after that
        // selection.
        getObuManage().inEtc0015()
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "进入OBU0015文件失败");

                    return getObuManage().getEtcRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");

                    map.put("random", result.data.substring(0, 8));
                    LogUtil.writeLog("请求 writeCardSysCmd");
                    return Api.getInstance(MyApplication.getContext()).getService().writeCardSysCmd(map);
                })
                .concatMap(result -> {
                    LogUtil.writeLog("获取到数据:" + result.toString());
                    if (isStopOperation())
                        throw new ResultException(-1, "用户主动中断操作");

                    if (!result.isSuccess())
                        throw new ResultException(result.code, result.message);

                    // The command is read from the "writeCardSysCmd" key of the response data. If
                    // that key is absent, null is passed on to etcCommand.
                    String cmd = result.data.get("writeCardSysCmd");
                    return getObuManage().etcCommand(cmd);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ObuResult res) {
                        // The card 0016 step runs only after this card write reports status 0. Any
                        // other status posts the device's message.
                        if (res.status == 0)
                            actvationETC0016();
                        else
                            postStatus(false, res.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC写卡失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
