/*
 * Activates an ETC card and its OBU device by reading the device through the OBU manager, asking
 * the server which write step comes next, then running the card and OBU write stages in a fixed
 * chain. Each write stage enters a file on the device, reads a random, sends it with order and
 * device data to the server, and passes the returned command plus MAC back to the device. The
 * stages run in the order ETC0016, ETC0015, OBU vehicle, OBU system, and each one starts the next
 * from its main-thread callback. operation() must run first because it fills the fields that every
 * later stage reads. Every stage checks isStopOperation between steps and reports its result
 * through postStatus; submitPicturep separately uploads a front-of-car photo for the order.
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
import com.evsavex.etc.app.etc.HNAtsObuManage;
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
 * 湖南激活流程类
 *
 * */
public class HNETCActvationViewModel extends HNETCOperationViewModel {

    /**
     * Parsed from the device in operation(), then parsed again in actvationOBUSys after the system
     * write so that its signing and expiry dates can be sent.
     */
    ObuData obuData;
    /**
     * Parsed in operation(); its cardId fills cardNo and etcNo in every card and OBU request, and
     * its cardVersion chooses where the write chain starts.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Raw OBU id from getOBUId, sent as obuId by both OBU stages.
     */
    String OBU_ID;
    /**
     * The ListNo from the issue-state reply, sent by every write stage; it stays null until
     * operation() gets a successful reply.
     */
    String listNo;
    /**
     * Overwritten by the deviceListNo returned from writeCardPersonCmd, writeCardSysCmd and
     * writeOBUVhicleCmd; actvationETC0015 and actvationOBUSys send whatever value it holds when
     * they start.
     */
    String deviceListNo;

    /**
     * Posts the car-front photo as base64 together with its URL; the returned LiveData gets
     * exactly one value, from either onNext or onError.
     */
    @Override
    public MutableLiveData<HttpResult<Map<String, String>>>
    submitPicturep(Context context,
                   String bussType,
                   String imgCarFront,
                   String urlCarFront,
                   String imgCarFrontBlock,
                   String urlCarFrontBlock) {
        Map<String, String> params = new HashMap<>();
        // Without an OBU handle or loaded order details, no request is made and the caller gets
        // null instead of a LiveData, so callers must check for null.
        if (mOBUHandle == null) {
            return null;
        }
        OrderDetails orderDetails = ldEtcDetals.getValue();
        if (orderDetails == null) {
            return null;
        }
        // The same URL is sent under two keys, and the order id is likewise sent as both orderNo
        // and etcOrderId.
        params.put("carHeadUrl", urlCarFront);
        params.put("picDataUrl", urlCarFront);
        params.put("orderNo", etcOrderId);
        params.put("etcOrderId", etcOrderId);
        // The cast requires the passed Context to be an Activity; any other Context throws
        // ClassCastException here, before any request is sent.
        params.put("picData", PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        params.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
        // Returned empty right away; observers see a value only once the request finishes, and
        // postValue lets either callback set it from any thread.
        MutableLiveData<HttpResult<Map<String, String>>> liveData = new MutableLiveData();
        Observable<HttpResult<String>> observable = Api.getInstance(MyApplication.getContext()).getService()
                .submitPicForHN(params);
        Api.getInstance(MyApplication.getContext()).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<String>>(this) {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        // Only the response code is copied, so the posted result has no data map
                        // and observers can judge success only by the code.
                        HttpResult<Map<String, String>> result = new HttpResult<>();
                        result.code = httpResult.code;
                        liveData.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first; the code and error used next are fields of
                        // the subscriber and are read after it returns.
                        super.onError(e);
                        HttpResult<Map<String, String>> result = new HttpResult<>();
                        result.code = code;
                        result.message = error;
                        liveData.postValue(result);
                    }
                });
        return liveData;
    }

    /**
     * Reads the OBU id, the OBU info and the card info in that order, then asks the server for the
     * issue state and branches to the stage named by NextInterface.
     */
    @Override
    public void operation() {
        // Checked before any device access, so a run that is already cancelled only posts a
        // failure.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        switchStep(ETCActivationStatus.Step.activation);
        ((HNAtsObuManage) getObuManage()).getOBUId().concatMap(result -> {
            // Each concatMap stage runs only after the previous one emits; a ResultException
            // thrown here ends the chain and reaches onError below, which posts its message. Every
            // stage in this class follows this pattern.
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取OBUID失败");
            } else {
                OBU_ID = result.data;
                return getObuManage().getObuInfo();
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取设备信息失败");
            } else {
                // Must be filled before any write stage, because the stages read obuData.obuNo,
                // type, supplier and version.
                obuData = getObuManage().createObuData(result.data);
                return getObuManage().getCardInformation();
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取设备信息失败");
            } else {
                etcCardInfo = getObuManage().createEtcCardInfo(result.data);
                // If ldEtcDetals is empty, the NullPointerException thrown below is raised inside
                // the lambda and goes to onError like any other failure.
                OrderDetails orderDetails = ldEtcDetals.getValue();
                Map<String, String> params = new HashMap<>();
                params.put("etcTypeId", orderDetails.etcTypeId);
                params.put("etcOrderId", orderDetails.etcOrderId);
                params.put("vehiclePlate", orderDetails.plateNumber);
                params.put("vehiclePlateColor", orderDetails.colorCode);
                LogUtil.writeLog("调用接口 getIssueStateForHN");
                // Through subscribeOn below, the device reads and this request all run on a new
                // thread; the Observer callbacks run on the main thread through observeOn.
                return Api.getInstance(MyApplication.getContext()).getService().getIssueStateForHN(params);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<IssueStateRes>>() {
                    // The Disposable is not kept, so this chain cannot be disposed from here;
                    // cancellation works only through the isStopOperation checks.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<IssueStateRes> response) {
                        if (response.isSuccess()) {
                            listNo = response.data.jsonObject.get("ListNo");
                            // NextInterface 决定从哪一步开始写入
                            switch (response.data.jsonObject.get("NextInterface")) {
                                // Skips every write stage and goes straight to syncVehicle.
                                case "0":
                                    syncVehicle();
                                    break;
                                // Runs the whole chain: ETC0016, then ETC0015, then OBU vehicle,
                                // then OBU system.
                                case "1":
                                    actvationETC0016();
                                    break;
                                // For example, cardVersion "48" starts again at 0016, so both card
                                // files are written; any other version starts at 0015.
                                case "2":
                                    if ("48".equals(etcCardInfo.cardVersion)) // 卡版本为48(0x30)时从0016开始写卡
                                        actvationETC0016();
                                    else
                                        actvationETC0015();
                                    break;
                                // Writes only the OBU vehicle file and then the OBU system file.
                                case "3":
                                    actvationOBUVhicle();
                                    break;
                                // Version "48" starts one step earlier, at the vehicle write;
                                // other versions run only the system write. A NextInterface value
                                // outside "0" to "4" matches no case, and nothing is posted.
                                case "4":
                                    if ("48".equals(etcCardInfo.cardVersion))
                                        actvationOBUVhicle();
                                    else
                                        actvationOBUSys();
                                    break;
                            }
                        } else {
                            postStatus(false, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stage failures arrive as ResultException, other exceptions such as
                        // network errors post their own message, and a Throwable that is not an
                        // Exception gets fixed text.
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
     * Drops the first four characters; for example "1234567890" gives "567890". It throws
     * StringIndexOutOfBoundsException when the id is shorter than four characters.
     */
    public String getCardNo(String cardId) {
        return cardId.substring(4);
    }

    /**
     * Writes vehicle info to the OBU: it enters DF01, reads a random, gets the command from
     * writeOBUVhicleCmd and sends the command plus MAC to the device. On success it continues with
     * actvationOBUSys.
     */
    public void actvationOBUVhicle() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        // One map is shared by the lambda stages below; the random is added to it only after the
        // device returns one.
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", getCardNo(etcCardInfo.cardId));
        params.put("etcNo", etcCardInfo.cardId);
        params.put("bussType", "1");
        params.put("contractType", obuData.type);
        params.put("contractVersion", obuData.getVersionBin());
        params.put("etcOrderId", etcOrderId);
        params.put("etcTypeId", "43012");
        params.put("obuNo", obuData.obuNo);
        params.put("orderNo", etcOrderId);
        params.put("serialNumber", obuData.obuNo);
        params.put("supplier", obuData.supplier);
        params.put("listNo", listNo);
        params.put("obuId", OBU_ID);
        getObuManage().inObuDF01().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "进入ObuDF01文件失败");
            } else {
                return getObuManage().getObuRandom();
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            } else {
                // Only the first eight characters of the reply are sent as the random; a shorter
                // reply throws inside the lambda and ends in onError.
                params.put("random", result.data.substring(0, 8));
                LogUtil.writeLog("调用接口 writeOBUVhicleCmd");
                return Api.getInstance(MyApplication.getContext()).getService().writeOBUVhicleCmd(params);
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (!result.isSuccess()) {
                // The server's own code and message are carried to onError.
                throw new ResultException(result.code, result.message);
            } else {
                String writeOBUVhicleCmd = result.data.get("writeVehicleInfoCmd");
                String mac = result.data.get("mac");
                // Kept in the field so that actvationOBUSys can send it.
                deviceListNo = result.data.get("deviceListNo");
                // The command and the MAC are joined as one string and sent to the device as a
                // single command.
                return getObuManage().obuCommand(writeOBUVhicleCmd + mac);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObuResult obuResult) {
                        // Status 0 means the device accepted the write; the next stage starts from
                        // this main-thread callback and builds a new chain.
                        if (obuResult.status == 0) {
                            actvationOBUSys();
                        } else {
                            postStatus(false, obuResult.message);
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
     * Writes system info to the OBU, reads the OBU info again, and confirms through
     * writeObuConfirm; a successful confirm posts the card and OBU numbers as the activation
     * result.
     */
    public void actvationOBUSys() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", getCardNo(etcCardInfo.cardId));
        params.put("etcNo", etcCardInfo.cardId);
        params.put("bussType", "1");
        params.put("contractType", obuData.type);
        params.put("contractVersion", obuData.getVersionBin());
        params.put("etcOrderId", etcOrderId);
        params.put("etcTypeId", "43012");
        params.put("obuNo", obuData.obuNo);
        params.put("orderNo", etcOrderId);
        params.put("serialNumber", obuData.obuNo);
        params.put("supplier", obuData.supplier);
        params.put("listNo", listNo);
        params.put("obuId", OBU_ID);
        // Holds the value from the last writeOBUVhicleCmd reply; when this stage is the first one
        // run, it is whatever the field held before, possibly null.
        params.put("deviceListNo", deviceListNo);
        getObuManage().inObu0016().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "进入ObuDF01文件失败");
            } else {
                return getObuManage().getObuRandom();
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            } else {
                params.put("random", result.data.substring(0, 8));
                LogUtil.writeLog("调用接口 writeOBUSysCmd");
                return Api.getInstance(MyApplication.getContext()).getService().writeOBUSysCmd(params);
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (!result.isSuccess()) {
                throw new ResultException(result.code, result.message);
            } else {
                String cmd = result.data.get("writeSystemInfoCmd");
                String mac = result.data.get("mac");
                return getObuManage().obuCommand(cmd + mac);
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            } else {
                // Read again after the write, so the confirm sends the signing and expiry dates
                // now stored on the device.
                return getObuManage().getObuInfo();
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            } else {
                obuData = getObuManage().createObuData(result.data);
                // The random is used only by the command request, so it is removed before the same
                // map is reused for the confirm.
                params.remove("random");
                params.put("signedDate", obuData.DateOfSigning);
                params.put("expiredDate", obuData.ExpirationData);
                params.put("disassemblyState", "1");
                // If ldEtcDetals is empty, the NullPointerException thrown here ends in onError.
                params.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
                LogUtil.writeLog("调用接口 writeObuConfirm");
                return Api.getInstance(MyApplication.getContext()).getService().writeObuConfirm(params);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Map<String, String>> response) {
                        if (response.isSuccess()) {
                            // The success payload carries the full card id and the OBU number from
                            // the newly parsed obuData.
                            Map result = new HashMap<>();
                            result.put("cardNo", etcCardInfo.cardId);
                            result.put("obuNo", obuData.obuNo);
                            postStatus(true, "激活成功", result);
                        } else {
                            postStatus(false, response.message);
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
     * Writes the card 0016 file: it enters the file, reads the card random with getEtcRandom, gets
     * the command from writeCardPersonCmd and sends it through etcCommand, not obuCommand. On
     * success it continues with actvationETC0015.
     */
    public void actvationETC0016() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", getCardNo(etcCardInfo.cardId));
        params.put("etcNo", etcCardInfo.cardId);
        params.put("cardType", "23");
        params.put("orderNo", etcOrderId);
        params.put("etcOrderId", etcOrderId);
        params.put("etcTypeId", "43012");
        params.put("listNo", listNo);
        params.put("phyCardNum", "FFFFFFFF");
        params.put("version", etcCardInfo.getCardVersionBin());
        // Read from obuData, so operation() must have parsed the device before this runs.
        params.put("serialNumber", obuData.obuNo);
        params.put("etcOrderId", etcOrderId);
        getObuManage().inEtc0016().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "进入ETC0016文件失败");
            } else {
                return getObuManage().getEtcRandom();
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            } else {
                params.put("random", result.data.substring(0, 8));
                LogUtil.writeLog("调用接口 writeCardPersonCmd");
                return Api.getInstance(MyApplication.getContext()).getService().writeCardPersonCmd(params);
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (!result.isSuccess()) {
                throw new ResultException(result.code, result.message);
            } else {
                String cmd = result.data.get("writeCardCmd");
                String mac = result.data.get("mac");
                // Kept in the field; actvationETC0015 reads it when it builds its map.
                deviceListNo = result.data.get("deviceListNo");
                return getObuManage().etcCommand(cmd + mac);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObuResult obuResult) {
                        // Device status 0 moves on to the 0015 write; any other status posts the
                        // device message.
                        if (obuResult.status == 0) {
                            actvationETC0015();
                        } else {
                            postStatus(false, obuResult.message);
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
     * Writes the card 0015 file, sends the card-system command to the card, then confirms through
     * writeCardConfirm; a successful confirm continues with the OBU vehicle write.
     */
    public void actvationETC0015() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", getCardNo(etcCardInfo.cardId));
        params.put("etcNo", etcCardInfo.cardId);
        params.put("cardType", "23");
        params.put("orderNo", etcOrderId);
        params.put("etcOrderId", etcOrderId);
        params.put("etcTypeId", "43012");
        params.put("listNo", listNo);
        params.put("phyCardNum", "FFFFFFFF");
        params.put("version", etcCardInfo.getCardVersionBin());
        // The value is read when the stage starts: from the 0016 reply, or whatever the field held
        // if the chain started here. The field is overwritten by the writeCardSysCmd reply below,
        // but this map keeps the value read here.
        params.put("deviceListNo", deviceListNo);
        getObuManage().inEtc0015().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "进入OBU0015文件失败");
            } else {
                return getObuManage().getEtcRandom();
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            } else {
                params.put("random", result.data.substring(0, 8));
                LogUtil.writeLog("调用接口 writeCardSysCmd");
                return Api.getInstance(MyApplication.getContext()).getService().writeCardSysCmd(params);
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (!result.isSuccess()) {
                throw new ResultException(result.code, result.message);
            } else {
                // This reply names its command key writeCardSysCmd, unlike writeCardCmd in the
                // 0016 reply.
                String cmd = result.data.get("writeCardSysCmd");
                String mac = result.data.get("mac");
                deviceListNo = result.data.get("deviceListNo");
                return getObuManage().etcCommand(cmd + mac);
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            } else if (result.status != 0) {
                throw new ResultException(-1, "写OBU0015指令失败");
            } else {
                // The random is dropped and obuOrderId is added, because the confirm reuses the
                // command request's map.
                params.remove("random");
                params.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
                LogUtil.writeLog("调用接口 writeCardConfirm");
                return Api.getInstance(MyApplication.getContext()).getService().writeCardConfirm(params);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Map<String, String>> response) {
                        if (response.isSuccess()) {
                            // Card writing is confirmed, so the OBU writes follow.
                            actvationOBUVhicle();
                        } else {
                            postStatus(false, response.message);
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
     * Final step for NextInterface "0": it asks the server to sync the vehicle for this order,
     * with no isStopOperation check, and needs etcCardInfo and obuData set by operation().
     */
    public void syncVehicle() {
        Observable<HttpResult<Object>> observable = Api.getInstance(MyApplication.getContext()).getService()
                .syncVehicle(etcOrderId);
        Api.getInstance(MyApplication.getContext()).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<Object>>(this) {
                    @Override
                    public void onNext(HttpResult<Object> response) {
                        // Reaching onNext counts as success; the response body is not read here.
                        Map result = new HashMap<>();
                        result.put("cardNo", etcCardInfo.cardId);
                        result.put("obuNo", obuData.obuNo);
                        postStatus(true, "激活成功", result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, and the subscriber's error field is then
                        // posted as the failure message.
                        super.onError(e);
                        postStatus(false, error);
                    }
                });
    }
}
