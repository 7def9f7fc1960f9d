/*
 * Collects the front photo of a truck for an ETC order and submits it before activation. On start,
 * initContentData reads the order fields from the intent. It quietly queries the issue state to
 * learn orderNo, and loads the order details, which can prefill the photo from activeUrlOut.
 * Picking a photo goes through the dialog to uploadPhoto, then uploadImageCarFront, which
 * compresses the image, uploads it, and sets both the local path imgCarFront and the remote
 * urlCarFront. Next requires both of those. If orderNo is still unknown, it re-queries the issue
 * state with send=true, which then calls uploadPicture. uploadPicture posts the photo and forwards
 * this screen's extras to ZSOBUActivationReadyActivity.
 */
package com.evsavex.etc.app.activity.zs_activation;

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
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.databinding.ActivityZsUploadCarImageBinding;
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
 * 货车上传车头照
 */
public class ZSUploadCarImageActivity extends BaseUploadPhotoActivity {

    /**
     * This request code is stored in reqCode when the dialog opens and checked when the picked
     * images come back. It is the only code used here.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21; //车正面照


    int reqCode; //当前选择照片的请求码
    /**
     * urlCarFront is the uploaded photo's remote address and imgCarFront its local file path. Next
     * needs both, the close button clears both, and an order with activeUrlOut prefills both.
     */
    String urlCarFront, imgCarFront;

    /**
     * orderNo comes from the intent or, failing that, from getZsIssueState's obuOrderNo.
     */
    String etcOrderId, vehiclePlate, colorCode, orderNo;

    OBUHandle obuHandle;
    String bussType;
    String etcTypeId;


    ActivityZsUploadCarImageBinding viewBinding;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_upload_car_image;
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = getContentViewBinding();
        viewBinding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        SpannableString spannableString = new SpannableString("车头车轴需完整显示，参考45度角拍照，车头照不规范，该车辆会被加入黑名单。");

        // This colours the leading part of the tip, offsets 0 to 9, in sun_yellow.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.sun_yellow), 0, 9);

        viewBinding.tvPhotoTip.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车头照");
        etcOrderId = getIntentString("etcOrderId");
        vehiclePlate = getIntentString("vehiclePlate");
        colorCode = getIntentString("colorCode");
        orderNo = getIntentString("orderNo");
        etcTypeId = getIntentString("etcTypeId");

        // Some callers pass the plate under "plateNumber" instead of "vehiclePlate".
        if (vehiclePlate == null) {
            vehiclePlate = getIntentString("plateNumber");
        }

        // The intent int is used as an ordinal into OBUHandle.values(). A value outside that range
        // would throw ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        // bussType is fixed at "1", the same literal the Next button passes to getZsIssueState.
        bussType = "1";

        viewBinding.ivCarFront.setOnClickListener(view -> {
            showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT);
        });

        // This clears both photo fields, so Next refuses until a new photo is uploaded, and
        // restores the placeholder image.
        viewBinding.ivCloseCarFront.setOnClickListener(view -> {
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(this.mContext).load(R.mipmap.image_front_car_zs).placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport).into(viewBinding.ivCarFront);
        });

        viewBinding.btnNext.setOnClickListener(view -> {
            if (urlCarFront == null || imgCarFront == null) {
                ToastManager.showMessage(this, "请上传车头照");
                return;
            }

            // Without an orderNo, the issue-state query runs in send mode, which calls
            // uploadPicture itself once orderNo arrives.
            if (orderNo == null) {
                getZsIssueState(true, etcOrderId, vehiclePlate, colorCode, "1");
            } else {
                uploadPicture();
            }


        });
        // This silent prefetch (send false) shows no dialog or error, but still stores orderNo if
        // the response holds one.
        getZsIssueState(false, etcOrderId, vehiclePlate, colorCode, bussType);
        //获取车辆信息
        getZsTruckOrderDetails(etcOrderId);
    }

    private void showCarCardDialog(int reqCode) {
        // reqCode is remembered here because uploadPhoto, the picker callback, only gets the
        // images and has to know which slot they are for.
        this.reqCode = reqCode;
        new UploadPhotoCarHeadDialog(this, R.mipmap.image_head_photo_example_car, mListener).show();
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first picked image is used. It is compressed by PhotoUtil before
        // uploadImageCarFront compresses it again as JPEG.
        File compressedFile = PhotoUtil.compress(new File(images.get(0).path), this, 60, 600, 600);
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(compressedFile.getPath());
        }
    }

    @Override
    protected void dismissDialog() {
    }


    public void uploadImageCarFront(String path) {
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();
            // doOnNext overwrites imgCarFront before the upload finishes, so the old path is kept
            // here to restore it if the chain fails.
            final String previousImgCarFront = imgCarFront;
            // Compression and upload run on the IO scheduler; the result and error handlers run on
            // the main thread, where the views are updated.
            new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .doOnNext(file -> imgCarFront = file.getAbsolutePath())
                    .flatMap(file -> {
                        return UploadUtils.uploadFile(mContext, imgCarFront, "zylh-etc");
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(objectKey -> {
                                // The returned object key is prefixed with a fixed storage base
                                // address to form urlCarFront.
                                urlCarFront = "https://files.oss.example/" + objectKey;

                                GlideApp.with(this.mContext).load(imgCarFront).placeholder(R.mipmap.image_front_car_zs)
                                        .error(R.mipmap.image_front_car_zs).into(viewBinding.ivCarFront);

                                hideLoadingDialog();
                            },
                            throwable -> {
                                // Restoring the old path keeps imgCarFront paired with the
                                // unchanged urlCarFront from the last successful upload.
                                imgCarFront = previousImgCarFront;
                                showMessage("图片有误，请重新上传");
                                hideLoadingDialog();
                            });

        }
    }

    public void uploadPicture() {
        Map<String, String> params = new HashMap<>();

        params.put("orderNo", orderNo);
        params.put("bussType", bussType);
        params.put("etcOrderId", etcOrderId);

        // picData is the local file encoded as Base64. picDataUrl sends the already uploaded copy
        // alongside it.
        params.put("picData", PhotoUtil.toBase64(new File(imgCarFront), this));
        params.put("picDataUrl", urlCarFront);

        Api.getInstance(mContext).uploadVehiclePic(params).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {

            @Override
            public void onNext(Map<String, String> uploadVehiclePicRes) {
                hideLoadingDialog();

                // The next screen receives this screen's original intent extras.
                RouterManager.next(ZSUploadCarImageActivity.this, ZSOBUActivationReadyActivity.class, getIntent().getExtras());
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();

                // This shows the error field inherited from FilterSubscriber.
                showMessage(error);
            }
        });
    }

    /**
     * zs：货车ETC查询购买状态
     */
    public void getZsIssueState(boolean send, String etcOrderId, String vehiclePlate, String colorCode, String bussType) {

        // send is true only for the Next button. It shows a dialog, and after the response either
        // uploads or reports failure.
        if (send) {
            showLoadingDialog();
        }
        Api.getInstance(this).getIssueState(etcOrderId, vehiclePlate, colorCode, bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
                    @Override
                    public void onNext(ZsIssueStateRes responseBody) {
                        hideLoadingDialog();

                        if (responseBody != null && responseBody.jsonObject != null) {
                            // orderNo is overwritten with the obuOrderNo value whenever the
                            // response carries a jsonObject.
                            orderNo = responseBody.jsonObject.get("obuOrderNo");
                        }

                        // The else below belongs to the inner if, so a silent query never shows
                        // this failure message.
                        if (send)
                            if (orderNo != null) {
                                uploadPicture();
                            } else {
                                showMessage("获取ETC订单信息失败");
                            }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();

                        // Errors from the silent prefetch are not shown to the user.
                        if (send)
                            showMessage(error);
                    }
                });
    }

    ///获取订单详情
    OrderDetails orderDetails;

    public void getZsTruckOrderDetails(String etcOrderId) {
        Api.getInstance(this).orderDetails(etcOrderId, etcTypeId).subscribe(new FilterSubscriber<QueryDetailsRes>(this) {
            @Override
            public void onNext(QueryDetailsRes queryZSDetailsRes) {
                orderDetails = queryZSDetailsRes.getOrderDetails();
                viewBinding.llCarInfo.setVisibility(View.VISIBLE);
                // The plate and colour are shown separated by a tab, with the phone number below.
                viewBinding.etLicensePlate.setText(orderDetails.plateNumber + "\t" + orderDetails.color);
                viewBinding.etPhone.setText(orderDetails.mobileNumber);
                // When the order already has activeUrlOut, Glide downloads it as a file. Once
                // ready, both photo fields are set so Next can proceed without a new photo.
                if (!TextUtils.isEmpty(orderDetails.activeUrlOut)) {
                    GlideApp.with(ZSUploadCarImageActivity.this.mContext).asFile().load(orderDetails.activeUrlOut).placeholder(R.mipmap.image_driving_subpage)
                            .error(R.mipmap.image_driving_subpage).into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            GlideApp.with(ZSUploadCarImageActivity.this.mContext).load(resource).into(viewBinding.ivCarFront);
                            imgCarFront = resource.getPath();
                            urlCarFront = orderDetails.activeUrlOut;
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures here get only the base subscriber's handling; the car info section
                // stays hidden.
                super.onError(throwable);
            }
        });
    }


}
