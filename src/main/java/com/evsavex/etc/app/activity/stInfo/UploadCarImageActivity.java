/*
 * Collects two vehicle photos for an ETC order, the front photo and the gear photo, and moves on
 * to OBUActivationReadyActivity once both are registered with the server. A tap on either image
 * stores the slot in reqCode and opens UploadPhotoDialog. uploadPhoto, an override of
 * BaseUploadPhotoActivity, then compresses the picked file, uploads it to object storage and
 * registers the resulting address with the order through uploadPicture. urlCarFront and
 * urlCarHandle are set only after that registration succeeds, and the Next button checks exactly
 * these fields. When no userId arrives in the intent, netGetOwnerInfo loads the order to supply
 * the ids that uploadPicture sends.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.databinding.ActivityUploadCarImageBinding;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryOwnerRes;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传车辆照片页
 */
public class UploadCarImageActivity extends BaseUploadPhotoActivity {
    /**
     * Used only as reqCode values that tell the two photo slots apart; this class needs nothing
     * from them beyond their being different.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22;

    ActivityUploadCarImageBinding viewBinding;
    //用于创建订单 user编号
    String userOrderId;
    //用于创建订单 第三方UserId
    String userId;
    /**
     * The order ids below start from the intent and are replaced by netGetOwnerInfo when that
     * runs; uploadPicture sends etcOrderId, thirdOrderId and userId with every photo.
     */
    String thirdOrderId;
    String etcOrderId;
    /**
     * Overwritten by each successful upload response and by the order query.
     */
    String obuOrderId;
    OwnerInfo ownerInfo;

    @Override
    public int getContentView() {
        return R.layout.activity_upload_car_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车辆照片");
        userOrderId = getIntentString("userOrderId");
        thirdOrderId = getIntentString("thirdOrderId");
        etcOrderId = getIntentString("etcOrderId");
        userId = getIntentString("userId");
        ownerInfo = getIntentParcelable("ownerInfo");
        viewBinding.ivCarFront.setOnClickListener(v -> {
            showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT);

        });
        viewBinding.ivCarHandle.setOnClickListener(v -> {
            showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE);
        });

        // Clears both the local path and the registered URL so that Next refuses again, then shows
        // the slot's default image.
        viewBinding.ivCloseCarFront.setOnClickListener(v -> {
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_transport).error(R.mipmap.image_transport).into(viewBinding.ivCarFront);
        });

        viewBinding.ivCloseCarHandle.setOnClickListener(v -> {
            imgCarHandle = null;
            urlCarHandle = null;
            GlideApp.with(mContext).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_transport).error(R.mipmap.image_transport).into(viewBinding.ivCarHandle);
        });

        //下一步
        viewBinding.btnNext.setOnClickListener(v -> {
            // The front photo is checked before the gear photo; each check needs the server
            // registration to have succeeded, not merely a local pick.
            if (urlCarFront == null) {
                ToastManager.showMessage(this, "请上传车头照");
                return;
            }

            if (urlCarHandle == null) {
                ToastManager.showMessage(this, "请上传车档照");
                return;
            }

            // Builds a new bundle instead of forwarding the intent extras; only userOrderId,
            // ownerInfo, cardType and obuhandle go on, and these are what
            // OBUActivationReadyActivity reads.
            Bundle bundle = new Bundle();
            bundle.putString("userOrderId", userOrderId);

            if (ownerInfo != null) {
                bundle.putParcelable("ownerInfo", ownerInfo);
                // When ownerInfo exists, which includes after netGetOwnerInfo, cardType comes from
                // it; otherwise the intent's "cardType" string is passed through.
                bundle.putString("cardType", ownerInfo.cardType);
            } else {
                bundle.putString("cardType", getIntentString("cardType"));
            }
            bundle.putInt("obuhandle", getIntentInt("obuhandle"));
            RouterManager.next(this, OBUActivationReadyActivity.class, bundle);
            // Finishing here means going back from the next screen does not return to this one.
            finish();
        });

        // TextUtils.isEmpty covers both null and "", and in either case the order ids are fetched
        // by userOrderId.
        if (TextUtils.isEmpty(userId)) {
            netGetOwnerInfo(userOrderId);
        }
    }

    /**
     * Shared between showCarCardDialog and uploadPhoto: it stores the slot that was tapped last,
     * so a second tap before the pick returns decides where the photo goes.
     */
    int reqCode;

    /**
     * 显示上传照片对话框
     */
    private void showCarCardDialog(int cardId) {
        this.reqCode = cardId;
        UploadPhotoDialog dialog = new UploadPhotoDialog(this, mListener);
        dialog.show();
    }

    @Override
    protected void uploadPhoto(List<ImageItem> selectedImages) {
        // Only the first selected image is used, and an empty list would throw
        // IndexOutOfBoundsException; the file is compressed here and again by Compressor in the
        // upload methods.
        ImageItem item = selectedImages.get(0);
        String path = item.path;
        File compressedImageFile = PhotoUtil.compress(new File(path), this); //压缩照片
        // A reqCode that matches neither constant uploads nothing.
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(compressedImageFile.getPath());
        } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE) {
            uploadImageCarHandle(compressedImageFile.getPath());
        }
    }

    /**
     * The img fields hold the local compressed path used for the preview; the url fields hold the
     * server address and are set only once uploadPicture succeeds.
     */
    String imgCarFront;
    String imgCarHandle;
    String urlCarFront;
    String urlCarHandle;

    /**
     * 上传车头照片
     */
    public void uploadImageCarFront(String path) {
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();
            // Compresses the file to JPEG and records its path, then uploads it and emits the
            // storage key. The work runs on the io scheduler and the result is delivered on the
            // main thread.
            new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(path)).doOnNext(new Consumer<File>() {
                @Override
                public void accept(File file) {
                    imgCarFront = file.getAbsolutePath();
                }
            }).flatMap(new Function<File, Flowable<String>>() {
                @Override
                public Flowable<String> apply(File file) {
                    // Uploads the path that doOnNext stored just before, which is the same file
                    // this function receives.
                    return UploadUtils.uploadFile(mContext, imgCarFront, "example-bucket");
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> {
                // Joins the returned key to the fixed bucket address to build the full URL. The
                // loading dialog stays open until uploadPicture finishes.
                String imageUrl = "https://example-bucket.oss.example/" + url;
                GlideApp.with(mContext).load(imgCarFront).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(viewBinding.ivCarFront);
                // 31: 车头照
                uploadPicture(imageUrl, 31);
            }, throwable -> {
                // A compression or storage failure leaves the front preview as it was; only the
                // message and the dialog change.
                showMessage("图片有误，请重新上传");
                hideLoadingDialog();
            });
        }
    }

    /**
     * 上传车档照片
     */
    public void uploadImageCarHandle(String path) {
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();

            new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(path)).doOnNext(new Consumer<File>() {
                @Override
                public void accept(File file) {
                    imgCarHandle = file.getAbsolutePath();
                }
            }).flatMap(new Function<File, Flowable<String>>() {
                @Override
                public Flowable<String> apply(File file) {
                    return UploadUtils.uploadFile(mContext, imgCarHandle, "example-bucket");
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> {
                String imageUrl = "https://example-bucket.oss.example/" + url;
                GlideApp.with(mContext).load(imgCarHandle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(viewBinding.ivCarHandle);
                // 32: 车档照
                uploadPicture(imageUrl, 32);
            }, throwable -> {
                // Unlike the front slot, a failed gear-photo upload resets its preview to the
                // default image.
                GlideApp.with(mContext).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(viewBinding.ivCarHandle);
                showMessage("图片有误，请重新上传");
                hideLoadingDialog();
            });
        }
    }

    /**
     * 提交已上传图片的地址
     */
    public void uploadPicture(String url, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("etcOrderId", etcOrderId);
        params.put("image", url);
        // The type is sent as text, for example 31 becomes "31".
        params.put("imageType", type + "");
        params.put("orderId", thirdOrderId);
        params.put("userId", userId);

        Api.getInstance(mContext).uploadPicture(params).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> result) {
                hideLoadingDialog();
                // Each successful registration replaces obuOrderId and mirrors it into ownerInfo,
                // which is forwarded to the next screen.
                String newObuOrderId = result.get("obuOrderId");
                obuOrderId = newObuOrderId;
                if (ownerInfo != null) {
                    ownerInfo.obuOrderId = newObuOrderId;
                }
                // Any type other than 31 counts as the gear photo; only 31 and 32 are ever passed
                // in.
                if (type == 31) {
                    urlCarFront = url;
                } else {
                    urlCarHandle = url;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                // The preview already shows the new local file, so on failure it falls back to the
                // last registered URL for that slot, or to the default image if none was
                // registered.
                if (type == 31 && urlCarFront != null) {
                    GlideApp.with(mContext).load(urlCarFront).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(viewBinding.ivCarFront);
                } else if (type == 31 && urlCarFront == null) {
                    GlideApp.with(mContext).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car).into(viewBinding.ivCarFront);
                } else if (type == 32 && urlCarHandle != null) {
                    GlideApp.with(mContext).load(urlCarHandle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(viewBinding.ivCarHandle);
                } else if (type == 32 && urlCarHandle == null) {
                    GlideApp.with(mContext).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle).into(viewBinding.ivCarHandle);
                }
                showMessage("图片上传失败");
            }
        });
    }

    @Override
    protected void dismissDialog() {

    }

    public void netGetOwnerInfo(String userOrderId) {
        showLoadingDialog();
        Api.getInstance(this).queryOwnerInfo(userOrderId).subscribe(new FilterSubscriber<QueryOwnerRes>(this) {
            @Override
            public void onNext(QueryOwnerRes queryOwnerRes) {
                hideDialog();
                // Requires trucks to be non-null. When a driver is present, the driver's personal
                // fields overwrite those on trucks; otherwise only etcCustomerId is copied from
                // the top level.
                if (queryOwnerRes.driver != null) {
                    queryOwnerRes.trucks.name = queryOwnerRes.driver.name;
                    queryOwnerRes.trucks.idCard = queryOwnerRes.driver.idCard;
                    queryOwnerRes.trucks.mobileNumber = queryOwnerRes.driver.mobileNumber;
                    queryOwnerRes.trucks.idUrlUp = queryOwnerRes.driver.idUrlUp;
                    queryOwnerRes.trucks.idUrlDown = queryOwnerRes.driver.idUrlDown;
                    queryOwnerRes.trucks.address = queryOwnerRes.driver.address;
                    queryOwnerRes.trucks.ocrName = queryOwnerRes.driver.ocrName;
                    queryOwnerRes.trucks.ocrIdCard = queryOwnerRes.driver.ocrIdCard;
                    queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.driver.etcCustomerId;
                } else {
                    queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.etcCustomerId;
                }
                // Order-level ids are always copied onto trucks so that it can serve as a complete
                // OwnerInfo.
                queryOwnerRes.trucks.etcOrderId = queryOwnerRes.etcOrderId;
                queryOwnerRes.trucks.userOrderId = queryOwnerRes.userOrderId;
                queryOwnerRes.trucks.thirdUserId = queryOwnerRes.thirdUserId;
                queryOwnerRes.trucks.obuOrderId = queryOwnerRes.obuOrderId;
                queryOwnerRes.trucks.cardType = queryOwnerRes.cardType;
                queryOwnerRes.trucks.thirdOrderId = queryOwnerRes.thirdOrderId;
                queryOwnerRes.trucks.creditCode = queryOwnerRes.creditCode;

                queryOwnerRes.trucks.strategyId = queryOwnerRes.strategyId;
                queryOwnerRes.trucks.strategyName = queryOwnerRes.strategyName;

                // The filled trucks object becomes ownerInfo, and the ids used by uploadPicture
                // are taken from it.
                ownerInfo = queryOwnerRes.trucks;
                etcOrderId = ownerInfo.etcOrderId;
                obuOrderId = ownerInfo.obuOrderId;
                thirdOrderId = ownerInfo.thirdOrderId;
                userId = ownerInfo.thirdUserId;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the screen closes, since uploadPicture would have no order ids to
                // send.
                finish();
                hideDialog();
                showMessage("获取订单信息失败");
            }
        });
    }

}
