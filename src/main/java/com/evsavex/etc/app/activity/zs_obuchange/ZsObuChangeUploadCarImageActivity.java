/*
 * Collects and submits a photo of the vehicle's front for an OBU change. A picture chosen in
 * UploadPhotoDialog is compressed, uploaded to object storage, and kept as both a local path and a
 * stored URL. Next then sends the Base64 image, the URL and the order identifiers through
 * uploadAfterPic, and on success opens ZSOBUActivationReadyActivity with the same extras. orderNo
 * comes from getIssueState: a silent lookup runs at start, and a visible one runs again on Next if
 * orderNo is still null.
 */
package com.evsavex.etc.app.activity.zs_obuchange;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ActivityZsUploadCarImageBinding;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZsObuChangeUploadCarImageActivity extends BaseUploadPhotoActivity {

    ActivityZsUploadCarImageBinding viewBinding;

    /**
     * uploadPhoto acts only on this code, which is also the literal 21 that the car-front image
     * click passes.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22;
    String orderNo;
    /**
     * Records which slot the open dialog is for, so uploadPhoto can route the picked image once it
     * returns.
     */
    int reqCode;
    /**
     * Holds the local compressed file path, which is turned into Base64 in uploadPicture.
     */
    String imgCarFront;
    /**
     * Holds the storage URL built from the uploaded object key.
     */
    String urlCarFront;
    String recordId;
    String vehiclePlate, colorCode, etcOrderId, bussType;
    OBUHandle obuHandle;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_upload_car_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding =getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车头照");
        viewBinding.ivCarFront.setOnClickListener(v -> showCarCardDialog(21));
        viewBinding.ivCloseCarFront.setOnClickListener(v -> {
            imgCarFront = null;
            urlCarFront = null;
            // Clearing both fields puts the placeholder back and blocks Next until a new photo is
            // uploaded.
            GlideApp.with(mContext).load(R.mipmap.image_front_car_zs).placeholder(R.mipmap.image_transport).error(R.mipmap.image_transport).into(viewBinding.ivCarFront);

        });
        viewBinding.btnNext.setOnClickListener(v -> {
            // imgCarFront and urlCarFront are both set only on upload success, and both are needed.
            if (urlCarFront == null || imgCarFront == null) {
                ToastManager.showMessage(this, "请上传车头照");
                return;
            }

            if (orderNo == null) {
                // When the first lookup gave no orderNo, the lookup runs again with isGo=true. Its
                // callback then calls uploadPicture or shows a failure message.
                getZsOrderDetails(true, etcOrderId, vehiclePlate, colorCode, "1");
            } else {
                uploadPicture();
            }

        });

        recordId  = getIntentString("recordId");
        etcOrderId = getIntentString("etcOrderId");
        vehiclePlate = getIntentString("vehiclePlate");
        colorCode = getIntentString("colorCode");
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        // bussType "2" is what uploadPicture sends. The start-up lookup below also passes "2",
        // while the lookup from Next passes "1".
        bussType = "2";
        getZsOrderDetails(false, etcOrderId, vehiclePlate, colorCode, "2");
    }


    private void showCarCardDialog(int requestCode) {
        this.reqCode = requestCode;
        UploadPhotoDialog dialog = new UploadPhotoDialog(this, mListener);
        dialog.show();
    }

    @Override
    protected void dismissDialog() {

    }

    @Override
    protected void uploadPhoto(List<ImageItem> imageItems) {
        // Only the first picked image is used. PhotoUtil compresses it once here, and
        // uploadImageCarFront compresses it a second time.
        File oldImg = new File(imageItems.get(0).path);
        File newImg = PhotoUtil.compress(oldImg, this, 60, 600, 600);
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {//车辆正面
            uploadImageCarFront(newImg.getPath());
        }
    }


    /**
     * 上传车头照片
     *
     * @param img
     */
    public void uploadImageCarFront(String img) {
        if (StringUtils.isEmpty(img)) {
            return;
        }
        showLoadingDialog();
        // A second compression to JPEG runs on the io scheduler. Its output path is stored once
        // the upload succeeds, so the preview and the Base64 payload both use the compressed file.
        final String[] compressedPath = new String[1];
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(img))
                .doOnNext(file -> compressedPath[0] = file.getAbsolutePath())
                .flatMap(file -> UploadUtils.uploadFile(mContext, compressedPath[0], "sample-bucket"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        objectKey -> {
                            // The public URL is the storage prefix followed by the returned object
                            // key.
                            this.urlCarFront = "https://sample-bucket.oss.example/" + objectKey;
                            imgCarFront = compressedPath[0];
                            GlideApp.with(mContext).load(imgCarFront).placeholder(R.mipmap.image_front_car_zs).error(R.mipmap.image_front_car_zs).into(viewBinding.ivCarFront);
                            hideLoadingDialog();
                        },
                        e -> {
                            // On failure the preview is not refreshed and imgCarFront and
                            // urlCarFront keep their earlier values.
                            showMessage("图片有误，请重新上传");
                            hideLoadingDialog();
                        });
    }


    public void uploadPicture()
    {
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("recordId", recordId);
        requestParam.put("orderNo", orderNo);
        requestParam.put("bussType",bussType);
        requestParam.put("etcOrderId",etcOrderId);
        // picData is the Base64 of the local compressed file, and picDataUrl is its uploaded copy.
        // The Next check makes sure both are set before this runs.
        requestParam.put("picData", PhotoUtil.toBase64(new File(imgCarFront), this));
        requestParam.put("picDataUrl", urlCarFront);
        showLoadingDialog();
        Api.getInstance(mContext).uploadAfterPic(requestParam).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                hideLoadingDialog();

                // Forwards the incoming extras unchanged to the activation-ready screen.
                RouterManager.next(ZsObuChangeUploadCarImageActivity.this, ZSOBUActivationReadyActivity.class, getIntent().getExtras());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });

    }

    /**
     * 获取订单详情
     *
     * @param isGo 是否是点击事件
     * @param etcOrderId  etc_orderid
     * @param vehiclePlate  车牌
     * @param vehiclePlateColor 颜色
     *
     */
   public void getZsOrderDetails(boolean isGo, String etcOrderId, String vehiclePlate, String vehiclePlateColor, String bussType) {

        // The start-up call passes isGo=false, so it runs without a dialog and without error
        // messages.
        if (isGo) {
            showLoadingDialog();
        }
        Api.getInstance(this).getIssueState( etcOrderId,  vehiclePlate,  vehiclePlateColor,  bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
                    @Override
                    public void onNext(ZsIssueStateRes favorableRes) {
                        hideLoadingDialog();


                        if (favorableRes != null && favorableRes.jsonObject != null) {
                            // orderNo changes only when the response carries jsonObject, so a
                            // response without it keeps the earlier value.
                            orderNo = favorableRes.jsonObject.get("obuOrderNo");
                        }
                        if (isGo) {
                            if (orderNo != null) {
                                uploadPicture();
                            } else {
                                showMessage("获取ETC订单信息失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When isGo is false the loading dialog was never shown, but
                        // hideLoadingDialog is still called here.
                        hideLoadingDialog();

                        if (isGo) {
                            showMessage(error);
                        }
                    }
                });
    }

}
