/*
 * Collects and checks the vehicle details of a truck ETC order, then submits them. The screen is
 * prefilled from the SCOrderDetails passed in the intent. The user photographs the driving licence
 * pages and the transport permit; the licence pages go through OCR, which refills the form, and
 * each image is uploaded before its URL is stored. The OCR values, image URLs, Base64 copies and
 * the chosen use type and business scope are fields shared by the dialogs, the upload pipelines
 * and net_SubCar, which copies everything back into the order and submits it. Location is
 * requested during setup and travels with the submission; a successful response routes to the next
 * screen by status and closes the registered earlier screens.
 */
package com.evsavex.etc.app.activity.sc_truck_activtion;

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
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.OCRCameraActivity;
import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.CardUserType;
import com.evsavex.etc.app.bean.SCOrderDetails;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.databinding.ActivityScTruckCheckCarBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LocationHelper;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.app.utils.carusetype.SCTruckCarCheckUtil;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SCTruckCheckCarActivity extends StaffTopBarBaseActivity {

    ActivityScTruckCheckCarBinding binding;
    /**
     * Order read from the "orderDetails" intent extra. It prefills the form and is changed in
     * place by the strategy callbacks and by net_SubCar before it is submitted. Submission, the
     * transport-row checks and the strategy dialog read it directly, so the extra must be present.
     */
    SCOrderDetails scOrderDetails;
    /**
     * Choices offered by showAxlesNumDialog. The chosen string is written into tvAxlesNum and
     * submitted unchanged as vehicleAxles.
     */
    private String[] strsAxlesNums = {"2", "3", "4", "5", "6"};

    /**
     * Request codes for OCRCameraActivity, launched from showCarCardDialog; onActivityResult
     * routes each one to its upload pipeline. The strategy code is used for the picker opened by
     * showCheckStrategyDialog.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;
    private static final int REQUEST_CODE_DRIVING_TRANSPORT = 123;
    private static final int REQUEST_CODE_SELECT_STRATEGYINFO = 124;

    /**
     * Each image keeps a local file path, replaced each time the file is recompressed, and a
     * Base64 copy that net_SubCar sends as picData, picDownData or transLicenseBaseData.
     */
    private String imgPlateFrontPath, imgPlateFrontData;//行驶证正页
    private String imgPlateBackPath, imgPlateBackData;//行驶证副页
    private String imgTransportPath, imgTransportData;//道路运输证

    /**
     * ocrFront and ocrBack hold the raw OCR JSON that is handed to ocrViewModel. The other fields
     * hold values as the OCR read them; net_SubCar submits them beside the values the user edited.
     * The licence pipelines reset their own values to null before each new recognition.
     */
    private String ocrFront, ocrBack, ocrOwner, ocrPlateNumber, ocrVehLength, ocrTotalMass, ocrRegisterDate;
    /**
     * Remote URLs of the licence pages, plateUrlUp for the main page and plateUrlDown for the
     * second page. They come from the order or from a finished upload, and the Next button refuses
     * to continue while either is null.
     */
    private String plateUrlDown, plateUrlUp;
    /**
     * URL of the transport permit. The Next button requires it only when the business scope has
     * containers != 0 or the order's cardType is "3".
     */
    private String transportUrl;

    /**
     * Coordinates filled asynchronously by location(). They stay 0.0 when GPS is off, when
     * permission is refused, or when no fix arrives before submission.
     */
    private double applyLat, applyLng;
    /**
     * Receives the raw OCR JSON of both licence pages and is told to save it during each
     * submission.
     */
    OcrViewModel ocrViewModel;

    /**
     * Current use type and business scope choices. The business scope list depends on the use
     * type's name, so changing the use type can clear nowCardUserType. Submission requires both to
     * be set.
     */
    CarUseType nowCarUseType;
    CardUserType nowCardUserType;


    /**
     * Registers this screen under its class name so that a successful submission can close it
     * through DestroyActivityUtil.destoryActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, SCTruckCheckCarActivity.class.getName());//加入可销毁页面map
    }

    /**
     * Removes the entry added in onCreate so that the map no longer points at this finished
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(SCTruckCheckCarActivity.class.getName());//将当前页面从map中移除
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sc_truck_check_car;
    }

    /**
     * Sets the title and the highlighted tip, reads the order and sizes the two licence
     * thumbnails. initContentData runs after this and relies on binding and scOrderDetails being
     * set here.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        ocrViewModel = getViewModel(OcrViewModel.class);

        setTitle("车辆信息");

        // Characters 6 and 7 are the two-character word between the spaces (end index 8 is
        // exclusive). They are enlarged 1.3 times, coloured with mainColor and made bold.
        SpannableString textContent = new SpannableString("您正在办理 货车 ETC");
        TextSpanUtil.setRelativeTextSize(textContent, 1.3f, 6, 8);
        TextSpanUtil.setSpanColor(textContent, getResources().getColor(R.color.mainColor), 6, 8);
        TextSpanUtil.setStyleSpan(textContent, Typeface.BOLD, 6, 8);
        binding.tvTip.setText(textContent);
        scOrderDetails = getIntentParcelable("orderDetails");
        // The two thumbnails share the screen width less 60dp. On a 1080 px screen where 60dp is
        // 180 px, each thumbnail is (1080 - 180) / 2 = 450 px wide.
        float itemWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;

        int margin = DensityUtil.dip2px(this, 10);

        // The height keeps a 16:11 ratio, but the integer division happens first: 450 / 16 = 28,
        // times 11 gives 308 px rather than 309.4. Only the left and bottom margins are set.
        LinearLayout.LayoutParams positiveParams = new LinearLayout.LayoutParams((int) itemWidth, (int) itemWidth / 16 * 11);
        positiveParams.setMargins(margin, 0, 0, margin);
        binding.ivDrivingPositive.setLayoutParams(positiveParams);
        LinearLayout.LayoutParams sideParams = new LinearLayout.LayoutParams((int) itemWidth, (int) itemWidth / 16 * 11);
        sideParams.setMargins(margin, 0, 0, margin);
        binding.ivDrivingSide.setLayoutParams(sideParams);
    }

    /**
     * Sets up input filters, image pickers, selection dialogs, date pickers and the Next button,
     * then prefills from the order, decides whether the transport row is shown and starts
     * locating. Prefilling must come after the listener setup, because checking the tractor radio
     * inside initOwnerViewData has to fire the tractor listener.
     */
    @Override
    public void initContentData(Bundle savedInstanceState) {

        // The pattern for brand and car type matches any character other than CJK ideographs,
        // Latin letters, digits, the dots · and •, and the dashes — and -. The second ^ inside the
        // brackets is literal, so ^ is not matched either.
        binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // The owner pattern leaves only CJK ideographs and the two dot characters unmatched, so
        // Latin letters and digits are matched.
        binding.etOwner.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etOwner.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        // All numeric fields share the pattern ^[0*], which matches only a 0 or an asterisk at the
        // very start of the text.
        binding.etPeopleNum.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPeopleNum.getEditText(), "^[0*]"));
        binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTotalMass.getEditText(), "^[0*]"));
        binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etMaintenanceMass.getEditText(), "^[0*]"));
        binding.etWeightLimits.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etWeightLimits.getEditText(), "^[0*]"));
        binding.etPermittedTowTeight.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPermittedTowTeight.getEditText(), "^[0*]"));
        binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight, "^[0*]"));
        binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth, "^[0*]"));
        binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength, "^[0*]"));

        // The VIN and engine number patterns match everything except ASCII letters and digits.
        binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarID.getEditText(), "[^A-Za-z0-9]"));
        binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEngineID.getEditText(), "[^A-Za-z0-9]"));

        // These fields show their text in uppercase through a transformation method, while the
        // stored text keeps its case. For that reason net_SubCar uppercases brand itself and runs
        // engineNo and vin through the same transformation.
        binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etBrand.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        // The plate field is filled in initOwnerViewData as the plate number, a tab and then the
        // colour, and is displayed through ColorTransformationMethod.
        binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        // All three images open the same source chooser. The request code passed in decides which
        // upload pipeline handles the photo that comes back.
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

        // Choosing tractor clears a "0" left by an earlier non-tractor choice and shows the
        // tow-weight field. Choosing non-tractor hides the field and fills it with "0" when empty,
        // so net_SubCar then sends permittedTowTeight as "0" instead of null.
        binding.rgTractor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtnTractorTrue) {
                    if ("0".equals(binding.etPermittedTowTeight.getText().toString())) {
                        binding.etPermittedTowTeight.getEditText().setText("");
                    }
                    binding.etPermittedTowTeight.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(binding.etPermittedTowTeight.getText()))
                        binding.etPermittedTowTeight.setText("0");
                    binding.etPermittedTowTeight.setVisibility(View.GONE);
                }
            }
        });

        // 使用性质
        binding.rlUseType.setOnClickListener(view -> showUseTypeDialog());
        //经营范围
        binding.rlCardUserType.setOnClickListener(view -> showCardUserTypeDialog());
        //选择车轴数量
        binding.rlAxlesNum.setOnClickListener(view -> showAxlesNumDialog());


        //注册日期
        View.OnClickListener listener = view -> {
            // The picker's range and its starting selection are built fresh on each tap, so the
            // upper bound is always the moment of the tap.
            Calendar startDate = Calendar.getInstance();
            // The lower bound is 1 January 1970. The upper bound is the current moment.
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            // The initial selection equals the upper bound, the current moment, so no future date
            // can be picked.
            Calendar selectedDate = Calendar.getInstance();
            // The setType flags show year, month and day and hide hours, minutes and seconds. The
            // chosen date is written in whatever form DateUtils.getReqDate produces, and the Next
            // button later reads that text back with DateUtils.getDateByStr.
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etRegisterDate.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(startDate, endDate).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false}).build().show();

        };
        // Both the wrapper and its inner EditText get the listener, so tapping either one opens
        // the picker.
        binding.etRegisterDate.setOnClickListener(listener);
        binding.etRegisterDate.getEditText().setOnClickListener(listener);
        //行驶证发证日期
        View.OnClickListener listenerRun = view -> {
            // The same picker as for the registration date, writing into the issue date field. The
            // Next button later rejects an issue date earlier than the registration date.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etIssueDate.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(startDate, endDate).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        };
        binding.etIssueDate.getEditText().setOnClickListener(listenerRun);
        binding.etIssueDate.setOnClickListener(listenerRun);
        // The checks run in a fixed order, and the first failure shows its message and stops, so
        // each tap shows at most one message.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both licence URLs are needed, either restored from the order or set by a
                // finished upload. A local photo that is still uploading does not count yet.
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
                if (nowCardUserType == null) {
                    showMessage("请选择经营范围");
                    return;
                }
                // The transport permit is required under the same condition that makes its row
                // visible: containers != 0 or cardType "3".
                if ((nowCardUserType.containers != 0 || "3".equals(scOrderDetails.cardType)) && TextUtils.isEmpty(transportUrl)) {
                    showMessage("请上传道路运输证");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvAxlesNum.getText())) {
                    showMessage("请选择车轴数量");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPeopleNum.getText())) {
                    showMessage("请输入核定载人数");
                    return;
                }
                // Parsing catches text that is not a number. For example "0" gets the "must be
                // greater than 0" message, while "abc" falls into the catch and gets the request
                // for a correct number.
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

                // Either mass is enough. When only the unladen mass is given, it also stands in
                // for the total mass below and in net_SubCar.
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

                // Equal dates pass, because only an issue date strictly earlier than the
                // registration date is rejected.
                Date registerDate = DateUtils.getDateByStr(binding.etRegisterDate.getText());
                Date issueDate = DateUtils.getDateByStr(binding.etIssueDate.getText());
                if (issueDate.getTime() < registerDate.getTime()) {
                    showMessage("发证日期必须大于等于注册日期");
                    return;
                }

                // A parse failure leaves a value at 0. Mass is parsed first, so when it fails the
                // length stays 0 as well. When only the length fails, a mass above 4500 on its own
                // triggers the warning.
                int mass = 0;
                int length = 0;
                try {
                    // The total mass is preferred; the unladen mass is used only when the total
                    // mass field is empty.
                    String massString = binding.etTotalMass.getText().length() == 0 ? binding.etMaintenanceMass.getText() : binding.etTotalMass.getText();
                    mass = Integer.parseInt(massString);
                    length = Integer.parseInt(binding.etLength.getText().toString());
                } catch (Exception e) {
                }

                // The warning appears when one value is above its threshold and the other below
                // it, for example mass 8000 with length 5000, or mass 3000 with length 7000. A
                // value of exactly 4500 or exactly 6000 never triggers it, and pairs that are both
                // high or both low go straight to net_SubCar.
                if ((mass > 4500 && length < 6000) || (mass < 4500 && length > 6000)) {
                    // Only the positive button submits. Cancelling leaves the form as it is so the
                    // user can correct it.
                    DialogBaseManager.showTitleYesNoDialog(mContext,
                            "提示",
                            "您提交的车辆长度或者车辆总质量可能与行驶证数据不一致,是否继续提交?",
                            "继续提交",
                            "取消提交",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        net_SubCar();
                                    }
                                }
                            });
                    return;
                }
                net_SubCar();
            }
        });
        // Prefilling sets nowCardUserType, so it has to run before the transport row check that
        // follows.
        if (scOrderDetails != null)
            initOwnerViewData();

        if ((nowCardUserType != null && nowCardUserType.containers != 0) || "3".equals(scOrderDetails.cardType)) {
            binding.rlTransport.setVisibility(View.VISIBLE);
        }
        // Starts locating once during setup. The fix arrives asynchronously and only updates
        // applyLat and applyLng.
        location();
    }

    /**
     * Checks GPS first, then requests fine and coarse location. Each failure path only sends a log
     * line through netOutLog and leaves the coordinates at 0.0.
     */
    public void location() {
        if (!GPSUtils.isOpenGPS(mContext)) {
            netOutLog("定位失败:未打开GPS");
            return;
        }
        MyRxPermissions rxPermission = new MyRxPermissions(mContext);
        rxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // 创建定位辅助类
                        LocationHelper locationHelper = new LocationHelper(mContext);
                        // 开始定位,结果异步返回
                        locationHelper.start(new Runnable() {
                            @Override
                            public void run() {
                                // If the helper has no last location, the coordinates are left as
                                // they were.
                                TencentLocation location = locationHelper.getLastLocation();
                                if (location != null) {
                                    applyLat = location.getLatitude();
                                    applyLng = location.getLongitude();
                                }
                            }
                        });
                    } else {
                        netOutLog("定位失败:拒绝定位权限");
                    }
                });
    }

    /**
     * Copies the order into the form, turning null strings into empty text. It also restores the
     * saved OCR values and image URLs, so a returning order passes the image checks without new
     * photos.
     */
    public void initOwnerViewData() {
        if (scOrderDetails == null) return;
        // The plate number and colour are joined with a tab and shown through the colour
        // transformation set in initContentData.
        binding.etLicensePlate.setText(scOrderDetails.plateNumber + "\t" + scOrderDetails.color);
        binding.etBrand.setText(scOrderDetails.brand == null ? "" : scOrderDetails.brand);
        binding.etCarType.setText(scOrderDetails.carType == null ? "" : scOrderDetails.carType);
        binding.etEngineID.setText(scOrderDetails.engineNo == null ? "" : scOrderDetails.engineNo);
        binding.etIssueDate.setText(scOrderDetails.issueDate == null ? "" : scOrderDetails.issueDate);
        binding.etMaintenanceMass.setText(scOrderDetails.maintenanceMass == null ? "" : scOrderDetails.maintenanceMass);
        binding.etPermittedTowTeight.setText(scOrderDetails.permittedTowTeight == null ? "" : scOrderDetails.permittedTowTeight);
        binding.etPeopleNum.setText(scOrderDetails.seat == null ? "" : scOrderDetails.seat);
        binding.etRegisterDate.setText(scOrderDetails.registerDate == null ? "" : scOrderDetails.registerDate);
        binding.etTotalMass.setText(scOrderDetails.totalMass == null ? "" : scOrderDetails.totalMass);

        binding.etHeight.setText(scOrderDetails.vehHeight == null ? "" : scOrderDetails.vehHeight);
        binding.etLength.setText(scOrderDetails.vehLength == null ? "" : scOrderDetails.vehLength);
        binding.etWidth.setText(scOrderDetails.vehWidth == null ? "" : scOrderDetails.vehWidth);
        binding.tvAxlesNum.setText(scOrderDetails.vehicleAxles == null ? "" : scOrderDetails.vehicleAxles);

        binding.etCarID.setText(scOrderDetails.vin == null ? "" : scOrderDetails.vin);
        binding.etWeightLimits.setText(scOrderDetails.weightLimits == null ? "" : scOrderDetails.weightLimits);

        binding.etAddress.setText(scOrderDetails.address == null ? "" : scOrderDetails.address);
        binding.etOwner.setText(scOrderDetails.owner == null ? "" : scOrderDetails.owner);
        // Restoring these URLs lets the Next button pass its image checks without a new upload.
        // The restored OCR values are submitted again unless a new recognition resets them.
        plateUrlDown = scOrderDetails.plateUrlDown;
        plateUrlUp = scOrderDetails.plateUrlUp;
        ocrPlateNumber = scOrderDetails.ocrPlateNumber;
        ocrOwner = scOrderDetails.ocrOwner;
        ocrVehLength = scOrderDetails.ocrVehLength;
        ocrTotalMass = scOrderDetails.ocrTotalMass;
        ocrRegisterDate = scOrderDetails.ocrRegisterDate;
        transportUrl = scOrderDetails.transLicenseUrl;

        // Each stored image is downloaded as a file, shown, and encoded as Base64, so net_SubCar
        // has picture data even when no new photo is taken.
        GlideApp.with(mContext).asFile().load(plateUrlUp)
                .placeholder(R.mipmap.image_driving_subpage)
                .error(R.mipmap.image_driving_subpage).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(final File resource, Transition<? super File> transition) {
                GlideApp.with(mContext).load(resource).into(binding.ivDrivingPositive);
                imgPlateFrontData = PhotoUtil.toBase64(resource, SCTruckCheckCarActivity.this);
            }
        });

        GlideApp.with(mContext).asFile().load(plateUrlDown)
                .placeholder(R.mipmap.image_driving)
                .error(R.mipmap.image_driving).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(final File resource, Transition<? super File> transition) {
                GlideApp.with(mContext).load(resource).into(binding.ivDrivingSide);
                imgPlateBackData = PhotoUtil.toBase64(resource, SCTruckCheckCarActivity.this);
            }
        });

        GlideApp.with(mContext).asFile().load(transportUrl)
                .placeholder(R.mipmap.image_transport)
                .error(R.mipmap.image_transport).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(final File resource, Transition<? super File> transition) {
                GlideApp.with(mContext).load(resource).into(binding.ivTransport);
                imgTransportData = PhotoUtil.toBase64(resource, SCTruckCheckCarActivity.this);
            }
        });
        // The use type is looked up only when the business scope is found, and the scope's name is
        // shown only when both are found. nowCardUserType itself stays set even when the use type
        // lookup fails.
        nowCardUserType = SCTruckCarCheckUtil.getCardUserType(scOrderDetails.cardUserType);
        if (nowCardUserType != null)
            nowCarUseType = SCTruckCarCheckUtil.getCarUseType(scOrderDetails.useType);
        binding.tvUseType.setText(nowCarUseType != null ? nowCarUseType.name : "");
        binding.tvCardUserType.setText((nowCarUseType != null && nowCardUserType != null) ? nowCardUserType.name : "");

        // Checking a radio button here fires the tractor listener, which shows or hides the
        // tow-weight field.
        if (nowCardUserType != null) {
            if (SCTruckCarCheckUtil.isTractor(nowCardUserType.id)) {
                binding.rgTractor.check(R.id.rbtnTractorTrue);
            } else {
                binding.rgTractor.check(R.id.rbtnTractorFalse);
            }
        }
    }

    /**
     * Lists every use type. Picking one keeps the current business scope only when isRational
     * accepts the pair; otherwise it clears the scope so the user must pick a matching one.
     */
    public void showUseTypeDialog() {
        ListDialog dialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return SCTruckCarCheckUtil.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return SCTruckCarCheckUtil.getListCarUseType().get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCarUseType = SCTruckCarCheckUtil.getListCarUseType().get(position);
                binding.tvUseType.setText(nowCarUseType.name);
                // A scope picked under the previous use type would otherwise be submitted with a
                // use type it was not listed for.
                if (nowCardUserType != null && !SCTruckCarCheckUtil.isRational(nowCardUserType.id, nowCarUseType.name)) {
                    nowCardUserType = null;
                    binding.tvCardUserType.setText("");
                }
            }
        });
        dialog.show();
    }

    /**
     * The scope list is filtered by the current use type's name, so a use type is required first.
     * The list is fetched again for each count, label and click, so it must come back in the same
     * order every time.
     */
    public void showCardUserTypeDialog() {
        if (nowCarUseType == null) {
            showMessage("请先选择使用性质");
            return;
        }

        ListDialog dialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return SCTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return SCTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCardUserType = SCTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position);
                binding.tvCardUserType.setText(nowCardUserType.name);
                // Picking a scope updates the transport row and the tractor radio the same way
                // initOwnerViewData does.
                if (nowCardUserType.containers != 0 || "3".equals(scOrderDetails.cardType))
                    binding.rlTransport.setVisibility(View.VISIBLE);
                else binding.rlTransport.setVisibility(View.GONE);

                // Checking the radio here also fires the tractor listener, which updates the
                // tow-weight field.
                if (SCTruckCarCheckUtil.isTractor(nowCardUserType.id)) {
                    binding.rgTractor.check(R.id.rbtnTractorTrue);
                } else {
                    binding.rgTractor.check(R.id.rbtnTractorFalse);
                }
            }
        });
        dialog.show();
    }

    /**
     * Lists the fixed axle counts from strsAxlesNums; the choice is only written into the text
     * view.
     */
    public void showAxlesNumDialog() {
        ListDialog dialog = new ListDialog(this, new ListDialog.StringAdapter() {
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
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 100 with RESULT_OK passes RESULT_OK back to the caller and
        // closes this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_SELECT_STRATEGYINFO && resultCode == RESULT_OK) {
            // The chosen strategy replaces the order's strategy id and name; the new values go out
            // with the next submission.
            StrategyInfo strategyInfo = (StrategyInfo) data.getSerializableExtra("strategyInfo");
            scOrderDetails.strategyId = strategyInfo.strategyId;
            scOrderDetails.strategyName = strategyInfo.strategyName;
            showMessage("已切换到" + strategyInfo.strategyName);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            // The three photo codes hand the file path written by OCRCameraActivity to the
            // matching upload.
            uploadLicenseFront(data.getStringExtra("outputFilePath"));
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            uploadLicenseBack(data.getStringExtra("outputFilePath"));
        } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT && resultCode == RESULT_OK) {
            uploadTransport(data.getStringExtra("outputFilePath"));
        }
    }

    /**
     * A bottom sheet with camera, album and cancel options. Each option accepts at most one click
     * per second. Camera and album request camera and storage permissions before opening
     * OCRCameraActivity with a new output path.
     */
    private void showCarCardDialog(final int reqCode) {
        final BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding pictrueBinding = dialog.getViewBinding();
        RxView.clicks(pictrueBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> dialog.dismiss());
        RxView.clicks(pictrueBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission) {
                            Intent intent = new Intent(mContext, OCRCameraActivity.class);
                            // The output path tells OCRCameraActivity where to write the photo,
                            // and the same path comes back as the "outputFilePath" extra.
                            // sourceType is "take" here and "album" for the album option.
                            intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intent.putExtra("contentType", "general");
                            intent.putExtra("sourceType", "take");
                            // The request code is passed on unchanged so onActivityResult can
                            // route the photo. An unknown code opens nothing but still closes the
                            // sheet.
                            if (reqCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            } else if (reqCode == REQUEST_CODE_DRIVING_TRANSPORT) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_TRANSPORT);
                            }
                            // The sheet closes only when permission is granted. After a refusal it
                            // stays open with a message asking for the camera and file
                            // permissions.
                            dialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        RxView.clicks(pictrueBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission) {
                            Intent intent = new Intent(mContext, OCRCameraActivity.class);
                            intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intent.putExtra("contentType", "general");
                            intent.putExtra("sourceType", "album");
                            if (reqCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            } else if (reqCode == REQUEST_CODE_DRIVING_TRANSPORT) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_TRANSPORT);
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
     * 行驶证正页OCR
     */
    private void uploadLicenseFront(String filePath) {
        // An empty path means there is no photo. When StringUtils.checkTest accepts the
        // plateNumber intent extra, the photo is only shown; nothing is recognised, uploaded or
        // stored, so plateUrlUp keeps its earlier value.
        if (StringUtils.isEmpty(filePath)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.ivDrivingPositive);
            return;
        }
        // The chain below compresses the photo to JPEG, recognises the front page, fills the form
        // on the main thread, recompresses the photo and uploads it, then builds a smaller copy,
        // uploads that too and shows it. Both subscriber callbacks close the loading dialog.
        showLoadingDialog();
        String baseUrl = "https://license-images.example/";
        //压缩图片
        new Compressor(SCTruckCheckCarActivity.this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> {
                    // The compressed path is stored here because the OCR step and the later
                    // recompression both read the field, not the emitted file.
                    imgPlateFrontPath = file.getAbsolutePath();
                })
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // An OCR failure arrives here as an empty string, so the images are still
                    // uploaded. Gson turns the empty string into null, so every field cleared
                    // below stays empty.
                    binding.etBrand.clear();
                    binding.etEngineID.clear();
                    binding.etCarType.clear();
                    binding.etCarID.clear();
                    binding.etAddress.clear();
                    binding.etIssueDate.clear();
                    binding.etRegisterDate.clear();

                    // The OCR values are reset so a failed recognition never keeps values read
                    // from an earlier photo.
                    ocrRegisterDate = null;
                    ocrOwner = null;
                    ocrPlateNumber = null;
                    ocrFront = result;
                    // The raw JSON is stored before it is parsed, so even an unreadable result
                    // reaches the view model.
                    ocrViewModel.setUpJson(ocrFront);
                    VehicleFace vehicleFace = new Gson().fromJson(result, VehicleFace.class);
                    if (vehicleFace != null && vehicleFace.success) {
                        binding.etBrand.setText(vehicleFace.model == null ? "" : vehicleFace.model);
                        binding.etEngineID.setText(vehicleFace.engine_num == null ? "" : vehicleFace.engine_num);
                        binding.etCarType.setText(vehicleFace.vehicle_type == null ? "" : vehicleFace.vehicle_type);
                        // The VIN is kept only when it has exactly 17 characters; any other length
                        // leaves the field empty for manual entry.
                        binding.etCarID.setText(vehicleFace.vin == null ? "" : vehicleFace.vin.length() == 17 ? vehicleFace.vin : "");
                        binding.etAddress.setText(vehicleFace.addr == null ? "" : vehicleFace.addr);
                        // The owner field is not cleared above, so after a failed recognition the
                        // owner already entered stays in place.
                        binding.etOwner.setText(vehicleFace.owner == null ? "" : vehicleFace.owner);
                        try {
                            // OCR dates arrive as yyyyMMdd, so 20190315 becomes 2019-03-15, and
                            // dates that are not before the current time are dropped. Each date
                            // has its own try, so a bad issue date leaves the register date to be
                            // filled.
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
                        // These raw values are submitted as ocrOwner and ocrPlateNumber.
                        // ocrRegisterDate is set only when the registration date parsed and lies
                        // in the past.
                        ocrOwner = vehicleFace.owner;
                        ocrPlateNumber = vehicleFace.plate_num;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    // Recompresses the JPEG on the io thread. Merging one callable into
                    // Flowable.empty yields exactly that one file.
                    Flowable<File> flowable = Flowable.empty();
                    flowable = flowable.mergeWith(Flowable.fromCallable(() -> PhotoUtil.compress(new File(imgPlateFrontPath), null, SCTruckCheckCarActivity.this)));
                    return flowable;
                })
                .flatMap(file -> {
                    // The recompressed file replaces the stored path, and its name becomes the
                    // object key under proof-trans/.
                    imgPlateFrontPath = file.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateFrontPath, "zylh-vehicle");
                })
                .flatMap(name -> {
                    // The returned name is added to the base URL to form plateUrlUp, which points
                    // at the full-size upload.
                    plateUrlUp = baseUrl + name;

                    File fileZip = new File(imgPlateFrontPath);
                    String fileName = fileZip.getName();
                    // The smaller copy is named imgZIP_, then the file name up to its first dot,
                    // then .png; for example photo.123.jpg becomes imgZIP_photo.png. A name
                    // without a dot makes indexOf return -1, so substring throws and the error
                    // callback runs.
                    String minImgName = "imgZIP_" + fileName.substring(0, fileName.indexOf(".")) + ".png";
                    fileZip = PhotoUtil.compress(fileZip, SCTruckCheckCarActivity.this, minImgName, 60, 400, 400);
                    imgPlateFrontPath = fileZip.getPath();
                    // The Base64 sent as picData comes from the smaller copy, not from the
                    // full-size image.
                    imgPlateFrontData = PhotoUtil.toBase64(fileZip, SCTruckCheckCarActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + minImgName, imgPlateFrontPath, "zylh-vehicle");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                            // The preview shows the smaller copy once both uploads have finished.
                            GlideApp.with(mContext).load(imgPlateFrontPath)
                                    .placeholder(R.mipmap.image_driving_subpage)
                                    .error(R.mipmap.image_driving_subpage)
                                    .into(binding.ivDrivingPositive);
                            hideLoadingDialog();
                        }
                        , throwable -> {
                            // A failure after the OCR step, in recompression or in either upload,
                            // shows the retry message. Fields already filled from the OCR stay
                            // filled, and plateUrlUp changes only if the first upload succeeded.
                            showMessage("图片有误，请重新上传");
                            hideLoadingDialog();
                        });
    }

    /**
     * 行驶证副页OCR
     */
    private void uploadLicenseBack(String filePath) {
        // Same guard and test-plate bypass as the front page, here showing the photo in
        // ivDrivingSide and leaving plateUrlDown unchanged.
        if (StringUtils.isEmpty(filePath)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.ivDrivingSide);
            return;
        }
        // The same chain as the front page: compress, recognise the back page, fill the form, then
        // compress and upload twice before showing the result.
        showLoadingDialog();

        String baseUrl = "https://license-images.example/";
        //压缩图片
        new Compressor(SCTruckCheckCarActivity.this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> {
                    // The compressed path is stored for the OCR step and the later compression,
                    // which read the field rather than the emitted file.
                    imgPlateBackPath = file.getAbsolutePath();
                })
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // Unlike the front page, the raw JSON reaches the view model before the fields
                    // are cleared. All mass and dimension fields are cleared, but the passenger
                    // count is replaced only when a valid number is read.
                    ocrBack = result;
                    ocrViewModel.setDownJson(ocrBack);
                    // Gson turns an empty OCR result into null, which skips the block below and
                    // leaves the cleared fields empty.
                    VehicleBack vehicleBack = new Gson().fromJson(result, VehicleBack.class);
                    binding.etTotalMass.clear();
                    binding.etMaintenanceMass.clear();
                    binding.etWeightLimits.clear();
                    binding.etPermittedTowTeight.clear();
                    // The dimension fields are plain EditTexts, so they are emptied with setText
                    // rather than clear.
                    binding.etLength.setText("");
                    binding.etWidth.setText("");
                    binding.etHeight.setText("");
                    ocrTotalMass = null;
                    ocrVehLength = null;
                    if (vehicleBack != null && vehicleBack.success) {
                        try {
                            // Example: "18000kg" loses its kg and then every other non-digit,
                            // giving "18000". An empty reading becomes "0", which leaves the field
                            // empty while ocrTotalMass stays "0".
                            String ocrTotalMassString = TextUtils.isEmpty(vehicleBack.gross_mass) ? "0" : vehicleBack.gross_mass.replace("kg", "");
                            ocrTotalMass = ocrTotalMassString;
                            ocrTotalMass = ocrTotalMass.replaceAll("[^0-9]", "");
                            binding.etTotalMass.setText("0".equals(ocrTotalMass) ? "" : ocrTotalMass);
                            // The other masses only lose the "kg" suffix, so any other text the
                            // OCR returns stays in the field.
                            binding.etMaintenanceMass.setText(vehicleBack.unladen_mass == null ? "" : vehicleBack.unladen_mass.replace("kg", ""));
                            binding.etWeightLimits.setText(vehicleBack.approved_load == null ? "" : vehicleBack.approved_load.replace("kg", ""));
                            binding.etPermittedTowTeight.setText(vehicleBack.traction_mass == null ? "" : vehicleBack.traction_mass.replace("kg", ""));
                            // A reading such as "3人" becomes "3". Anything that is not all digits
                            // is ignored and the earlier count stays.
                            String peopleNum = vehicleBack.appproved_passenger_capacity == null ?
                                    "" : vehicleBack.appproved_passenger_capacity.replace("人", "");
                            if (!TextUtils.isEmpty(peopleNum) && peopleNum.matches("\\d+")) {
                                binding.etPeopleNum.clear();
                                binding.etPeopleNum.setText(peopleNum);
                            }
                            if (vehicleBack.overall_dimension != null) {
                                // The dimensions are split on a capital X after "mm" is removed:
                                // "8000X2500X3000mm" gives length 8000, width 2500 and height
                                // 3000.
                                String dimension[] = vehicleBack.overall_dimension.replace("mm", "").split("X");
                                if (dimension.length > 0) {
                                    ocrVehLength = dimension[0];
                                    ocrVehLength = ocrVehLength.replaceAll("[^0-9]", "");
                                    // ocrVehLength keeps only digits, while the length field gets
                                    // the first part as read.
                                    binding.etLength.setText(dimension[0]);
                                } else {
                                    ocrVehLength = "0";
                                }
                                if (dimension.length > 1) {
                                    binding.etWidth.setText(dimension[1]);
                                }
                                if (dimension.length > 2) {
                                    binding.etHeight.setText(dimension[2]);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure stops filling the remaining fields and is only
                            // printed; the upload continues.
                            e.printStackTrace();
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    Flowable<File> flowable = Flowable.empty();
                    // The back page already goes through PhotoUtil.compress with 60, 400, 400 at
                    // this step, so the file uploaded next is the smaller one.
                    flowable = flowable.mergeWith(Flowable.fromCallable(() -> PhotoUtil.compress(new File(imgPlateBackPath), SCTruckCheckCarActivity.this, null, 60, 400, 400)));
                    return flowable;
                })
                .flatMap(file -> {
                    // The file name becomes the object key under proof-trans/, the same scheme as
                    // the front page.
                    imgPlateBackPath = file.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateBackPath, "zylh-vehicle");
                })
                .flatMap(name -> {
                    // plateUrlDown points at the first upload's name. imgPlateBackData is the
                    // Base64 of that same compressed file.
                    plateUrlDown = baseUrl + name;

                    File fileZip = new File(imgPlateBackPath);
                    String fileName = fileZip.getName();
                    // The second upload sends the same file again under an imgZIP_ name built the
                    // same way as on the front page, so a name without a dot also ends in the
                    // error callback here.
                    String minImgName = "imgZIP_" + fileName.substring(0, fileName.indexOf(".")) + ".png";
                    imgPlateBackPath = fileZip.getPath();
                    imgPlateBackData = PhotoUtil.toBase64(fileZip, SCTruckCheckCarActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + minImgName, imgPlateBackPath, "zylh-vehicle");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                            // The preview shows the compressed file once both uploads have
                            // finished.
                            GlideApp.with(mContext).load(imgPlateBackPath)
                                    .placeholder(R.mipmap.plate_down)
                                    .error(R.mipmap.plate_down)
                                    .into(binding.ivDrivingSide);
                            hideLoadingDialog();
                        }
                        , throwable -> {
                            // A failure shows the retry message; plateUrlDown changes only if the
                            // first upload succeeded.
                            showMessage("图片有误，请重新上传");
                            hideLoadingDialog();
                        });
    }

    /**
     * 运输证上传
     */
    public void uploadTransport(String filePath) {
        // Unlike the licence pages, there is no OCR and no test-plate bypass here. The photo is
        // compressed, reduced again with PhotoUtil.compress(…, 60, 400, 400), encoded and uploaded
        // once.
        if (StringUtils.isEmpty(filePath)) return;

        showLoadingDialog();
        String baseUrl = "https://transport-images.example/";
        //压缩图片
        new Compressor(SCTruckCheckCarActivity.this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> imgTransportPath = file.getAbsolutePath())
                .flatMap(file -> {
                    // The reduced file replaces the path, and its Base64 becomes
                    // transLicenseBaseData when net_SubCar includes the permit.
                    imgTransportPath = PhotoUtil.compress(new File(imgTransportPath), SCTruckCheckCarActivity.this, 60, 400, 400).getPath();
                    imgTransportData = PhotoUtil.toBase64(new File(imgTransportPath), SCTruckCheckCarActivity.this);

                    // uploadFile returns an object key that is added to the base URL. transportUrl
                    // is set only on success, so a failed upload keeps the previous URL.
                    return UploadUtils.uploadFile(mContext, imgTransportPath, "car-etc");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                            transportUrl = baseUrl + objectKey;
                            GlideApp.with(mContext).load(imgTransportPath)
                                    .placeholder(R.mipmap.image_transport)
                                    .error(R.mipmap.image_transport)
                                    .into(binding.ivTransport);
                            hideLoadingDialog();
                        }
                        , throwable -> {
                            showMessage("图片有误，请重新上传");
                            hideLoadingDialog();
                        });
    }

    //选择车辆套餐
    public void showCheckStrategyDialog(List<StrategyInfo> list) {
        CommonTipsDialog dialog;
        // With no alternative strategy the dialog only acknowledges and the order is left
        // unchanged.
        if (list == null || list.size() == 0) {
            String message = "当前车辆无法办理" + scOrderDetails.strategyName + ",且无其他套餐可以使用";
            dialog = new CommonTipsDialog(this, "提示", message, null, "确定", null);
        } else if (list.size() == 1) {
            // With exactly one alternative, the right button switches the order's strategy name
            // and id directly, without opening the picker.
            String message = "当前车辆无法办理" + scOrderDetails.strategyName + ",是否切换为" + list.get(0).strategyName;
            dialog = new CommonTipsDialog(this, "提示", message, null, "取消", "切换");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    scOrderDetails.strategyName = list.get(0).strategyName;
                    scOrderDetails.strategyId = list.get(0).strategyId;
                }
            });
        } else {
            // With several alternatives, the right button opens SelectStrategyActivity;
            // onActivityResult applies its choice.
            String message = "当前车辆无法办理" + scOrderDetails.strategyName + ",请选择其他套餐类型";
            dialog = new CommonTipsDialog(this, "提示", message, null, "取消", "去选择");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    Intent intent = new Intent(SCTruckCheckCarActivity.this, SelectStrategyActivity.class);
                    intent.putExtra("etcTypeId", "51011");
                    // The list is sent as a Serializable extra, so the list object must be
                    // serializable for the intent to carry it.
                    intent.putExtra("listStrategyInfo", (Serializable) list);
                    intent.putExtra("nextPage", -1);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_STRATEGYINFO);
                }
            });
        }
        dialog.show();
    }

    /**
     * Copies the checked form into scOrderDetails, submits it and, on a response, routes by
     * vioStatus. Callers must have passed the Next button checks, because nowCardUserType and
     * nowCarUseType are used here without null checks.
     */
    public void net_SubCar() {
        // The coordinates are whatever location() has delivered so far, 0.0 if nothing arrived.
        scOrderDetails.applyLat = applyLat;
        scOrderDetails.applyLng = applyLng;

        // Brand is uppercased directly, while the engine number and VIN go through their
        // AllCapTransformationMethod, so all three are stored as they are displayed.
        scOrderDetails.brand = binding.etBrand.getText().toUpperCase();
        scOrderDetails.carType = binding.etCarType.getText();
        scOrderDetails.cardUserType = nowCardUserType.id;
        scOrderDetails.engineNo = binding.etEngineID.getText();
        scOrderDetails.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(scOrderDetails.engineNo, binding.etEngineID.getEditText()).toString();
        scOrderDetails.plateColor = scOrderDetails.color;
        // The container flag is the scope's containers value as text.
        scOrderDetails.isContainer = nowCardUserType.containers + "";//0表示非集装箱，1表示是集装箱
        // The tractor flag is "1" only when the tractor radio is checked; with nothing checked it
        // is "0".
        scOrderDetails.isTractor = (binding.rgTractor.getCheckedRadioButtonId() == R.id.rbtnTractorTrue) ? "1" : "0";
        scOrderDetails.issueDate = binding.etIssueDate.getText();
        // Empty optional fields are sent as null instead of empty strings.
        scOrderDetails.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ?
                null : binding.etMaintenanceMass.getText();
        scOrderDetails.weightLimits = TextUtils.isEmpty(binding.etWeightLimits.getText()) ?
                null : binding.etWeightLimits.getText();
        scOrderDetails.permittedTowTeight = TextUtils.isEmpty(binding.etPermittedTowTeight.getText()) ?
                null : binding.etPermittedTowTeight.getText();
        scOrderDetails.seat = TextUtils.isEmpty(binding.etPeopleNum.getText()) ?
                null : binding.etPeopleNum.getText();
        scOrderDetails.ocrPlateNumber = ocrPlateNumber;
        scOrderDetails.owner = binding.etOwner.getText();
        scOrderDetails.ocrOwner = ocrOwner;
        scOrderDetails.registerDate = binding.etRegisterDate.getText();
        scOrderDetails.ocrRegisterDate = ocrRegisterDate;
        // Total mass falls back to the unladen mass, which is null when that field is also empty;
        // the Next button rules out both being empty.
        scOrderDetails.totalMass = binding.etTotalMass.getText().length() == 0 ? scOrderDetails.maintenanceMass : binding.etTotalMass.getText();
        scOrderDetails.ocrTotalMass = ocrTotalMass;
        scOrderDetails.ocrVehLength = ocrVehLength;
        // The useType sent is derived from the use type id together with the container flag, not
        // copied from the list item.
        scOrderDetails.useType = SCTruckCarCheckUtil.getUserType(nowCarUseType.id, nowCardUserType.containers);
        //车辆尺寸
        scOrderDetails.vehHeight = binding.etHeight.getText().toString();
        // The dimensions are sent as typed, with no unit conversion.
        scOrderDetails.vehLength = binding.etLength.getText().toString();
        scOrderDetails.vehWidth = binding.etWidth.getText().toString();
        //车轴数量
        scOrderDetails.vehicleAxles = binding.tvAxlesNum.getText().toString();

        scOrderDetails.vin = binding.etCarID.getText();
        // Because the transformation is applied to the stored text, the VIN is sent in the same
        // case it is shown in.
        scOrderDetails.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(scOrderDetails.vin, binding.etCarID.getEditText()).toString();
        // The image URLs and Base64 copies come either from initOwnerViewData or from the latest
        // successful uploads.
        scOrderDetails.plateUrlDown = plateUrlDown;
        scOrderDetails.plateUrlUp = plateUrlUp;
        scOrderDetails.picData = imgPlateFrontData;
        scOrderDetails.picDownData = imgPlateBackData;
        //运营性质, 0非集装箱就没有道路运输证
        if (nowCardUserType.containers == 0 && !"3".equals(scOrderDetails.cardType)) {
            // Without containers and without cardType "3", the permit URL is dropped even if a
            // permit was uploaded earlier.
            scOrderDetails.transLicenseUrl = null;
        } else {
            scOrderDetails.transLicenseUrl = transportUrl;
            scOrderDetails.transLicenseBaseData = imgTransportData;
        }
        // The loading dialog is closed in both onNext and onError.
        showLoadingDialog();

        // scSubCar emits a map of strings. onNext reads the status fields and onError shows the
        // error text the subscriber provides.
        Api.getInstance(mContext)
                .scSubCar(scOrderDetails)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(Map<String, String> ids) {
                        hideLoadingDialog();
                        // The status, reason and remark decide the next screen; userId and
                        // orderExtId are stored on the order before the bundle is built.
                        String vioStatus = ids.get("vioStatus");
                        String innerStatus = ids.get("innerStatus");
                        String reason = ids.get("reason");
                        String remark = ids.get("remark");
                        scOrderDetails.userId = ids.get("userId");
                        scOrderDetails.orderExtId = ids.get("orderExtId");
                        // The bundle carries order identity and contact details to whichever
                        // screen comes next.
                        Bundle bundle = new Bundle();
                        bundle.putString("etcOrderId", scOrderDetails.etcOrderId);
                        bundle.putString("cardType", ids.get("cardType"));
                        bundle.putString("phone", scOrderDetails.mobileNumber);
                        bundle.putString("orderExtId", scOrderDetails.orderExtId);
                        bundle.putString("plateNumber", scOrderDetails.plateNumber);
                        bundle.putString("color", scOrderDetails.color);
                        bundle.putString("colorCode", scOrderDetails.colorCode);//车牌颜色

                        // Only statuses "1", "2" and "3" open a screen. Any other status opens
                        // nothing, but the screens below are still closed.
                        if ("1".equals(vioStatus)) {//待确认
                            bundle.putString("remark", remark);
                            bundle.putString("companyId", scOrderDetails.companyId);
                            RouterManager.next(SCTruckCheckCarActivity.this, SCTruckExaminePageActivity.class, bundle);
                        } else if ("2".equals(vioStatus)) {//认证成功
                            bundle.putBoolean("isSuccess", true);
                            bundle.putString("reason", reason);
                            bundle.putString("companyId", scOrderDetails.companyId);
                            RouterManager.next(SCTruckCheckCarActivity.this, SCOBUFirstRechargeActivity.class, bundle);
                        } else if ("3".equals(vioStatus)) {//认证失败
                            bundle.putBoolean("isSuccess", false);
                            bundle.putString("companyId", scOrderDetails.companyId);
                            RouterManager.next(SCTruckCheckCarActivity.this, SCOBUFirstRechargeActivity.class, bundle);
                        }

                        //通知关闭其他页面
                        DestroyActivityUtil.destoryActivity(SelectEtcTypeActivity.class.getName());
                        // This screen closes itself through the same map it joined in onCreate.
                        DestroyActivityUtil.destoryActivity(SCTruckCheckCarActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(SCTruckCheckIdentityActivity.class.getName());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // The message appears only when the subscriber has set a non-empty error
                        // text.
                        if (!TextUtils.isEmpty(error))
                            showMessage(error);
                        // Re-enables Next after a failure so the user can try again.
                        binding.btnNext.setEnabled(true);
                    }
                });
        // Runs as soon as the request is started, not from its callbacks, so the OCR results are
        // saved whatever the outcome of the submission.
        ocrViewModel.saveOcrResult(mContext, "2", false);
    }

    /**
     * Sends a diagnostic message to the server, prefixed with the order id when an order exists,
     * for example prefix + id + "定位失败:未打开GPS". The response is ignored.
     */
    public void netOutLog(String logMsg) {
        if (scOrderDetails != null)
            logMsg = "四川货车订单:" + scOrderDetails.etcOrderId + logMsg;
        Api.getInstance(mContext)
                .outputLog(logMsg)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }
}
