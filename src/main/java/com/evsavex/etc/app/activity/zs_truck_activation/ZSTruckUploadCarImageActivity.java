/*
 * Lets staff photograph a truck's head, upload the photo, and submit it for an order before moving
 * on to the OBU activation-ready screen. The picked image is compressed twice and uploaded, which
 * yields a remote URL (urlCarFront) and a local compressed path (imgCarFront); both must be set
 * before Next is accepted. At start the screen quietly queries the issue state to learn orderNo
 * and loads order details, which can prefill the photo from the server. On Next, uploadPicture
 * runs directly when orderNo is known; otherwise getZsIssueState fetches orderNo first and then
 * calls uploadPicture itself.
 */
package com.evsavex.etc.app.activity.zs_truck_activation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.ZsEtcType;
import com.evsavex.etc.app.databinding.ActivityZsTruckUploadCarImageBinding;
import com.evsavex.etc.app.dialog.UploadPhotoCarHeadDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 货车上传车头照
 */
public class ZSTruckUploadCarImageActivity  extends BaseUploadPhotoActivity {
    ActivityZsTruckUploadCarImageBinding viewBinding;
    /**
     * Remote address of the current photo, sent as picDataUrl; it is set together with imgCarFront
     * on a successful upload or prefill and cleared together with it by the close button.
     */
    String urlCarFront;
    /**
     * Local file path of the current photo, read and Base64-encoded by uploadPicture.
     */
    String imgCarFront;
    String etcOrderId;
    String vehiclePlate;
    String colorCode;
    /**
     * Comes from the intent or from the "obuOrderNo" field of the issue-state response; while it
     * is null, Next has to look it up before submitting.
     */
    String orderNo;
    /**
     * Fixed to "1" in initContentData and sent both with the startup issue-state query and with
     * the photo submission.
     */
    String bussType;
    OBUHandle obuHandle;
    OrderDetails orderDetails;
    /**
     * Set by showCarCardDialog before the picker opens, so that uploadPhoto knows which slot the
     * returned image belongs to.
     */
    int reqCode;

    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;//车头照上传
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_truck_upload_car_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = getContentViewBinding();
        viewBinding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        SpannableString spannableString = new SpannableString("车头车轴需完整显示，参考45度角拍照，车头照不规范，该车辆会被加入黑名单。");
        TextSpanUtil.setSpanColor(spannableString,getResources().getColor(R.color.sun_yellow),0,9);
        viewBinding.tvPhotoTip.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车头照");
        etcOrderId = getIntentString("etcOrderId");
        vehiclePlate = getIntentString("vehiclePlate");
        // Falls back to the "plateNumber" extra when "vehiclePlate" is absent, so either key name
        // works.
        if (vehiclePlate == null)vehiclePlate = getIntentString("plateNumber");
        colorCode = getIntentString("colorCode");
        orderNo = getIntentString("orderNo");
        // The enum is passed as its ordinal int; an index outside OBUHandle's range throws
        // ArrayIndexOutOfBoundsException here.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        bussType = "1";

        viewBinding.ivCarFront.setOnClickListener(v -> {
            showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT);
        });
        // Clears both fields, so Next refuses until a new photo is uploaded, and restores the
        // sample image.
        viewBinding.ivCloseCarFront.setOnClickListener(v -> {
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext)
                    .load(R.mipmap.image_front_car)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarFront);
        });

        viewBinding.btnNext.setOnClickListener(v -> {
            // Both values are needed: the URL goes into picDataUrl, and the local path is read for
            // picData.
            if (urlCarFront == null || imgCarFront == null) {
                ToastManager.showMessage(this, "请上传车头照");
            } else {
                // With no orderNo yet, the query runs with flag true, so it shows the loading
                // dialog and continues into uploadPicture once orderNo arrives.
                if(orderNo != null) uploadPicture();
                else getZsIssueState(true,etcOrderId,vehiclePlate,colorCode,"1");
            }
        });

        // Startup query with flag false: no loading dialog and no error toast, it only fills
        // orderNo. It runs alongside the details request below.
        getZsIssueState(false,etcOrderId,vehiclePlate,colorCode,this.bussType);
        getZsTruckOrderDetails(etcOrderId);
    }

    private void showCarCardDialog(int requestCode) {
        this.reqCode = requestCode;
        // The dialog reports the picked images through mListener, which ends in uploadPhoto, where
        // reqCode is read.
        new UploadPhotoCarHeadDialog(this, R.mipmap.image_head_photo_example_truck,this.mListener).show();
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first selected image is used; PhotoUtil compresses it here, and
        // uploadImageCarFront compresses it again with Compressor.
        File compressedFile = PhotoUtil.compress(new File(images.get(0).path),this,60,600,600);
        // Only REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT leads to an upload; any other reqCode drops
        // the picked image.
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(compressedFile.getPath());
        }
    }

    @Override
    protected void dismissDialog() {

    }

    public void uploadImageCarFront(String path) {
        // An empty path does nothing, so no loading dialog is left open.
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();
            // doOnNext records the compressed path before flatMap uploads that same path.
            // imgCarFront takes it only once the upload succeeds, so it never holds the original picture.
            final String[] compressed = new String[1];
            // Compression and upload run on the io scheduler; the result is handled on the main
            // thread, where the fields and the ImageView are touched.
            new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .doOnNext(
                            file -> {
                                //  用于上传的压缩后图片地址，不是原始地址
                                compressed[0] = file.getAbsolutePath();
                            })
                    .flatMap(file -> UploadUtils.uploadFile(mContext, compressed[0], "zylh-etc"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            path1 -> {
                                // The path returned by the upload is appended to a fixed
                                // image-host prefix to build the URL that is later sent as
                                // picDataUrl.
                                urlCarFront = "https://car-images.example/" + path1;
                                imgCarFront = compressed[0];
                                GlideApp.with(mContext)
                                        .load(imgCarFront)
                                        .placeholder(R.mipmap.image_front_car)
                                        .error(R.mipmap.image_front_car)
                                        .into(viewBinding.ivCarFront);
                                hideLoadingDialog();
                            },
                            throwable -> {
                                // On failure both fields keep their previous values, so a photo
                                // uploaded earlier stays usable for Next.
                                showMessage("图片有误，请重新上传");
                                hideLoadingDialog();
                            });
        }
    }

    /**
     * 货车车头照上传
     */
    public void uploadPicture() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", this.orderNo);
        params.put("bussType", this.bussType);
        params.put("etcOrderId", this.etcOrderId);
        // When the photo was prefilled from order details, this is Glide's downloaded file rather
        // than a camera picture.
        File file = new File(this.imgCarFront);
        params.put("picData", PhotoUtil.toBase64(file,this));
        params.put("picDataUrl", this.urlCarFront);

        showLoadingDialog();
        Api.getInstance(mContext)
                .ZsTruckUploadVehiclePic(params)
                .subscribe(
                        new FilterSubscriber<Map<String, String>>(mContext) {
                            @Override
                            public void onNext(Map<String, String> res) {
                                hideLoadingDialog();
                                // Forwards the extras this screen was opened with, adding
                                // zsEtcType as the truck ordinal; finish() removes this screen
                                // from the back stack.
                                Bundle extras = getIntent().getExtras();
                                extras.putInt("zsEtcType", ZsEtcType.truck.ordinal());
                                RouterManager.next(ZSTruckUploadCarImageActivity.this, ZSOBUActivationReadyActivity.class, extras);
                                finish();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                hideLoadingDialog();
                                // error is the message prepared by FilterSubscriber in
                                // super.onError.
                                showMessage(this.error);
                            }
                        });
    }

    /**
     * 货车车辆下发结果查询
     */
    public void getZsIssueState(boolean flag,String etcOrderId,String vehiclePlate,String vehiclePlateColor,String bussType) {
        // flag true means the user pressed Next: a dialog is shown, failures are toasted, and the
        // upload continues on success. flag false means the silent startup lookup.
        if (flag)  showLoadingDialog();
        Api.getInstance(this).getZsTruckIssueState(etcOrderId,vehiclePlate,vehiclePlateColor,bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
                    @Override
                    public void onNext(ZsIssueStateRes zsIssueStateRes) {
                        hideLoadingDialog();
                        if(zsIssueStateRes != null){
                            // orderNo changes only when the response carries a jsonObject;
                            // otherwise it keeps the value it already had.
                            if(zsIssueStateRes.jsonObject != null)
                            orderNo = zsIssueStateRes.jsonObject.get("obuOrderNo");
                        }
                        if(flag){
                            if(orderNo != null) uploadPicture();
                            else showMessage("获取ETC订单信息失败");
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        if(flag) showMessage(this.error);
                    }
                });
    }

    /**
     * 货车订单详情查询
     */
    public void getZsTruckOrderDetails(String activeId) {
        // Passes etcOrderId as activeId together with a fixed code.
        Api.getInstance(this)
                .orderDetails(activeId,"54013")
                .subscribe(new FilterSubscriber<QueryDetailsRes>(this) {
                    @Override
                    public void onNext(QueryDetailsRes queryDetailsRes) {
                        orderDetails = queryDetailsRes.getOrderDetails();
                        // The car-info block becomes visible only once the details have arrived.
                        viewBinding.llCarInfo.setVisibility(View.VISIBLE);

                        viewBinding.etLicensePlate.setText(orderDetails.plateNumber + "\t" + orderDetails.color);
                        viewBinding.etPhone.setText(orderDetails.mobileNumber);
                        // A null axle count shows an empty label; for example, 3 is shown as "3轴".
                        viewBinding.tvAxlesNum.setText(orderDetails.vehicleAxles  == null ? "" : orderDetails.vehicleAxles +"轴");
                        // With a stored photo URL, the image is downloaded as a file; that file's
                        // path and the URL fill both photo fields, so Next works without a new
                        // picture.
                        if(!TextUtils.isEmpty(orderDetails.activeUrlOut)){
                            GlideApp.with(mContext)
                                    .asFile()
                                    .load(orderDetails.activeUrlOut)
                                    .placeholder(R.mipmap.image_driving_subpage)
                                    .error(R.mipmap.image_driving_subpage)
                                    .into(new SimpleTarget<File>() {
                                        @Override
                                        public void onResourceReady(File resource, Transition<? super File> transition) {
                                            GlideApp.with(mContext).load(resource).into(viewBinding.ivCarFront);
                                            imgCarFront = resource.getPath();
                                            urlCarFront = orderDetails.activeUrlOut;
                                        }
                                    });
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

}
