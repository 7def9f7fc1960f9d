/*
 * Lets the user photograph the front of a truck, uploads the photo, and submits it for either a
 * first activation or a reactivation before moving to OBUActivationReadyActivity. On start the
 * order details are loaded quietly, and if the order already has a front photo URL, that photo is
 * downloaded and counts as the uploaded one. A picked photo is compressed and uploaded to file
 * storage; the returned key becomes urlCarFront, while imgCarFront keeps the local file. The next
 * button needs both fields set and the order details loaded. It then sends the photo as base64 to
 * get an image id and passes that id to the follow-up request chosen by obuHandle.
 */
package com.evsavex.etc.app.activity.truck_activion;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.http.HttpResult;
import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.databinding.ActivityZsTruckUploadCarImageBinding;
import com.evsavex.etc.app.dialog.UploadPhotoCarHeadDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TruckUploadCarImageActivity extends BaseUploadPhotoActivity {

    String etcOrderId;
    String etcTypeId;
    ActivityZsTruckUploadCarImageBinding viewBinding;
    /**
     * Request code recorded in reqCode when the picker dialog opens, so uploadPhoto knows which
     * photo slot the result belongs to; this screen has only this one slot.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;
    int reqCode;
    OBUHandle obuHandle;
    String bussType;
    String vehiclePlate;
    String orderNo;
    String colorCode;
    OrderDetails orderDetails;

    /**
     * Local path of the current front photo, read back as base64 at submit time. It is set after a
     * successful upload or from a downloaded earlier photo, and cleared by the close button.
     */
    String imgCarFront;

    /**
     * Remote URL of the same photo, sent as picDataUrl on first activation; it is set and cleared
     * together with imgCarFront.
     */
    String urlCarFront;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_truck_upload_car_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = getContentViewBinding();
        viewBinding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());
        String text1 = "车头车轴需完整显示，参考45度角拍照，车头照不规范，该车辆会被加入黑名单。";
        SpannableString spannableString = new SpannableString(text1);
        // Colors the characters from index 0 up to 9 of the tip in the sun_yellow resource color.
        TextSpanUtil.setSpanColor(spannableString,getResources().getColor(R.color.sun_yellow),0,9);
        viewBinding.tvPhotoTip.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车头照");
        etcOrderId = getIntentString("etcOrderId");
        etcTypeId = getIntentString("etcTypeId");
        vehiclePlate = getIntentString("vehiclePlate");
        // Callers may pass the plate under either vehiclePlate or plateNumber; vehiclePlate takes
        // precedence when both are present.
        if (vehiclePlate == null) {
            vehiclePlate = getIntentString("plateNumber");
        }
        colorCode = getIntentString("colorCode");
        orderNo = getIntentString("orderNo");
        // The int extra is an ordinal of OBUHandle, so it must lie within the enum's range or the
        // values() lookup throws.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        // bussType is fixed at "1" and is sent only on the first-activation path.
        bussType = "1";



        viewBinding.ivCarFront.setOnClickListener(v->showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT));
        // Clearing both fields restores the placeholder image and makes the next button refuse to
        // continue until a new photo is uploaded.
        viewBinding.ivCloseCarFront.setOnClickListener(v->{
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext).load(R.mipmap.image_front_car)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarFront);
        });
        viewBinding.btnNext.setOnClickListener(v->{

            if (urlCarFront == null || imgCarFront == null) {
                ToastManager.showMessage(this,"请上传车头照");
                return;
            }

            // Without loaded order details, the order details are requested first.
            if (orderDetails == null) {
                getOrderDetails(true,etcOrderId);
            }else if (obuHandle == OBUHandle.OpenCardAndOpenCard){
                uploadPictureActivion();
            }else if (obuHandle == OBUHandle.ReActivation){
                uploadPictureReActivion();
            }

        });

        // The initial load passes false, so it shows no loading dialog or error message; it only
        // prefills the car info and any earlier photo.
        getOrderDetails(false,etcOrderId);
    }

    private void showCarCardDialog(int requestCode) {
        this.reqCode = requestCode;
        UploadPhotoCarHeadDialog photoDialog = new UploadPhotoCarHeadDialog(
                this,
                R.mipmap.image_head_photo_example_truck,
                mListener);
        photoDialog.show();
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {

        // Only the first picked image is used; PhotoUtil compresses it before the reqCode check
        // routes it to the front-photo upload.
        File newFile = new File(images.get(0).path);
        newFile = PhotoUtil.compress(newFile, this, 60, 600, 600);
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(newFile.getPath());
        }
    }

    public void uploadImageCarFront(String picPath) {
        if (StringUtils.isEmpty(picPath)) {
            return;
        }
        showLoadingDialog();
        // The file is re-compressed as JPEG. imgCarFront is set to the compressed file only once
        // its upload succeeds.
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(picPath))
                .flatMap(new Function<File, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(File file) throws Exception {
                        return UploadUtils.uploadFile(mContext,file.getAbsolutePath(),"zylh-etc")
                                .doOnNext(key -> imgCarFront = file.getAbsolutePath());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // The storage key returned by the upload is appended to the fixed base URL to
                    // form urlCarFront, and the preview is loaded from the local compressed file.
                    urlCarFront = "https://uploads.example/"+key;
                    GlideApp.with(mContext).load(imgCarFront)
                            .placeholder(R.mipmap.image_front_car)
                            .error(R.mipmap.image_front_car)
                            .into(viewBinding.ivCarFront);
                    hideLoadingDialog();
                }, throwable -> {
                    // On failure the photo fields are left as they were, so an earlier photo still
                    // counts.
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    public void uploadPictureActivion() {
        Map<String ,String > requestMap = new HashMap<>();
        showLoadingDialog();
        requestMap.put("etcTypeId",etcTypeId);
        // The photo goes first as base64 with image type 8 and the plate data; the keys are sent
        // exactly as spelled, including plateNubmer.
        requestMap.put("imgType","8");
        requestMap.put("imgUpBase64", PhotoUtil.toBase64(new File(imgCarFront),this));
        requestMap.put("plateColor",colorCode);
        requestMap.put("plateNubmer",vehiclePlate);

        // concatMap runs the second request only after the image upload returns. That request uses
        // the returned imgUpId as picId, together with the remote URL and the loaded order's
        // orderNo.
        Api.getInstance(mContext).getService().gdUploadImage(requestMap)
                .concatMap(new Function<HttpResult<Map<String, String>>, Observable<Object>>() {

                    @Override
                    public Observable<Object> apply(HttpResult<Map<String, String>> result) throws Exception {

                        Map<String ,String > dataMap = result.data;
                        String picId = dataMap.get("imgUpId");

                        Map<String ,String > requestMap = new HashMap<>();
                        requestMap.put("bussType",bussType);
                        requestMap.put("etcOrderId",etcOrderId);
                        requestMap.put("picId",picId);
                        requestMap.put("picDataUrl",urlCarFront);
                        requestMap.put("orderNo",orderDetails.orderNo);
                        return Api.getInstance(mContext).req(Api.getInstance(mContext)
                                .getService().hbUploadVehiclePicForReTruck(requestMap));

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        // The incoming extras, including etcOrderId and obuhandle, are forwarded
                        // as they are to the next screen.
                        Bundle extras = getIntent().getExtras();
                        RouterManager.next(TruckUploadCarImageActivity.this,OBUActivationReadyActivity.class,extras);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    public void uploadPictureReActivion() {
        Map<String ,String > requestMap = new HashMap<>();
        showLoadingDialog();
        requestMap.put("etcTypeId",etcTypeId);
        requestMap.put("imgType","8");
        requestMap.put("imgUpBase64", PhotoUtil.toBase64(new File(imgCarFront),this));
        requestMap.put("plateColor",colorCode);
        requestMap.put("plateNubmer",vehiclePlate);

        Api.getInstance(mContext).getService().gdUploadImage(requestMap)
                .concatMap(new Function<HttpResult<Map<String, String>>, Observable<String>>() {

                    @Override
                    public Observable<String> apply(HttpResult<Map<String, String>> result) throws Exception {

                        Map<String ,String > dataMap = result.data;
                        String picId = dataMap.get("imgUpId");
                        // The reactivation request lists three image ids in this order: the
                        // order's existing imgUpId and imgDownId, then the new front photo's id.
                        String[] picParams = {
                                orderDetails.imgUpId,
                                orderDetails.imgDownId,
                                picId
                        };
                        Map<String,Object> requestMap = new HashMap<>();
                        requestMap.put("cardNo", orderDetails.etcNo);
                        requestMap.put("obuNo", orderDetails.obuNo);
                        requestMap.put("obuOrderId", orderDetails.obuOrderId);
                        requestMap.put("orderNo",orderDetails.orderNo);
                        requestMap.put("imagePropertyIDList",picParams);

                        return Api.getInstance(mContext).req(Api.getInstance(mContext)
                                .getService().submitAgainActiv(requestMap));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<String >(mContext) {
                    @Override
                    public void onNext(String orderID) {
                        hideLoadingDialog();
                        Bundle extras = getIntent().getExtras();
                        // The string returned by the reactivation request is added to the
                        // forwarded extras as reActvationOrderId.
                        extras.putString("reActvationOrderId",orderID);
                        RouterManager.next(TruckUploadCarImageActivity.this,OBUActivationReadyActivity.class,extras);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * isSend marks a load started by the next button. Such a load shows the loading dialog and
     * reports errors, and on success it clicks the button again, which now finds orderDetails set
     * and dispatches the upload.
     */
    public void getOrderDetails(boolean isSend,String orderID) {
        if (isSend)
            showLoadingDialog();
        Api.getInstance(mContext).orderDetails(orderID, etcTypeId)
                .subscribe(new FilterSubscriber<QueryDetailsRes>(mContext) {

                    @Override
                    public void onNext(QueryDetailsRes res) {
                        // The dialog is hidden on every success, even when isSend is false and no
                        // dialog was shown.
                        hideLoadingDialog();
                        orderDetails = res.getOrderDetails();
                        if (orderDetails != null) {
                            // The screen's own etcTypeId overwrites the value on the loaded
                            // details.
                            orderDetails.etcTypeId = etcTypeId;
                        }
                        if (isSend) {
                            if (orderDetails != null) {
                                viewBinding.btnNext.performClick();
                            }else {
                                showMessage("获取ETC订单信息失败");
                            }
                        }

                        if (orderDetails != null) {
                            viewBinding.llCarInfo.setVisibility(View.VISIBLE);
                            viewBinding.etLicensePlate.setText(orderDetails.plateNumber+"\t"+orderDetails.color);
                            viewBinding.etPhone.setText(orderDetails.mobileNumber);
                            viewBinding.tvAxlesNum.setText(orderDetails.vehicleAxles == null ? "" : orderDetails.vehicleAxles + "轴");
                            // An earlier front photo is downloaded as a file and fills both photo
                            // fields, so the user can press next without taking a new photo.
                            if (!TextUtils.isEmpty(orderDetails.activeUrlOut)) {
                                GlideApp.with(mContext)
                                        .asFile()
                                        .load(orderDetails.activeUrlOut)
                                        .placeholder(R.mipmap.image_driving_subpage)
                                        .error(R.mipmap.image_driving_subpage)
                                        .into(new SimpleTarget<File>() {
                                            @Override
                                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                                GlideApp.with(mContext)
                                                        .load(resource)
                                                        .into(viewBinding.ivCarFront);

                                                imgCarFront = resource.getPath();
                                                urlCarFront = orderDetails.activeUrlOut;
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        // The quiet initial load ignores errors and leaves orderDetails null, so
                        // the next button will retry the load with messages shown.
                        if (isSend)
                            showMessage(error);
                    }
                });
    }

    @Override
    protected void dismissDialog() {

    }
}
