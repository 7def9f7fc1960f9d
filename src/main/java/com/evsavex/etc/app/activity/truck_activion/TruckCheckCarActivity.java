/*
 * Collects a truck's details for an ETC order and submits them. Photos of both licence pages, and
 * of the two transport permits when the chosen scope needs containers, go through compression, OCR
 * (for the licence pages) and upload. Form fields are prefilled from the incoming order and
 * overwritten by OCR results. The Next button runs ordered validation, compares the order plate
 * with the OCR plate, then copies the form, upload URLs and base64 image data into orderDetails.
 * That object is sent through a chained image-upload and vehicle-submit request, and the reply
 * routes to a result screen. The OCR fields, URL fields and selection fields are shared state,
 * written by the upload pipelines and pickers and read back in net_SubCar.
 */
package com.evsavex.etc.app.activity.truck_activion;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.base.library.dialog.BottomDialog;
import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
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
import com.evsavex.etc.app.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.CardUserType;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.databinding.ActivityTruckCheckCarBinding;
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
import com.evsavex.etc.app.utils.carusetype.TruckCarCheckUtil;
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
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The screen relies on inherited helpers such as mContext, rxPermission, showMessage and the
 * loading dialog. Its request codes connect showCarCardDialog and showCheckStrategyDialog to the
 * branches of onActivityResult.
 */
public class TruckCheckCarActivity extends StaffTopBarBaseActivity {
    /**
     * Assigned in initContentView. Every listener and pipeline below reads and writes the form
     * through it.
     */
    ActivityTruckCheckCarBinding binding;
    /**
     * Read from the "orderDetails" intent extra and changed in place. checkLicensePlate,
     * showCheckStrategyDialog and net_SubCar all write into this same object before it is
     * submitted.
     */
    OrderDetails orderDetails;
    /**
     * Receives the raw OCR JSON of the main page (setUpJson) and the second page (setDownJson).
     * net_SubCar asks it to save the result.
     */
    OcrViewModel ocrViewModel;
    /**
     * Filled asynchronously by location(). Both coordinates stay 0.0 when GPS is off, permission
     * is denied or no fix arrives before net_SubCar copies them.
     */
    private double applyLat;
    private double applyLng;

    /**
     * Each code is passed through showCarCardDialog to startActivityForResult. onActivityResult
     * uses it to decide which upload method handles the returned file path.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121; // 行驶证主页
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;  // 行驶证副页
    private static final int REQUEST_CODE_DRIVING_TRANSPORT = 123;     // 道路运输证
    private static final int REQUEST_CODE_SELECT_STRATEGYINFO = 124;
    private static final int REQUEST_CODE_DRIVING_LICENSEID = 125;  // 道路运输经营许可证

    /**
     * Raw OCR values are kept apart from the editable fields so the submission carries both what
     * was recognised and what the user finally typed. The upload pipelines reset them to null
     * before each new recognition, so a failed OCR leaves them null.
     */
    private String ocrPlateNumber;    // ocr私有，识别到的车牌号
    private String ocrOwner;          // ocr私有，识别到的所有人
    private String ocrRegisterDate;   // 车辆的注册日期
    private String ocrVehLength;      // 车辆的车长
    private String ocrTotalMass;      // 车辆的总重

    /**
     * Public URLs built from the object keys the uploads return. The Next button treats a null
     * plateUrlUp or plateUrlDown, and an empty transportUrl or licenseIdUrl, as "not uploaded
     * yet".
     */
    private String plateUrlUp;        // 图片地址
    private String plateUrlDown;
    private String transportUrl;
    private String licenseIdUrl;

    /**
     * Local paths of the working image files. Each pipeline reassigns them after every compression
     * step, so later steps read the newest file.
     */
    private String imgPlateFrontPath; // 车牌正面的图片的路径
    private String imgPlateBackPath;
    private String imgTransportPath;
    private String imgLicenseIdPath;

    /**
     * Base64 copies of the uploaded images. net_SubCar sends them in the image-upload request and
     * stores them on orderDetails.
     */
    private String imgPlateFrontData; // 图片的base64
    private String imgPlateBackData;
    private String imgTransportData;

    /**
     * Selection order matters: a use type must exist before a scope can be chosen. Choosing a new
     * use type can clear a scope that does not fit it. A scope with containers != 0 makes the
     * transport documents mandatory.
     */
    CarUseType nowCarUseType;
    CardUserType nowCardUserType;

    /**
     * Axle-count choices offered by showAxlesNumDialog. The chosen string is shown and submitted
     * as is.
     */
    private String[] strsAxlesNums = new String[]{"2", "3", "4", "5", "6",};

    /**
     * Last raw OCR JSON of the main page and the second page. An empty string means recognition
     * failed.
     */
    private String ocrFront;
    private String ocrBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance under its class name. After a successful submission net_SubCar
        // can then close this screen together with the other order screens. onDestroy removes the
        // entry again.
        DestroyActivityUtil.addDestoryActivityToMap(this, TruckCheckCarActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(TruckCheckCarActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_truck_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // binding and orderDetails are set here; initContentData and every listener below depend
        // on them.
        binding = getContentViewBinding();

        ocrViewModel = getViewModel(OcrViewModel.class);

        setTitle("车辆信息");

        // The span range 6 to 8 is end-exclusive. In "您正在办理 货车 ETC" index 5 is the space, so
        // indices 6 and 7 cover exactly "货车". That word is enlarged 1.3 times, coloured and made
        // bold.
        SpannableString spannableString = new SpannableString("您正在办理 货车 ETC");
        TextSpanUtil.setRelativeTextSize(spannableString, 1.3f, 6, 8);
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 6, 8);
        TextSpanUtil.setStyleSpan(spannableString, Typeface.BOLD, 6, 8);
        binding.tvTip.setText(spannableString);

        orderDetails = getIntentParcelable("orderDetails");

        // Two licence images share the screen width minus 60dp, at a 16:11 ratio. For a width of
        // 330px the height is 330 / 16 = 20 in integer arithmetic, times 11 = 220, rather than the
        // exact 226.875.
        float width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int margin = DensityUtil.dip2px(this, 10);
        // Each image gets a left and bottom margin of 10dp. Both get the same size, so the two
        // pages line up side by side.
        LinearLayout.LayoutParams positiveParams = new LinearLayout.LayoutParams((int) width, (int) width / 16 * 11);
        positiveParams.setMargins(margin, 0, 0, margin);
        binding.ivDrivingPositive.setLayoutParams(positiveParams);

        LinearLayout.LayoutParams sideParams = new LinearLayout.LayoutParams((int) width, (int) width / 16 * 11);
        sideParams.setMargins(margin, 0, 0, margin);
        binding.ivDrivingSide.setLayoutParams(sideParams);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // 过滤特殊字符
        binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etOwner.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etOwner.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        binding.etTransportCode.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTransportCode.getEditText(), "[^A-Za-z0-9]"));
        binding.etOperation.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etOperation.getEditText(), "[^A-Za-z0-9]"));
        // For the numeric fields the pattern "^[0*]" matches a leading '0' or '*' at the start of
        // the text.
        binding.etPeopleNum.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPeopleNum.getEditText(), "^[0*]"));
        binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTotalMass.getEditText(), "^[0*]"));
        binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etMaintenanceMass.getEditText(), "^[0*]"));
        binding.etWeightLimits.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etWeightLimits.getEditText(), "^[0*]"));
        binding.etPermittedTowTeight.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPermittedTowTeight.getEditText(), "^[0*]"));
        binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight, "^[0*]"));
        binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth, "^[0*]"));
        binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength, "^[0*]"));


        binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarID.getEditText(), "[^A-Za-z0-9]"));
        binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEngineID.getEditText(), "[^A-Za-z0-9]"));

        // 设置大写英文切换
        binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etBrand.getEditText().setTransformationMethod(new AllCapTransformationMethod());

        // 软键盘自动替换输入
        binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        // 行驶证主页
        binding.ivDrivingPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_FRONT);
            }
        });

        // 行驶证副页
        binding.ivDrivingSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_BACK);
            }
        });

        // 道路运输证
        binding.ivTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_TRANSPORT);
            }
        });

        binding.ivOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSEID);
            }
        });

        // 重型牵引车
        binding.rgTractor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtnTractorTrue) {
                    if ("0".equals(binding.etPermittedTowTeight.getText().toString())) {
                        binding.etPermittedTowTeight.getEditText().setText("");
                    }
                    binding.etPermittedTowTeight.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(binding.etPermittedTowTeight.getText())) {
                        binding.etPermittedTowTeight.setText("0");
                    }
                    binding.etPermittedTowTeight.setVisibility(View.GONE);
                }
            }
        });

        // 选择使用性质
        binding.rlUseType.setOnClickListener(view -> {
            showUseTypeDialog();
        });

        // 选择经营范围
        binding.rlCardUserType.setOnClickListener(view -> {
            showCardUserTypeDialog();
        });

        // 选择车轴数
        binding.rlAxlesNum.setOnClickListener(view -> {
            showAxlesNumDialog();
        });

        // 行驶证注册日期选择
        View.OnClickListener registerDateListener = view -> {
            Calendar startDate = Calendar.getInstance();
            // 1 January 1970 is the earliest selectable date.
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v1) {
                    binding.etRegisterDate.setText(DateUtils.getReqDate(date));
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvTime.show();
        };
        // The listener is attached to both the wrapper and its inner EditText, so a tap on either
        // opens the picker.
        binding.etRegisterDate.setOnClickListener(registerDateListener);
        binding.etRegisterDate.getEditText().setOnClickListener(registerDateListener);

        // 发证日期选择
        View.OnClickListener issueDateListener = view -> {
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v1) {
                    binding.etIssueDate.setText(DateUtils.getReqDate(date));
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvTime.show();
        };
        binding.etIssueDate.getEditText().setOnClickListener(issueDateListener);
        binding.etIssueDate.setOnClickListener(issueDateListener);

        // 下一步，提交车辆信息
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (plateUrlUp == null) {
                    showMessage("请上传行驶证主页");
                } else if (plateUrlDown == null) {
                    showMessage("请上传行驶证副页");
                } else if (TextUtils.isEmpty(binding.etOwner.getText())) {
                    showMessage("请输入车辆所有人姓名");
                } else if (TextUtils.isEmpty(binding.etCarType.getText())) {
                    showMessage("请输入车辆类型");
                } else if (binding.rgSpecial.getCheckedRadioButtonId() == -1) {
                    showMessage("请选择是否为专项作业车");
                } else if (nowCarUseType == null) {
                    showMessage("请选择使用性质");
                } else if (nowCardUserType == null) {
                    showMessage("请选择经营范围");
                } else if (nowCardUserType.containers != 0 &&
                        TextUtils.isEmpty(transportUrl)) {
                    showMessage("请上传道路运输证");
                } else if (nowCardUserType.containers != 0 &&
                        TextUtils.isEmpty(licenseIdUrl)) {
                    showMessage("请上传道路运输经营许可证");
                } else if (nowCardUserType.containers != 0 &&
                        TextUtils.isEmpty(binding.etTransportCode.getText())) {
                    showMessage("请输入道路运输证编号");
                } else if (nowCardUserType.containers != 0 &&
                        TextUtils.isEmpty(binding.etOperation.getText())) {
                    showMessage("请输入道路运输经营许可证编号");
                } else if (TextUtils.isEmpty(binding.etCarID.getText())) {
                    showMessage("请输入车辆识别代码");
                } else if (TextUtils.isEmpty(binding.tvAxlesNum.getText())) {
                    showMessage("请选择车轴数量");
                } else if (TextUtils.isEmpty(binding.etPeopleNum.getText())) {
                    showMessage("请输入核定载人数");
                } else {
                    // The seat count must parse as a positive integer. "0" or "-1" gives the
                    // not-positive message, and "abc" or an overflowing number falls into the
                    // catch with the format message. Either way the click ends there.
                    try {
                        if (Integer.parseInt(binding.etPeopleNum.getText()) <= 0) {
                            showMessage("核定载人数不能小于或等于0");
                            return;
                        }
                    } catch (Exception e) {
                        showMessage("请输入正确的核定载人数");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.etCarID.getText())) {
                        showMessage("请输入车辆识别代码");
                    } else if (TextUtils.isEmpty(binding.etEngineID.getText())) {
                        showMessage("请输入发动机号码");
                    } else if (TextUtils.isEmpty(binding.etBrand.getText())) {
                        showMessage("请输入品牌型号");
                    } else if (TextUtils.isEmpty(binding.etTotalMass.getText())
                            && TextUtils.isEmpty(binding.etMaintenanceMass.getText())) {
                        showMessage("请输入车辆总质量或整备质量");
                    } else if (TextUtils.isEmpty(binding.etHeight.getText())) {
                        showMessage("请输入车高");
                    } else if (TextUtils.isEmpty(binding.etWidth.getText())) {
                        showMessage("请输入车宽");
                    } else if (TextUtils.isEmpty(binding.etLength.getText())) {
                        showMessage("请输入车长");
                    } else if (TextUtils.isEmpty(binding.etRegisterDate.getText())) {
                        showMessage("请选择车辆注册日期");
                    } else if (TextUtils.isEmpty(binding.etIssueDate.getText())) {
                        showMessage("请选择行驶证发证日期");
                    } else {
                        // Equal dates pass. For register 2019-03-15 and issue 2019-03-14, the
                        // issue time is smaller and the submission is refused.
                        Date registerDate = DateUtils.getDateByStr(binding.etRegisterDate.getText());
                        Date issueDate = DateUtils.getDateByStr(binding.etIssueDate.getText());
                        if (issueDate.getTime() < registerDate.getTime()) {
                            showMessage("发证日期必须大于等于注册日期");
                        } else {

                            // Total mass comes from the total field, or from curb mass when total
                            // is empty. If any parse fails, the values not yet parsed stay 0. A
                            // failed mass parse also skips the length parse, so both stay 0 and
                            // the check below does not fire.
                            int totalMass = 0; // 车辆的总质量
                            int carLen = 0;   // 车辆的车长

                            try {
                                totalMass = Integer.parseInt(binding.etTotalMass.getText().length() == 0 ?
                                        binding.etMaintenanceMass.getText() : binding.etTotalMass.getText());
                                carLen = Integer.parseInt(binding.etLength.getText().toString());
                            }catch (Exception e){
                            }

                            // Mass and length must fall on the same side of the thresholds. 18000
                            // with length 5000 trips the first clause, and 3000 with length 7000
                            // trips the second; either one asks for confirmation. A mass of
                            // exactly 4500 never trips either clause.
                            if ((totalMass > 4500 && carLen < 6000) || (totalMass < 4500 && carLen > 6000)){
                                DialogBaseManager.showTitleYesNoDialog(mContext,"提示",
                                        "您提交的车辆长度或者车辆总质量可能与行驶证数据不一致,是否继续提交?","继续提交","取消提交",
                                        new DialogInterface.OnClickListener(){
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Only the positive button submits the form.
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            // checkLicensePlate returns false when it has opened
                                            // its own dialog. That dialog then submits itself, so
                                            // net_SubCar runs here only when the plates already
                                            // match.
                                            if (checkLicensePlate()) {
                                                net_SubCar();
                                            }
                                        }
                                    }
                                });
                            }else{
                                if (checkLicensePlate()) {
                                    net_SubCar();
                                }
                            }

                        }
                    }
                }
            }
        });
        // Prefill runs after all listeners are attached, so the tractor radio it checks also
        // adjusts the tow-weight field.
        if (orderDetails != null) {
            initOwnerViewData();
        }

        // nowCardUserType can only be set at this point by initOwnerViewData above. Without an
        // order the container panel keeps its initial visibility until a scope is picked.
        if (nowCardUserType != null && nowCardUserType.containers != 0) {
            binding.llContainer.setVisibility(View.VISIBLE);
        }

        // Location starts while the form is being filled, so the coordinates have time to arrive
        // before net_SubCar reads applyLat and applyLng.
        location();
    }

    /**
     * 检查车牌号
     *
     * @return true：直接进入下一步
     */
    public boolean checkLicensePlate() {
        // Uses a case-sensitive equals against the OCR plate. A null ocrPlateNumber, as left by a
        // failed recognition, always counts as a mismatch and opens the dialog.
        if (orderDetails.plateNumber.equals(ocrPlateNumber)) {
            return true;
        }
        // The dialog gets the order identifiers, the entered plate, the OCR plate and the plate
        // colour code. It then decides between the two outcomes handled below.
        LicensePlateCheckDialog dialog = new LicensePlateCheckDialog(orderDetails.etcTypeId, orderDetails.etcOrderId, orderDetails.plateNumber, ocrPlateNumber, orderDetails.colorCode);
        dialog.setOnCheckLicensePlateListener(new LicensePlateCheckDialog.OnCheckLicensePlateListener() {
            @Override
            public void onChange(String innerPlate) {
                // The plate chosen in the dialog replaces the order plate before submitting, so
                // the image upload and the vehicle submission both carry it.
                orderDetails.plateNumber = innerPlate;
                net_SubCar();
            }

            @Override
            public void onFail() {
                // On failure the flow is abandoned: the first main tab is selected and the app
                // returns to MainActivity.
                MainActivity.switchTab(mContext, 0);
                RouterManager.next(mContext, MainActivity.class);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
        return false;
    }

    /**
     * 开启定位
     */
    public void location() {
        // With GPS off the method logs through netOutLog and returns without asking for
        // permissions.
        if (!GPSUtils.isOpenGPS(mContext)) {
            netOutLog("定位失败:未打开GPS");
            return;
        }
        MyRxPermissions rxPermissions = new MyRxPermissions(mContext);
        // Both location permissions are requested together, and granted is true only when every
        // one is given. A denial is logged and leaves the coordinates unchanged.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                LocationHelper locationHelper = new LocationHelper(mContext);
                locationHelper.start(new Runnable() {
                    @Override
                    public void run() {
                        // The callback reads the helper's last location. A null location leaves
                        // the previous coordinates, 0.0 at start, in place.
                        TencentLocation lastLocation = locationHelper.getLastLocation();
                        if (lastLocation != null) {
                            applyLat = lastLocation.getLatitude();
                            applyLng = lastLocation.getLongitude();
                        }
                    }
                });
            } else {
                netOutLog("定位失败:拒绝定位权限");
            }
        });
    }

    /**
     * 填入所有者的车辆数据
     */
    public void initOwnerViewData() {
        if (orderDetails == null) return;
        // The plate field shows the number and the colour name separated by a tab. Every other
        // field maps a null order value to an empty string.
        binding.etLicensePlate.setText(orderDetails.plateNumber + "\t" + orderDetails.color);
        binding.etBrand.setText(orderDetails.brand == null ? "" : orderDetails.brand);
        binding.etCarType.setText(orderDetails.carType == null ? "" : orderDetails.carType);
        binding.etEngineID.setText(orderDetails.engineNo == null ? "" : orderDetails.engineNo);
        binding.etIssueDate.setText(orderDetails.issueDate == null ? "" : orderDetails.issueDate);
        binding.etMaintenanceMass.setText(orderDetails.maintenanceMass == null ? "" : orderDetails.maintenanceMass);
        binding.etPermittedTowTeight.setText(orderDetails.permittedTowTeight == null ? "" : orderDetails.permittedTowTeight);
        binding.etRegisterDate.setText(orderDetails.registerDate == null ? "" : orderDetails.registerDate);
        binding.etTotalMass.setText(orderDetails.totalMass == null ? "" : orderDetails.totalMass);
        binding.etHeight.setText(orderDetails.vehHeight == null ? "" : orderDetails.vehHeight);
        binding.etLength.setText(orderDetails.vehLength == null ? "" : orderDetails.vehLength);
        binding.etWidth.setText(orderDetails.vehWidth == null ? "" : orderDetails.vehWidth);
        binding.tvAxlesNum.setText(orderDetails.vehicleAxles == null ? "" : orderDetails.vehicleAxles);
        binding.etPeopleNum.setText(orderDetails.seat == null ? "" : orderDetails.seat);
        binding.etCarID.setText(orderDetails.vin == null ? "" : orderDetails.vin);
        binding.etWeightLimits.setText(orderDetails.weightLimits == null ? "" : orderDetails.weightLimits);
        binding.etAddress.setText(orderDetails.address == null ? "" : orderDetails.address);
        binding.etOwner.setText(orderDetails.owner == null ? "" : orderDetails.owner);
        // The URLs and OCR values are restored so a resumed order passes the upload checks on Next
        // without retaking photos. The comparison in checkLicensePlate also keeps working.
        plateUrlDown = orderDetails.plateUrlDown;
        plateUrlUp = orderDetails.plateUrlUp;
        ocrPlateNumber = orderDetails.ocrPlateNumber;
        ocrOwner = orderDetails.ocrOwner;
        ocrVehLength = orderDetails.ocrVehLength;
        ocrTotalMass = orderDetails.ocrTotalMass;
        ocrRegisterDate = orderDetails.ocrRegisterDate;
        transportUrl = orderDetails.transLicenseUrl;
        licenseIdUrl = orderDetails.licenseIdUrl;

        // Each stored image is downloaded as a file, shown, and turned into base64 again. The
        // submission then has image data even when no photo is retaken. A null or failing URL only
        // shows the placeholder, and the base64 field stays null.
        GlideApp.with(mContext).asFile()
                .load(plateUrlUp)
                .placeholder(R.mipmap.image_driving_subpage)
                .error(R.mipmap.image_driving_subpage)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext).load(resource).into(binding.ivDrivingPositive);
                        imgPlateFrontData = PhotoUtil.toBase64(resource, TruckCheckCarActivity.this);
                    }
                });

        GlideApp.with(mContext).asFile()
                .load(plateUrlDown)
                .placeholder(R.mipmap.image_driving)
                .error(R.mipmap.image_driving)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext).load(resource).into(binding.ivDrivingSide);
                        imgPlateBackData = PhotoUtil.toBase64(resource, TruckCheckCarActivity.this);
                    }
                });

        GlideApp.with(mContext).asFile()
                .load(transportUrl)
                .placeholder(R.mipmap.image_transport)
                .error(R.mipmap.image_transport)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext).load(resource).into(binding.ivTransport);
                        imgTransportData = PhotoUtil.toBase64(resource, TruckCheckCarActivity.this);
                    }
                });

        // The permit photo is only displayed. Nothing in the submission needs a base64 copy of it.
        GlideApp.with(mContext).load(licenseIdUrl)
                .placeholder(R.mipmap.image_transport)
                .error(R.mipmap.image_transport)
                .into(binding.ivOperation);

        // 根据订单初始化车辆的使用性质和经营范围
        nowCardUserType = TruckCarCheckUtil.getCardUserType(orderDetails.cardUserType);
        if (nowCardUserType != null) {
            nowCarUseType = TruckCarCheckUtil.getCarUseType(orderDetails.useType, nowCardUserType.id);
        }
        binding.tvUseType.setText(nowCarUseType != null ? nowCarUseType.name : "");
        // The scope label is shown only when both lookups succeeded, even though nowCardUserType
        // may be set while the label stays blank.
        binding.tvCardUserType.setText(nowCarUseType == null || nowCardUserType == null ? "" : nowCardUserType.name);
        // The tractor radio follows the scope id. Checking it runs the rgTractor listener, which
        // shows or hides the tow-weight field.
        if (nowCardUserType != null) {
            if (TruckCarCheckUtil.isTractor(nowCardUserType.id)) {
                binding.rgTractor.check(R.id.rbtnTractorTrue);
            } else {
                binding.rgTractor.check(R.id.rbtnTractorFalse);
            }
        }
    }

    /**
     * 显示使用性质的选择框
     */
    public void showUseTypeDialog() {
        // getCount, getItemString and onClick each re-read the same use-type list from
        // TruckCarCheckUtil, so a position always refers to that list.
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return TruckCarCheckUtil.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return TruckCarCheckUtil.getListCarUseType().get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCarUseType = TruckCarCheckUtil.getListCarUseType().get(position);
                binding.tvUseType.setText(nowCarUseType.name);
                // A scope already chosen is kept only when isRational accepts it for the new
                // use-type name. Otherwise the scope and its label are cleared and must be picked
                // again.
                if (nowCardUserType != null && !TruckCarCheckUtil.isRational(nowCardUserType.id, nowCarUseType.name)) {
                    nowCardUserType = null;
                    binding.tvCardUserType.setText("");
                }
            }
        }).show();
    }

    /**
     * 显示经营范围的选择框
     */
    public void showCardUserTypeDialog() {
        // The scope list depends on the use-type name, so without a use type there is nothing to
        // list.
        if (nowCarUseType == null) {
            showMessage("请先选择使用性质");
            return;
        }

        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return TruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return TruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position).name;
            }

            @Override
            public void onClick(int position) {
                // The list is fetched again with the same use-type name, so the clicked position
                // matches the item that was shown.
                nowCardUserType = TruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position);
                binding.tvCardUserType.setText(nowCardUserType.name);

                // A scope with containers != 0 shows the transport-document panel that the Next
                // button then requires. Any other scope hides it.
                if (nowCardUserType.containers != 0) {
                    binding.llContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llContainer.setVisibility(View.GONE);
                }
                // Checking the radio fires the rgTractor listener, so picking a tractor scope also
                // reveals the tow-weight field.
                if (TruckCarCheckUtil.isTractor(nowCardUserType.id)) {
                    binding.rgTractor.check(R.id.rbtnTractorTrue);
                } else {
                    binding.rgTractor.check(R.id.rbtnTractorFalse);
                }
            }
        }).show();
    }


    /**
     * 显示车轴数的选择框
     */
    public void showAxlesNumDialog() {
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strsAxlesNums.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strsAxlesNums[position];
            }

            @Override
            public void onClick(int position) {
                // The text set here is what the Next button checks for emptiness and what
                // net_SubCar sends as vehicleAxles.
                binding.tvAxlesNum.setText(strsAxlesNums[position]);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 100 is passed back to the caller as RESULT_OK, and
        // this screen closes.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_SELECT_STRATEGYINFO && resultCode == RESULT_OK) {
            // 切换了新的套餐类型
            StrategyInfo strategyInfo = (StrategyInfo) data.getSerializableExtra("strategyInfo");
            orderDetails.strategyId = strategyInfo.strategyId;
            orderDetails.strategyName = strategyInfo.strategyName;
            showMessage("已切换到" + strategyInfo.strategyName);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            // Each photo result carries the file path under "outputFilePath", the key
            // showCarCardDialog passed to the camera screen. The request code picks the matching
            // pipeline.
            uploadLicenseFront(data.getStringExtra("outputFilePath"));
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            uploadLicenseBack(data.getStringExtra("outputFilePath"));
        } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT && resultCode == RESULT_OK) {
            uploadTransport(data.getStringExtra("outputFilePath"));
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSEID && resultCode == RESULT_OK) {
            uploadLicenseId(data.getStringExtra("outputFilePath"));
        }
    }

    /**
     * 显示上传车卡的弹窗
     */
    private void showCarCardDialog(int requestCode) {
        // A bottom sheet offers cancel, camera and album. throttleFirst(1 second) ignores repeated
        // taps, so a double tap cannot start two camera screens.
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = dialog.getViewBinding();
        RxView.clicks(viewBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            dialog.dismiss();
        });
        RxView.clicks(viewBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Camera and album both ask for camera and storage permissions. On grant they launch
            // OCRCameraActivity with a fresh output path, content type "general" and a source type
            // of "take" or "album".
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(mContext, OCRCameraActivity.class);
                            intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intent.putExtra("contentType", "general");
                            intent.putExtra("sourceType", "take");
                            // The incoming request code is forwarded unchanged, so
                            // onActivityResult can tell which document the photo belongs to. The
                            // sheet closes only when permission was granted.
                            if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {// 行驶证副页
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {// 行驶证主页
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_TRANSPORT);
                            } else if (requestCode == REQUEST_CODE_DRIVING_LICENSEID) {// 道路运输经营许可证
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSEID);
                            }
                            dialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        RxView.clicks(viewBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(mContext, OCRCameraActivity.class);
                            intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intent.putExtra("contentType", "general");
                            intent.putExtra("sourceType", "album");
                            if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_TRANSPORT);
                            } else if (requestCode == REQUEST_CODE_DRIVING_LICENSEID) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSEID);
                            }
                            dialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        // Shown after all three click streams are subscribed, so every button works from the first
        // tap.
        dialog.show();
    }

    /**
     * 车辆正面ocr处理与上传
     *
     * @param path
     */
    private void uploadLicenseFront(String path) {
        // An empty path, as from a cancelled camera screen, is ignored. When checkTest accepts the
        // intent's "plateNumber", the photo is only displayed and skips OCR and upload.
        if (StringUtils.isEmpty(path)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.ivDrivingPositive);
            return;
        }
        showLoadingDialog();
        // The pipeline compresses to JPEG, records the path and runs OCR with "face".
        // onErrorResumeNext turns a compression or OCR failure into an empty string, so the upload
        // still runs when recognition fails.
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgPlateFrontPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(ocrFront -> {
            // Fields are cleared before parsing, so values from an earlier photo never remain. The
            // owner field is not cleared and keeps its text when recognition fails.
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

            this.ocrFront = ocrFront;
            ocrViewModel.setUpJson(ocrFront);
            // Gson returns null for the empty string produced on failure. In that case nothing is
            // filled, and the OCR plate, owner and register date stay null.
            VehicleFace vehicleFace = new Gson().fromJson(ocrFront, VehicleFace.class);
            if (vehicleFace != null && vehicleFace.success) {
                binding.etBrand.setText(vehicleFace.model == null ? "" : vehicleFace.model);
                binding.etEngineID.setText(vehicleFace.engine_num == null ? "" : vehicleFace.engine_num);
                binding.etCarType.setText(vehicleFace.vehicle_type == null ? "" : vehicleFace.vehicle_type);

                // The VIN is accepted only when it has exactly 17 characters. Any other length
                // leaves the field blank for manual entry.
                binding.etCarID.setText(vehicleFace.vin != null && vehicleFace.vin.length() == 17 ? vehicleFace.vin : "");
                binding.etAddress.setText(vehicleFace.addr == null ? "" : vehicleFace.addr);
                binding.etOwner.setText(vehicleFace.owner != null ? vehicleFace.owner : "");
                // Dates arrive as yyyyMMdd, for example 20190315 becomes 2019-03-15. Dates that
                // are not in the past are ignored. Each date has its own try block, so a bad issue
                // date leaves the register date to be filled.
                try {
                    Date issueDate = DateUtils.parseDate(vehicleFace.issue_date, "yyyyMMdd");
                    if (issueDate.getTime() < DateUtils.nowTimeMillis()) {
                        binding.etIssueDate.setText(DateUtils.formatDate(issueDate, "yyyy-MM-dd"));
                    }
                } catch (Exception e) {
                }
                try {
                    Date registerDate = DateUtils.parseDate(vehicleFace.register_date, "yyyyMMdd");
                    if (registerDate.getTime() < DateUtils.nowTimeMillis()) {
                        ocrRegisterDate = DateUtils.formatDate(registerDate, "yyyy-MM-dd");
                        binding.etRegisterDate.setText(ocrRegisterDate);
                    }
                } catch (Exception e) {
                }
                // The raw owner and plate are kept for the submission. checkLicensePlate compares
                // ocrPlateNumber with the order plate.
                ocrOwner = vehicleFace.owner;
                ocrPlateNumber = vehicleFace.plate_num;
            }
        }).observeOn(Schedulers.io())
                .flatMap(str -> {
                    File file = PhotoUtil.compress(new File(imgPlateFrontPath), null, TruckCheckCarActivity.this);
                    imgPlateFrontPath = file.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateFrontPath, "vehicle-bucket");
                })
                .flatMap(objectKey -> {
                    // The URL is built from the first upload's object key. A second PNG copy named
                    // from the text before the first dot is then uploaded: "IMG_01.jpg" becomes
                    // "imgZIP_IMG_01.png". That copy's base64 becomes imgPlateFrontData.
                    plateUrlUp = "https://vehicle-bucket.oss.example/" + objectKey;
                    File file = new File(imgPlateFrontPath);
                    String originalName = file.getName();
                    String fileName = "imgZIP_" + originalName.substring(0, originalName.indexOf(".")) + ".png";
                    file = PhotoUtil.compress(file, fileName, TruckCheckCarActivity.this);
                    imgPlateFrontPath = file.getPath();
                    imgPlateFrontData = PhotoUtil.toBase64(file, TruckCheckCarActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + fileName, imgPlateFrontPath, "vehicle-bucket");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The final image is shown only after both uploads finish. Any upload failure
                    // shows the retry message, and plateUrlUp keeps its old value if the first
                    // upload had not finished.
                    GlideApp.with(mContext).load(imgPlateFrontPath)
                            .placeholder(R.mipmap.image_driving_subpage)
                            .error(R.mipmap.image_driving_subpage)
                            .into(binding.ivDrivingPositive);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * 车辆副页面ocr处理与上传
     *
     * @param path
     */
    private void uploadLicenseBack(String path) {
        // An empty path is ignored, and the same checkTest condition as the main page only
        // displays the photo.
        if (StringUtils.isEmpty(path)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.ivDrivingSide);
            return;
        }
        showLoadingDialog();
        // Same pipeline shape as the main page: compress, OCR with "back", and an empty string on
        // failure so the upload still happens.
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgPlateBackPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ocrBack -> {
                    this.ocrBack = ocrBack;
                    ocrViewModel.setDownJson(ocrBack);
                    VehicleBack vehicleBack = new Gson().fromJson(ocrBack, VehicleBack.class);
                    // Every mass, seat and size field is cleared, and the OCR mass and length are
                    // reset. A failed or partial recognition therefore never mixes with values
                    // from an earlier photo.
                    binding.etTotalMass.clear();
                    binding.etMaintenanceMass.clear();
                    binding.etWeightLimits.clear();
                    binding.etPeopleNum.clear();
                    binding.etPermittedTowTeight.clear();
                    binding.etLength.setText("");
                    binding.etWidth.setText("");
                    binding.etHeight.setText("");
                    ocrTotalMass = null;
                    ocrVehLength = null;
                    if (vehicleBack != null && vehicleBack.success) {
                        try {
                            // Gross mass strips "kg" and then every non-digit, so "18,000kg"
                            // becomes "18000". A missing mass becomes "0", and the field shows
                            // blank instead of "0".
                            ocrTotalMass = TextUtils.isEmpty(vehicleBack.gross_mass) ? "0" : vehicleBack.gross_mass.replace("kg", "");
                            ocrTotalMass = ocrTotalMass.replaceAll("[^0-9]", "");
                            binding.etTotalMass.setText("0".equals(ocrTotalMass) ? "" : ocrTotalMass);
                            // Curb mass, rated load and tow mass strip only "kg", and the seat
                            // count strips only "人". The numeric filters on those fields then
                            // apply.
                            binding.etMaintenanceMass.setText(vehicleBack.unladen_mass == null ? "" : vehicleBack.unladen_mass.replace("kg", ""));
                            binding.etWeightLimits.setText(vehicleBack.approved_load == null ? "" : vehicleBack.approved_load.replace("kg", ""));
                            binding.etPermittedTowTeight.setText(vehicleBack.traction_mass == null ? "" : vehicleBack.traction_mass.replace("kg", ""));
                            binding.etPeopleNum.setText(vehicleBack.appproved_passenger_capacity == null ? "" : vehicleBack.appproved_passenger_capacity.replace("人", ""));
                            // After removing "mm", the dimensions are split on an upper-case "X".
                            // "6000X2500X3000mm" gives length 6000, width 2500 and height 3000.
                            // ocrVehLength keeps only the digits of the length.
                            if (vehicleBack.overall_dimension != null) {
                                String[] array = vehicleBack.overall_dimension.replace("mm", "").split("X");
                                if (array.length > 0) {
                                    ocrVehLength = array[0].replaceAll("[^0-9]", "");
                                    binding.etLength.setText(array[0]);
                                } else {
                                    ocrVehLength = "0";
                                }
                                if (array.length > 1) {
                                    binding.etWidth.setText(array[1]);
                                }
                                if (array.length > 2) {
                                    binding.etHeight.setText(array[2]);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).observeOn(Schedulers.io())
                .flatMap(str -> {
                    // The file is compressed once more and uploaded under "proof-trans/" plus its
                    // name. The returned key becomes plateUrlDown.
                    File file = PhotoUtil.compress(new File(imgPlateBackPath), null, TruckCheckCarActivity.this);
                    imgPlateBackPath = file.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateBackPath, "vehicle-bucket");
                })
                .flatMap(objectKey -> {
                    plateUrlDown = "https://vehicle-bucket.oss.example/" + objectKey;
                    // The imgZIP_ name is derived as on the main page, and the same file is
                    // uploaded a second time under that name. Its base64 becomes imgPlateBackData.
                    File file = new File(imgPlateBackPath);
                    String originalName = file.getName();
                    String fileName = "imgZIP_" + originalName.substring(0, originalName.indexOf(".")) + ".png";
                    imgPlateBackPath = file.getPath();
                    imgPlateBackData = PhotoUtil.toBase64(file, TruckCheckCarActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + fileName, imgPlateBackPath, "vehicle-bucket");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The picture shows only after both uploads succeed. Otherwise the retry
                    // message appears and plateUrlDown keeps any value it already had.
                    GlideApp.with(mContext).load(imgPlateBackPath)
                            .placeholder(R.mipmap.plate_down)
                            .error(R.mipmap.plate_down).into(binding.ivDrivingSide);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * 道路运输证上传
     *
     * @param path
     */
    public void uploadTransport(String path) {
        // There is no OCR step here. The file is compressed twice, encoded to base64 and uploaded,
        // and transportUrl is set only on success.
        if (StringUtils.isEmpty(path)) return;
        showLoadingDialog();
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgTransportPath = file.getAbsolutePath())
                .flatMap(file -> {
                    file = PhotoUtil.compress(new File(imgTransportPath), TruckCheckCarActivity.this);
                    imgTransportPath = file.getPath();
                    imgTransportData = PhotoUtil.toBase64(file, TruckCheckCarActivity.this);
                    return UploadUtils.uploadFile(mContext, imgTransportPath, "car-etc");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    // The URL is built on the main thread from the returned object key. The Next
                    // button's empty-URL check then passes.
                    transportUrl = "https://car-etc.oss.example/" + objectKey;
                    GlideApp.with(mContext).load(imgTransportPath)
                            .placeholder(R.mipmap.image_transport)
                            .error(R.mipmap.image_transport)
                            .into(binding.ivTransport);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * 道路运输经营许可证上传
     *
     * @param path
     */
    public void uploadLicenseId(String path) {
        // Compressed twice and uploaded like the transport certificate. No base64 copy is made,
        // and licenseIdUrl is set only after a successful upload.
        if (StringUtils.isEmpty(path)) return;
        showLoadingDialog();
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgLicenseIdPath = file.getAbsolutePath())
                .flatMap(file -> {
                    file = PhotoUtil.compress(new File(imgLicenseIdPath), TruckCheckCarActivity.this);
                    imgLicenseIdPath = file.getPath();
                    return UploadUtils.uploadFile(mContext, imgLicenseIdPath, "car-etc");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    licenseIdUrl = "https://car-etc.oss.example/" + objectKey;
                    GlideApp.with(mContext).load(imgLicenseIdPath)
                            .placeholder(R.mipmap.image_transport)
                            .error(R.mipmap.image_transport)
                            .into(binding.ivOperation);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * 因策略限制而无法办理。
     *
     * @param list
     */
    public void showCheckStrategyDialog(List<StrategyInfo> list) {
        CommonTipsDialog commonTipsDialog;
        // The dialog is chosen by how many strategies remain. With none it only informs the user.
        // With one it offers a direct switch. With several it opens a selection screen.
        if (list == null || list.size() == 0) {
            String tips = "当前车辆无法办理" + orderDetails.strategyName + ",且无其他套餐可以使用";
            commonTipsDialog = new CommonTipsDialog(this, "提示", tips, null, "确定", null);
        } else if (list.size() == 1) {
            String tips = "当前车辆无法办理" + orderDetails.strategyName + ",是否切换为" + list.get(0).strategyName;
            commonTipsDialog = new CommonTipsDialog(this, "提示", tips, null, "取消", "切换");
            commonTipsDialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    // Accepting the single alternative overwrites the order's strategy in place.
                    // No network call is made here.
                    orderDetails.strategyName = list.get(0).strategyName;
                    orderDetails.strategyId = list.get(0).strategyId;
                }
            });
        } else {
            String tips = "当前车辆无法办理" + orderDetails.strategyName + ",请选择其他套餐类型";
            commonTipsDialog = new CommonTipsDialog(this, "提示", tips, null, "取消", "去选择");
            commonTipsDialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    // The selection screen gets the ETC type, the full list and nextPage -1. Its
                    // result comes back through REQUEST_CODE_SELECT_STRATEGYINFO in
                    // onActivityResult.
                    Intent intent = new Intent(TruckCheckCarActivity.this, SelectStrategyActivity.class);
                    intent.putExtra("etcTypeId", orderDetails.etcTypeId);
                    intent.putExtra("listStrategyInfo", (Serializable) list);
                    intent.putExtra("nextPage", -1);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_STRATEGYINFO);
                }
            });
        }
        commonTipsDialog.show();
    }

    /**
     * 车辆信息提交
     */
    public void net_SubCar() {
        // Requires nowCardUserType and nowCarUseType to be set, as the Next validation ensures.
        // Every form value is copied onto orderDetails before any request is built.
        orderDetails.applyLat = applyLat;
        orderDetails.applyLng = applyLng;
        orderDetails.brand = binding.etBrand.getText().toUpperCase();
        orderDetails.carType = binding.etCarType.getText();
        orderDetails.cardUserType = nowCardUserType.id;
        orderDetails.engineNo = binding.etEngineID.getText();
        // The engine number and the VIN are passed through their display transformation, so the
        // upper-cased form shown on screen is what gets sent.
        orderDetails.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(orderDetails.engineNo, binding.etEngineID.getEditText()).toString();
        orderDetails.plateColor = orderDetails.color;
        orderDetails.isContainer = "" + nowCardUserType.containers;
        // Tractor is sent as "1" or "0". A special-purpose vehicle is sent as vehicleType "3", and
        // any other vehicle as "1".
        orderDetails.isTractor = binding.rgTractor.getCheckedRadioButtonId() == R.id.rbtnTractorTrue ? "1" : "0";
        orderDetails.issueDate = binding.etIssueDate.getText();
        orderDetails.vehicleType = binding.rgSpecial.getCheckedRadioButtonId() == R.id.rbtnSpecialTrue ? "3" : "1";
        // Empty optional masses are sent as null rather than as empty strings.
        orderDetails.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ? null : binding.etMaintenanceMass.getText();
        orderDetails.weightLimits = TextUtils.isEmpty(binding.etWeightLimits.getText()) ? null : binding.etWeightLimits.getText();
        orderDetails.permittedTowTeight = TextUtils.isEmpty(binding.etPermittedTowTeight.getText()) ? null : binding.etPermittedTowTeight.getText();
        orderDetails.ocrPlateNumber = ocrPlateNumber;
        orderDetails.owner = binding.etOwner.getText();
        orderDetails.ocrOwner = ocrOwner;
        orderDetails.registerDate = binding.etRegisterDate.getText();
        orderDetails.ocrRegisterDate = ocrRegisterDate;
        // An empty total mass falls back to the curb mass already stored above, which may itself
        // be null.
        orderDetails.totalMass = binding.etTotalMass.getText().length() == 0 ? orderDetails.maintenanceMass : binding.etTotalMass.getText();
        orderDetails.ocrTotalMass = ocrTotalMass;
        orderDetails.ocrVehLength = ocrVehLength;
        // The use type sent is derived from both the use-type id and the scope's containers flag,
        // not from the use type alone.
        orderDetails.useType = TruckCarCheckUtil.getUserType(nowCarUseType.id, nowCardUserType.containers);
        orderDetails.vehHeight = binding.etHeight.getText().toString();
        orderDetails.vehLength = binding.etLength.getText().toString();
        orderDetails.vehWidth = binding.etWidth.getText().toString();
        orderDetails.vehicleAxles = binding.tvAxlesNum.getText().toString();
        orderDetails.seat = binding.etPeopleNum.getText().toString();
        orderDetails.vin = binding.etCarID.getText();
        orderDetails.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(orderDetails.vin, binding.etCarID.getEditText()).toString();
        orderDetails.plateUrlDown = plateUrlDown;
        orderDetails.plateUrlUp = plateUrlUp;
        orderDetails.picData = imgPlateFrontData;
        orderDetails.picDownData = imgPlateBackData;

        // Container documents are sent only for container scopes. Otherwise their URLs and numbers
        // are cleared, so values prefilled from an earlier order are not sent.
        if (nowCardUserType.containers != 0) {
            orderDetails.transLicenseUrl = transportUrl;
            orderDetails.transLicenseBaseData = imgTransportData;
            orderDetails.transportNo = binding.etTransportCode.getText().toString();

            orderDetails.licenseIdUrl = licenseIdUrl;
            orderDetails.licenseIdNum = binding.etOperation.getText().toString();
        } else {
            orderDetails.transLicenseUrl = null;
            orderDetails.transportNo = null;

            orderDetails.licenseIdUrl = null;
            orderDetails.licenseIdNum = null;
        }

        showLoadingDialog();

        // These are the parameters for the first request. It carries both licence pages as base64
        // with the plate and its colour code.
        Map<String, String> params = new HashMap<>();
        params.put("etcTypeId", orderDetails.etcTypeId);
        params.put("imgType", "2");
        params.put("imgUpBase64", imgPlateFrontData);
        params.put("imgDownBase64", imgPlateBackData);
        params.put("plateColor", orderDetails.colorCode);
        params.put("plateNubmer", orderDetails.plateNumber);

        // concatMap runs the vehicle submission only after the image upload returns. When the
        // reply has data, the returned image ids are stored on the order first; without data the
        // old ids are kept.
        Api.getInstance(mContext).getService().gdUploadImage(params).concatMap(mapHttpResult -> {
            if (mapHttpResult.data != null) {
                orderDetails.imgDownId = mapHttpResult.data.get("imgDownId");
                orderDetails.imgUpId = mapHttpResult.data.get("imgUpId");
            }
            return Api.getInstance(mContext).subVehicle(orderDetails);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(Map<String, String> res) {
                        hideLoadingDialog();
                        String vioStatus = res.get("vioStatus");
                        String innerStatus = res.get("innerStatus");
                        String reason = res.get("reason");
                        String remark = res.get("remark");
                        orderDetails.userId = res.get("userId");
                        orderDetails.orderExtId = res.get("orderExtId");
                        Bundle bundle = new Bundle();
                        bundle.putString("etcOrderId", orderDetails.etcOrderId);
                        bundle.putString("cardType", res.get("cardType"));
                        bundle.putString("phone", orderDetails.mobileNumber);
                        bundle.putString("orderExtId", orderDetails.orderExtId);
                        bundle.putString("plateNumber", orderDetails.plateNumber);
                        bundle.putString("color", orderDetails.color);
                        bundle.putString("colorCode", orderDetails.colorCode);
                        bundle.putString("etcTypeId", orderDetails.etcTypeId);
                        DestroyActivityUtil.destoryActivity(SelectEtcTypeActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(TruckCheckCarActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(TruckCheckIdentityActivity.class.getName());
                        // "1" opens the review page with the remark. "2" opens the completion page
                        // as a success with the reason. "3" opens it as a failure. Any other value
                        // navigates nowhere.
                        if ("1".equals(vioStatus)) {
                            bundle.putString("remark", remark);
                            bundle.putString("companyId",orderDetails.companyId);
                            RouterManager.next(TruckCheckCarActivity.this, CurrencyExaminePageActivity.class, bundle);
                        } else if ("2".equals(vioStatus)) {
                            bundle.putBoolean("isSuccess", true);
                            bundle.putString("reason", reason);
                            bundle.putString("companyId",orderDetails.companyId);
                            RouterManager.next(TruckCheckCarActivity.this, CurrencyExamineCompleteActivity.class, bundle);
                        } else if ("3".equals(vioStatus)) {
                            bundle.putBoolean("isSuccess", false);
                            bundle.putString("companyId",orderDetails.companyId);
                            RouterManager.next(TruckCheckCarActivity.this, CurrencyExamineCompleteActivity.class, bundle);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        if (!TextUtils.isEmpty(error)) {
                            showMessage(error);
                        }
                        binding.btnNext.setEnabled(true);
                    }
                });

        // This runs as soon as the request is subscribed, not after a reply, so the OCR result is
        // saved whether or not the submission succeeds.
        ocrViewModel.saveOcrResult(mContext, "2", false);
    }

    /**
     * 输出日志
     */
    public void netOutLog(String log) {
        // The order id is prefixed when an order is present. The request is sent with an empty
        // onNext, so its reply is ignored.
        if (orderDetails != null) {
            log = "招商货车车订单:" + orderDetails.etcOrderId + log;
        }
        Api.getInstance(mContext).outputLog(log).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
            }
        });
    }

}
