/*
 * Collects the vehicle's driving-license details for an ETC order. The user photographs or picks
 * each side of the license, and each image is compressed, read by OCR and uploaded, with the OCR
 * result prefilling the form. Shared fields carry state between steps: the upload chains write the
 * photo URLs, base64 data and raw OCR values, and the next button and net_SubCar read them later.
 * An order passed in through the intent seeds the form and these fields, and a location lookup
 * started at setup supplies the coordinates. Submission validates the form, compares the order's
 * plate with the OCR plate, uploads both images, then the vehicle data, and routes by the returned
 * vioStatus.
 */
package com.evsavex.etc.app.activity.gd_activtion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.activity.OCRCameraActivity;
import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.databinding.ActivityZsCheckCarBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.LicensePlateCheckDialog;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LocationHelper;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.app.utils.carusetype.GDCarCheckUtil;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.OcrViewModel;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 车辆信息
 */
public class GDCheckCarActivity extends StaffTopBarBaseActivity {


    /**
     * Request codes for OCRCameraActivity; showCarCardDialog starts the camera with one of them
     * and onActivityResult uses the same code to decide which side of the license to upload.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;    // 车辆行驶证正面
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;    // 车辆行驶证反面

    /**
     * Assigned in initContentView, so every listener and upload callback relies on that having run
     * first.
     */
    ActivityZsCheckCarBinding binding;
    /**
     * Receives the raw OCR JSON of both sides through setUpJson and setDownJson and persists it in
     * net_SubCar.
     */
    OcrViewModel ocrViewModel;

    /**
     * Read from the orderDetails intent extra; net_SubCar copies the form back into this same
     * object and submits it.
     */
    GDOrderDetails gdOrderDetails;      //  上个页面传递过来的 订单对象
    /**
     * Null until picked in the list dialog or restored from the order; the next button refuses to
     * submit while it is null.
     */
    CarUseType nowCarUseType;  // 当前使用类型

    /**
     * Rewritten at each stage of the upload chain, so after a successful run each one points at
     * the last compressed file, which is the one previewed.
     */
    private String imgPlateFrontPath; // 行驶证正面图片 本地路径
    private String imgPlateBackPath; // 行驶证反面图片 本地路径
    /**
     * Base64 of the final compressed image, or of the order's stored image after
     * initOwnerViewData; sent as imgUpBase64 and imgDownBase64 in net_SubCar.
     */
    private String imgPlateFrontData;  // 行驶证正面 图片 base64
    private String imgPlateBackData;    // 行驶证反面 图片 base64
    /**
     * Raw OCR JSON per side, or an empty string when compression or recognition failed.
     */
    private String ocrFront;
    private String ocrBack;
    /**
     * Built from the upload key once the first upload of a side succeeds, or restored from the
     * order; the next button blocks while either is null.
     */
    private String plateUrlUp;          // 行驶证正面 照片
    private String plateUrlDown;          // 行驶证反面 照片
    /**
     * Values as OCR read them, kept apart from the editable fields so the submission carries both
     * the recognised and the final values; each upload resets its own set before parsing.
     */
    private String ocrRegisterDate;
    private String ocrOwner;
    private String ocrPlateNumber;  // 识别出来的车牌号码
    private String ocrCarType;
    private String ocrVehLength;
    private String ocrTotalMass;

    /**
     * Stay 0.0 unless location() gets a fix before net_SubCar copies them into the order.
     */
    private double applyLat;    //纬度 办理时定位信息
    private double applyLng;   //经度 办理时定位信息

    /**
     * 用于销毁页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers this instance under its class name so net_SubCar can later close it through
        // DestroyActivityUtil.
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, GDCheckCarActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration so a destroyed instance is no longer reachable from the map.
        DestroyActivityUtil.removeDestoryActivityToMap(GDCheckCarActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityZsCheckCarBinding) getContentViewBinding();
        ocrViewModel = getViewModel(OcrViewModel.class);

        setTitle("车辆信息");
        // Indices 6 to 8 cover the two characters 客车, which are enlarged 1.3 times, tinted with
        // the main color and set in bold.
        SpannableString spannableString = new SpannableString("您正在办理 客车 ETC");
        TextSpanUtil.setRelativeTextSize(spannableString, 1.3f, 6, 8);
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 6, 8);
        TextSpanUtil.setStyleSpan(spannableString, Typeface.BOLD, 6, 8);
        binding.tvTip.setText(spannableString);

        gdOrderDetails = (GDOrderDetails) getIntentParcelable("orderDetails");
        // Two previews share the screen width minus 60dp; height is width / 16 * 11 in integer
        // math, so if 60dp were 180px on a 1080px screen, width is (1080-180)/2 = 450 and height
        // 450/16*11 = 28*11 = 308.
        int itemWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int dp10 = DensityUtil.dip2px(this, 10);
        ViewGroup.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(itemWidth, (itemWidth / 16 * 11));
        ((LinearLayout.LayoutParams) mLayoutParams).setMargins(dp10, 0, 0, dp10);
        binding.ivDrivingPositive.setLayoutParams(mLayoutParams);

        // A separate LayoutParams for the second preview, so the two views never share one
        // instance.
        mLayoutParams = new LinearLayout.LayoutParams(itemWidth, (itemWidth / 16 * 11));
        ((LinearLayout.LayoutParams) mLayoutParams).setMargins(dp10, 0, 0, dp10);
        binding.ivDrivingSide.setLayoutParams(mLayoutParams);
    }


    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Each field gets a pattern for LimitInputTextWatcher: text fields use a negated class
        // listing CJK, letters, digits and a few dot and dash signs; VIN and engine number allow
        // only ASCII letters and digits; the numeric fields use ^[0*], which matches a leading 0
        // or *.
        binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etOwner.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etOwner.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        binding.etPeopleNum.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPeopleNum.getEditText(), "^[0*]"));
        binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTotalMass.getEditText(), "^[0*]"));
        binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etMaintenanceMass.getEditText(), "^[0*]"));
        binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight, "^[0*]"));
        binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth, "^[0*]"));
        binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength, "^[0*]"));
        binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarID.getEditText(), "[^A-Za-z0-9]"));
        binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEngineID.getEditText(), "[^A-Za-z0-9]"));

        /*字母*/
        binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        // Shows VIN, engine number and brand in capitals; net_SubCar applies the same
        // transformation, or toUpperCase for brand, so the stored text matches what was displayed.
        binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etBrand.getEditText().setTransformationMethod(new AllCapTransformationMethod());

        binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        // Both license images open the same chooser; only the request code passed along decides
        // which side the result is uploaded for.
        binding.ivDrivingPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_FRONT);
            }
        });
        binding.ivDrivingSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_BACK);
            }
        });

        //  车辆使用类型
        binding.rlUseType.setOnClickListener(v -> showUseTypeDialog());

        // The picker allows dates from 1970-01-01 up to today, starts on today and shows only
        // year, month and day columns; the chosen date is written through DateUtils.getReqDate.
        View.OnClickListener onRegisterDateClick = v -> {
            // 车辆注册时间
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            // 车辆注册时间
            Calendar endDate = Calendar.getInstance();

            TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etRegisterDate.setText(DateUtils.getReqDate(date));
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(Calendar.getInstance())
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            timePickerView.show();
        };
        // Set on both the field and its inner EditText so a tap on either one opens the picker.
        binding.etRegisterDate.setOnClickListener(onRegisterDateClick);
        binding.etRegisterDate.getEditText().setOnClickListener(onRegisterDateClick);

        // Same range and columns as the register date picker, writing into the issue date field.
        View.OnClickListener onIssueDateClick = v -> {
            // 发证日期
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            // 发证日期
            Calendar endDate = Calendar.getInstance();

            TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etIssueDate.setText(DateUtils.getReqDate(date));
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(Calendar.getInstance())
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            timePickerView.show();
        };
        binding.etIssueDate.getEditText().setOnClickListener(onIssueDateClick);
        binding.etIssueDate.setOnClickListener(onIssueDateClick);

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in a fixed order and stop at the first failure with its own
                        // message, so only one problem is reported per tap.
                        if (plateUrlUp == null) {
                            showMessage("请上传行驶证主页");
                            return;
                        }
                        if (plateUrlDown == null) {
                            showMessage("请上传行驶证副页");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etOwner.getText())) {
                            showMessage("请输入车辆所有人姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etCarType.getText())) {
                            showMessage("请输入车辆类型");
                            return;
                        }
                        if (nowCarUseType == null) {
                            showMessage("请选择使用性质");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etCarID.getText())) {
                            showMessage("请输入车辆识别代码");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etEngineID.getText())) {
                            showMessage("请输入发动机号码");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etBrand.getText())) {
                            showMessage("请输入品牌型号");
                            return;
                        }
                        // Either mass is enough; net_SubCar later uses the unladen mass as total
                        // mass when the total is empty.
                        if (TextUtils.isEmpty(binding.etTotalMass.getText()) && TextUtils.isEmpty(binding.etMaintenanceMass.getText())) {
                            showMessage("请输入车辆总质量或整备质量");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etHeight.getText())) {
                            showMessage("请输入车高");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etWidth.getText())) {
                            showMessage("请输入车宽");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etLength.getText())) {
                            showMessage("请输入车长");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etRegisterDate.getText())) {
                            showMessage("请选择车辆注册日期");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.etIssueDate.getText())) {
                            showMessage("请选择行驶证发证日期");
                            return;
                        }
                        // Both dates are parsed back from the fields; issue date 2019-03-14 with
                        // register date 2019-03-15 is rejected, while the same day for both
                        // passes.
                        Date registerDate = DateUtils.getDateByStr(binding.etRegisterDate.getText());
                        Date issueDate = DateUtils.getDateByStr(binding.etIssueDate.getText());


                        long registerTimeStamp = registerDate.getTime();
                        long issueTimeStamp = issueDate.getTime();

                        if (issueTimeStamp < registerTimeStamp) {
                            showMessage("发证日期必须大于等于注册日期");
                            return;
                        }

                        // Only a matching plate submits here; on a mismatch the dialog opened by
                        // checkLicensePlate decides whether to submit.
                        if (checkLicensePlate()) {  // 校验车牌
                            net_SubCar();
                        }
                    }
                });

        // Prefill runs only when an order came in; location lookup starts on every open.
        if (gdOrderDetails != null) {
            initOwnerViewData();
        }

        location();
    }


    /**
     * 判断车牌是否一致
     *
     * @return
     */
    public boolean checkLicensePlate() {
        // Compares the order's plate with the OCR plate; an unset OCR plate, for example after
        // failed recognition, never matches and always opens the dialog.
        if (gdOrderDetails.plateNumber.equals(ocrPlateNumber)) {
            return true;
        } else {
            // The dialog gets type, order id, both plate numbers and the color code so the user
            // can resolve the mismatch.
            LicensePlateCheckDialog licensePlateCheckDialog = new LicensePlateCheckDialog(gdOrderDetails.etcTypeId, gdOrderDetails.etcOrderId, gdOrderDetails.plateNumber, ocrPlateNumber, gdOrderDetails.colorCode);
            licensePlateCheckDialog.setOnCheckLicensePlateListener(new LicensePlateCheckDialog.OnCheckLicensePlateListener() {
                @Override
                public void onChange(String plateNumber) {
                    // The plate chosen in the dialog replaces the order's plate before submitting,
                    // so net_SubCar sends it in both the image upload and the vehicle data.
                    gdOrderDetails.plateNumber = plateNumber;
                    net_SubCar();
                }

                @Override
                public void onFail() {
                    // 点击了确定  直接去首页
                    MainActivity.switchTab(mContext, 0);
                    // Abandons the flow: selects the first tab of MainActivity and navigates
                    // there.
                    RouterManager.next(mContext, MainActivity.class);
                }
            });
            licensePlateCheckDialog.show(getSupportFragmentManager(), null);
        }
        // Returns false whenever the dialog was shown, so the caller never submits twice;
        // submission then happens only through onChange.
        return false;
    }

    /**
     * 定位
     */
    public void location() {
        // With GPS off no lookup is made and the coordinates stay 0.0.
        if (!GPSUtils.isOpenGPS(mContext)) return;

        MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
        // Both location permissions are requested together; a denial skips the lookup silently.
        myRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                LocationHelper locationHelper = new LocationHelper(mContext);
                locationHelper.start(new Runnable() {
                    @Override
                    public void run() {
                        // Runs when LocationHelper calls back; a null last location leaves the
                        // previous coordinates in place.
                        TencentLocation lastLocation = locationHelper.getLastLocation();
                        if (lastLocation != null) {
                            applyLat = lastLocation.getLatitude();
                            applyLng = lastLocation.getLongitude();
                        }
                    }
                });
            }
        });
    }

    //初始化车主信息
    public void initOwnerViewData() {
        // Guards direct calls; initContentData already checks for an order before calling this.
        if (gdOrderDetails == null) return;
        // The plate field shows plate number and color joined by a tab.
        binding.etLicensePlate.setText(gdOrderDetails.plateNumber + "\t" + gdOrderDetails.color);
        binding.etBrand.setText(gdOrderDetails.brand == null ? "" : gdOrderDetails.brand);
        binding.etCarType.setText(gdOrderDetails.carType == null ? "" : gdOrderDetails.carType);
        binding.etEngineID.setText(gdOrderDetails.engineNo == null ? "" : gdOrderDetails.engineNo);
        binding.etIssueDate.setText(gdOrderDetails.issueDate == null ? "" : gdOrderDetails.issueDate);
        binding.etMaintenanceMass.setText(gdOrderDetails.maintenanceMass == null ? "" : gdOrderDetails.maintenanceMass);
        binding.etRegisterDate.setText(gdOrderDetails.registerDate == null ? "" : gdOrderDetails.registerDate);
        binding.etTotalMass.setText(gdOrderDetails.totalMass == null ? "" : gdOrderDetails.totalMass);
        binding.etHeight.setText(gdOrderDetails.vehHeight == null ? "" : gdOrderDetails.vehHeight);
        binding.etLength.setText(gdOrderDetails.vehLength == null ? "" : gdOrderDetails.vehLength);
        binding.etWidth.setText(gdOrderDetails.vehWidth == null ? "" : gdOrderDetails.vehWidth);
        binding.etCarID.setText(gdOrderDetails.vin == null ? "" : gdOrderDetails.vin);
        binding.etPeopleNum.setText(gdOrderDetails.seat == null ? "" : gdOrderDetails.seat);
        binding.etAddress.setText(gdOrderDetails.address == null ? "" : gdOrderDetails.address);
        binding.etOwner.setText(gdOrderDetails.owner == null ? "" : gdOrderDetails.owner);
        // Restores URLs and OCR values from the order so a resubmission carries them without new
        // photos.
        plateUrlDown = gdOrderDetails.plateUrlDown;
        plateUrlUp = gdOrderDetails.plateUrlUp;
        ocrPlateNumber = gdOrderDetails.ocrPlateNumber;
        ocrOwner = gdOrderDetails.ocrOwner;
        ocrCarType = gdOrderDetails.ocrCarType;
        ocrVehLength = gdOrderDetails.ocrVehLength;
        ocrTotalMass = gdOrderDetails.ocrTotalMass;
        ocrRegisterDate = gdOrderDetails.ocrRegisterDate;
        // When the stored use type maps to nothing, the label stays empty and the next button asks
        // for a use type.
        nowCarUseType = GDCarCheckUtil.getCarUseType(gdOrderDetails.useType);

        /*行驶证头页*/
        GlideApp
                .with(mContext)
                .asFile()
                .load(plateUrlUp)
                .placeholder(R.mipmap.image_driving_subpage)
                .error(R.mipmap.image_driving_subpage)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp
                                .with(mContext)
                                .load(resource)
                                .into(binding.ivDrivingPositive);
                        // Glide downloads the stored image as a file, shows it and base64-encodes
                        // it for imgUpBase64; when loading fails this callback is skipped and the
                        // base64 stays unset.
                        imgPlateFrontData = PhotoUtil.toBase64(resource, GDCheckCarActivity.this);
                    }
                });

        /*行驶证副页*/
        GlideApp
                .with(mContext)
                .asFile()
                .load(plateUrlDown)
                .placeholder(R.mipmap.image_driving)
                .error(R.mipmap.image_driving)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp
                                .with(mContext)
                                .load(resource)
                                .into(binding.ivDrivingSide);
                        // Same for the back page, filling imgPlateBackData for imgDownBase64.
                        imgPlateBackData = PhotoUtil.toBase64(resource, GDCheckCarActivity.this);
                    }
                });

        binding.tvUseType.setText(nowCarUseType != null ? nowCarUseType.name : "");
    }

    /*****筛选车辆使用类型*****/
    public void showUseTypeDialog() {
        // The adapter reads GDCarCheckUtil.getListCarUseType() on every call, and a click takes
        // the item at that position as the current use type.
        ListDialog dialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return GDCarCheckUtil.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int index) {
                return GDCarCheckUtil.getListCarUseType().get(index).name;
            }

            @Override
            public void onClick(int position) {
                nowCarUseType = GDCarCheckUtil.getListCarUseType().get(position);
                binding.tvUseType.setText(nowCarUseType.name);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 100 passes RESULT_OK back to the caller and closes
        // this page without touching the license images.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Only successful results upload; a cancelled camera leaves the current image and fields
        // untouched.
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == Activity.RESULT_OK) {
            uploadLicenseFront(data.getStringExtra("outputFilePath"));
        }

        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == Activity.RESULT_OK) {
            uploadLicenseBack(data.getStringExtra("outputFilePath"));
        }
    }

    /**
     * 显示 选择 行驶证拍照方式 弹窗
     *
     * @param reqCode
     */
    private void showCarCardDialog(int reqCode) {
        // Bottom sheet with cancel, camera and album options, each click stream throttled so
        // repeated taps within one second are dropped.
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewPictrueBinding = (ViewPictrueBinding) dialog.getViewBinding();
        RxView.clicks(viewPictrueBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    dialog.dismiss();
                });

        RxView.clicks(viewPictrueBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Camera and storage permissions are requested on every tap; a denial only
                    // shows a message and keeps the sheet open.
                    rxPermission
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    // The camera screen is given an output path; onActivityResult
                                    // reads the path back from the outputFilePath extra of the
                                    // result.
                                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                    intent.putExtra("contentType", "general"); // 不同的识别卡类型
                                    intent.putExtra("sourceType", "take");
                                    // The request code is passed through unchanged so
                                    // onActivityResult can route the result to the right side.
                                    if (reqCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                                    } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                                    }
                                    dialog.dismiss();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                });
        RxView.clicks(viewPictrueBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    rxPermission
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                    intent.putExtra("contentType", "general"); // 不同的识别卡类型
                                    // Same as the camera option except sourceType is album.
                                    intent.putExtra("sourceType", "album");
                                    if (reqCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                                    } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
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


    /*****上传行驶证正面*****/
    private void uploadLicenseFront(String ocrFilePath) {
        // An empty path means no image came back, so nothing changes.
        if (StringUtils.isEmpty(ocrFilePath)) return;

        // When StringUtils.checkTest returns true for the plateNumber intent extra, the image is
        // only previewed: no OCR, no upload, and plateUrlUp keeps its earlier value.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp
                    .with(mContext)
                    .load(ocrFilePath)
                    .into(binding.ivDrivingPositive);
            return;
        }


        // The dialog stays up until either subscribe callback hides it.
        showLoadingDialog();
        //压缩图片
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(ocrFilePath))
                .doOnNext(file -> {
                    // Compression runs on the io scheduler; the path is stored because the OCR
                    // step decodes the bitmap from this field.
                    imgPlateFrontPath = file.getAbsolutePath();
                })
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ocrFront -> {
                    // Runs on the main thread; an error from compression or OCR was replaced by an
                    // empty string, so this still runs, clearing the fields and old OCR values
                    // before parsing.
                    binding.etBrand.clear();
                    binding.etEngineID.clear();
                    binding.etCarType.clear();
                    binding.etCarID.clear();
                    binding.etAddress.clear();
                    binding.etIssueDate.clear();
                    binding.etRegisterDate.clear();


                    ocrRegisterDate = null;
                    ocrOwner = null;
                    ocrPlateNumber = null;

                    // The raw JSON is kept and handed to the view model even when it is empty or
                    // unsuccessful.
                    this.ocrFront = ocrFront;
                    ocrViewModel.setUpJson(ocrFront);
                    Gson gson = new Gson();
                    VehicleFace vehicleFace = gson.fromJson(ocrFront, VehicleFace.class);
                    // Gson returns null for the empty string, so failed OCR leaves the fields
                    // cleared; this return only leaves the lambda and the upload steps still run.
                    if (vehicleFace == null || !vehicleFace.success) return;

                    binding.etBrand.setText(vehicleFace.model == null ? "" : vehicleFace.model);
                    binding.etEngineID.setText(vehicleFace.engine_num == null ? "" : vehicleFace.engine_num);
                    binding.etCarType.setText(vehicleFace.vehicle_type == null ? "" : vehicleFace.vehicle_type);
                    // The VIN is taken only when it has exactly 17 characters; anything else
                    // leaves the field empty.
                    binding.etCarID.setText(vehicleFace.vin != null && vehicleFace.vin.length() == 17 ? vehicleFace.vin : "");
                    binding.etAddress.setText(vehicleFace.addr == null ? "" : vehicleFace.addr);
                    // The owner field is not cleared above, so it is only replaced when OCR
                    // succeeds.
                    binding.etOwner.setText(vehicleFace.owner != null ? vehicleFace.owner : "");

                    // 发证日期
                    try {
                        // Dates arrive as yyyyMMdd, e.g. "20190315" becomes "2019-03-15". Only
                        // dates before now are filled in. A parse failure skips only the date
                        // that failed, so a bad issue date leaves the register date to be filled.
                        Date issueDate = DateUtils.parseDate(vehicleFace.issue_date, "yyyyMMdd");
                        if (issueDate.getTime() < DateUtils.nowTimeMillis()) {
                            binding.etIssueDate.setText(DateUtils.formatDate(issueDate, "yyyy-MM-dd"));
                        }
                    } catch (Exception ignored) {

                    }
                    // The register date is also kept in ocrRegisterDate, which stays null when
                    // parsing fails or the date is not before now.
                    try {
                        Date registerDate = DateUtils.parseDate(vehicleFace.register_date, "yyyyMMdd");
                        if (registerDate.getTime() < DateUtils.nowTimeMillis()) {
                            ocrRegisterDate = DateUtils.formatDate(registerDate, "yyyy-MM-dd");
                            binding.etRegisterDate.setText(ocrRegisterDate);
                        }
                    } catch (Exception ignored) {

                    }

                    // These raw OCR values are sent next to the edited values in net_SubCar.
                    ocrCarType = vehicleFace.vehicle_type;
                    ocrOwner = vehicleFace.owner;
                    ocrPlateNumber = vehicleFace.plate_num;

                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // Back on the io scheduler, the JPEG is compressed again and uploaded under
                    // proof-trans/ plus its file name; the returned key arrives as s in the next
                    // step.
                    File file = PhotoUtil.compress(new File(imgPlateFrontPath), null, GDCheckCarActivity.this);
                    imgPlateFrontPath = file.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateFrontPath, "vehicle-bucket");
                })
                /*上传压缩图片*/
                .flatMap(s -> {
                    // The key from the first upload becomes the license URL; then a further
                    // compressed PNG copy is made, base64-encoded for submission and uploaded
                    // under an imgZIP_ key.
                    plateUrlUp = "https://vehicle-bucket.example/" + s;
                    // 压缩传给OCR的图片，上传压缩后的图片到OSS
                    /*图片压缩*/
                    File file = new File(imgPlateFrontPath);
                    String fileName = file.getName();
                    // The base name is the text before the first dot, so abc.jpg gives
                    // imgZIP_abc.png.
                    fileName = fileName.substring(0, fileName.indexOf("."));
                    File fileDest = PhotoUtil.compress(file, "imgZIP_" + fileName + ".png", GDCheckCarActivity.this);
                    imgPlateFrontPath = fileDest.getPath();
                    imgPlateFrontData = PhotoUtil.toBase64(fileDest, GDCheckCarActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + "imgZIP_" + fileName + ".png", imgPlateFrontPath, "vehicle-bucket");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Previews the last compressed file once both uploads succeeded.
                    GlideApp
                            .with(mContext)
                            .load(imgPlateFrontPath)
                            .placeholder(R.mipmap.image_driving_subpage)
                            .error(R.mipmap.image_driving_subpage)
                            .into(binding.ivDrivingPositive);
                    hideLoadingDialog();
                }, throwable -> {
                    // Any failure in compression or upload lands here; plateUrlUp is set only if
                    // the first upload already returned.
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /*****上传行驶证背面*****/
    private void uploadLicenseBack(String ocrFilePath) {
        // Same flow as the front side, with OCR type back and the back-page fields.
        if (StringUtils.isEmpty(ocrFilePath)) return;

        // In the checkTest case only the preview changes; plateUrlDown keeps its earlier value.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp
                    .with(mContext)
                    .load(ocrFilePath)
                    .into(binding.ivDrivingSide);
            return;
        }

        showLoadingDialog();
        //压缩图片
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(ocrFilePath))
                .doOnNext(file -> {
                    // Stored because the OCR step decodes the bitmap from this field.
                    imgPlateBackPath = file.getAbsolutePath();
                })
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ocrBack -> {
                    // The raw JSON is kept even when it is empty; Gson yields null for an empty
                    // string, which the success check below skips.
                    this.ocrBack = ocrBack;
                    Gson gson = new Gson();
                    VehicleBack vehicleBack = gson.fromJson(ocrBack, VehicleBack.class);

                    // The mass and seat fields are custom views cleared with clear(); the size
                    // fields are plain EditTexts reset with setText.
                    binding.etTotalMass.clear();
                    binding.etMaintenanceMass.clear();
                    binding.etPeopleNum.clear();
                    binding.etLength.setText("");
                    binding.etWidth.setText("");
                    binding.etHeight.setText("");

                    ocrTotalMass = null;
                    ocrVehLength = null;
                    ocrViewModel.setDownJson(ocrBack);
                    if (vehicleBack != null && vehicleBack.success) {
                        try {
                            // An empty gross mass becomes "0", then kg and every other non-digit
                            // are stripped, so 1500kg gives 1500; a result of "0" leaves the field
                            // empty.
                            ocrTotalMass = TextUtils.isEmpty(vehicleBack.gross_mass) ? "0" : vehicleBack.gross_mass.replace("kg", "");
                            ocrTotalMass = ocrTotalMass.replaceAll("[^0-9]", "");
                            binding.etTotalMass.setText("0".equals(ocrTotalMass) ? "" : ocrTotalMass);
                            // Unladen mass and seats only lose their kg and 人 suffix; other
                            // characters stay.
                            binding.etMaintenanceMass.setText(vehicleBack.unladen_mass == null ? "" : vehicleBack.unladen_mass.replace("kg", ""));
                            binding.etPeopleNum.setText(vehicleBack.appproved_passenger_capacity == null ? "" : vehicleBack.appproved_passenger_capacity.replace("人", ""));
                            if (vehicleBack.overall_dimension != null) {
                                // Dimensions split on capital X after removing mm, so
                                // 4500X1800X1500mm gives length 4500, width 1800 and height 1500;
                                // missing parts leave their fields empty.
                                String[] sizes = vehicleBack.overall_dimension.replace("mm", "").split("X");

                                if (sizes.length > 0) {
                                    // ocrVehLength keeps only digits while the length field gets
                                    // the raw first part.
                                    ocrVehLength = sizes[0];
                                    ocrVehLength = ocrVehLength.replaceAll("[^0-9]", "");
                                    binding.etLength.setText(sizes[0]);
                                } else {
                                    ocrVehLength = "0";
                                }


                                if (sizes.length > 1) {
                                    binding.etWidth.setText(sizes[1]);
                                }
                                if (sizes.length > 2) {
                                    binding.etHeight.setText(sizes[2]);
                                }
                            }

                        } catch (Exception e) {
                            // A parse error only prints its trace; fields filled before it keep
                            // their values and the upload still proceeds.
                            e.printStackTrace();
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // Compresses the back image once and uploads it; the returned key builds
                    // plateUrlDown in the next step.
                    File file = PhotoUtil.compress(new File(imgPlateBackPath), null, GDCheckCarActivity.this);
                    imgPlateBackPath = file.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateBackPath, "vehicle-bucket");
                })
                /*上传压缩图片*/
                .flatMap(s -> {
                    plateUrlDown = "https://vehicle-bucket.example/" + s;
                    File file = new File(imgPlateBackPath);
                    String fileName = file.getName();
                    fileName = fileName.substring(0, fileName.indexOf("."));
                    // Unlike the front side, no second compression happens: the already compressed
                    // file is base64-encoded and uploaded again under an imgZIP_ key with a .png
                    // suffix.
                    imgPlateBackPath = file.getPath();
                    imgPlateBackData = PhotoUtil.toBase64(file, GDCheckCarActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + "imgZIP_" + fileName + ".png", imgPlateBackPath, "vehicle-bucket");

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Previews the compressed back image after both uploads succeeded.
                    GlideApp
                            .with(mContext)
                            .load(imgPlateBackPath)
                            .placeholder(R.mipmap.plate_down)
                            .error(R.mipmap.plate_down)
                            .into(binding.ivDrivingSide);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });

    }

    /**
     * 提交订单  点击下一步
     */
    public void net_SubCar() {
        // Copies location, form values and raw OCR values into the order object before any request
        // is made.
        gdOrderDetails.applyLat = applyLat;
        gdOrderDetails.applyLng = applyLng;
        gdOrderDetails.brand = binding.etBrand.getText().toUpperCase();
        gdOrderDetails.carType = binding.etCarType.getText();
        gdOrderDetails.ocrCarType = ocrCarType;
        gdOrderDetails.engineNo = binding.etEngineID.getText();
        // Runs the text through the field's AllCap transformation so the stored engine number
        // matches the capitals shown.
        gdOrderDetails.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(gdOrderDetails.engineNo, binding.etEngineID.getEditText()).toString();
        gdOrderDetails.plateColor = gdOrderDetails.color;
        gdOrderDetails.issueDate = binding.etIssueDate.getText();
        // Empty unladen mass and seat count are sent as null instead of empty strings.
        gdOrderDetails.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ? null : binding.etMaintenanceMass.getText();
        gdOrderDetails.seat = !TextUtils.isEmpty(binding.etPeopleNum.getText()) ? binding.etPeopleNum.getText() : null;
        gdOrderDetails.ocrPlateNumber = ocrPlateNumber;
        gdOrderDetails.owner = binding.etOwner.getText();
        gdOrderDetails.ocrOwner = ocrOwner;
        gdOrderDetails.registerDate = binding.etRegisterDate.getText();
        gdOrderDetails.ocrRegisterDate = ocrRegisterDate;
        // An empty total mass falls back to the unladen mass, so total empty and unladen 1200
        // sends 1200 for both.
        gdOrderDetails.totalMass = binding.etTotalMass.getText().length() == 0 ? gdOrderDetails.maintenanceMass : binding.etTotalMass.getText();
        gdOrderDetails.ocrTotalMass = ocrTotalMass;
        gdOrderDetails.ocrVehLength = ocrVehLength;
        // nowCarUseType is non-null here because the next button checks it before
        // checkLicensePlate runs.
        gdOrderDetails.useType = GDCarCheckUtil.getUserType(nowCarUseType.id);
        gdOrderDetails.vehHeight = binding.etHeight.getText().toString();
        gdOrderDetails.vehLength = binding.etLength.getText().toString();
        gdOrderDetails.vehWidth = binding.etWidth.getText().toString();
        gdOrderDetails.vin = binding.etCarID.getText();
        // Same capitalisation as the engine number, applied to the VIN.
        gdOrderDetails.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(gdOrderDetails.vin, binding.etCarID.getEditText()).toString();
        // 行驶证照片  反面
        gdOrderDetails.plateUrlDown = plateUrlDown;
        // 行驶证照片  正面
        gdOrderDetails.plateUrlUp = plateUrlUp;

        showLoadingDialog();
        // First request: both license images as base64 together with plate color code and number.
        Map<String, String> param = new HashMap<>();
        param.put("etcTypeId", "4401");
        param.put("imgType", "2");
        param.put("imgUpBase64", imgPlateFrontData);
        param.put("imgDownBase64", imgPlateBackData);
        param.put("plateColor", gdOrderDetails.colorCode);
        param.put("plateNubmer", gdOrderDetails.plateNumber);

        Api.getInstance(mContext)
                .getService()
                .gdUploadImage(param)
                .concatMap(result -> {
                    // Image URLs from the first response are stored on the order only when data is
                    // present; the vehicle submission follows either way.
                    if (result.data != null) {
                        gdOrderDetails.highwayPicUp = result.data.get("imgUpUrl");
                        gdOrderDetails.highwayPicDown = result.data.get("imgDownUrl");
                    }
                    return Api.getInstance(mContext).gdSubVehicle(gdOrderDetails);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        // The reply carries review status, reason, remark, userId, orderExtId and
                        // card type, which are passed on to the next page.
                        hideLoadingDialog();
                        String vioStatus = map.get("vioStatus");
                        String innerStatus = map.get("innerStatus");
                        String reason = map.get("reason");
                        String remark = map.get("remark");

                        gdOrderDetails.userId = map.get("userId");
                        gdOrderDetails.orderExtId = map.get("orderExtId");


                        Bundle bundle = new Bundle();
                        bundle.putString("etcOrderId", gdOrderDetails.etcOrderId);
                        bundle.putString("cardType", map.get("cardType"));
                        bundle.putString("phone", gdOrderDetails.mobileNumber);
                        bundle.putString("orderExtId", gdOrderDetails.orderExtId);
                        bundle.putString("etcTypeId", "4401");
                        bundle.putString("plateNumber", gdOrderDetails.plateNumber);
                        bundle.putString("color", gdOrderDetails.color);
                        bundle.putString("colorCode", gdOrderDetails.colorCode);
                        // Closes the registered type selection, identity and car pages before
                        // navigating, so back navigation skips them; any other vioStatus closes
                        // them without opening a new page.
                        DestroyActivityUtil.destoryActivity(SelectEtcTypeActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(GDCheckIdentityActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(GDCheckCarActivity.class.getName());

                        // vioStatus 1 opens the review page with the remark; 2 opens the result
                        // page as success with the reason; 3 opens it as failure.
                        if ("1".equals(vioStatus)) {
                            bundle.putString("remark", remark);
                            bundle.putString("companyId", gdOrderDetails.companyId);
                            RouterManager.next(GDCheckCarActivity.this, GDExaminePageActivity.class, bundle);
                        } else if ("2".equals(vioStatus)) {
                            bundle.putBoolean("isSuccess", true);
                            bundle.putString("reason", reason);
                            bundle.putString("companyId", gdOrderDetails.companyId);
                            RouterManager.next(GDCheckCarActivity.this, GDExamineCompleteActivity.class, bundle);
                        } else if ("3".equals(vioStatus)) {
                            bundle.putBoolean("isSuccess", false);
                            bundle.putString("companyId", gdOrderDetails.companyId);
                            RouterManager.next(GDCheckCarActivity.this, GDExamineCompleteActivity.class, bundle);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // Shows the error text FilterSubscriber provides, if any, and re-enables
                        // the next button.
                        if (!TextUtils.isEmpty(error)) {
                            showMessage(error);
                        }
                        binding.btnNext.setEnabled(true);
                    }
                });

        // Called right after subscribing, so the OCR results are saved without waiting for the
        // submission to finish.
        ocrViewModel.saveOcrResult(mContext, "2", false);
    }
}
