/*
 * Backs the ETC issuing screens with shared LiveData state and network calls. It handles image
 * compression and upload, OCR of ID cards and vehicle licences, the SMS switch lookup, identity
 * and vehicle submission, agency-fee and payment-link queries, and loading the rights notice. Most
 * methods build an Observable from Api and subscribe with a FilterSubscriber. Each then delivers
 * its outcome through a fresh LiveData returned to the caller, through one of the shared fields,
 * or both. orderDetailsLD is the central record: queryOrderDetails fills it, the submission and
 * fee methods read it, and subDriver and subVehicle write server-issued IDs back into it.
 * queryAgentFee must have stored a fee in agentFeeLD before queryAgentFeeUrl can build its
 * request.
 */
package com.evsavex.etc.app.viewmodel.etcIssue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ApiException;
import com.base.library.http.HttpResult;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.EquityNoticeBean;
import com.evsavex.etc.app.bean.IdCardBack;
import com.evsavex.etc.app.bean.IdCardFace;
import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.app.viewmodel.BaseViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ETCIssueDefaultVM extends BaseViewModel {


    /**
     * Upload results for the two sides of the ID card. No method in this class posts to them, so
     * callers fill them, for example from the LiveData that uploadImage returns.
     */
    public MutableLiveData<UploadFileInfo> imgIdCardFront = new MutableLiveData<>();
    public MutableLiveData<UploadFileInfo> imgIdCardBack = new MutableLiveData<>();

    // 行驶证
    public MutableLiveData<UploadFileInfo> imgCarCardFront = new MutableLiveData<>();
    public MutableLiveData<UploadFileInfo> imgCarCardBack = new MutableLiveData<>();

    /**
     * Parsed OCR results, one per document side. Each is posted by the matching ocr* method and is
     * set to null when compression, recognition or parsing fails.
     */
    public MutableLiveData<IdCardFace> ocrIdCardFaceData = new MutableLiveData<>();
    public MutableLiveData<IdCardBack> ocrIdCardBackData = new MutableLiveData<>();
    public MutableLiveData<VehicleFace> ocrCarCardFaceData = new MutableLiveData<>();
    public MutableLiveData<VehicleBack> ocrCarCardBackData = new MutableLiveData<>();
    public MutableLiveData<String> licensePlateColor = new MutableLiveData<>();

    /**
     * Declared without an initial LiveData, so it stays null until a caller assigns one.
     */
    public MutableLiveData<UploadFileInfo> nowImageUpload;
    public MutableLiveData<Boolean> smsOffLiveData = new MutableLiveData<>();//是否关闭短信


    /**
     * Central order record, replaced as a whole by queryOrderDetails. The submission and fee
     * methods patch fields on this same object without posting it again, so observers are not told
     * about those patches.
     */
    public MutableLiveData<OrderDetails> orderDetailsLD = new MutableLiveData<>();//总订单信息
    public MutableLiveData<double[]> locationLD = new MutableLiveData<>();//经度、纬度
    /**
     * Holds the first fee item from queryAgentFee, and only while the order's innerStatus is 2 or
     * lower. queryAgentFeeUrl reads its id.
     */
    public MutableLiveData<ObuFeeInfo> agentFeeLD = new MutableLiveData<>();//代办费用
    /**
     * Receives either the server's bean or a fixed default when queryEquityNoticeUrl fails.
     */
    public MutableLiveData<EquityNoticeBean> equityNoticeLD = new MutableLiveData<>();//权益声明信息


    /**
     * 获取车牌颜色
     *
     * @param etcTypeId
     * @param plateNumber
     * @return
     */
    public String[] getRadioColor(String etcTypeId, String plateNumber) {
        // The plate is only read for truck types, so a null plate is harmless otherwise. For
        // example, a 7-character truck plate gets blue/yellow, an 8-character truck plate gets
        // gradient-green/yellow-green, and any non-truck gets blue/gradient-green whatever its
        // plate.
        if (!EtcDataConfig.isTruck(etcTypeId)) {
            return new String[]{"蓝牌", "渐变绿牌"};
        } else {  // 货车
            if (plateNumber.length() <= 7) {
                return new String[]{"蓝牌", "黄牌"};
            } else {
                return new String[]{"渐变绿牌", "黄绿双拼牌"};
            }
        }
    }


    /**
     * 短信是否关闭
     *
     * @param etcOrgId
     */
    public void querySMSOff(String etcOrgId, Context mContext) {
        // Api is built from the application context, but the subscriber uses the caller's context.
        // The posted flag replaces the initial true set in the constructor.
        Api.getInstance(MyApplication.getContext()).messageOnOff(etcOrgId)
                .subscribe(new FilterSubscriber<Boolean>(mContext) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        smsOffLiveData.postValue(aBoolean);
                    }
                });
    }

    public ETCIssueDefaultVM() {
        // setValue must run on the main thread, so this view model has to be created there. The
        // flag reads true until querySMSOff posts the server's answer.
        smsOffLiveData.setValue(true);
    }


    public LiveData<UploadFileInfo> uploadImage(Context context, String path) {
        // Uses a fixed default bucket for callers that don't name one.
        return uploadImage(context, path, "zylh-driver");
    }


    /**
     * 压缩显示，压缩base64，压缩上传 ，只要base64、uploadFile
     *
     * @param context
     * @param path
     * @return
     */
    public LiveData<UploadFileInfo> uploadImage(Context context, String path, String bucket) {
        // A fresh LiveData per call. It gets no value until the pipeline ends, then receives
        // either the filled UploadFileInfo or null after any failure in compression, encoding or
        // upload.
        MutableLiveData<UploadFileInfo> data = new MutableLiveData<>();
        UploadFileInfo uploadFile = new UploadFileInfo();
        uploadFile.localOriginalPath = path;
        // First pass: Compressor writes a JPEG copy of the original file, and that copy is
        // recorded as localPath.
        new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)

                .compressToFileAsFlowable(new File(uploadFile.localOriginalPath))
                .doOnNext(file -> {
                    uploadFile.localPath = file.getAbsolutePath();
                })
                .flatMap(file -> {
                    // The second pass runs PhotoUtil.compress on the Compressor output and
                    // overwrites localPath, so the base64 text and the upload both come from this
                    // final file. The context is cast to Activity, so a non-Activity context
                    // throws here and ends in the error branch, which posts null.
                    File originalFile = new File(uploadFile.localPath);
                    File newFile = PhotoUtil.compress(originalFile, null, (Activity) context);
                    uploadFile.localPath = newFile.getAbsolutePath();
                    uploadFile.base64 = PhotoUtil.toBase64(newFile, (Activity) context);
                    // The object key is the final file's name under the proof-trans/ prefix.
                    return UploadUtils.uploadFileBykey(context, "proof-trans/" + newFile.getName(), uploadFile.localPath, bucket);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // uploadPath joins a fixed base address with the key emitted by the upload.
                    uploadFile.uploadPath = "https://upload-bucket.example/" + s;
                    data.postValue(uploadFile);
                }, throwable -> {
                    data.postValue(null);
                });
        return data;
    }


    /**
     * 身份证 正面 OCR
     */
    public void ocrIdCardFront(String file, Context context) {
        // Compresses to JPEG before decoding, so the bitmap sent to OCR is smaller. The "face"
        // argument selects the card side, and the JSON reply is mapped to IdCardFace with Gson.
        // Observers must treat a posted null as a failed scan.
        new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(file))
                .flatMap(compressed -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(compressed.getAbsolutePath());
                    return OcrUtils.idCardRecognition(bitmap, "face");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    IdCardFace idCardFace = new Gson().fromJson(s, IdCardFace.class);
                    ocrIdCardFaceData.postValue(idCardFace);
                }, throwable -> {
                    ocrIdCardFaceData.postValue(null);
                });
    }


    /**
     * 身份证 反面 OCR
     */
    public void ocrIdCardBack(String file, Context context) {
        // Same pipeline as ocrIdCardFront, but it requests the "back" side and maps the reply to
        // IdCardBack.
        new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(file))
                .flatMap(compressed -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(compressed.getAbsolutePath());
                    return OcrUtils.idCardRecognition(bitmap, "back");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    IdCardBack idCardBack = new Gson().fromJson(s, IdCardBack.class);
                    ocrIdCardBackData.postValue(idCardBack);
                }, throwable -> {
                    ocrIdCardBackData.postValue(null);
                });
    }


    /**
     * 车正面 OCR
     */
    public void ocrCarCardFront(String file, Context context) {
        // Vehicle-licence variant of the pipeline. It uses vehicleRecognition with the "face" side
        // and maps the reply to VehicleFace.
        new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(file))
                .flatMap(compressed -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(compressed.getAbsolutePath());
                    return OcrUtils.vehicleRecognition(bitmap, "face");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    VehicleFace vehicleFace = new Gson().fromJson(s, VehicleFace.class);
                    ocrCarCardFaceData.postValue(vehicleFace);
                }, throwable -> {
                    ocrCarCardFaceData.postValue(null);
                });
    }


    /**
     * 车反面 OCR
     */
    public void ocrCarCardBack(String file, Context context) {
        // Vehicle-licence back side. It uses vehicleRecognition with "back", and the result is
        // VehicleBack or null on failure.
        new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(file))
                .flatMap(compressed -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(compressed.getAbsolutePath());
                    return OcrUtils.vehicleRecognition(bitmap, "back");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    VehicleBack vehicleBack = new Gson().fromJson(s, VehicleBack.class);
                    ocrCarCardBackData.postValue(vehicleBack);
                }, throwable -> {
                    ocrCarCardBackData.postValue(null);
                });
    }


    /**
     * 查询身份证关联的手机号，手机号无效时返回空串
     *
     * @param mContext
     * @param idCardNumber
     * @return
     */
    public MutableLiveData<String> checkUserIdCard(Context mContext, String idCardNumber) {
        // Posts the number only when StringUtils.isPhoneMobile accepts it, otherwise an empty
        // string. On a request error this LiveData gets no value, because onError only defers to
        // FilterSubscriber.
        MutableLiveData<String> data = new MutableLiveData<>();
        Api.getInstance(mContext).checkUserIdCard(idCardNumber)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        String mobileNumber = map.get("mobileNumber");
                        if (StringUtils.isPhoneMobile(mobileNumber)){
                            data.postValue(mobileNumber);
                        } else {
                            data.postValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
        return data;
    }


    /**
     * 获取验证码
     *
     * @param mContext
     * @param phone    手机号码
     * @param etcTypeId    机构ID
     * @return
     */
    public LiveData<HttpResult<Object>> getPhoneCode(Context mContext, String phone, String etcTypeId) {
        // Delegates to the base class req helper with a fixed scene code. phone and etcTypeId are
        // passed through unchanged.
        return req(mContext, Api.getInstance(mContext).getService().verifyCodeMsg("DEP_OPEN_ETC", phone, etcTypeId));
    }


    /**
     * 递交司机对象
     *
     * @return
     */
    public LiveData<HttpResult<Map<String, String>>> subDriver(Context mContext) {
        // Reads orderDetailsLD at call time and passes the whole OrderDetails to addIdentity, so
        // an order must already be set, as queryOrderDetails does.
        Observable<HttpResult<Map<String, String>>> observable = Api.getInstance(mContext).getService().addIdentity(orderDetailsLD.getValue());
        MutableLiveData<HttpResult<Map<String, String>>> data = new MutableLiveData<>();
        Api.getInstance(mContext).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<Map<String, String>>>(mContext) {
                    @Override
                    public void onNext(HttpResult<Map<String, String>> httpResult) {
                        if (httpResult.data != null) {
                            // Writes the server-issued IDs into the shared order in place.
                            // truckOrderId is given the same etcOrderId value.
                            orderDetailsLD.getValue().userOrderId = httpResult.data.get("userOrderId");
                            orderDetailsLD.getValue().driverId = httpResult.data.get("driverId");
                            orderDetailsLD.getValue().etcOrderId = httpResult.data.get("etcOrderId");
                            orderDetailsLD.getValue().truckOrderId = httpResult.data.get("etcOrderId");
                            orderDetailsLD.getValue().userId = httpResult.data.get("userId");
                        }
                        data.postValue(httpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observers still get a result on failure. An ApiException carries the
                        // server's HttpResult, and any other error becomes a new HttpResult built
                        // from the in-scope code and error values. FilterSubscriber's own handling
                        // runs afterwards.
                        if (e instanceof ApiException) {
                            data.postValue(((ApiException) e).result);
                        } else {
                            HttpResult result = new HttpResult();
                            result.code = code;
                            result.message = error;
                            data.postValue(result);
                        }
                        super.onError(e);
                    }
                });
        return data;
    }


    /**
     * 检测车辆信息
     *
     * @return
     */
    public LiveData<HttpResult<Map<String, String>>> checkVehicle(Context mContext) {
        // A check only: the reply is forwarded to the caller without touching orderDetailsLD.
        Observable<HttpResult<Map<String, String>>> observable = Api.getInstance(mContext).getService().checkVehicle(orderDetailsLD.getValue());
        MutableLiveData<HttpResult<Map<String, String>>> data = new MutableLiveData<>();
        Api.getInstance(mContext).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<Map<String, String>>>(mContext) {
                    @Override
                    public void onNext(HttpResult<Map<String, String>> httpResult) {
                        data.postValue(httpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same failure mapping as subDriver, so the caller always sees an
                        // HttpResult.
                        if (e instanceof ApiException) {
                            data.postValue(((ApiException) e).result);
                        } else {
                            HttpResult result = new HttpResult();
                            result.code = code;
                            result.message = error;
                            data.postValue(result);
                        }
                        super.onError(e);
                    }
                });
        return data;
    }

    /**
     * 递交车辆信息
     *
     * @return
     */
    public LiveData<HttpResult<Map<String, String>>> subVehicle(Context mContext) {
        // Like subDriver, this sends the current order. On success it stores userId and orderExtId
        // back into it.
        Observable<HttpResult<Map<String, String>>> observable = Api.getInstance(mContext).getService().subVehicle(orderDetailsLD.getValue());
        MutableLiveData<HttpResult<Map<String, String>>> data = new MutableLiveData<>();
        Api.getInstance(mContext).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<Map<String, String>>>(mContext) {
                    @Override
                    public void onNext(HttpResult<Map<String, String>> httpResult) {
                        if (httpResult.data != null) {
                            orderDetailsLD.getValue().userId = httpResult.data.get("userId");
                            orderDetailsLD.getValue().orderExtId = httpResult.data.get("orderExtId");
                        }
                        data.postValue(httpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same failure mapping as subDriver.
                        if (e instanceof ApiException) {
                            data.postValue(((ApiException) e).result);
                        } else {
                            HttpResult result = new HttpResult();
                            result.code = code;
                            result.message = error;
                            data.postValue(result);
                        }
                        super.onError(e);
                    }
                });
        return data;
    }


    /**
     * 代办费用获取
     */
    public LiveData<HttpResult<List<ObuFeeInfo>>> queryAgentFee(Context mContext) {
        // Needs a logged-in user and an order in orderDetailsLD that carries etcTypeId, which
        // queryOrderDetails stamps on, and etcOrderId.
        UserInfo userInfo = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
        String etcTypeId = orderDetailsLD.getValue().etcTypeId;
        String etcOrderId = orderDetailsLD.getValue().etcOrderId;
        Observable<HttpResult<List<ObuFeeInfo>>> observable = Api.getInstance(mContext).getService().zsFeeList(userInfo.realmGet$id(), etcTypeId, etcOrderId);
        MutableLiveData<HttpResult<List<ObuFeeInfo>>> data = new MutableLiveData<>();
        Api.getInstance(mContext).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<List<ObuFeeInfo>>>(mContext) {
                    @Override
                    public void onNext(HttpResult<List<ObuFeeInfo>> listHttpResult) {
                        // Caches the first fee only when the list is non-empty and innerStatus is
                        // 2 or lower. For example, innerStatus 3 leaves agentFeeLD as it was,
                        // while the full list is still posted to the caller.
                        if (listHttpResult.data != null && listHttpResult.data.size() != 0
                                && orderDetailsLD.getValue().innerStatus <= 2)
                            agentFeeLD.setValue(listHttpResult.data.get(0));
                        data.postValue(listHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // Same failure mapping as the submission calls.
                            data.postValue(((ApiException) e).result);
                        } else {
                            HttpResult result = new HttpResult();
                            result.code = code;
                            result.message = error;
                            data.postValue(result);
                        }
                        super.onError(e);
                    }
                });
        return data;
    }

    /**
     * 代办费用二维码支付链接获取
     */
    public LiveData<HttpResult<Map<String, String>>> queryAgentFeeUrl(Context mContext) {
        // Reads both shared records at call time. agentFeeLD must already hold the fee chosen by
        // queryAgentFee, and the order supplies the order, payment-record, user and user-order
        // IDs.
        OrderDetails orderDetails = orderDetailsLD.getValue();
        ObuFeeInfo obuFeeInfo = agentFeeLD.getValue();
        MutableLiveData<HttpResult<Map<String, String>>> data = new MutableLiveData<>();
        Observable<HttpResult<Map<String, String>>>  observable = Api.getInstance(mContext).getService().payServiceFee(
                orderDetails.etcOrderId,
                orderDetails.payRecordId,
                obuFeeInfo.id,
                orderDetails.userId,
                orderDetails.userOrderId);
            Api.getInstance(mContext).reqResult(observable)
            .subscribe(new FilterSubscriber<HttpResult<Map<String, String>>>(mContext) {
                @Override
                public void onNext(HttpResult<Map<String, String>> httpResult) {
                    // The payment link reaches observers inside the posted result's data under the
                    // key codeUrl.
                    String codeUrl = httpResult.data.get("codeUrl");
                    data.postValue(httpResult);
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        // Same failure mapping as the other requests.
                        data.postValue(((ApiException) e).result);
                    } else {
                        HttpResult result = new HttpResult();
                        result.code = code;
                        result.message = error;
                        data.postValue(result);
                    }
                    super.onError(e);
                }
            });
        return data;
    }
    /**
     * 查看订单详细
     * @param mContext
     * @param etcTypeId
     * @param etrOrderId
     * @return
     */
    public MutableLiveData<HttpResult<QueryDetailsRes>> queryOrderDetails(Context mContext, String etcTypeId,String etrOrderId) {
        // The service takes the order id before etcTypeId, which is the reverse of this method's
        // parameter order.
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(mContext).getService().orderDetails(etrOrderId,etcTypeId);
        MutableLiveData<HttpResult<QueryDetailsRes>> data = new MutableLiveData<>();
        Api.getInstance(mContext).reqResult(observable)
                .subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(mContext) {
                    @Override
                    public void onNext(HttpResult<QueryDetailsRes> httpResult) {
                        OrderDetails orderDetails = httpResult.data.getOrderDetails();
                        // Stamps the caller's etcTypeId onto the order, because queryAgentFee
                        // later reads it from orderDetailsLD.
                        orderDetails.etcTypeId = etcTypeId;
                        // Replaces the shared order outright, which discards any IDs patched in by
                        // earlier submissions.
                        orderDetailsLD.setValue(orderDetails);
                        data.postValue(httpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // Failures are mapped to an HttpResult as in the other requests;
                            // orderDetailsLD is left unchanged.
                            data.postValue(((ApiException) e).result);
                        } else {
                            HttpResult result = new HttpResult();
                            result.code = code;
                            result.message = error;
                            data.postValue(result);
                        }
                        super.onError(e);
                    }
                });
        return data;
    }

    /**
     * 权益声明信息获取
     * @param mContext
     * @param strategyId
     */
    public void queryEquityNoticeUrl(Context mContext,String strategyId){
        // Passing null IDs makes the overload choose the strategy-only query.
        queryEquityNoticeUrl(mContext,null,null ,strategyId);
    }

    public void queryEquityNoticeUrl(Context mContext,String etcTypeId,String etcOrderId, String strategyId){
        Observable<HttpResult<EquityNoticeBean>>  observable;
        // Either missing ID selects the strategy-only query. For example, etcTypeId set with
        // etcOrderId null still takes this branch.
        if(etcTypeId==null || etcOrderId==null) {
            observable = Api.getInstance(mContext).getService().queryEquityNotifyUser(strategyId);
        }else {
            observable = Api.getInstance(mContext).getService().queryEquityNotifyUser(etcTypeId, etcOrderId, strategyId);
        }

        // Uses req rather than reqResult, so the subscriber receives the unwrapped
        // EquityNoticeBean instead of the HttpResult.
        Api.getInstance(mContext).req(observable)
                .subscribe(new FilterSubscriber<EquityNoticeBean>(mContext) {
                    @Override
                    public void onNext(EquityNoticeBean equityNoticeBean) {
                        equityNoticeLD.postValue(equityNoticeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 请求失败时使用默认配置
                        EquityNoticeBean equityNoticeBean = new EquityNoticeBean();
                        // Base error handling runs first, then the fallback bean is posted with
                        // userSwitch and rightsBookDisplay set to "1" and rightsBookUpload set to
                        // "0".
                        equityNoticeBean.userSwitch = "1";
                        equityNoticeBean.rightsBookDisplay = "1";
                        equityNoticeBean.rightsBookUpload = "0";
                        equityNoticeLD.postValue(equityNoticeBean);
                    }
                });

    }

}
