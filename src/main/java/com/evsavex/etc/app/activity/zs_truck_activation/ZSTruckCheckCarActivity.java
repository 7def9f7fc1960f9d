/*
 * Collects and submits the vehicle details for a truck ETC order. The staff member photographs
 * both pages of the driving licence and, when the chosen business scope needs it, a road transport
 * certificate. Each photo is compressed, read by OCR where it applies, and uploaded, and the OCR
 * fields prefill the form. The order object passed in the intent both prefills the form and is
 * filled back by net_SubCar, which submits it and routes on the returned status. The upload chains
 * write the image URLs, image data and OCR values held in fields, and validation and submission
 * read them later. Location is requested once at start and attached to the submission.
 */
package com.evsavex.etc.app.activity.zs_truck_activation;

import android.Manifest;
import android.app.Activity;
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
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.databinding.ActivityZsTruckCheckCarBinding;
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
import com.evsavex.etc.app.utils.carusetype.ZSTruckCarCheckUtil;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.OcrViewModel;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.map.geolocation.TencentLocation;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Truck vehicle-information screen; the next button only submits after the image URLs, the
 * use-type and business-scope selections and the form fields pass the checks in btnNext's
 * listener.
 */
public class ZSTruckCheckCarActivity extends StaffTopBarBaseActivity {

    /**
     * Request codes given to the camera screen; onActivityResult uses them to send the returned
     * file path to the matching upload chain. REQUEST_CODE_SELECT_STRATEGYINFO marks a return from
     * strategy selection.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;
    private static final int REQUEST_CODE_DRIVING_TRANSPORT = 123;
    private static final int REQUEST_CODE_SELECT_STRATEGYINFO = 124;
    ActivityZsTruckCheckCarBinding binding;

    /**
     * Receives the raw OCR JSON of the licence's front page (setUpJson) and back page
     * (setDownJson), and is asked to save the OCR result when the order is submitted.
     */
    OcrViewModel ocrViewModel;
    /**
     * Choices offered by showAxlesNumDialog; the chosen string is shown in tvAxlesNum as is and
     * later sent as vehicleAxles.
     */
    private String[] strsAxlesNums = {"2", "3", "4", "5", "6"};
    /**
     * Read from the intent extra "orderDetails"; prefills the form and is then mutated and
     * submitted by net_SubCar. Most methods dereference it without a null check.
     */
    ZSOrderDetails zsOrderDetails;
    /**
     * Current use-type selection; the business-scope options depend on its name, so changing it
     * can clear nowCardUserType.
     */
    CarUseType nowCarUseType;
    /**
     * Current business-scope selection; its containers value decides whether the transport
     * certificate is required and is sent as isContainer.
     */
    CardUserType nowCardUserType;
    /**
     * Local paths of the compressed licence photos, rewritten at each compression step so that
     * later steps read the newest file.
     */
    private String imgPlateFrontPath;
    private String imgPlateBackPath;
    /**
     * Base64 image data of the licence pages, sent as picData and picDownData.
     */
    private String imgPlateFrontData;
    private String imgPlateBackData;
    /**
     * Remote URLs of the uploaded licence pages; null means not uploaded yet, which the next
     * button rejects. Also seeded from the order when it is prefilled.
     */
    private String plateUrlDown;
    private String plateUrlUp;
    /**
     * Raw OCR JSON strings of the front and back page, or an empty string when OCR failed.
     */
    private String ocrFront;
    private String ocrBack;
    /**
     * Values as read by OCR, sent alongside the edited form values. Each is reset when a new photo
     * of its page is processed.
     */
    private String ocrTotalMass;
    private String ocrVehLength;
    private String ocrPlateNumber;
    private String ocrOwner;
    /**
     * Transport certificate: local path, base64 data and remote URL. transportUrl is set only
     * after a successful upload or from the order.
     */
    private String imgTransportPath;
    private String ocrRegisterDate;
    private String imgTransportData;
    private String transportUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers this instance under its class name so that a successful submission can close
        // it through DestroyActivityUtil.destoryActivity.
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, ZSTruckCheckCarActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        // Removes the registration made in onCreate so the map does not keep a destroyed activity.
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZSTruckCheckCarActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_truck_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // getViewModel and getContentViewBinding come from the base activity; the binding must be
        // set here before initContentData uses it.
        binding = getContentViewBinding();
        ocrViewModel = getViewModel(OcrViewModel.class);
        setTitle("车辆信息");

        SpannableString tip = new SpannableString("您正在办理 货车 ETC");
        // The span range 6 to 8 covers the two characters after the first space: in "您正在办理 货车 ETC"
        // index 5 is the space, 6 and 7 are "货车" and 8 is the next space, so only the vehicle kind
        // is enlarged, coloured and bold.
        TextSpanUtil.setRelativeTextSize(tip, 1.3f, 6, 8);
        TextSpanUtil.setSpanColor(tip, getResources().getColor(R.color.mainColor), 6, 8);
        TextSpanUtil.setStyleSpan(tip, Typeface.BOLD, 6, 8);
        binding.tvTip.setText(tip);

        // May be null; the prefill below is skipped then, but later code uses zsOrderDetails
        // without a null check.
        zsOrderDetails = getIntentParcelable("orderDetails");

        // Each licence image takes half of the screen width after 60dp is taken off, with an 11:16
        // aspect.
        float halfWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int margin = DensityUtil.dip2px(this, 10);
        int width = (int) halfWidth;
        // The division runs before the multiplication in integers, so the height is rounded down
        // first: width 500 gives 500 / 16 = 31 and a height of 341 rather than 343.
        int height = width / 16 * 11;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        // Left and bottom margins of 10dp; the second image gets its own LayoutParams object
        // rather than the first one's.
        layoutParams.setMargins(margin, 0, 0, margin);
        binding.ivDrivingPositive.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.setMargins(margin, 0, 0, margin);
        binding.ivDrivingSide.setLayoutParams(layoutParams);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Each watcher is given a regex for characters it limits. For brand and vehicle type the
        // pattern matches anything other than CJK ideographs, ASCII letters and digits, middle
        // dots and dashes; for the owner, anything but CJK ideographs and middle dots.
        binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etOwner.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etOwner.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        // For the mass and size fields the pattern "^[0*]" matches a leading "0" or "*" at the
        // start of the text.
        binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTotalMass.getEditText(), "^[0*]"));
        binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etMaintenanceMass.getEditText(), "^[0*]"));
        binding.etWeightLimits.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etWeightLimits.getEditText(), "^[0*]"));
        binding.etPermittedTowTeight.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPermittedTowTeight.getEditText(), "^[0*]"));
        binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight, "^[0*]"));
        binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth, "^[0*]"));
        binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength, "^[0*]"));

        // The VIN and engine-number patterns match any character that is not an ASCII letter or
        // digit.
        binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarID.getEditText(), "[^A-Za-z0-9]"));
        binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEngineID.getEditText(), "[^A-Za-z0-9]"));

        // These transformations change only what is shown. net_SubCar applies the same
        // transformation to the engine number and VIN and upper-cases the brand itself, so the
        // submitted text matches the display.
        binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etBrand.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        // Each image opens the photo-source sheet with its own request code, and that code comes
        // back to onActivityResult with the photo.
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

        binding.ivTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_TRANSPORT);
            }
        });
        // Choosing tractor clears a "0" from the towing-mass field so the user can type a value,
        // and shows the field. Choosing non-tractor writes "0" into an empty field and hides it,
        // so the submitted permittedTowTeight becomes "0" and not null. Example: empty field, then
        // non-tractor, then tractor leaves the field empty again.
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
        // Rows open selection dialogs; the business-scope dialog refuses to open until a use type
        // is chosen.
        binding.rlUseType.setOnClickListener(v -> showUseTypeDialog());
        binding.rlCardUserType.setOnClickListener(v -> showCardUserTypeDialog());
        binding.rlAxlesNum.setOnClickListener(v -> showAxlesNumDialog());

        // The picker is attached to both the wrapper view and its inner EditText, so a tap on
        // either one opens it.
        View.OnClickListener registerOcl = v -> {
            Calendar startDate = Calendar.getInstance();
            // The earliest selectable date is 1 January 1970.
            // The latest and the initial date are today, and only year, month and day are shown.
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar nowDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The text written here is parsed again with DateUtils.getDateByStr when the
                    // next button compares the two dates.
                    binding.etRegisterDate.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(startDate, endDate).setDate(nowDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvTime.show();
        };
        binding.etRegisterDate.setOnClickListener(registerOcl);
        binding.etRegisterDate.getEditText().setOnClickListener(registerOcl);

        // Issue-date picker with the same range and fields as the registration-date picker.
        View.OnClickListener issueOcl = v -> {
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar nowDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etIssueDate.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(startDate, endDate).setDate(nowDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvTime.show();
        };
        binding.etIssueDate.getEditText().setOnClickListener(issueOcl);
        binding.etIssueDate.setOnClickListener(issueOcl);


        // Checks run in a fixed order and each failure shows one message and stops, so the user
        // fixes one missing item at a time.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null test and not an empty test, because the URLs stay null until an upload
                // succeeds or the order supplies them.
                if (plateUrlUp == null) {
                    showMessage("请上传行驶证主页");
                } else if (plateUrlDown == null) {
                    showMessage("请上传行驶证副页");
                } else if (TextUtils.isEmpty(binding.etOwner.getText())) {
                    showMessage("请输入车辆所有人姓名");
                } else if (TextUtils.isEmpty(binding.etCarType.getText())) {
                    showMessage("请输入车辆类型");
                } else if (nowCarUseType == null) {
                    showMessage("请选择使用性质");
                } else if (nowCardUserType == null) {
                    showMessage("请选择经营范围");
                } else if ((nowCardUserType.containers == 0 && !"3".equals(zsOrderDetails.cardType))
                        || !TextUtils.isEmpty(transportUrl)) {
                    if (TextUtils.isEmpty(binding.tvAxlesNum.getText())) {
                        showMessage("请选择车轴数量");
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
                    // Either total mass or curb mass is enough; the mass check below uses total
                    // mass first.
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
                    // Both dates must parse here; an issue date earlier than the registration date
                    // is rejected, and equal dates pass.
                    Date registerDate = DateUtils.getDateByStr(binding.etRegisterDate.getText());
                    Date issueDate = DateUtils.getDateByStr(binding.etIssueDate.getText());
                    if (issueDate.getTime() < registerDate.getTime()) {
                        showMessage("发证日期必须大于等于注册日期");
                        return;
                    }

                    // Mass comes from total mass, or from curb mass when total mass is empty. Both
                    // parses share one try block, so if the mass fails to parse, length also stays
                    // 0.
                    int mass = 0;
                    int length = 0;
                    try {
                        mass = Integer.parseInt((binding.etTotalMass.getText().length() == 0 ? binding.etMaintenanceMass : binding.etTotalMass).getText());
                        length = Integer.parseInt(binding.etLength.getText().toString());
                    } catch (Exception e) {
                    }
                    // Warns when mass and length disagree around 4500 and 6000: mass 8000 with
                    // length 5990, or mass 3000 with length 7000, asks for confirmation. Mass
                    // exactly 4500 never warns, and parse failures (both 0) do not warn.
                    if ((mass > 4500 && length < 6000)
                            || (mass < 4500 && length > 6000)) {
                        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "您提交的车辆长度或者车辆总质量可能与行驶证数据不一致,是否继续提交?", "继续提交", "取消提交", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming still goes through the plate comparison before
                                // submitting.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    if (checkLicensePlate()) {
                                        net_SubCar();
                                    }
                                }
                            }
                        });

                        // Returning here leaves submission to the dialog's positive button.
                        return;
                    }
                    if (checkLicensePlate()) {
                        net_SubCar();
                    }

                } else {
                    showMessage("请上传道路运输证");
                }
            }
        });
        // Prefill runs only when an order was passed; it also sets nowCardUserType, which the
        // visibility test below reads.
        if (zsOrderDetails != null) {
            initOwnerViewData();
        }
        // Shows the transport row at start when the prefilled scope has containers or the card
        // type is "3"; later scope picks toggle it in showCardUserTypeDialog.
        if ((nowCardUserType != null && nowCardUserType.containers != 0) || "3".equals(zsOrderDetails.cardType)) {
            binding.rlTransport.setVisibility(View.VISIBLE);
        }
        // Coordinates arrive asynchronously; a submission made before the fix arrives sends 0.0
        // for both.
        location();

    }

    /**
     * Returns true when the order's plate equals the OCR plate. Otherwise, including when OCR
     * found no plate and ocrPlateNumber is null, it shows the plate check dialog and returns false
     * so the caller does not submit. The dialog's onChange stores the chosen plate and submits
     * itself; onFail goes to the first tab of MainActivity.
     */
    public boolean checkLicensePlate() {
        if (zsOrderDetails.plateNumber.equals(ocrPlateNumber)){
            return true;
        }
        LicensePlateCheckDialog dialog = new LicensePlateCheckDialog(zsOrderDetails.etcTypeId, zsOrderDetails.etcOrderId, zsOrderDetails.plateNumber, ocrPlateNumber, zsOrderDetails.colorCode);
        dialog.setOnCheckLicensePlateListener(new LicensePlateCheckDialog.OnCheckLicensePlateListener() {
            @Override
            public void onChange(String licensePlate) {
                zsOrderDetails.plateNumber = licensePlate;
                net_SubCar();
            }

            @Override
            public void onFail() {
                MainActivity.switchTab(mContext, 0);
                RouterManager.next(mContext, MainActivity.class);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
        return false;
    }

    /**
     * Stay 0.0 until the location callback supplies a fix, and are copied into the order by
     * net_SubCar.
     */
    private double applyLat;
    private double applyLng;

    /**
     * With GPS off or permission refused, the reason is sent through netOutLog and the coordinates
     * stay unchanged. Otherwise the helper's callback reads the last fix and keeps the old values
     * when there is none.
     */
    public void location() {
        if (!GPSUtils.isOpenGPS(mContext)) {
            netOutLog("定位失败:未打开GPS");
            return;
        }
        MyRxPermissions rxPermissions = new MyRxPermissions(mContext);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                LocationHelper locationHelper = new LocationHelper(mContext);  //开启定位
                locationHelper.start(new Runnable() {
                    @Override
                    public void run() {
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
     * Copies the saved order into the form, with null fields shown as empty text. The image URLs
     * and OCR values are copied too, so a resumed order passes the upload checks without new
     * photos.
     */
    public void initOwnerViewData() {
        if (zsOrderDetails == null) {
            return;
        }
        // The plate field shows the plate number and colour name separated by a tab.
        binding.etLicensePlate.setText(zsOrderDetails.plateNumber + "\t" + zsOrderDetails.color);
        binding.etBrand.setText(zsOrderDetails.brand == null ? "" : zsOrderDetails.brand);
        binding.etCarType.setText(zsOrderDetails.carType == null ? "" : zsOrderDetails.carType);
        binding.etEngineID.setText(zsOrderDetails.engineNo == null ? "" : zsOrderDetails.engineNo);
        binding.etIssueDate.setText(zsOrderDetails.issueDate == null ? "" : zsOrderDetails.issueDate);
        binding.etMaintenanceMass.setText(zsOrderDetails.maintenanceMass == null ? "" : zsOrderDetails.maintenanceMass);
        binding.etPermittedTowTeight.setText(zsOrderDetails.permittedTowTeight == null ? "" : zsOrderDetails.permittedTowTeight);
        binding.etRegisterDate.setText(zsOrderDetails.registerDate == null ? "" : zsOrderDetails.registerDate);
        binding.etTotalMass.setText(zsOrderDetails.totalMass == null ? "" : zsOrderDetails.totalMass);
        binding.etHeight.setText(zsOrderDetails.vehHeight == null ? "" : zsOrderDetails.vehHeight);
        binding.etLength.setText(zsOrderDetails.vehLength == null ? "" : zsOrderDetails.vehLength);
        binding.etWidth.setText(zsOrderDetails.vehWidth == null ? "" : zsOrderDetails.vehWidth);
        binding.tvAxlesNum.setText(zsOrderDetails.vehicleAxles == null ? "" : zsOrderDetails.vehicleAxles);
        binding.etCarID.setText(zsOrderDetails.vin == null ? "" : zsOrderDetails.vin);
        binding.etWeightLimits.setText(zsOrderDetails.weightLimits == null ? "" : zsOrderDetails.weightLimits);
        binding.etAddress.setText(zsOrderDetails.address == null ? "" : zsOrderDetails.address);
        binding.etOwner.setText(zsOrderDetails.owner == null ? "" : zsOrderDetails.owner);
        plateUrlDown = zsOrderDetails.plateUrlDown;
        plateUrlUp = zsOrderDetails.plateUrlUp;

        ocrPlateNumber = zsOrderDetails.ocrPlateNumber;
        ocrOwner = zsOrderDetails.ocrOwner;
        ocrVehLength = zsOrderDetails.ocrVehLength;
        ocrTotalMass = zsOrderDetails.ocrTotalMass;
        ocrRegisterDate = zsOrderDetails.ocrRegisterDate;
        transportUrl = zsOrderDetails.transLicenseUrl;

        // Each saved image is downloaded as a file, shown in its view and turned into base64, so
        // net_SubCar has image data without a new upload. The placeholder or error image stays
        // when a URL is missing or the download fails.
        GlideApp.with(mContext).asFile().load(plateUrlUp).placeholder(R.mipmap.image_driving_subpage).error(R.mipmap.image_driving_subpage).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                GlideApp.with(mContext).load(resource).into(binding.ivDrivingPositive);
                imgPlateFrontData = PhotoUtil.toBase64(resource, ZSTruckCheckCarActivity.this);
            }
        });
        GlideApp.with(mContext).asFile().load(plateUrlDown).placeholder(R.mipmap.image_driving).error(R.mipmap.image_driving).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                GlideApp.with(mContext).load(resource).into(binding.ivDrivingSide);
                imgPlateBackData = PhotoUtil.toBase64(resource, ZSTruckCheckCarActivity.this);
            }
        });
        GlideApp.with(mContext).asFile().load(transportUrl).placeholder(R.mipmap.image_transport).error(R.mipmap.image_transport).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                GlideApp.with(mContext).load(resource).into(binding.ivTransport);
                imgTransportData = PhotoUtil.toBase64(resource, ZSTruckCheckCarActivity.this);
            }
        });

        // The scope is resolved from the stored code first, and the use type only when the scope
        // is found, because the use-type lookup needs the scope id. The scope label is shown only
        // when both resolve.
        nowCardUserType = ZSTruckCarCheckUtil.getCardUserType(zsOrderDetails.cardUserType);
        if (nowCardUserType != null) {
            nowCarUseType = ZSTruckCarCheckUtil.getCarUseType(zsOrderDetails.useType, nowCardUserType.id);
        }
        binding.tvUseType.setText(nowCarUseType != null ? nowCarUseType.name : "");
        binding.tvCardUserType.setText(nowCarUseType != null && nowCardUserType != null ? nowCardUserType.name : "");
        // Checking a radio button fires the tractor listener, which may clear a stored "0" towing
        // mass or write "0" into an empty one.
        if (nowCardUserType != null) {
            if (ZSTruckCarCheckUtil.isTractor(nowCardUserType.id)) {
                binding.rgTractor.check(R.id.rbtnTractorTrue);
            } else {
                binding.rgTractor.check(R.id.rbtnTractorFalse);
            }
        }


    }


    /**
     * The use-type list is fetched from ZSTruckCarCheckUtil on each adapter call. A new use type
     * keeps the current scope only if isRational accepts the pair; otherwise the scope and its
     * label are cleared so it must be chosen again.
     */
    public void showUseTypeDialog() {
        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return ZSTruckCarCheckUtil.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return ZSTruckCarCheckUtil.getListCarUseType().get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCarUseType = ZSTruckCarCheckUtil.getListCarUseType().get(position);
                binding.tvUseType.setText(nowCarUseType.name);
                if (nowCardUserType != null && !ZSTruckCarCheckUtil.isRational(nowCardUserType.id, nowCarUseType.name)) {
                    nowCardUserType = null;
                    binding.tvCardUserType.setText("");
                }
            }
        });
        listDialog.show();
    }

    /**
     * Scope options depend on the chosen use type's name, so a use type is required first. Picking
     * a scope also sets the transport row's visibility and the tractor radio from the scope.
     */
    public void showCardUserTypeDialog() {
        if (nowCarUseType == null) {
            showMessage("请先选择使用性质");
            return;
        }
        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return ZSTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return ZSTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCardUserType = ZSTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position);
                binding.tvCardUserType.setText(nowCardUserType.name);
                if (nowCardUserType.containers != 0 || "3".equals(zsOrderDetails.cardType)) {
                    binding.rlTransport.setVisibility(View.VISIBLE);
                } else {
                    binding.rlTransport.setVisibility(View.GONE);
                }
                if (ZSTruckCarCheckUtil.isTractor(nowCardUserType.id)) {
                    binding.rgTractor.check(R.id.rbtnTractorTrue);
                } else {
                    binding.rgTractor.check(R.id.rbtnTractorFalse);
                }
            }
        });
        listDialog.show();
    }

    /**
     * Offers the fixed axle counts; the choice is stored only as the text of tvAxlesNum.
     */
    public void showAxlesNumDialog() {
        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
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
                binding.tvAxlesNum.setText(strsAxlesNums[position]);
            }
        });
        listDialog.show();
    }

    /**
     * Results that are not RESULT_OK are ignored. Request code 100 passes an OK result back to the
     * previous screen and closes this one. The strategy result switches the order's strategy, and
     * each photo result hands its output file path to the matching upload chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_SELECT_STRATEGYINFO && resultCode == Activity.RESULT_OK) {
            StrategyInfo strategyInfo = (StrategyInfo) data.getSerializableExtra("strategyInfo");
            zsOrderDetails.strategyId = strategyInfo.strategyId;
            zsOrderDetails.strategyName = strategyInfo.strategyName;
            showMessage("已切换到" + strategyInfo.strategyName);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == Activity.RESULT_OK) {
            uploadLicenseFront(data.getStringExtra("outputFilePath"));
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == Activity.RESULT_OK) {
            uploadLicenseBack(data.getStringExtra("outputFilePath"));
        } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT && resultCode == Activity.RESULT_OK) {
            uploadTransport(data.getStringExtra("outputFilePath"));
        }
    }

    /**
     * Bottom sheet with cancel, camera and album actions. Clicks are throttled to the first one
     * per second, so a double tap does not launch twice.
     */
    private void showCarCardDialog(final int reqCode) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        final ViewPictrueBinding viewbinding = dialog.getViewBinding();
        RxView.clicks(viewbinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> dialog.dismiss());
        RxView.clicks(viewbinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            // Camera and storage permissions are requested for both sources; the sheet closes only
            // after they are granted and the camera screen is launched.
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intentCamera = new Intent(mContext, OCRCameraActivity.class);
                            // The camera screen writes the photo to this path and returns it as
                            // "outputFilePath"; sourceType "take" or "album" picks capture or
                            // gallery.
                            intentCamera.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intentCamera.putExtra("contentType", "general");
                            intentCamera.putExtra("sourceType", "take");
                            // The code the sheet was opened with is reused as the request code, so
                            // onActivityResult knows which image the photo belongs to.
                            if (reqCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                                startActivityForResult(intentCamera, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                                startActivityForResult(intentCamera, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            } else if (reqCode == REQUEST_CODE_DRIVING_TRANSPORT) {
                                startActivityForResult(intentCamera, REQUEST_CODE_DRIVING_TRANSPORT);
                            }

                            dialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        RxView.clicks(viewbinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {

                        if (granted) {
                            Intent intentAlbum = new Intent(mContext, OCRCameraActivity.class);
                            intentAlbum.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intentAlbum.putExtra("contentType", "general");
                            intentAlbum.putExtra("sourceType", "album");

                            if (reqCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                                startActivityForResult(intentAlbum, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                                startActivityForResult(intentAlbum, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            } else if (reqCode == REQUEST_CODE_DRIVING_TRANSPORT) {
                                startActivityForResult(intentAlbum, REQUEST_CODE_DRIVING_TRANSPORT);
                            }

                            dialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        dialog.show();
    }

    /**
     * 上传行驶证图片_正面
     */
    private void uploadLicenseFront(String filePath) {
        // Empty paths are ignored. The chain compresses to JPEG, runs front-page OCR, fills the
        // form on the main thread, then compresses and uploads twice on the IO scheduler.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        // When StringUtils.checkTest accepts the intent's plateNumber, the photo is only shown: no
        // OCR runs, no upload happens and plateUrlUp is not changed.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.ivDrivingPositive);
            return;
        }
        showLoadingDialog();
        Compressor compressor = new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG);
        compressor.compressToFileAsFlowable(new File(filePath))
                .doOnNext(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        imgPlateFrontPath = file.getAbsolutePath();
                    }
                })
                .flatMap(new Function<File, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(File file) throws Exception {
                        return OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face");
                    }
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String ocr) throws Exception {

                        // Old front-page values are cleared before parsing. Gson returns null for
                        // an empty string, so after an OCR failure the fields stay empty and the
                        // OCR values stay null.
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
                        ocrFront = ocr;
                        ocrViewModel.setUpJson(ocrFront);
                        VehicleFace lastExportVehicleFace = new Gson().fromJson(ocr, VehicleFace.class);
                        if (lastExportVehicleFace != null && lastExportVehicleFace.success) {
                            binding.etBrand.setText(lastExportVehicleFace.model == null ? "" : lastExportVehicleFace.model);
                            binding.etEngineID.setText(lastExportVehicleFace.engine_num == null ? "" : lastExportVehicleFace.engine_num);
                            binding.etCarType.setText(lastExportVehicleFace.vehicle_type == null ? "" : lastExportVehicleFace.vehicle_type);
                            // The VIN is filled only when OCR returns exactly 17 characters;
                            // anything else leaves the field empty.
                            binding.etCarID.setText((lastExportVehicleFace.vin != null && lastExportVehicleFace.vin.length() == 17) ? lastExportVehicleFace.vin : "");
                            binding.etAddress.setText(lastExportVehicleFace.addr == null ? "" : lastExportVehicleFace.addr);
                            binding.etOwner.setText(lastExportVehicleFace.owner == null ? "" : lastExportVehicleFace.owner);
                            try {
                                // OCR dates come as yyyyMMdd and are used only when earlier than
                                // now. Each date has its own try block, so a bad issue date leaves
                                // the registration date to be filled.
                                Date date = DateUtils.parseDate(lastExportVehicleFace.issue_date, "yyyyMMdd");
                                if (date.getTime() < DateUtils.nowTimeMillis()) {
                                    binding.etIssueDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                                }
                            } catch (Exception e) {

                            }
                            try {
                                Date date = DateUtils.parseDate(lastExportVehicleFace.register_date, "yyyyMMdd");
                                if (date.getTime() < DateUtils.nowTimeMillis()) {
                                    ocrRegisterDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                                    binding.etRegisterDate.setText(ocrRegisterDate);
                                }
                            } catch (Exception e) {

                            }
                            // The raw OCR owner and plate are kept beside the edited fields;
                            // checkLicensePlate compares ocrPlateNumber with the order's plate.
                            ocrOwner = lastExportVehicleFace.owner;
                            ocrPlateNumber = lastExportVehicleFace.plate_num;
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String s) throws Exception {
                        File file = new File(imgPlateFrontPath);
                        file = PhotoUtil.compress(file, null, ZSTruckCheckCarActivity.this);
                        imgPlateFrontPath = file.getAbsolutePath();
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateFrontPath, "zylh-vehicle");
                    }
                })
                .flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String imgPin) throws Exception {
                        // plateUrlUp is set before the second upload, so a later failure in this
                        // chain still leaves it set.
                        plateUrlUp = "https://vehicle-images.example/" + imgPin;
                        File file = new File(imgPlateFrontPath);
                        String name = file.getName();
                        // The second copy is named from the text before the first dot:
                        // "IMG_001.jpg" gives "imgZIP_IMG_001.png", and "a.b.jpg" gives
                        // "imgZIP_a.png". A name with no dot makes substring throw, which ends in
                        // the error message below.
                        name = "imgZIP_" + name.substring(0, name.indexOf(".")) + ".png";
                        file = PhotoUtil.compress(file, name, ZSTruckCheckCarActivity.this);
                        imgPlateFrontPath = file.getPath();
                        imgPlateFrontData = PhotoUtil.toBase64(file, ZSTruckCheckCarActivity.this);
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + name, imgPlateFrontPath, "zylh-vehicle");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    GlideApp.with(mContext).load(imgPlateFrontPath).placeholder(R.mipmap.image_driving_subpage).error(R.mipmap.image_driving_subpage).into(binding.ivDrivingPositive);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * 上传 行驶证 反面
     */
    private void uploadLicenseBack(String filePath) {
        // Same shape as the front-page chain, with back-page OCR feeding the mass and size fields
        // and the upload setting plateUrlDown.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }

        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.ivDrivingSide);
            return;
        }
        showLoadingDialog();

        Compressor compressor = new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG);
        compressor.compressToFileAsFlowable(new File(filePath))
                .doOnNext(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        imgPlateBackPath = file.getAbsolutePath();
                    }
                })
                .flatMap(new Function<File, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(File file) throws Exception {
                        return OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back");
                    }
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String ocr) throws Exception {
                        // Mass and size fields and their OCR values are cleared first, so a failed
                        // read leaves them empty and null.
                        ocrBack = ocr;
                        VehicleBack lastExportVehicleBack = new Gson().fromJson(ocr, VehicleBack.class);
                        binding.etTotalMass.clear();
                        binding.etMaintenanceMass.clear();
                        binding.etWeightLimits.clear();
                        binding.etPermittedTowTeight.clear();
                        binding.etLength.setText("");
                        binding.etWidth.setText("");
                        binding.etHeight.setText("");
                        ocrTotalMass = null;
                        ocrVehLength = null;
                        ocrViewModel.setDownJson(ocrBack);
                        if (lastExportVehicleBack != null && lastExportVehicleBack.success) {
                            try {
                                // Example: "4500kg" becomes "4500" after the unit and all
                                // non-digits are stripped. An empty gross mass becomes "0", which
                                // leaves the total-mass field empty.
                                ocrTotalMass = TextUtils.isEmpty(lastExportVehicleBack.gross_mass) ? "0" : lastExportVehicleBack.gross_mass.replace("kg", "");
                                ocrTotalMass = ocrTotalMass.replaceAll("[^0-9]", "");

                                binding.etTotalMass.setText("0".equals(ocrTotalMass) ? "" : ocrTotalMass);
                                binding.etMaintenanceMass.setText(lastExportVehicleBack.unladen_mass == null ? "" : lastExportVehicleBack.unladen_mass.replace("kg", ""));
                                binding.etWeightLimits.setText(lastExportVehicleBack.approved_load == null ? "" : lastExportVehicleBack.approved_load.replace("kg", ""));
                                binding.etPermittedTowTeight.setText(lastExportVehicleBack.traction_mass == null ? "" : lastExportVehicleBack.traction_mass.replace("kg", ""));
                                if (lastExportVehicleBack.overall_dimension != null) {
                                    // Dimensions are split on an upper-case "X" after "mm" is
                                    // removed: "8995X2550X3450mm" gives length 8995, width 2550
                                    // and height 3450. ocrVehLength keeps only digits, while the
                                    // length field receives the raw part.
                                    String[] split = lastExportVehicleBack.overall_dimension.replace("mm", "").split("X");
                                    if (split.length > 0) {
                                        ocrVehLength = split[0].replaceAll("[^0-9]", "");
                                        binding.etLength.setText(split[0]);
                                    } else {
                                        ocrVehLength = "0";
                                    }
                                    if (split.length > 1) {
                                        binding.etWidth.setText(split[1]);
                                    }
                                    if (split.length > 2) {
                                        binding.etHeight.setText(split[2]);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String s) throws Exception {
                        File file = new File(imgPlateBackPath);
                        file = PhotoUtil.compress(file, null, ZSTruckCheckCarActivity.this);
                        imgPlateBackPath = file.getAbsolutePath();
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateBackPath, "zylh-vehicle");
                    }
                })
                .flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String imgPin) throws Exception {
                        // plateUrlDown is set before the second upload; the second upload sends
                        // the same compressed file under the imgZIP_ key, and its base64 data
                        // becomes imgPlateBackData.
                        plateUrlDown = "https://vehicle-images.example/" + imgPin;
                        File file = new File(imgPlateBackPath);
                        String name = file.getName();
                        name = "imgZIP_" + name.substring(0, name.indexOf(".")) + ".png";
                        imgPlateBackPath = file.getPath();
                        imgPlateBackData = PhotoUtil.toBase64(file, ZSTruckCheckCarActivity.this);
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + name, imgPlateBackPath, "zylh-vehicle");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    GlideApp.with(mContext).load(imgPlateBackPath).placeholder(R.mipmap.plate_down).error(R.mipmap.plate_down).into(binding.ivDrivingSide);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });

    }

    public void uploadTransport(String filePath) {
        // Transport certificate upload with no OCR and no checkTest shortcut; the photo is
        // compressed twice, turned into base64 and uploaded.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        showLoadingDialog();
        Compressor compressor = new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG);
        compressor.compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> imgTransportPath = file.getAbsolutePath())
                .flatMap(new Function<File, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(File file) throws Exception {
                        file = PhotoUtil.compress(new File(imgTransportPath), ZSTruckCheckCarActivity.this);
                        imgTransportPath = file.getPath();
                        imgTransportData = PhotoUtil.toBase64(file, ZSTruckCheckCarActivity.this);
                        return UploadUtils.uploadFile(mContext, imgTransportPath, "car-etc");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    // transportUrl is set only on success, so the next button keeps asking for the
                    // certificate until an upload has succeeded.
                    transportUrl = "https://etc-images.example/" + objectKey;
                    GlideApp.with(mContext).load(imgTransportPath).placeholder(R.mipmap.image_transport).error(R.mipmap.image_transport).into(binding.ivTransport);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    /**
     * Handles a strategy the vehicle cannot use. With no alternatives it only informs. With one,
     * the right button copies that strategy into the order. With several, it opens
     * SelectStrategyActivity with the list, and the choice comes back through
     * REQUEST_CODE_SELECT_STRATEGYINFO in onActivityResult.
     */
    public void showCheckStrategyDialog(List<StrategyInfo> list) {
        if (list == null || list.size() == 0) {
            CommonTipsDialog dialog = new CommonTipsDialog(this, "提示",
                    "当前车辆无法办理" + zsOrderDetails.strategyName + ",且无其他套餐可以使用",
                    null, "确定", null);
            dialog.show();
        } else if (list.size() == 1) {
            CommonTipsDialog dialog = new CommonTipsDialog(this, "提示",
                    "当前车辆无法办理" + zsOrderDetails.strategyName + ",是否切换为" + list.get(0).strategyName,
                    null, "取消", "切换");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    zsOrderDetails.strategyName = list.get(0).strategyName;
                    zsOrderDetails.strategyId = list.get(0).strategyId;
                }
            });
            dialog.show();

        } else {
            CommonTipsDialog dialog = new CommonTipsDialog(this, "提示",
                    "当前车辆无法办理" + zsOrderDetails.strategyName + ",请选择其他套餐类型",
                    null, "取消", "去选择");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    Intent intent = new Intent(ZSTruckCheckCarActivity.this, SelectStrategyActivity.class);
                    intent.putExtra("etcTypeId", "54013");
                    intent.putExtra("listStrategyInfo", (Serializable) list);
                    intent.putExtra("nextPage", -1);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_STRATEGYINFO);
                }
            });
            dialog.show();
        }
    }


    /**
     * Copies the form into the order and submits it. Needs nowCarUseType and nowCardUserType to be
     * set, which the next button's checks guarantee before any call path reaches here.
     */
    public void net_SubCar() {
        zsOrderDetails.applyLat = applyLat;
        zsOrderDetails.applyLng = applyLng;
        zsOrderDetails.brand = binding.etBrand.getText().toUpperCase();
        zsOrderDetails.carType = binding.etCarType.getText();
        zsOrderDetails.cardUserType = nowCardUserType.id;
        zsOrderDetails.engineNo = binding.etEngineID.getText();
        // Passing the text through the field's transformation sends the upper-cased form shown on
        // screen; the VIN below is handled the same way.
        zsOrderDetails.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(zsOrderDetails.engineNo, binding.etEngineID.getEditText()).toString();
        zsOrderDetails.plateColor = zsOrderDetails.color;
        zsOrderDetails.isContainer = "" + nowCardUserType.containers;
        zsOrderDetails.isTractor = binding.rgTractor.getCheckedRadioButtonId() == R.id.rbtnTractorTrue ? "1" : "0";
        zsOrderDetails.issueDate = binding.etIssueDate.getText();
        // Empty optional masses are sent as null; total mass falls back to curb mass when its
        // field is empty.
        zsOrderDetails.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ? null : binding.etMaintenanceMass.getText();
        zsOrderDetails.weightLimits = TextUtils.isEmpty(binding.etWeightLimits.getText()) ? null : binding.etWeightLimits.getText();
        zsOrderDetails.permittedTowTeight = TextUtils.isEmpty(binding.etPermittedTowTeight.getText()) ? null : binding.etPermittedTowTeight.getText();
        zsOrderDetails.ocrPlateNumber = ocrPlateNumber;
        zsOrderDetails.owner = binding.etOwner.getText();
        zsOrderDetails.ocrOwner = ocrOwner;
        zsOrderDetails.registerDate = binding.etRegisterDate.getText();
        zsOrderDetails.ocrRegisterDate = ocrRegisterDate;
        zsOrderDetails.totalMass = binding.etTotalMass.getText().length() == 0 ? zsOrderDetails.maintenanceMass : binding.etTotalMass.getText();
        zsOrderDetails.ocrTotalMass = ocrTotalMass;
        zsOrderDetails.ocrVehLength = ocrVehLength;
        // The submitted use type is derived from both the use-type id and the scope's containers
        // value.
        zsOrderDetails.useType = ZSTruckCarCheckUtil.getUserType(nowCarUseType.id, nowCardUserType.containers);

        zsOrderDetails.vehHeight = binding.etHeight.getText().toString();
        zsOrderDetails.vehLength = binding.etLength.getText().toString();
        zsOrderDetails.vehWidth = binding.etWidth.getText().toString();
        zsOrderDetails.vehicleAxles = binding.tvAxlesNum.getText().toString();
        zsOrderDetails.vin = binding.etCarID.getText();
        zsOrderDetails.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(zsOrderDetails.vin, binding.etCarID.getEditText()).toString();

        zsOrderDetails.plateUrlDown = plateUrlDown;
        zsOrderDetails.plateUrlUp = plateUrlUp;
        zsOrderDetails.picData = imgPlateFrontData;
        zsOrderDetails.picDownData = imgPlateBackData;
        // Certificate URL and data are sent only when the scope or card type needs them; otherwise
        // the URL is cleared so a value kept from the order is not sent.
        if (nowCardUserType.containers != 0 || "3".equals(zsOrderDetails.cardType)) {
            zsOrderDetails.transLicenseUrl = transportUrl;
            zsOrderDetails.transLicenseBaseData = imgTransportData;
        } else {
            zsOrderDetails.transLicenseUrl = null;
        }

        showLoadingDialog();
        Api.getInstance(mContext).zsSubCar(zsOrderDetails).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onNext(Map<String, String> mapResult) {
                // The returned userId and orderExtId are written back into the order before the
                // next screen's bundle is built.
                hideLoadingDialog();
                String vioStatus = mapResult.get("vioStatus");
                String innerStatus = mapResult.get("innerStatus");
                String reason = mapResult.get("reason");
                String remark = mapResult.get("remark");
                zsOrderDetails.userId = mapResult.get("userId");
                zsOrderDetails.orderExtId = mapResult.get("orderExtId");
                Bundle bundle = new Bundle();
                bundle.putString("etcOrderId", zsOrderDetails.etcOrderId);
                bundle.putString("cardType", mapResult.get("cardType"));
                bundle.putString("phone", zsOrderDetails.mobileNumber);
                bundle.putString("orderExtId", zsOrderDetails.orderExtId);
                bundle.putString("plateNumber", zsOrderDetails.plateNumber);
                bundle.putString("color", zsOrderDetails.color);
                bundle.putString("colorCode", zsOrderDetails.colorCode);


                // This screen and the two screens before it in the flow are closed through their
                // registrations, whatever the status turns out to be.
                DestroyActivityUtil.destoryActivity(SelectEtcTypeActivity.class.getName());
                DestroyActivityUtil.destoryActivity(ZSTruckCheckCarActivity.class.getName());
                DestroyActivityUtil.destoryActivity(ZSTruckCheckIdentityActivity.class.getName());

                // Status "1" goes to the examine page with the remark; "2" and "3" go to the
                // completion page with success true or false. Any other value navigates nowhere.
                if ("1".equals(vioStatus)) {
                    bundle.putString("remark", remark);
                    bundle.putString("companyId", zsOrderDetails.companyId);
                    RouterManager.next(ZSTruckCheckCarActivity.this, ZSTruckExaminePageActivity.class, bundle);
                } else if ("2".equals(vioStatus)) {
                    bundle.putBoolean("isSuccess", true);
                    bundle.putString("reason", reason);
                    bundle.putString("companyId", zsOrderDetails.companyId);
                    RouterManager.next(ZSTruckCheckCarActivity.this, ZSTruckExamineCompleteActivity.class, bundle);
                } else if ("3".equals(vioStatus)) {
                    bundle.putBoolean("isSuccess", false);
                    bundle.putString("companyId", zsOrderDetails.companyId);
                    RouterManager.next(ZSTruckCheckCarActivity.this, ZSTruckExamineCompleteActivity.class, bundle);
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoadingDialog();
                // error is set by the FilterSubscriber base class; the message is shown only when
                // it is non-empty, and the next button is re-enabled for a retry.
                if (!TextUtils.isEmpty(error)) {
                    showMessage(error);
                }
                binding.btnNext.setEnabled(true);
            }
        });
        // Runs right after the request is subscribed, without waiting for its response.
        ocrViewModel.saveOcrResult(mContext, "2", false);
    }

    /**
     * Prefixes the message with a fixed label and the order id, with no separator, when an order
     * exists; the log call's result is ignored.
     */
    public void netOutLog(String logMsg) {
        if (zsOrderDetails != null) {
            logMsg = "招商货车车订单:" + zsOrderDetails.etcOrderId + logMsg;
        }
        Api.getInstance(mContext).outputLog(logMsg).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {

            }
        });
    }

}
