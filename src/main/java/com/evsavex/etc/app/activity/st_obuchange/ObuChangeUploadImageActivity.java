/*
 * Lets the user supply two vehicle photos, a car-front photo and a handle photo, in an OBU change
 * flow, and allows the next step only once the server has accepted both. Tapping a slot records it
 * in reqCode and opens UploadPhotoDialog, and uploadPhoto sends the picked image to the upload
 * method for that slot. Each upload method compresses the file to JPEG, keeps the local path for
 * preview and uploads the file. It then builds a URL from the returned code and registers it
 * through uploadPicture, whose success alone fills urlCarFront or urlCarHandle. The next button
 * checks those two URLs and then hands the incoming extras to the activation screen.
 */
package com.evsavex.etc.app.activity.st_obuchange;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ActivityUploadCarImageBinding;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拍摄车辆照片（obu更换流程）
 */
public class ObuChangeUploadImageActivity extends BaseUploadPhotoActivity {

    /**
     * Request codes name the slot a dialog was opened for; showCarCardDialog stores one in reqCode
     * and uploadPhoto compares against it.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;// 车头照
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22;// 车档照

    // 上传到服务端的图片类型
    static final int PHOTO_TYPE_FRONT_CAR = 31;
    /**
     * Sent as the "type" parameter; in uploadPicture's success path any type other than
     * PHOTO_TYPE_FRONT_CAR is stored as the handle URL.
     */
    static final int PHOTO_TYPE_HANDLE_CAR = 32;

    // 上传文件的访问地址前缀
    static final String Url_prefix = "https://upload-bucket.oss.example/";

    /**
     * A single field, so if a second slot is tapped before an image is picked, the image goes to
     * the slot tapped last.
     */
    int reqCode;
    String recordId;
    String thirdAfterOrderId;

    /**
     * The img fields hold local paths of compressed files, used for preview and as the upload
     * source; the url fields are set only after the server accepts registration and gate the next
     * button.
     */
    String imgCarFront;// 车头照
    String imgCarHandle;// 车档照
    String urlCarFront;// 车头照
    String urlCarHandle;// 车档照

    ActivityUploadCarImageBinding viewBinding;

    /**
     * Holds the compress-and-upload chains so onDestroy can dispose them before their main-thread
     * callbacks touch the views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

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
        // Both ids come from the launching intent and go out with every uploadPicture request.
        recordId = getIntentString("recordId");
        thirdAfterOrderId = getIntentString("thirdAfterOrderId");

        viewBinding.ivCarFront.setOnClickListener(v -> showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT));
        viewBinding.ivCarHandle.setOnClickListener(v -> showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE));

        // Clearing both the path and the URL makes the next button block again until this slot is
        // re-uploaded.
        viewBinding.ivCloseCarFront.setOnClickListener(v -> {
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext)
                    .load(R.mipmap.image_front_car)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarFront);
        });

        viewBinding.ivCloseCarHandle.setOnClickListener(v -> {
            imgCarHandle = null;
            urlCarHandle = null;
            GlideApp.with(mContext)
                    .load(R.mipmap.image_car_handle)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarHandle);
        });

        // Front is checked first, so with both missing only the front message shows.
        viewBinding.btnNext.setOnClickListener(v -> {
            if (urlCarFront == null) {
                ToastManager.showMessage(this, "请上传车头照");
            } else if (urlCarHandle == null) {
                ToastManager.showMessage(this, "请上传车档照");
            } else {
                // Reuses the incoming bundle so values such as recordId carry over, adding the
                // ObuChange ordinal under "obuhandle"; finish drops this screen from the back
                // stack.
                Bundle extras = getIntent().getExtras();// 获取携带的bundle信息
                extras.putInt("obuhandle",OBUHandle.ObuChange.ordinal());
                RouterManager.next(this, OBUActivationReadyActivity.class, extras);
                finish();
            }
        });

    }

    /**
     * 车辆照片对话框
     */
    private void showCarCardDialog(int requestCode) {
        // Must be set before the dialog shows, because uploadPhoto reads it after the pick to
        // choose the slot.
        this.reqCode = requestCode;
        UploadPhotoDialog dialog = new UploadPhotoDialog(this, mListener);
        dialog.show();
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {

        // Only the first picked image is used, so the list must hold at least one item.
        PhotoUtil.compress(new File(images.get(0).path), this);

        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(images.get(0).path);
        } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE) {
            uploadImageCarHandle(images.get(0).path);
        }
    }

    @Override
    protected void dismissDialog() {

    }

    /**
     * 上传车头照
     */
    public void uploadImageCarFront(String filePath) {
        // An empty path does nothing and never opens the loading dialog.
        if (!StringUtils.isEmpty(filePath)) {
            showLoadingDialog();
            //图片质量压缩
            Compressor compressor = new Compressor(this);
            // doOnNext stores the compressed path before flatMap reads imgCarFront, so the upload
            // sends the compressed file; work runs on the io scheduler and the result is delivered
            // on the main thread.
            disposables.add(compressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(filePath))
                    .doOnNext(file -> imgCarFront = file.getAbsolutePath())
                    .flatMap(file -> UploadUtils.uploadFile(mContext, imgCarFront, "zylh-etc"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(code -> {
                        // The returned code is appended to the prefix, e.g. a code of "a1.jpg"
                        // gives the prefix followed by "a1.jpg".
                        String url = Url_prefix + code;
                        GlideApp.with(mContext)
                                .load(imgCarFront)
                                .placeholder(R.mipmap.image_front_car)
                                .error(R.mipmap.image_front_car)
                                .into(viewBinding.ivCarFront);
                        // The loading dialog stays open here; uploadPicture hides it when
                        // registration finishes either way.
                        uploadPicture(url, PHOTO_TYPE_FRONT_CAR);// 上传车辆照片
                    }, e -> {
                        // urlCarFront is left as it was, so an earlier accepted photo still counts
                        // for the next button.
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }
    }

    /**
     * 上传车档照
     */
    public void uploadImageCarHandle(String filePath) {
        if (!StringUtils.isEmpty(filePath)) {
            showLoadingDialog();
            //图片质量压缩
            Compressor compressor = new Compressor(this);
            // Same chain as the front upload, writing imgCarHandle instead.
            disposables.add(compressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(filePath))
                    .doOnNext(file -> imgCarHandle = file.getAbsolutePath())
                    .flatMap(file -> UploadUtils.uploadFile(mContext, imgCarHandle, "zylh-etc"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(code -> {
                        String url = Url_prefix + code;
                        GlideApp.with(mContext)
                                .load(imgCarHandle)
                                .placeholder(R.mipmap.image_car_handle)
                                .error(R.mipmap.image_car_handle)
                                .into(viewBinding.ivCarHandle);
                        uploadPicture(url, PHOTO_TYPE_HANDLE_CAR);// 上传车辆照片
                    }, e -> {
                        // Unlike the front path, a failed handle upload also resets the preview to
                        // the default handle image.
                        GlideApp.with(mContext)
                                .load(R.mipmap.image_car_handle)
                                .placeholder(R.mipmap.image_car_handle)
                                .error(R.mipmap.image_car_handle)
                                .into(viewBinding.ivCarHandle);
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }
    }

    /**
     * Registers an uploaded URL with the server; type is sent as text, e.g. 31 becomes "31",
     * together with recordId and thirdAfterOrderId.
     */
    public void uploadPicture(String url, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("imgCode", url);
        params.put("type", type + "");
        params.put("recordId", recordId);
        params.put("thirdAfterOrderId", thirdAfterOrderId);
        Api.getInstance(mContext).uploadAfterActivationPicture(params)
                .subscribe(new FilterSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String str) {
                        ObuChangeUploadImageActivity.this.hideLoadingDialog();

                        if (type == PHOTO_TYPE_FRONT_CAR) {
                            // Assigning the URL only after the server succeeds keeps the next
                            // button blocked until registration is confirmed.
                            urlCarFront = url;
                        } else {
                            urlCarHandle = url;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ObuChangeUploadImageActivity.this.hideLoadingDialog();
                        // The preview already shows the new local file, so on failure it is
                        // replaced by the last accepted URL if one exists, else by the default
                        // image; e.g. a failed second front photo brings back the first accepted
                        // one.
                        if (type == PHOTO_TYPE_FRONT_CAR && urlCarFront != null) {
                            GlideApp.with(ObuChangeUploadImageActivity.this.mContext)
                                    .load(urlCarFront)
                                    .placeholder(R.mipmap.image_front_car)
                                    .error(R.mipmap.image_front_car)
                                    .into(viewBinding.ivCarFront);
                        } else if (type == PHOTO_TYPE_FRONT_CAR && urlCarFront == null) {
                            GlideApp.with(ObuChangeUploadImageActivity.this.mContext)
                                    .load(R.mipmap.image_front_car)
                                    .placeholder(R.mipmap.image_front_car)
                                    .error(R.mipmap.image_front_car)
                                    .into(viewBinding.ivCarFront);
                        } else if (type == PHOTO_TYPE_HANDLE_CAR && urlCarHandle != null) {
                            GlideApp.with(ObuChangeUploadImageActivity.this.mContext)
                                    .load(urlCarHandle)
                                    .placeholder(R.mipmap.image_car_handle)
                                    .error(R.mipmap.image_car_handle)
                                    .into(viewBinding.ivCarHandle);
                        } else if (type == PHOTO_TYPE_HANDLE_CAR && urlCarHandle == null) {
                            GlideApp.with(ObuChangeUploadImageActivity.this.mContext)
                                    .load(R.mipmap.image_car_handle)
                                    .placeholder(R.mipmap.image_car_handle)
                                    .error(R.mipmap.image_car_handle)
                                    .into(viewBinding.ivCarHandle);
                        }
                        // Shown after the preview is restored, whichever branch ran.
                        ObuChangeUploadImageActivity.this.showMessage("图片上传失败");
                    }
                });
    }

}
