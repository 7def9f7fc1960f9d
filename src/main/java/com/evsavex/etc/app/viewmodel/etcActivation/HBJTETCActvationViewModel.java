/*
 * Runs ETC activation on a connected OBU device, mixing device commands with server calls.
 * operation() reads the OBU and its built-in card into the obuData and etcCardInfo fields, then
 * asks the server for the issue state. On success it generates posTSN and starts actvationOBU,
 * which writes vehicle and system info to the OBU using commands built by the server and, once the
 * server confirms, calls actvationETC to write the card files and confirm again. Each stage is one
 * RxJava chain of concatMap steps that runs on a new thread, delivers its result on the main
 * thread and reports through postStatus; submitPicturep separately uploads a vehicle photo.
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
import com.evsavex.etc.app.responses.IssueStateRes;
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

/**
 * Keeps the device data read in operation() in fields so the later stages, actvationOBU and then
 * actvationETC, reuse it without reading the device again.
 */
public class HBJTETCActvationViewModel extends HBJTETCOperationViewModel {

    /**
     * Sent as the posID parameter in actvationETC. String concatenation there turns a null value
     * into the text "null".
     */
    String posID;
    /**
     * Set by createPosTSN before actvationOBU runs, and sent to the server in both the OBU and the
     * ETC stages.
     */
    String posTSN;
    /**
     * Filled in the second step of operation(). Its cardId goes into every later request and into
     * the success info.
     */
    ETCCardInfo etcCardInfo;
    /**
     * First read in operation(), then replaced in actvationOBU by a fresh read taken after the
     * system write. That is why actvationETC and the success info use the re-read obuNo.
     */
    ObuData obuData;

    /**
     * Makes a decimal string from 0 to 5999, for example "4271". Each call to operation() that
     * succeeds produces a new value.
     */
    public void createPosTSN() {
        posTSN = "" + new Random().nextInt(6000);
    }

    /**
     * Returns null, and sends nothing, when mOBUHandle or the order details are missing. Otherwise
     * it returns LiveData that gets exactly one HttpResult later. The context must be an Activity
     * because of the cast used for the photo encoding.
     */
    @Override
    public MutableLiveData<HttpResult<Map<String, String>>> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        Map<String, String> params = new HashMap();

        if (mOBUHandle == null)
            return null;

        if (ldEtcDetals.getValue() == null)
            return null;
        params.put("carHeadUrl", urlCarFront);
        params.put("picDataUrl", urlCarFront);
        params.put("orderNo", etcOrderId);
        params.put("", etcOrderId);
        // Sends the front photo file itself as Base64, next to its URL, and throws
        // ClassCastException for a context that is not an Activity.
        params.put("", PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        params.put("carBodyUrl", urlCarFrontBlock);
        params.put("", ldEtcDetals.getValue().obuOrderId);


        MutableLiveData<HttpResult<Map<String, String>>> liveData = new MutableLiveData();


        Observable<HttpResult<String>> res = Api.getInstance(MyApplication.getContext()).getService().submitPicForHBJT(params);
        Api.getInstance(MyApplication.getContext()).reqResult(res).subscribe(new FilterSubscriber<HttpResult<String>>(this) {
            @Override
            public void onNext(HttpResult<String> result) {
                // Only the response code is passed on. The server's string data is dropped, so
                // callers can only check success.
                HttpResult<Map<String, String>> res = new HttpResult<>();
                res.code = result.code;
                liveData.postValue(res);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, and the code and error values copied just below are
                // read after it.
                super.onError(e);
                HttpResult<Map<String, String>> res = new HttpResult<>();
                res.code = code;
                res.message = error;
                liveData.postValue(res);
            }
        });
        return liveData;
    }


    @Override
    public void operation() {
        // Stops here, before the step is switched or the device is touched, if checkStopOperation
        // reports true.
        if (checkStopOperation()) return;

        // Switches the UI step to writeCard before the first device read, so the whole activation
        // shows as one step.
        switchStep(ETCActivationStatus.Step.writeCard);
        getObuManage().getObuInfo().concatMap(/*-------------------------- 读取OBU基本信息文件------------------------------*/
                result -> {
                    // Every step checks isStopOperation first and throws. The error reaches
                    // onError, and the message is shown through postStatus.
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, result.message == null ? "" : result.message);
                    // Must be stored before the next step runs, because the request built there
                    // reads obuData.obuNo.
                    obuData = getObuManage().createObuData(result.data);
                    return getObuManage().getCardInformation();
                }).concatMap(/*-------------------------- 获取卡片信息------------------------------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, result.message == null ? "" : result.message);
                    etcCardInfo = getObuManage().createEtcCardInfo(result.data);
                    Map<String, String> params = new HashMap();
                    params.put("", etcTypeId);
                    params.put("", etcOrderId);
                    // orderType is fixed at "2" for this query. Plate number and colour come from
                    // the order details, not from the device.
                    params.put("orderNo", ldEtcDetals.getValue().orderNo);
                    params.put("", etcCardInfo.cardId);//			OBU卡中内置ETC卡卡号
                    params.put("", obuData.obuNo);//			OBU设备号
                    params.put("orderType", "2");
                    params.put("vehiclePlate", ldEtcDetals.getValue().plateNumber);//			车牌号
                    params.put("vehiclePlateColor", ldEtcDetals.getValue().colorCode);//			车牌颜色
                    return Api.getInstance(MyApplication.getContext()).getService().getIssueStateForDefault(params);
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<IssueStateRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<IssueStateRes> res) {
                        // Only a successful issue-state reply goes on. A new posTSN is made before
                        // actvationOBU because its request map reads posTSN at once.
                        if (res.isSuccess()) {
                            createPosTSN();
                            actvationOBU();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ResultException messages come from the steps or the server. Any other
                        // Exception shows its own message, and a Throwable that is not an
                        // Exception, such as an Error, gives an empty message.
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


    /**
     * Called from operation() after the issue-state check. It needs etcCardInfo, obuData, posTSN
     * and the order details to be set already. On a server confirm it goes on to actvationETC.
     */
    public void actvationOBU() {
        if (checkStopOperation()) return;

        // One map is captured by all the lambdas below and changed as the chain moves on.
        // concatMap runs each step only after the one before emits, so every put happens before
        // the read that needs it.
        Map<String, String> params = new HashMap();
        params.put("", etcTypeId);
        params.put("", etcOrderId);
        params.put("orderNo", ldEtcDetals.getValue().orderNo);
        params.put("cardNo", etcCardInfo.cardId);//			OBU卡中内置ETC卡卡号
        params.put("", obuData.obuNo);//			OBU设备号
        params.put("", posTSN);
        getObuManage().inObuDF01().concatMap(/*-------------- 进入OBU环境,进入OBU的DF01目录-------------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    return getObuManage().getObuRandom();
                }).concatMap(/*------------------------- 获取OBU随机数-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    // Keeps the first 8 hex characters, which are 4 bytes, of the device reply.
                    // For example "1A2B3C4D9000" becomes "1a2b3c4d" and then the bytes 1a 2b 3c
                    // 4d, which are Base64-encoded for the server.
                    String rnd = result.data.toLowerCase().substring(0, 8);
                    byte[] rdm = new byte[4];
                    System.arraycopy(ByteUtil.hexToBin(rnd), 0, rdm, 0, 4);
                    params.put("random", Base64.encode(rdm));
                    LogUtil.writeLog("" + new GsonBuilder().disableHtmlEscaping().create().toJson(params));
                    return Api.getInstance(MyApplication.getContext()).getService().writeOBUVhicleCmd(params);
                }).concatMap(
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    // Passes the server's own code and message on, so the user sees the server's
                    // reason and not a generic device failure.
                    if (result.isSuccess() == false) throw new ResultException(result.code, result.message);
                    // The server's randomReturn is kept in the map because the pass-through step
                    // two steps later decodes it from there.
                    params.put("randomOfTrans", result.data.get("randomReturn"));
                    LogUtil.writeLog("" + new GsonBuilder().disableHtmlEscaping().create().toJson(result));
                    // 写车辆信息
                    byte byteData[] = Base64.decode(result.data.get("writeVehicleInfoCmd"));
                    String command = ByteUtil.binToHex(byteData, 0, byteData.length);
                    return getObuManage().obuCommand(command);
                }).concatMap(
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");

                    //透传数据
                    byte[] srcBytes = Base64.decode(params.get("randomOfTrans"));
                    String str = ByteUtil.binToHex(srcBytes, 0, srcBytes.length);
                    String command = "" + str + "";

                    // Only OBUs whose version field reads "48" take this branch to rebuild the
                    // command.
                    if ("48".equals(obuData.version)) {
                        command = "" + str + "";
                    }
                    //透传数据 ，成功才能进下一步
                    return getObuManage().obuCommand(command);
                }).concatMap(/*------------------------- 回传OBU密文车辆信息-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    String resultStr = result.data;
                    // Removes a trailing "9000" status word only when the last "9000" ends the
                    // reply. For example "A1B29000" becomes "A1B2". But "90001234", or a reply
                    // with no "9000", is kept whole.
                    String str = "9000";
                    if (resultStr.lastIndexOf(str) != -1) {
                        resultStr = resultStr.substring(resultStr.lastIndexOf(str));
                    } else {
                        resultStr = null;
                    }
                    // 去掉末尾的状态字9000
                    if (str.equals(resultStr)) {
                        resultStr = result.data;
                        resultStr = resultStr.substring(0, resultStr.length() - 4);
                    } else {
                        resultStr = result.data;
                    }
                    byte[] arr = ByteUtil.hexToBin(resultStr);
                    // The encrypted vehicle info the OBU returns is sent back to the server as
                    // Base64 in the later system-write request.
                    params.put("vehicleInfoOfEncrypt", Base64.encode(arr));
                    return getObuManage().inObu0016();
                }).concatMap(/*------------------------- 进入OBU0016目录-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "进入OBU0016文件失败");
                    return getObuManage().getObuRandom();
                }).concatMap(/*------------------------- 获取obu随机数-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    // Same 4-byte random as before, converted in one call with hexToBase64.
                    params.put("random", ByteUtil.hexToBase64(result.data.toLowerCase().substring(0, 8)));
                    return Api.getInstance(MyApplication.getContext()).getService().writeOBUSysCmd(params);
                }).concatMap(
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.isSuccess() == false) throw new ResultException(result.code, result.message);
                    byte byteData[] = Base64.decode(result.data.get("writeSystemInfoCmd"));
                    String command = ByteUtil.binToHex(byteData, 0, byteData.length);
                    return getObuManage().obuCommand(command);
                }).concatMap(
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    // Reads the OBU info again after the system write, so the confirm step can
                    // send the signing and expiry dates that were just written.
                    return getObuManage().getObuInfo();
                }).concatMap(/*------------------------- 确认OBU已发行状态-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    obuData = getObuManage().createObuData(result.data);
                    // Removes the values used only by the write steps before the confirm request.
                    // Signing date, expiry date and disassemblyState "1" are added in their place.
                    params.remove("random");
                    params.remove("randomOfTrans");
                    params.remove("vehicleInfoOfEncrypt");
                    params.put("signedDate", obuData.DateOfSigning);
                    params.put("expiredDate", obuData.ExpirationData);
                    params.put("disassemblyState", "1");
                    params.put("", ldEtcDetals.getValue().obuOrderId);
                    return Api.getInstance(MyApplication.getContext()).getService().writeObuConfirm(params);
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Map<String, String>> res) {
                        // The card is written only after the server has confirmed the OBU write.
                        // Any failure stops here with postStatus(false).
                        if (res.isSuccess()) {
                            actvationETC();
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
                            postStatus(false, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The last stage, reached only from actvationOBU after a successful OBU confirm. It writes two
     * card files, each with its own fresh card random and server command, and then asks the server
     * to confirm.
     */
    public void actvationETC() {
        if (checkStopOperation()) return;
        Map<String, String> params = new HashMap();
        params.put("", etcTypeId);
        params.put("", etcOrderId);
        params.put("orderNo", ldEtcDetals.getValue().orderNo);
        params.put("cardNo", etcCardInfo.cardId);//			OBU卡中内置ETC卡卡号
        params.put("", obuData.obuNo);//			OBU设备号
        params.put("posID", "" + posID);
        params.put("", "" + posTSN);


        getObuManage().inEtc0016().concatMap(/*--------------------------- 进入ETC的0016目录-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "进入ETC0016文件失败");
                    return getObuManage().getEtcRandom();
                }).concatMap(/*--------------------------- 获取ETC的随机数-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    // Unlike the OBU steps, the card random is sent as the 8 lowercase hex
                    // characters themselves, not as Base64.
                    params.put("random", result.data.toLowerCase().substring(0, 8));

                    return Api.getInstance(MyApplication.getContext()).getService().writeCardPersonCmd(params);
                }).concatMap(
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.isSuccess() == false) throw new ResultException(result.code, result.message);

                    // The server's writeCardCmd string goes straight to etcCommand, with no Base64
                    // decoding as the OBU commands have.
                    String systemInfoOfSignEncrypt = result.data.get("writeCardCmd");
                    return getObuManage().etcCommand(systemInfoOfSignEncrypt);
                }).concatMap(
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");

                    return getObuManage().inEtc0015();
                }).concatMap(/*--------------------------- 进入ETC的0015目录-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "进入OBU0015文件失败");
                    return getObuManage().getEtcRandom();
                }).concatMap(/*--------------------------- 获取ETC的随机数-----------*/
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    // Overwrites the random from the 0016 step, so writeCardSysCmd gets the random
                    // for the 0015 directory.
                    params.put("random", result.data.toLowerCase().substring(0, 8));

                    return Api.getInstance(MyApplication.getContext()).getService().writeCardSysCmd(params);
                }).concatMap(
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.isSuccess() == false) throw new ResultException(result.code, result.message);
                    String systemInfoOfSignEncrypt = result.data.get("writeCardSysCmd");
                    return getObuManage().etcCommand(systemInfoOfSignEncrypt);
                }).concatMap(
                result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0) throw new ResultException(-1, "");
                    // The random is only needed by the write commands, so it is removed before
                    // writeCardConfirm.
                    params.remove("random");
                    params.put("", ldEtcDetals.getValue().obuOrderId);

                    return Api.getInstance(MyApplication.getContext()).getService().writeCardConfirm(params);
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Map<String, String>> res) {
                        if (res.isSuccess()) {
                            //切换状态
                            Map<String, String> info = new HashMap<>();
                            info.put("cardNo", etcCardInfo.cardId);
                            info.put("", obuData.obuNo);
                            postStatus(true, "", info);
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
                            postStatus(false, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
