/*
 * Collects identity-card and vehicle-license photos and details for an order, then submits them
 * and moves to the next step. On start it shows a four-step indicator, wires four image tiles to a
 * bottom sheet that opens OCRCameraActivity (camera or album) after a permission request, and
 * loads the order's existing images and fields. Each returned image goes through onActivityResult
 * to an upload method that compresses it, runs recognition to prefill fields, uploads the file and
 * stores the remote URL in a field. saveCar checks those URL fields and every form field before
 * sending one request; when StringUtils.checkTest accepts the plateNumber extra, fixed values are
 * shown, images are only previewed and submit skips straight to the next screen.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.IdCardValidator;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.IdCardBack;
import com.evsavex.etc.app.bean.IdCardFace;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.databinding.ActivityCebUploadInfoBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.AddOrderInfoReq;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.UploadUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fills the hooks of StaffTopBarBaseActivity; mContext, rxPermission, showMessage and the
 * loading-dialog methods are used here but declared higher in the class chain.
 */
public class CebUploadInfoActivity extends StaffTopBarBaseActivity {
    /**
     * Request codes for the capture screen. onActivityResult maps each one to one of the four
     * upload methods, and all of them differ from 100, which is kept for the next step.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    /**
     * The cast in initContentView ties this binding to activity_ceb_upload_info, so the layout and
     * this type must change together.
     */
    private ActivityCebUploadInfoBinding binding;
    /**
     * Remote URLs of the four documents. They come from the order details or from a finished
     * upload, and saveCar refuses to submit while any of them is empty.
     */
    private String idUrlUp;
    private String idUrlDown;
    private String plateUrlUp;
    private String plateUrlDown;
    /**
     * Local paths of the compressed images. Each is written inside its upload chain before
     * recognition, then read again by the upload and preview steps of the same chain.
     */
    private String imgPlateFrontPath;
    private String imgPlateBackPath;
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * Values as read by recognition, kept apart from the editable fields so the request carries
     * both what was recognized and what the user left in the form.
     */
    private String ocrOwner;
    private String ocrPlateNumber;
    private String ocrName;
    private String ocrIdCard;
    /**
     * Request objects held as fields, so every submit fills and sends the same instances again.
     */
    private AddOrderInfoReq addOrderInfoReq = new AddOrderInfoReq();
    private AddOrderInfoReq.CarInfoReqBean carInfoReqBean = new AddOrderInfoReq.CarInfoReqBean();
    private AddOrderInfoReq.IdInfoReqBean idInfoReqBean = new AddOrderInfoReq.IdInfoReqBean();

    @Override
    public int getContentView() {
        return R.layout.activity_ceb_upload_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCebUploadInfoBinding) getContentViewBinding();
        setTitle("证件信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // This screen is the second of four steps. The first two are STEP_COMPLETED and the last
        // two STEP_UNDO.
        List<StepBean> stepBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("光大App签约", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("公众号激活", StepBean.STEP_UNDO);
        stepBeanList.add(stepBean0);
        stepBeanList.add(stepBean1);
        stepBeanList.add(stepBean2);
        stepBeanList.add(stepBean3);
        binding.stepView.setStepViewTexts(stepBeanList)//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsView icon完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))//设置StepsView icon未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsView text完成的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));//设置StepsView text未完成的颜色
        // The front tile passes false and the back tile true; showIdCardDialog turns that flag
        // into a contentType and a request code.
        binding.idCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIdCardDialog(false);
            }
        });
        binding.idCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIdCardDialog(true);
            }
        });
        // Same pattern for the license tiles: false leads to uploadLicenseFront and true to
        // uploadLicenseBack.
        binding.plateFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(false);
            }
        });
        binding.plateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(true);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCar();
            }
        });
        //拉取订单详情
        getOrderDetails();
    }

    /**
     * Builds a bottom sheet with cancel, camera and album rows. Each row keeps only the first tap
     * per second, so a double tap cannot open two capture screens. isIdCard true asks for the back
     * side under REQUEST_CODE_PICK_IMAGE_BACK; false asks for the front under
     * REQUEST_CODE_PICK_IMAGE_FRONT.
     */
    private void showIdCardDialog(boolean isIdCard) {
        BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        // Every call builds a new dialog with its own click subscriptions, so each dialog keeps
        // the flag it was opened with.
        ViewPictrueBinding pictrueBinding = (ViewPictrueBinding) bottomDialog.getViewBinding();
        RxView.clicks(pictrueBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> bottomDialog.dismiss());

        RxView.clicks(pictrueBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // The capture screen opens only when granted is true. Otherwise a
                            // prompt is shown and the dialog stays open so the user can retry.
                            if (granted) {
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                // The output path goes in under outputFilePath, and
                                // onActivityResult reads the result back under the same key.
                                intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                intent.putExtra("sourceType", "take");
                                if (isIdCard) {
                                    intent.putExtra("contentType", "IDCardBack");
                                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                                } else {
                                    intent.putExtra("contentType", "IDCardFront");
                                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                                }
                                bottomDialog.dismiss();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));
        // The album row differs from the camera row only in sourceType; both use the same
        // contentType and request codes, so onActivityResult handles their results alike.
        RxView.clicks(pictrueBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                intent.putExtra("sourceType", "album");
                                if (isIdCard) {
                                    intent.putExtra("contentType", "IDCardBack");
                                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                                } else {
                                    intent.putExtra("contentType", "IDCardFront");
                                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                                }
                                bottomDialog.dismiss();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));
        bottomDialog.show();
    }

    /**
     * Same sheet as showIdCardDialog, but contentType is general for both sides. isCar true routes
     * the result through REQUEST_CODE_DRIVING_LICENSE_BACK, and false through
     * REQUEST_CODE_DRIVING_LICENSE_FRONT.
     */
    private void showCarCardDialog(boolean isCar) {
        BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding pictrueBinding = (ViewPictrueBinding) bottomDialog.getViewBinding();
        RxView.clicks(pictrueBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> bottomDialog.dismiss());

        RxView.clicks(pictrueBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                intent.putExtra("contentType", "general");
                                intent.putExtra("sourceType", "take");
                                if (isCar) {
                                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                                } else {
                                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                                }
                                bottomDialog.dismiss();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));
        RxView.clicks(pictrueBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                intent.putExtra("contentType", "general");
                                intent.putExtra("sourceType", "album");
                                if (isCar) {
                                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                                } else {
                                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                                }
                                bottomDialog.dismiss();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));
        bottomDialog.show();
    }

    private void getOrderDetails() {
        // When StringUtils.checkTest accepts the plateNumber extra, the form gets fixed values and
        // no request is made, so the URL fields stay null; saveCar skips its checks in this same
        // case.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            binding.name.setText("张三");
            binding.address.setText("示例省示例市示例区示例路1号");
            binding.idCard.setText("110101199001010000");
            binding.brand.setText("奔驰");
            binding.engineNo.setText("EN12345678");
            binding.owner.setText("张三");
            binding.color.setText("蓝色");
            binding.vin.setText("VIN123456");
            binding.totalMass.setText("2000");
            binding.useType.setText("非运营");
            binding.maintenanceMass.setText("2500");
            binding.plateNumber.setText("川A88888");
            binding.seat.setText("5");
            return;
        }
        showLoadingDialog();
        // Loads the order by the id extra. The URL fields are seeded from it, so a submit without
        // new photos still passes the image checks in saveCar.
        Api.getInstance(mContext).getOrderDetails(getIntentString("id")).subscribe(new FilterSubscriber<OrderBean>(mContext) {
            @Override
            public void onNext(OrderBean orderBean) {
                // hideLoadingDialog sits after the try block but inside this null check. An
                // exception while filling fields is printed and the dialog still closes.
                if (null != orderBean) {
                    try {
                        idUrlUp = orderBean.idUrlUp;
                        idUrlDown = orderBean.idUrlDown;
                        plateUrlUp = orderBean.plateUrlUp;
                        plateUrlDown = orderBean.plateUrlDown;
                        // Each image shows its blank card drawable while loading and again if the
                        // load fails.
                        GlideApp.with(mContext).load(idUrlUp).placeholder(R.mipmap.id_card_up).error(R.mipmap.id_card_up).into(binding.imgIdCardFront);
                        GlideApp.with(mContext).load(idUrlDown).placeholder(R.mipmap.id_card_down).error(R.mipmap.id_card_down).into(binding.imgIdCardBack);
                        GlideApp.with(mContext).load(plateUrlUp).placeholder(R.mipmap.plate_up).error(R.mipmap.plate_up).into(binding.imgPlateFront);
                        GlideApp.with(mContext).load(plateUrlDown).placeholder(R.mipmap.plate_down).error(R.mipmap.plate_down).into(binding.imgPlateBack);
                        binding.plateNumber.setText(orderBean.plateNumber);
                        binding.name.setText(orderBean.name);
                        binding.address.setText(orderBean.address);
                        binding.idCard.setText(orderBean.idCard);
                        binding.brand.setText(orderBean.brand);
                        binding.engineNo.setText(orderBean.engineNo);
                        binding.owner.setText(orderBean.owner);
                        binding.color.setText(orderBean.color);
                        binding.vin.setText(orderBean.vin);
                        // Use type is shown as fixed text rather than orderBean's value, and
                        // saveCar sends 1 regardless of this field.
                        binding.useType.setText("非运营");
                        // Non-digits are stripped, e.g. 1500kg becomes 1500. A null totalMass,
                        // maintenanceMass or seat throws here; the catch skips the lines after it,
                        // and the fields set above keep their values.
                        binding.totalMass.setText(orderBean.totalMass.replaceAll("[^0-9]", ""));
                        binding.maintenanceMass.setText(orderBean.maintenanceMass.replaceAll("[^0-9]", ""));
                        binding.seat.setText(orderBean.seat.replaceAll("[^0-9]", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hideLoadingDialog();
                }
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
     * Validation stops at the first missing or bad value and shows one message. The order is the
     * four image URLs, then name, then ID number (empty, then IdCardValidator), then address, then
     * the vehicle fields. Only after all of them pass are the request beans filled and sent.
     */
    private void saveCar() {
        // Same checkTest case as getOrderDetails: it opens CebBankSignActivity with plateNumber
        // instead of id, skipping the checks and the request.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            Bundle bundle = new Bundle();
            bundle.putString("plateNumber", getIntentString("plateNumber"));
            RouterManager.next(mContext, CebBankSignActivity.class, bundle, 100);
            return;
        }
        String name = binding.name.getText();
        String idCard = binding.idCard.getText();
        String address = binding.address.getText();
        // URL fields are checked, not local paths, so an image counts as present only when its
        // upload finished or it came with the order.
        if (StringUtils.isEmpty(idUrlUp)) {
            showMessage("请上传身份证正面照片");
            return;
        }
        if (StringUtils.isEmpty(idUrlDown)) {
            showMessage("请上传身份证背面照片");
            return;
        }
        if (StringUtils.isEmpty(plateUrlUp)) {
            showMessage("请上传行驶证正页照片");
            return;
        }
        if (StringUtils.isEmpty(plateUrlDown)) {
            showMessage("请上传行驶证副页照片");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            showMessage("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(idCard)) {
            showMessage("请填写身份证号");
            return;
        }
        // A non-empty number that IdCardValidator rejects stops here, before address and the
        // vehicle fields are looked at.
        if (!IdCardValidator.isValidatedAllIdcard(idCard)) {
            showMessage("请填写正确的身份证号");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            showMessage("请输入身份证地址");
            return;
        }
        if (StringUtils.isEmpty(binding.plateNumber.getText())) {
            showMessage("请填写车牌号");
            return;
        }
        if (StringUtils.isEmpty(binding.color.getText())) {
            showMessage("请填写车牌颜色");
            return;
        }
        if (StringUtils.isEmpty(binding.useType.getText())) {
            showMessage("请填写使用性质");
            return;
        }
        if (StringUtils.isEmpty(binding.brand.getText())) {
            showMessage("请填写品牌型号");
            return;
        }
        if (StringUtils.isEmpty(binding.vin.getText())) {
            showMessage("请填写车辆识别代码");
            return;
        }
        if (StringUtils.isEmpty(binding.engineNo.getText())) {
            showMessage("请填写发动机号码");
            return;
        }
        if (StringUtils.isEmpty(binding.owner.getText())) {
            showMessage("请填写车辆所有人");
            return;
        }
        if (StringUtils.isEmpty(binding.seat.getText())) {
            showMessage("请填写核载人数");
            return;
        }
        if (StringUtils.isEmpty(binding.totalMass.getText())) {
            showMessage("请填写总质量");
            return;
        }
        if (StringUtils.isEmpty(binding.maintenanceMass.getText())) {
            showMessage("请填写整备质量");
            return;
        }
        // ocrName and ocrIdCard hold what recognition read and stay null if it never succeeded,
        // while name and idCard carry the form text, which the user may have edited.
        idInfoReqBean.name = name;
        idInfoReqBean.address = address;
        idInfoReqBean.idCard = idCard;
        idInfoReqBean.idUrlUp = idUrlUp;
        idInfoReqBean.idUrlDown = idUrlDown;
        idInfoReqBean.ocrIdCard = ocrIdCard;
        idInfoReqBean.ocrName = ocrName;
        idInfoReqBean.id = getIntentString("id");
        carInfoReqBean.ocrPlateNumber = ocrPlateNumber;
        carInfoReqBean.brand = binding.brand.getText();
        carInfoReqBean.engineNo = binding.engineNo.getText();
        carInfoReqBean.id = getIntentString("id");
        // Unit text is removed in case it was typed, e.g. 1800kg becomes 1800 and 5人 becomes 5.
        // Fields filled by this screen already hold digits only.
        carInfoReqBean.maintenanceMass = binding.maintenanceMass.getText().replace("kg", "");
        carInfoReqBean.owner = binding.owner.getText();
        carInfoReqBean.ocrOwner = ocrOwner;
        carInfoReqBean.plateUrlUp = plateUrlUp;
        carInfoReqBean.plateUrlDown = plateUrlDown;
        carInfoReqBean.seat = binding.seat.getText().replace("人", "");
        carInfoReqBean.totalMass = binding.totalMass.getText().replace("kg", "");
        // Sent as 1 whatever the use-type field shows; that field is only checked for being
        // non-empty.
        carInfoReqBean.useType = "1";
        carInfoReqBean.vin = binding.vin.getText();
        // The order id is set three times, on the request and on each bean, all from the same id
        // extra.
        addOrderInfoReq.id = getIntentString("id");
        addOrderInfoReq.carInfoReq = carInfoReqBean;
        addOrderInfoReq.idInfoReq = idInfoReqBean;
        showLoadingDialog();
        // On success the next screen receives the order id. The 100 matches the requestCode that
        // onActivityResult answers by finishing this screen.
        Api.getInstance(mContext).addOrderInfo(addOrderInfoReq).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntentString("id"));
                RouterManager.next(mContext, CebBankSignActivity.class, bundle, 100);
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
     * Handles the ID front in order: compress to JPEG, remember the compressed path, run face
     * recognition, prefill name, ID number and address, upload, then store the remote URL.
     * subscribeOn(io) starts the chain off the main thread, and the observeOn calls move only the
     * prefill and the final callbacks onto it.
     */
    @SuppressLint("CheckResult")
    private void uploadIdCardFront(String filePath) {
        if (StringUtils.isEmpty(filePath))
            return;
        // In the checkTest case the raw file is only previewed; nothing is uploaded, so idUrlUp
        // keeps whatever value it had.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.imgIdCardFront);
            return;
        }
        showLoadingDialog();
        // onErrorResumeNext comes after compression and recognition, so a failure in either
        // becomes one empty string and the chain still reaches the upload; only an upload failure
        // reaches the error callback.
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))//图片路径
                .doOnNext(f -> imgIdCardFrontPath = f.getAbsolutePath())
                .flatMap(f -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s1 -> {
                    // Gson returns null for an empty string, so a failed recognition skips the
                    // prefill. data.success false also leaves the fields as they were.
                    IdCardFace data = new Gson().fromJson(s1, IdCardFace.class);
                    if (null != data && data.success) {
                        ocrName = data.name;
                        ocrIdCard = data.num;
                        binding.name.setText(data.name);
                        binding.idCard.setText(data.num);
                        binding.address.setText(data.address);
                    }
                }).observeOn(Schedulers.io())
                .flatMap(s -> UploadUtils.uploadFile(mContext, imgIdCardFrontPath, "zylh-driver"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // idUrlUp is set only here, after the upload emits, which is the point where
                    // saveCar starts to accept the front image.
                    idUrlUp = "https://driver.oss.example/" + result;
                    // The preview loads the compressed local file, not the remote URL.
                    GlideApp.with(mContext).load(imgIdCardFrontPath).placeholder(R.mipmap.id_card_up).error(R.mipmap.id_card_up).into(binding.imgIdCardFront);
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                });

    }

    /**
     * Same chain as uploadIdCardFront but with back recognition. No recognized value is written to
     * the form, so only idUrlDown and the preview change.
     */
    @SuppressLint("CheckResult")
    private void uploadIdCardBack(String filePath) {
        if (StringUtils.isEmpty(filePath))
            return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.imgIdCardBack);
            return;
        }
        showLoadingDialog();
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))//图片路径
                .doOnNext(f -> imgIdCardBackPath = f.getAbsolutePath())
                .flatMap(f -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s1 -> {
                    IdCardBack data = new Gson().fromJson(s1, IdCardBack.class);
                    if (null != data) {
                        boolean success = data.success;
                    }
                }).observeOn(Schedulers.io())
                .flatMap(s -> UploadUtils.uploadFile(mContext, imgIdCardBackPath, "zylh-driver"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    idUrlDown = "https://driver.oss.example/" + result;
                    GlideApp.with(mContext).load(imgIdCardBackPath).placeholder(R.mipmap.id_card_down).error(R.mipmap.id_card_down).into(binding.imgIdCardBack);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * Same chain with face recognition of the license. It prefills brand, engine number, use type,
     * VIN and owner, and records the plate number and owner as read. The plate number goes only to
     * ocrPlateNumber, and the plate field is left unchanged.
     */
    @SuppressLint("CheckResult")
    private void uploadLicenseFront(String filePath) {
        if (StringUtils.isEmpty(filePath))
            return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.imgPlateFront);
            return;
        }
        showLoadingDialog();
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))//图片路径
                .doOnNext(f -> imgPlateFrontPath = f.getAbsolutePath())
                .flatMap(f -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s1 -> {
                    VehicleFace data = new Gson().fromJson(s1, VehicleFace.class);
                    if (null != data && data.success) {
                        ocrPlateNumber = data.plate_num;
                        binding.brand.setText(data.model);
                        binding.engineNo.setText(data.engine_num);
                        // use_character fills the use-type field, but saveCar still sends 1.
                        binding.useType.setText(data.use_character);
                        binding.vin.setText(data.vin);
                        binding.owner.setText(data.owner);
                        ocrOwner = data.owner;
                    }
                }).observeOn(Schedulers.io())
                .flatMap(s -> UploadUtils.uploadFile(mContext, imgPlateFrontPath, "zylh-vehicle"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Vehicle images are uploaded with zylh-vehicle and get their own URL prefix,
                    // unlike the ID images.
                    plateUrlUp = "https://vehicle.oss.example/" + result;
                    GlideApp.with(mContext).load(imgPlateFrontPath).placeholder(R.mipmap.plate_up).error(R.mipmap.plate_up).into(binding.imgPlateFront);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });

    }

    /**
     * Same chain with back recognition of the license. It fills unladen mass, seat count and gross
     * mass, keeping digits only.
     */
    @SuppressLint("CheckResult")
    private void uploadLicenseBack(String filePath) {
        if (StringUtils.isEmpty(filePath))
            return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.imgPlateBack);
            return;
        }
        showLoadingDialog();
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))//图片路径
                .doOnNext(f -> imgPlateBackPath = f.getAbsolutePath())
                .flatMap(f -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s1 -> {
                    VehicleBack data = new Gson().fromJson(s1, VehicleBack.class);
                    if (null != data && data.success) {
                        // The try keeps a null value from stopping the chain, and calls made
                        // before it stay applied. For example, a null passenger capacity leaves
                        // maintenanceMass set while seat and totalMass stay untouched.
                        try {
                            binding.maintenanceMass.setText(data.unladen_mass.replaceAll("[^0-9]", ""));
                            binding.seat.setText(data.appproved_passenger_capacity.replaceAll("[^0-9]", ""));
                            binding.totalMass.setText(data.gross_mass.replaceAll("[^0-9]", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).observeOn(Schedulers.io())
                .flatMap(s -> UploadUtils.uploadFile(mContext, imgPlateBackPath, "zylh-vehicle"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    plateUrlDown = "https://vehicle.oss.example/" + result;
                    GlideApp.with(mContext).load(imgPlateBackPath).placeholder(R.mipmap.plate_down).error(R.mipmap.plate_down).into(binding.imgPlateBack);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * Each check is a separate if, but the five request codes differ, so at most one branch runs
     * per result. Any result other than RESULT_OK is ignored, so a cancelled capture changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the code handed over when CebBankSignActivity is opened. Its success closes this
        // screen with RESULT_OK as well, passing the outcome on to this screen's caller.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            // outputFilePath is the key the capture intent was given. Each upload method returns
            // at once on an empty path.
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            uploadLicenseFront(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            uploadLicenseBack(data.getStringExtra("outputFilePath"));
        }
    }
}
