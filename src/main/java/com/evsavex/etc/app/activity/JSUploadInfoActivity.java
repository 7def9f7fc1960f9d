/*
 * Collects the two pages of a vehicle's driving licence and the vehicle fields on screen, saves
 * them, then moves on to a bank-signing screen. On start, the form is filled either with fixed
 * sample values or, through getOrderDetails, from the order fetched by the "id" extra; that order
 * also seeds the photo URLs and OCR fields. Tapping a photo opens a picker that starts
 * OCRCameraActivity with code 121 or 122, and onActivityResult hands the returned file to
 * uploadLicenseFront or uploadLicenseBack. Those methods compress, run OCR, prefill fields and
 * upload, storing the remote URL. saveCar validates and then calls submit, which builds a CarInfo
 * from the fields the pipelines left behind.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarInfo;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.databinding.ActivityJsUploadInfoBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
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

public class JSUploadInfoActivity extends StaffTopBarBaseActivity {

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult. They must
     * differ from each other and from 100, the code used when the bank-signing screen is started.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;//行驶证正面
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;//行驶证背面
    private ActivityJsUploadInfoBinding binding;
    /**
     * Absolute paths of the compressed local JPEGs. Each is written early in its upload pipeline
     * and read by the OCR, upload and display steps that follow, so it always holds the latest
     * compression result for that side.
     */
    private String imgPlateFrontPath, imgPlateBackPath;
    /**
     * Remote URLs of the two licence pages. saveCar stops while either is empty, so each must
     * first be set by getOrderDetails or by a successful upload.
     */
    private String plateUrlUp, plateUrlDown;
    /**
     * Plate number from the order or from front-page OCR. saveCar compares it with the typed plate
     * to decide whether to warn before submitting.
     */
    private String ocrPlateNumber;
    /**
     * Raw OCR response strings and the OCR owner name, which submit passes into the request
     * unchanged. ocrFront and ocrBack are set only by the upload pipelines.
     */
    private String ocrFront, ocrBack, ocrOwner;
    /**
     * One request bean reused by every submit call. Most fields are overwritten each time, but
     * color and colorCode are written only for plate lengths 7 and 8, so other lengths keep
     * whatever an earlier call stored.
     */
    private CarInfo carInfoReqBean = new CarInfo();
    /**
     * Order loaded by getOrderDetails. It stays null on the sample-value path or if loading fails,
     * and in that case submit always routes to BankSignActivity.
     */
    private OrderBean mOrderBean;


    @Override
    public int getContentView() {
        return R.layout.activity_js_upload_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The cast only holds because getContentView returns the layout that generates
        // ActivityJsUploadInfoBinding.
        binding = (ActivityJsUploadInfoBinding) getContentViewBinding();
        setTitle("证件信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // List order sets display order: the first two steps are marked completed and the last two
        // not yet done.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("银行签约", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("安装激活", StepBean.STEP_UNDO);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        binding.stepView.setStepViewTexts(stepsBeanList)//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsView 完成文字的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));//设置StepsView 未完成文字的颜色

        // The front photo passes isBack false, so its result returns with code 121; the back photo
        // below passes true and returns with 122.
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
        // Runs after the listeners are attached, so the form is already interactive while the
        // order is still loading.
        getOrderDetails();
    }

    /**
     * Camera and album differ only in the sourceType extra; both request the same three
     * permissions and write to the same output path. The dialog is dismissed only when permission
     * is granted, so after a denial it stays open with a message.
     */
    private void showCarCardDialog(boolean isBack) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = (ViewPictrueBinding) dialog.getViewBinding();

        // throttleFirst drops repeat taps within one second, so a double tap cannot start two
        // camera activities or request permission twice.
        RxView.clicks(viewBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            dialog.dismiss();
        });

        RxView.clicks(viewBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    subscribe(b -> {
                        if (b) {
                            Intent intent = new Intent(mContext, OCRCameraActivity.class);
                            // Both sides share this output path, so each captured file must be
                            // consumed in onActivityResult before the other side is photographed.
                            intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intent.putExtra("contentType", "general");
                            intent.putExtra("sourceType", "take");

                            if (isBack) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            }
                            dialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        RxView.clicks(viewBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    subscribe(b -> {
                        if (b) {

                            Intent intent = new Intent(mContext, OCRCameraActivity.class);
                            intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intent.putExtra("contentType", "general");
                            intent.putExtra("sourceType", "album");
                            if (isBack) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            }
                            dialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        dialog.show();
    }

    private void getOrderDetails() {
        // When StringUtils.checkTest accepts the plateNumber extra, fixed sample values fill the
        // form and no request is made. The photo URLs stay unset, but saveCar's matching check
        // skips validation on this path.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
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

        } else {
            showLoadingDialog();
            // Fetches the order named by the "id" extra; the loading dialog shown above is hidden
            // in onNext or onError.
            Api.getInstance(mContext).getOrderDetails(getIntentString("id")).subscribe(new FilterSubscriber<OrderBean>(mContext) {
                @Override
                public void onNext(OrderBean orderBean) {
                    // Only a non-null order updates state. Photo URLs and OCR values are restored
                    // here so a saved order can be resubmitted without new photos.
                    if (orderBean != null) {
                        mOrderBean = orderBean;
                        // If, for example, totalMass is null, replaceAll throws and the remaining
                        // setText calls are skipped. Fields set before the failure keep their
                        // values, and hideLoadingDialog still runs after the catch.
                        try {
                            plateUrlUp = orderBean.plateUrlUp;
                            plateUrlDown = orderBean.plateUrlDown;
                            ocrPlateNumber = orderBean.ocrPlateNumber;
                            ocrOwner = orderBean.ocrOwner;
                            // The bundled plate image appears while loading and also when the URL
                            // fails to load.
                            GlideApp.with(mContext)
                                    .load(plateUrlUp)
                                    .placeholder(R.mipmap.plate_up)
                                    .error(R.mipmap.plate_up)
                                    .into(binding.imgPlateFront);
                            GlideApp.with(mContext)
                                    .load(plateUrlDown)
                                    .placeholder(R.mipmap.plate_down)
                                    .error(R.mipmap.plate_down)
                                    .into(binding.imgPlateBack);
                            binding.plateNumber.setText(orderBean.plateNumber);
                            binding.brand.setText(orderBean.brand);
                            binding.engineNo.setText(orderBean.engineNo);
                            binding.owner.setText(orderBean.owner);
                            binding.color.setText(orderBean.color);
                            binding.vin.setText(orderBean.vin);
                            // The displayed use type is fixed text, whatever the order holds.
                            binding.useType.setText("非运营");
                            // Only digits are kept, so "2000kg" becomes "2000" and "5人" becomes
                            // "5".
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
                public void onError(Throwable mException) {
                    super.onError(mException);
                    hideLoadingDialog();
                    showMessage(error);
                }
            });
        }
    }

    /**
     * On the checkTest path this goes straight to BankSignActivity with only the plateNumber extra
     * and request code 100, skipping validation and the network. Otherwise the checks run in a
     * fixed order and stop at the first missing value, so each tap shows at most one message.
     */
    private void saveCar() {
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            Bundle bundle = new Bundle();
            bundle.putString("plateNumber", getIntentString("plateNumber"));
            RouterManager.next(mContext, BankSignActivity.class, bundle, 100);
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

        // The typed plate must equal ocrPlateNumber exactly. If OCR never set it, equals is false
        // and the warning appears. In the dialog only the positive button submits; the other
        // choice just closes it.
        if (binding.plateNumber.getText().equals(ocrPlateNumber)) {
            submit();
        } else {
            DialogBaseManager.showTitleYesNoDialog(mContext, "填写不一致", "您上传的行驶证与填写的车牌不一致，请仔细确认，继续提交将按填写的车牌号进行办理",
                    "确认提交", "我再看看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                submit();
                            }
                        }
                    });
        }
    }

    /**
     * Builds the request from the on-screen fields and the stored OCR results, saves it, then
     * routes onward.
     */
    private void submit() {
        carInfoReqBean.ocrFront = ocrFront;
        carInfoReqBean.ocrBack = ocrBack;
        carInfoReqBean.ocrPlateNumber = ocrPlateNumber;
        carInfoReqBean.brand = binding.brand.getText();
        carInfoReqBean.engineNo = binding.engineNo.getText();
        carInfoReqBean.id = getIntentString("id");
        // Digits only again, so values typed with units are sent as plain numbers.
        carInfoReqBean.maintenanceMass = binding.maintenanceMass.getText().replaceAll("[^0-9]", "");
        carInfoReqBean.owner = binding.owner.getText();
        carInfoReqBean.ocrOwner = ocrOwner;
        carInfoReqBean.plateUrlUp = plateUrlUp;
        carInfoReqBean.plateUrlDown = plateUrlDown;
        carInfoReqBean.seat = binding.seat.getText().replaceAll("[^0-9]", "");
        carInfoReqBean.totalMass = binding.totalMass.getText().replaceAll("[^0-9]", "");
        // Always sent as "1"; the displayed use-type text is checked for emptiness in saveCar but
        // never sent.
        carInfoReqBean.useType = "1";//默认
        carInfoReqBean.vin = binding.vin.getText();
        // Color comes from the plate length, not from the color field. For example, "川A88888" has
        // 7 characters, giving "蓝色" with code 0; an 8-character plate gives "渐变绿色" with code 4.
        if (binding.plateNumber.getText().length() == 7) {
            carInfoReqBean.color = "蓝色";
            carInfoReqBean.colorCode = 0;
        }
        if (binding.plateNumber.getText().length() == 8) {
            carInfoReqBean.color = "渐变绿色";
            carInfoReqBean.colorCode = 4;
        }

        showLoadingDialog();
        // On success the next screen depends on the loaded order: an etcTypeId equal to "3201"
        // (ignoring case) opens IcbcBankSignActivity, otherwise BankSignActivity. Both receive the
        // "id" extra and request code 100.
        Api.getInstance(mContext).saveVehicleInfo(carInfoReqBean).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntentString("id"));
                if (mOrderBean != null && "3201".equalsIgnoreCase(mOrderBean.etcTypeId)) {
                    RouterManager.next(mContext, IcbcBankSignActivity.class, bundle, 100);
                } else {
                    RouterManager.next(mContext, BankSignActivity.class, bundle, 100);
                }
                // Reports success to this screen's own caller and closes, leaving the bank-signing
                // screen on top.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable mException) {
                super.onError(mException);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }


    /**
     * An empty path does nothing. On the checkTest path the picked file is only displayed, with no
     * OCR or upload, so plateUrlUp is unchanged. Otherwise the file is compressed to JPEG, OCR'd
     * as "face", used to prefill fields, uploaded, and its remote URL stored.
     */
    private void uploadLicenseFront(String outputFilePath) {
        if (StringUtils.isEmpty(outputFilePath)) {
            return;
        }
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext)
                    .load(outputFilePath)
                    .into(binding.imgPlateFront);
            return;
        }
        showLoadingDialog();
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(outputFilePath))
                .doOnNext(file -> {
                    imgPlateFrontPath = file.getAbsolutePath();
                })
                .flatMap(file -> Flowable.fromPublisher(OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                        .onErrorResumeNext(Flowable.just("")))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ocrFront -> {
                    // The raw response is kept even if parsing fails or success is false, and
                    // submit sends it as is.
                    this.ocrFront = ocrFront;
                    VehicleFace vehicleFace = new Gson().fromJson(ocrFront, VehicleFace.class);
                    // A successful result overwrites anything typed in these fields. The OCR plate
                    // goes only into ocrPlateNumber, not the plate field, so saveCar can compare
                    // the two later.
                    if (vehicleFace != null && vehicleFace.success) {
                        ocrPlateNumber = vehicleFace.plate_num;
                        binding.brand.setText(vehicleFace.model);//品牌型号
                        binding.engineNo.setText(vehicleFace.engine_num);//发动机号
                        binding.useType.setText(vehicleFace.use_character);//使用性质
                        binding.vin.setText(vehicleFace.vin);//车辆识别代码
                        binding.owner.setText(vehicleFace.owner);//车辆所有人
                        ocrOwner = vehicleFace.owner;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> UploadUtils.uploadFile(mContext, imgPlateFrontPath, "zylh-vehicle"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    // The returned object path is joined to a fixed base address to make the URL
                    // that saveCar requires.
                    plateUrlUp = "https://oss-bucket.example/" + filePath;
                    GlideApp.with(mContext)
                            .load(imgPlateFrontPath)
                            .placeholder(R.mipmap.plate_up)
                            .error(R.mipmap.plate_up)
                            .into(binding.imgPlateFront);
                    hideLoadingDialog();
                }, e -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * Works like uploadLicenseFront but runs OCR as "back", fills the mass and seat fields, and
     * sets plateUrlDown. It leaves ocrPlateNumber and ocrOwner untouched.
     */
    private void uploadLicenseBack(String outputFilePath) {
        if (StringUtils.isEmpty(outputFilePath)) {
            return;
        }
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext)
                    .load(outputFilePath)
                    .into(binding.imgPlateBack);
            return;
        }
        showLoadingDialog();
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(outputFilePath))
                .doOnNext(file -> {
                    imgPlateBackPath = file.getAbsolutePath();
                })
                .flatMap(file -> Flowable.fromPublisher(OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                        .onErrorResumeNext(Flowable.just("")))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ocrBack -> {
                    this.ocrBack = ocrBack;
                    VehicleBack vehicleBack = new Gson().fromJson(ocrBack, VehicleBack.class);
                    if (vehicleBack != null && vehicleBack.success) {
                        // The three values are read in order, and a null makes replaceAll throw,
                        // skipping the rest. For example, a null unladen_mass leaves all three
                        // fields as they were.
                        try {
                            binding.maintenanceMass.setText(vehicleBack.unladen_mass.replaceAll("[^0-9]", ""));//整备质量
                            binding.seat.setText(vehicleBack.appproved_passenger_capacity.replaceAll("[^0-9]", ""));//核载人数
                            binding.totalMass.setText(vehicleBack.gross_mass.replaceAll("[^0-9]", ""));//总质量
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> UploadUtils.uploadFile(mContext, imgPlateBackPath, "zylh-vehicle"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    plateUrlDown = "https://oss-bucket.example/" + filePath;
                    GlideApp.with(mContext)
                            .load(imgPlateBackPath)
                            .placeholder(R.mipmap.plate_down)
                            .error(R.mipmap.plate_down)
                            .into(binding.imgPlateBack);
                    hideLoadingDialog();
                }, e -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });

    }


    /**
     * Each check is separate, and a result that is not OK is ignored, so cancelling the camera
     * leaves all state as it was. Code 100 with OK passes success up to this screen's caller and
     * closes it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == Activity.RESULT_OK) {
            // The camera screen returns the file path in the same "outputFilePath" extra it was
            // started with.
            uploadLicenseFront(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == Activity.RESULT_OK) {
            uploadLicenseBack(data.getStringExtra("outputFilePath"));
        }
    }

}
