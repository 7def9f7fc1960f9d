/*
 * Collects vehicle-licence data for an order passed in through the intent and submits it. The user
 * photographs the front and back of the licence. Each photo is compressed, run through OCR to fill
 * the form, then uploaded twice, which yields a storage URL and base64 picture data. The next
 * button validates the form field by field, compares the OCR plate number with the order's plate,
 * and then net_SubCar copies the form and OCR state into the shared order object and posts it.
 * plateUrlUp/plateUrlDown, the base64 strings and the ocr* fields are shared state; the upload
 * pipelines or initOwnerViewData write them, and net_SubCar reads them. The server's vioStatus
 * picks the next page after earlier flow pages are closed by class name.
 */
package com.evsavex.etc.app.activity.zs_activation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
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
import com.evsavex.etc.app.activity.SelectNewStrategyActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.bean.ZSOrderDetails;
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
import com.evsavex.etc.app.utils.carusetype.ZSCarCheckUtil;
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 车辆信息
 */
public class ZSCheckCarActivity extends StaffTopBarBaseActivity {
    ActivityZsCheckCarBinding binding;
    /**
     * Read from the "orderDetails" intent extra in initContentView. It is changed in place by
     * net_SubCar, by the plate-check dialog and by the strategy result, and is then sent as the
     * request body. checkLicensePlate, net_SubCar and onActivityResult dereference it without a
     * null check, so the submit path needs it to be present.
     */
    ZSOrderDetails zsOrderDetails;//带入
    /**
     * Set from the order's stored use type in initOwnerViewData or chosen in showUseTypeDialog.
     * The next button stops while it is null, which lets net_SubCar read its id safely.
     */
    CarUseType nowCarUseType;

    //上传行驶证地址
    private String plateUrlUp;
    /**
     * Both URLs stay null until the order supplies them or the first upload of that side succeeds.
     * The next button will not proceed while either is null.
     */
    private String plateUrlDown;
    //压缩图片地址
    private String imgPlateFrontPath, imgPlateBackPath;
    //压缩图片base64 数据
    private String imgPlateFrontData, imgPlateBackData;
    //拍照
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
    /**
     * Request codes sent to OCRCameraActivity; onActivityResult routes each one back to the
     * matching upload method.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;
    /**
     * Handled in onActivityResult by copying the returned strategy id and name into the order.
     */
    private static final int REQUEST_CODE_SELECT_STRATEGYINFO = 124;
    //地址
    private double applyLat, applyLng;
    /**
     * Raw OCR JSON from the last recognition of each side. It holds an empty string when
     * recognition failed, because the pipelines turn errors into "".
     */
    private String ocrFront;
    private String ocrBack;
    /**
     * Receives the raw OCR JSON of each side in the pipelines and is asked to save it in
     * net_SubCar.
     */
    OcrViewModel ocrViewModel;

    //orc 识别结果
    private String ocrPlateNumber;
    /**
     * These OCR readings are kept apart from the editable form text, so net_SubCar can send both
     * what the user confirmed and what was read from the licence. The fields for a side are reset
     * to null each time a new photo of that side is processed.
     */
    private String ocrCarType;
    private String ocrOwner,ocrRegisterDate,ocrTotalMass,ocrVehLength;




    /**
     * 记录 actvityInstance ，可用于实现activity管理，结束页面用到
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the base setup, the instance is registered under its class name so that net_SubCar
        // can close this page through DestroyActivityUtil once a submit succeeds.
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, ZSCheckCarActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same class-name key that onCreate registered, so the entry is dropped when the
        // page goes away.
        DestroyActivityUtil.removeDestoryActivityToMap(ZSCheckCarActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The view model is fetched here because the upload pipelines and net_SubCar use it to
        // hold and save OCR JSON.
        binding = getContentViewBinding();
        ocrViewModel = getViewModel(OcrViewModel.class);
        setTitle("车辆信息");
        SpannableString tip = new SpannableString("您正在办理 客车 ETC");
        // Span offsets 6 to 8 cover the two characters between the two spaces of the tip text.
        // Those characters are enlarged 1.3 times, coloured with mainColor and made bold.
        TextSpanUtil.setRelativeTextSize(tip, 1.3f, 6, 8);
        TextSpanUtil.setSpanColor(tip, getResources().getColor(R.color.mainColor), 6, 8);
        TextSpanUtil.setStyleSpan(tip, Typeface.BOLD, 6, 8);
        binding.tvTip.setText(tip);
        // May be null; initContentData only fills the form when it is present.
        zsOrderDetails = getIntentParcelable("orderDetails");
        //行驶证的模版
        int imageWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60f)) / 2;
        int margin = DensityUtil.dip2px(this, 10f);

        // Height keeps a 16:11 ratio, but the integer division runs first: 450 / 16 = 28 and 28 *
        // 11 = 308, not 309.
        LinearLayout.LayoutParams positiveParams = new LinearLayout.LayoutParams(imageWidth, imageWidth / 16 * 11);
        // Only the left and bottom sides get a 10dp margin; each image has its own params object
        // with the same values.
        positiveParams.setMargins(margin, 0, 0, margin);
        binding.ivDrivingPositive.setLayoutParams(positiveParams);//正面

        LinearLayout.LayoutParams sideParams = new LinearLayout.LayoutParams(imageWidth, imageWidth / 16 * 11);
        sideParams.setMargins(margin, 0, 0, margin);
        binding.ivDrivingSide.setLayoutParams(sideParams);//反面
    }


    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The pattern matches any character other than CJK ideographs, ASCII letters, digits, ·,
        // •, —, hyphen and a literal ^. LimitInputTextWatcher is given this pattern for brand and
        // car type.
        binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9\u00b7\u2022\u2014-]"));
        binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9\u00b7\u2022\u2014-]"));
        // For the owner name, only CJK ideographs, ·, • and a literal ^ fall outside the pattern,
        // so Latin letters and digits match it.
        binding.etOwner.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etOwner.getEditText(), "[^\\u4E00-\\u9FA5^\u00b7\u2022]"));

        // "^[0*]" matches a leading 0 or * at the start of the text, and is used on each numeric
        // field. Height, width and length are plain EditTexts and are passed directly, while the
        // others are wrapper views that expose getEditText.
        binding.etPeopleNum.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPeopleNum.getEditText(), "^[0*]"));
        binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTotalMass.getEditText(), "^[0*]"));
        binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etMaintenanceMass.getEditText(), "^[0*]"));
        binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight, "^[0*]"));
        binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth, "^[0*]"));
        binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength, "^[0*]"));
        // VIN and engine number patterns match any character that is not an ASCII letter or digit.
        binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarID.getEditText(), "[^A-Za-z0-9]"));
        binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEngineID.getEditText(), "[^A-Za-z0-9]"));

        // A transformation method changes only how the text is displayed. net_SubCar therefore
        // runs the engine number and VIN through their transformation before sending them, and
        // upper-cases brand with toUpperCase.
        binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etBrand.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        // The plate field is filled in initOwnerViewData and is never read back, because
        // net_SubCar uses zsOrderDetails.plateNumber instead.
        binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        binding.ivDrivingPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code passed here comes back unchanged in onActivityResult, where it
                // decides which side is uploaded.
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_FRONT);
            }
        });

        binding.ivDrivingSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_BACK);
            }
        });


        binding.rlUseType.setOnClickListener(v -> {
            // The chosen type replaces nowCarUseType and its name is shown in tvUseType.
            showUseTypeDialog();
        });
        // Builds a new picker on every tap. It is preselected to today, limited to 1 January 1970
        // through now, and shows year, month and day only. The chosen date is written with
        // DateUtils.getReqDate, and the submit check later reads it back with
        // DateUtils.getDateByStr.
        View.OnClickListener registerDateListener = v -> {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etRegisterDate.setText(DateUtils.getReqDate(date));
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvTime.show();
        };
        // The listener is attached both to the wrapper and to its inner EditText, so a tap on
        // either one opens the picker.
        binding.etRegisterDate.setOnClickListener(registerDateListener);
        binding.etRegisterDate.getEditText().setOnClickListener(registerDateListener);

        // Same picker setup as the register date, but the result is written to the issue-date
        // field.
        View.OnClickListener issueDateListener = v -> {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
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

        // Checks run in a fixed order and stop at the first failure with a single message, so the
        // user corrects one field at a time.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo checks come first, since without uploaded or restored URLs the order
                // cannot carry licence images.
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

                // Either total mass or maintenance mass is enough here, because net_SubCar falls
                // back to maintenance mass for totalMass when total mass is empty.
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
                // Both dates are parsed from the form text. Equal dates pass, for example register
                // 2019-03-15 with issue 2019-03-15, while an issue date one day earlier is
                // rejected.
                Date dateRegister = DateUtils.getDateByStr(binding.etRegisterDate.getText());
                Date dateIssue = DateUtils.getDateByStr(binding.etIssueDate.getText());
                if (dateIssue.getTime() < dateRegister.getTime()) {
                    showMessage("发证日期必须大于等于注册日期");
                    return;
                }

                // checkLicensePlate submits directly only when the plates match. Otherwise the
                // dialog's onChange callback submits, so net_SubCar runs once per press either
                // way.
                if (checkLicensePlate()) {
                    net_SubCar();
                }
            }
        });
        // Without order details the form starts empty. Location is requested in both cases so that
        // coordinates can be filled by the time of submit.
        if (zsOrderDetails != null) {
            initOwnerViewData();
        }
        location();
    }




    /**
     * Returns true when the order's plate equals the OCR plate. A null ocrPlateNumber, for example
     * after front OCR failed or before any front photo was processed, never matches, so the dialog
     * opens. The method returns false whenever it shows the dialog, leaving submission to
     * onChange.
     */
    public boolean checkLicensePlate() {
        if (zsOrderDetails.plateNumber.equals(ocrPlateNumber)) {
            return true;
        }
        LicensePlateCheckDialog dialog = new LicensePlateCheckDialog(
                zsOrderDetails.etcTypeId,
                zsOrderDetails.etcOrderId,
                zsOrderDetails.plateNumber, ocrPlateNumber, zsOrderDetails.colorCode);
        dialog.setOnCheckLicensePlateListener(new LicensePlateCheckDialog.OnCheckLicensePlateListener() {
            @Override
            public void onChange(String licensePlate) {
                // The plate returned by the dialog replaces the order's plate before submitting,
                // so both the request and the next page's bundle carry it.
                zsOrderDetails.plateNumber = licensePlate;
                net_SubCar();
            }

            @Override
            public void onFail() {
                // On failure the flow is left: the main activity is switched to its first tab and
                // brought forward.
                MainActivity.switchTab(mContext, 0);
                RouterManager.next(mContext, MainActivity.class);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
        return false;
    }


    @SuppressLint("CheckResult")
    public void location() {
        // Without GPS only a log line is sent. applyLat and applyLng then keep their default 0.0,
        // which net_SubCar submits.
        if (!GPSUtils.isOpenGPS(mContext)) {
            netOutLog("定位失败:未打开GPS");
            return;
        }
        //获取权限，启动定位
        MyRxPermissions permissions = new MyRxPermissions(mContext);
        // Location starts only when both location permissions are granted; a refusal just sends a
        // log line.
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                LocationHelper locationHelper = new LocationHelper(mContext);
                locationHelper.start(new Runnable() {
                    @Override
                    public void run() {
                        // Coordinates are written only when a last location exists. Until this
                        // callback has run, the fields keep their earlier values, which is 0.0 on
                        // a fresh page.
                        TencentLocation tencentLocation = locationHelper.getLastLocation();
                        if (tencentLocation != null) {
                            applyLat = tencentLocation.getLatitude();
                            applyLng = tencentLocation.getLongitude();
                        }
                    }
                });

            } else {
                netOutLog("定位失败:拒绝定位权限");
            }
        });

    }

    /**
     * Restores an order being resumed: form text, upload URLs, OCR values and use type. This lets
     * submit pass without retaking photos. Null order strings are shown as "".
     */
    public void initOwnerViewData() {
        if (zsOrderDetails == null) {
            return;
        }
        // Plate and colour are shown together, separated by a tab character.
        binding.etLicensePlate.setText(zsOrderDetails.plateNumber + "\t" + zsOrderDetails.color);
        binding.etBrand.setText(zsOrderDetails.brand == null ? "" : zsOrderDetails.brand);
        binding.etCarType.setText(zsOrderDetails.carType == null ? "" : zsOrderDetails.carType);
        binding.etEngineID.setText(zsOrderDetails.engineNo == null ? "" : zsOrderDetails.engineNo);
        binding.etIssueDate.setText(zsOrderDetails.issueDate == null ? "" : zsOrderDetails.issueDate);
        binding.etMaintenanceMass.setText(zsOrderDetails.maintenanceMass == null ? "" : zsOrderDetails.maintenanceMass);
        binding.etRegisterDate.setText(zsOrderDetails.registerDate == null ? "" : zsOrderDetails.registerDate);
        binding.etTotalMass.setText(zsOrderDetails.totalMass == null ? "" : zsOrderDetails.totalMass);
        binding.etHeight.setText(zsOrderDetails.vehHeight == null ? "" : zsOrderDetails.vehHeight);
        binding.etLength.setText(zsOrderDetails.vehLength == null ? "" : zsOrderDetails.vehLength);
        binding.etWidth.setText(zsOrderDetails.vehWidth == null ? "" : zsOrderDetails.vehWidth);
        binding.etCarID.setText(zsOrderDetails.vin == null ? "" : zsOrderDetails.vin);
        // weightLimits is shown in the passenger-count field, and net_SubCar writes that field
        // back to weightLimits.
        binding.etPeopleNum.setText(zsOrderDetails.weightLimits == null ? "" : zsOrderDetails.weightLimits);
        binding.etAddress.setText(zsOrderDetails.address == null ? "" : zsOrderDetails.address);
        binding.etOwner.setText(zsOrderDetails.owner == null ? "" : zsOrderDetails.owner);
        // Restored URLs satisfy the photo checks in the next button without a new upload.
        plateUrlDown = zsOrderDetails.plateUrlDown;
        plateUrlUp = zsOrderDetails.plateUrlUp;

        //保存 ocr 数据
        ocrPlateNumber = zsOrderDetails.ocrPlateNumber;
        ocrCarType = zsOrderDetails.ocrCarType;
        ocrOwner = zsOrderDetails.ocrOwner;
        ocrVehLength = zsOrderDetails.ocrVehLength;
        ocrTotalMass = zsOrderDetails.ocrTotalMass;
        ocrRegisterDate = zsOrderDetails.ocrRegisterDate;
        // ZSCarCheckUtil maps the stored code to a CarUseType. A null result leaves the use type
        // unset, and the next button then asks the user to choose one.
        nowCarUseType = ZSCarCheckUtil.getCarUseType(zsOrderDetails.useType);
        // The image is loaded as a File so the same file can be both shown and turned into base64.
        // Until this callback fires, imgPlateFrontData keeps its previous value, which is null on
        // a fresh page.
        GlideApp.with(mContext)
                .asFile()
                .load(plateUrlUp)
                .placeholder(R.mipmap.image_driving_subpage)
                .error(R.mipmap.image_driving_subpage)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext)
                                .load(resource)
                                .into(binding.ivDrivingPositive);
                        imgPlateFrontData = PhotoUtil.toBase64(resource, ZSCheckCarActivity.this);
                    }
                })
        ;

        // The back image is restored in the same way, filling imgPlateBackData when the file is
        // ready.
        GlideApp.with(mContext)
                .asFile()
                .load(plateUrlDown)
                .placeholder(R.mipmap.image_driving)
                .error(R.mipmap.image_driving)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext)
                                .load(resource)
                                .into(binding.ivDrivingSide);
                        imgPlateBackData = PhotoUtil.toBase64(resource, ZSCheckCarActivity.this);
                    }

                });
        // Runs right after both loads start, without waiting for them; it is left empty when no
        // use type was mapped.
        binding.tvUseType.setText(nowCarUseType == null ? "" : nowCarUseType.name);
    }


    //车辆使用性质
    public void showUseTypeDialog() {
        // The list is fetched from ZSCarCheckUtil on every call. onClick indexes the same list, so
        // positions line up as long as that list keeps its order.
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return ZSCarCheckUtil.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return ZSCarCheckUtil.getListCarUseType().get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCarUseType = ZSCarCheckUtil.getListCarUseType().get(position);
                binding.tvUseType.setText(nowCarUseType.name);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A later page that returns OK for request code 100 makes this page report OK and close
        // too.
        if (resultCode == RESULT_OK && requestCode == 100) {//由后续页面返回结束当前页面
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_SELECT_STRATEGYINFO && resultCode == RESULT_OK) {
            // The result data must carry a StrategyInfo under "strategyInfo"; only the strategy id
            // and name are copied into the order.
            StrategyInfo strategyInfo = (StrategyInfo) data.getSerializableExtra("strategyInfo");
            zsOrderDetails.strategyId = strategyInfo.strategyId;
            zsOrderDetails.strategyName = strategyInfo.strategyName;
            showMessage("已切换到" + strategyInfo.strategyName);

        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            // OCRCameraActivity returns the outputFilePath it was given. An empty path makes the
            // upload method return without doing anything.
            String outputFilePath = data.getStringExtra("outputFilePath");
            uploadLicenseFront(outputFilePath);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            String outputFilePath = data.getStringExtra("outputFilePath");
            uploadLicenseBack(outputFilePath);
        }
    }

    /**
     * 拍照上传
     */
    private void showCarCardDialog(int requestCode) {
        // 创建底部弹出 dialog
        BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        // 获取 dialog 库给的 view
        ViewPictrueBinding viewBinding = bottomDialog.getViewBinding();
        // 绑定点击事件，点击时关闭 dialog
        RxView.clicks(viewBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> bottomDialog.dismiss());
        // throttleFirst(1, SECONDS) ignores repeat taps within one second, so one press opens one
        // camera. Camera and storage permissions are asked for each time.
        RxView.clicks(viewBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            rxPermission.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(mContext, OCRCameraActivity.class);
                            // A target file path is passed in, and it comes back as outputFilePath
                            // in onActivityResult.
                            intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                            intent.putExtra("contentType", "general");
                            intent.putExtra("sourceType", "take");
                            // Only the two licence request codes start an activity, but the dialog
                            // is dismissed for any code once permission is granted.
                            if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                            } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                            }
                            bottomDialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });

        });
        // Same as the camera option, but with sourceType "album".
        RxView.clicks(viewBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            rxPermission.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                            }
                            bottomDialog.dismiss();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });

        });
        // The click subscriptions are set up before the dialog is shown.
        bottomDialog.show();
    }

    /**
     * The front pipeline runs in this order: compress to JPEG, OCR that file as "face", then on
     * the main thread record the JSON, clear and refill the front fields. After that it compresses
     * again, uploads, derives plateUrlUp, makes an imgZIP_ PNG-named copy for the base64 data,
     * uploads that copy, and shows it.
     */
    private void uploadLicenseFront(String outputFilePath) {
        if (StringUtils.isEmpty(outputFilePath)) {
            return;
        }
        // When StringUtils.checkTest accepts the intent's "plateNumber" extra, the photo is only
        // displayed. No OCR or upload runs, and plateUrlUp keeps its previous value.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(outputFilePath).into(binding.ivDrivingPositive);
            return;
        }
        // Hidden in both terminal consumers, so every path through the chain closes the loading
        // dialog.
        showLoadingDialog();
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(outputFilePath))
                .doOnNext(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The path is stored before OCR because later steps read the field rather
                        // than the emitted File.
                        imgPlateFrontPath = file.getAbsolutePath();
                        // 已经将地址记录下来了
                    }
                })
                .flatMap(new Function<File, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(File file) throws Exception {
                        // The bitmap is decoded from the stored path; "face" selects the
                        // front-side recognition.
                        return OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face");
                    }
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        // The raw JSON is handed to the view model before parsing, including ""
                        // after a failure.
                        ocrViewModel.setUpJson(data);


                        // 初始化 车辆数据


                        binding.etBrand.clear();
                        binding.etEngineID.clear();
                        binding.etCarType.clear();
                        binding.etCarID.clear();
                        binding.etAddress.clear();
                        binding.etIssueDate.clear();
                        binding.etRegisterDate.clear();


                        // These are reset so a failed reading cannot leave the previous photo's
                        // values to be submitted.
                        ocrRegisterDate = null;
                        ocrOwner = null;
                        ocrPlateNumber = null;



                        // The raw JSON is kept even when it is empty or unsuccessful.
                        ocrFront = data;
                        VehicleFace face = new Gson().fromJson(data, VehicleFace.class);
                        if (face != null && face.success) {
                            binding.etBrand.setText(face.model == null ? "" : face.model);
                            binding.etEngineID.setText(face.engine_num == null ? "" : face.engine_num);
                            binding.etCarType.setText(face.vehicle_type == null ? "" : face.vehicle_type);
                            // A VIN is accepted only when it has exactly 17 characters; a
                            // 16-character reading leaves the field empty for manual entry.
                            binding.etCarID.setText(face.vin != null && face.vin.length()==17 ? face.vin : "");
                            binding.etAddress.setText(face.addr == null ? "" : face.addr);
                            binding.etOwner.setText(face.owner == null ? "" : face.owner);
                            // Dates come as yyyyMMdd and are shown as yyyy-MM-dd, e.g. 20190315
                            // becomes 2019-03-15. Dates not before now are dropped. Each date has
                            // its own try, so a bad issue date leaves the register date to be filled.
                            try {
                                Date issueDate = DateUtils.parseDate(face.issue_date, "yyyyMMdd");
                                if (issueDate.getTime() < DateUtils.nowTimeMillis())
                                    binding.etIssueDate.setText(DateUtils.formatDate(issueDate, "yyyy-MM-dd"));
                            } catch (Exception e) {
                            }
                            try {
                                Date registerDate = DateUtils.parseDate(face.register_date, "yyyyMMdd");
                                if (registerDate.getTime() < DateUtils.nowTimeMillis()) {
                                    ocrRegisterDate = DateUtils.formatDate(registerDate, "yyyy-MM-dd");
                                    binding.etRegisterDate.setText(ocrRegisterDate);
                                }
                            } catch (Exception e) {
                            }

                            // Raw OCR copies are kept even when null. ocrPlateNumber set here is
                            // what checkLicensePlate compares with the order plate.
                            ocrCarType = face.vehicle_type;
                            ocrOwner = face.owner;
                            ocrPlateNumber = face.plate_num;

                        }

                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(String data) throws Exception {
                        // The first upload uses a fresh compression of the JPEG, stored under the
                        // key "proof-trans/" plus its file name.
                        File compress = PhotoUtil.compress(new File(imgPlateFrontPath), null, ZSCheckCarActivity.this);
                        imgPlateFrontPath = compress.getAbsolutePath();
                        return UploadUtils.uploadFileBykey(
                                mContext, "proof-trans/" + compress.getName(), imgPlateFrontPath, "vehicle-bucket");
                    }
                })
                .flatMap(new Function<String, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(String objectKey) throws Exception {
                        // The returned object key is appended to the bucket base URL. plateUrlUp
                        // is set before the second upload, so it stays set even if that upload
                        // fails.
                        plateUrlUp = "https://vehicle-bucket.oss.example/" + objectKey;
                        File compressFile = new File(imgPlateFrontPath);
                        // The name is built as "imgZIP_" + the part before the first dot + ".png",
                        // so abc.jpg becomes imgZIP_abc.png. A name with no dot makes indexOf
                        // return -1, substring throws, and the error consumer runs.
                        String fileName = "imgZIP_" + compressFile.getName().substring(0, compressFile.getName().indexOf(".")) + ".png";
                        File file = PhotoUtil.compress(compressFile, fileName, ZSCheckCarActivity.this);
                        imgPlateFrontPath = file.getPath();
                        // Base64 of this PNG-named file becomes the order's picData in net_SubCar.
                        imgPlateFrontData = PhotoUtil.toBase64(file, ZSCheckCarActivity.this);
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + fileName, imgPlateFrontPath, "vehicle-bucket");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String resultUrl) throws Exception {
                        // Shows the last local file rather than the uploaded URL.
                        GlideApp.with(mContext).load(imgPlateFrontPath).placeholder(R.mipmap.image_driving_subpage).error(R.mipmap.image_driving_subpage).into(binding.ivDrivingPositive);
                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Any failure after OCR lands here; by then plateUrlUp may already have
                        // been set.
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }
                });
    }


    /**
     * Mirrors the front pipeline, using "back" recognition and the back fields. In its last step
     * the compressed file is uploaded a second time under the imgZIP_ key, and its base64 becomes
     * imgPlateBackData.
     */
    private void uploadLicenseBack(String outputFilePath) {
        if (StringUtils.isEmpty(outputFilePath)) {
            return;
        }
        // Same checkTest case as the front: the photo is shown, and no upload or URL is set.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(outputFilePath).into(binding.ivDrivingSide);
            return;
        }
        showLoadingDialog();
        new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(outputFilePath))
                .doOnNext(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        imgPlateBackPath = file.getAbsolutePath();
                    }
                })
                .flatMap(new Function<File, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(File file) throws Exception {
                        return OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back");
                    }
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        // The raw back JSON is kept before parsing; it is "" after an OCR failure,
                        // which Gson turns into null.
                        ocrBack = data;
                        VehicleBack vehicleBack = new Gson().fromJson(data, VehicleBack.class);

                        // 初始化 车辆数据
                        binding.etTotalMass.clear();
                        binding.etMaintenanceMass.clear();
                        binding.etPeopleNum.clear();
                        binding.etLength.setText("");
                        binding.etWidth.setText("");
                        binding.etHeight.setText("");

                        ocrTotalMass = null;
                        ocrVehLength = null;

                        ocrViewModel.setDownJson(data);


                        if (vehicleBack != null && vehicleBack.success) {
                            try {
                                // For total mass, "kg" is removed and then every non-digit is
                                // stripped, so "1850kg" becomes 1850. A missing value becomes "0",
                                // and the field is left empty.
                                String totalMass = TextUtils.isEmpty(vehicleBack.gross_mass) ? "0" : vehicleBack.gross_mass.replace("kg", "");
                                ocrTotalMass = totalMass;
                                ocrTotalMass = totalMass.replaceAll("[^0-9]", "");
                                binding.etTotalMass.setText("0".equals(ocrTotalMass) ? "" : ocrTotalMass);
                                // Maintenance mass only loses "kg", so other characters stay in
                                // the field.
                                binding.etMaintenanceMass.setText(vehicleBack.unladen_mass == null ? "" : vehicleBack.unladen_mass.replace("kg", ""));
                                // The 人 suffix is removed from the passenger count, so "5人"
                                // becomes 5.
                                binding.etPeopleNum.setText(vehicleBack.appproved_passenger_capacity == null ? "" : vehicleBack.appproved_passenger_capacity.replace("人", ""));

                                if (vehicleBack.overall_dimension != null) {
                                    // After "mm" is removed, the value is split on a capital X.
                                    // For "4750X1850X1450mm" this gives length 4750, width 1850
                                    // and height 1450. The form gets the raw parts, while
                                    // ocrVehLength keeps only the digits of the length. A
                                    // lower-case x does not split, so the whole string goes into
                                    // length.
                                    String[] dimensions = vehicleBack.overall_dimension.replace("mm", "").split("X");
                                    String vehLength = "0";
                                    if (dimensions.length > 0) {
                                        vehLength = dimensions[0];
                                        vehLength = vehLength.replaceAll("[^0-9]", "");
                                        binding.etLength.setText(dimensions[0]);
                                    }
                                    if (dimensions.length > 1) {
                                        binding.etWidth.setText(dimensions[1]);
                                    }
                                    if (dimensions.length > 2) {
                                        binding.etHeight.setText(dimensions[2]);
                                    }
                                    ocrVehLength = vehLength;
                                }
                            } catch (Exception e) {
                                // Any parse failure stops filling the remaining fields, but the
                                // pipeline still goes on to upload.
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(String data) throws Exception {

                        File compress = PhotoUtil.compress(new File(imgPlateBackPath), null, ZSCheckCarActivity.this);
                        // The compressed path replaces the original; the next step reads it back
                        // from this field.
                        imgPlateBackPath = compress.getAbsolutePath();
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + compress.getName(), imgPlateBackPath, "vehicle-bucket");
                    }
                })
                .flatMap(new Function<String, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(String objectKey) throws Exception {
                        // Same URL derivation as the front; plateUrlDown is set before the second
                        // upload.
                        plateUrlDown = "https://vehicle-bucket.oss.example/" + objectKey;
                        File compressFile = new File(imgPlateBackPath);
                        String fileName = "imgZIP_" + compressFile.getName().substring(0, compressFile.getName().indexOf(".")) + ".png";
                        imgPlateBackPath = compressFile.getPath();
                        imgPlateBackData = PhotoUtil.toBase64(compressFile, ZSCheckCarActivity.this);
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + fileName, imgPlateBackPath, "vehicle-bucket");

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String resultUrl) throws Exception {
                        // Placeholder and error images differ from those used in initOwnerViewData
                        // for this view.
                        GlideApp.with(mContext).load(imgPlateBackPath).placeholder(R.mipmap.plate_down).error(R.mipmap.plate_down).into(binding.ivDrivingSide);
                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 提交认证信息
     */
    public void net_SubCar() {
        // Copies the current coordinates, which are 0.0 when location never arrived. The method
        // expects the next-button checks to have passed, since it dereferences nowCarUseType and
        // reads the form without further checks.
        zsOrderDetails.applyLat=applyLat;
        zsOrderDetails.applyLng=applyLng;
        zsOrderDetails.brand = binding.etBrand.getText().toUpperCase();
        zsOrderDetails.carType = binding.etCarType.getText();
        zsOrderDetails.ocrCarType = ocrCarType;
        zsOrderDetails.engineNo = binding.etEngineID.getText();
        // Engine number and VIN are sent as the field's transformation method renders them, not as
        // their raw text.
        zsOrderDetails.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(zsOrderDetails.engineNo, binding.etEngineID.getEditText()).toString();
        // Plate colour is taken from the order's own colour field rather than from the form.
        zsOrderDetails.plateColor=zsOrderDetails.color;
        zsOrderDetails.issueDate = binding.etIssueDate.getText();
        // Empty optional fields are sent as null instead of "".
        zsOrderDetails.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ? null : binding.etMaintenanceMass.getText();
        zsOrderDetails.weightLimits = !TextUtils.isEmpty(binding.etPeopleNum.getText()) ? binding.etPeopleNum.getText() : null;
        zsOrderDetails.ocrPlateNumber = ocrPlateNumber;
        zsOrderDetails.owner = binding.etOwner.getText();
        zsOrderDetails.ocrOwner = ocrOwner;
        zsOrderDetails.registerDate = binding.etRegisterDate.getText();
        zsOrderDetails.ocrRegisterDate = ocrRegisterDate;
        // Total mass falls back to maintenance mass: total "" with maintenance "1500" sends
        // totalMass 1500. The next button ensures at least one of them is non-empty.
        zsOrderDetails.totalMass = binding.etTotalMass.getText().length() == 0 ? zsOrderDetails.maintenanceMass : binding.etTotalMass.getText();
        zsOrderDetails.ocrTotalMass = ocrTotalMass;
        zsOrderDetails.ocrVehLength = ocrVehLength;
        // The selected type's id is converted back into the order's use-type value by
        // ZSCarCheckUtil.
        zsOrderDetails.useType = ZSCarCheckUtil.getUserType(nowCarUseType.id);
        zsOrderDetails.vehHeight = binding.etHeight.getText().toString();
        zsOrderDetails.vehLength = binding.etLength.getText().toString();
        zsOrderDetails.vehWidth = binding.etWidth.getText().toString();
        zsOrderDetails.vin = binding.etCarID.getText();
        zsOrderDetails.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(zsOrderDetails.vin, binding.etCarID.getEditText()).toString();
        // URLs and base64 data come from the upload pipelines or from initOwnerViewData, whichever
        // wrote them last.
        zsOrderDetails.plateUrlDown = plateUrlDown;
        zsOrderDetails.plateUrlUp = plateUrlUp;
        zsOrderDetails.picData = imgPlateFrontData;
        zsOrderDetails.picDownData = imgPlateBackData;

        // The loading dialog is hidden in onNext and onError.
        showLoadingDialog();
        Api.getInstance(mContext).zsAddVehicle(zsOrderDetails)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        hideLoadingDialog();
                        // Status values are read as strings from the response map. For a vioStatus
                        // other than 1, 2 or 3, the flow pages are still closed and no next page
                        // is opened.
                        String vioStatus = map.get("vioStatus");
                        String innerStatus = map.get("innerStatus");
                        String reason = map.get("reason");
                        String remark = map.get("remark");

                        // userId and orderExtId from the response are stored on the order before
                        // the bundle reads orderExtId.
                        zsOrderDetails.userId=map.get("userId");
                        zsOrderDetails.orderExtId=map.get("orderExtId");

                        Bundle bundle = new Bundle();
                        bundle.putString("etcOrderId", zsOrderDetails.etcOrderId);
                        bundle.putString("cardType", map.get("cardType"));
                        bundle.putString("phone", zsOrderDetails.mobileNumber);
                        bundle.putString("orderExtId", zsOrderDetails.orderExtId);
                        // etcTypeId is a fixed literal here, not the order's own etcTypeId.
                        bundle.putString("etcTypeId", "54014");
                        bundle.putString("plateNumber", zsOrderDetails.plateNumber);
                        bundle.putString("color", zsOrderDetails.color);
                        bundle.putString("colorCode", zsOrderDetails.colorCode);

                        //结束四个页面
                        DestroyActivityUtil.destoryActivity(SelectNewStrategyActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(SelectEtcTypeActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(ZSCheckIdentityActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(ZSCheckCarActivity.class.getName());

                        // 1 opens the examine page with the remark; 2 opens the result page with
                        // success and the reason; 3 opens it with failure.
                        if ("1".equals(vioStatus)) {
                            bundle.putString("remark", remark);
                            bundle.putString("companyId", zsOrderDetails.companyId);
                            RouterManager.next(ZSCheckCarActivity.this, ZSExaminePageActivity.class, bundle);
                        } else if ("2".equals(vioStatus)) {
                            bundle.putBoolean("isSuccess", true);
                            bundle.putString("reason", reason);
                            bundle.putString("companyId", zsOrderDetails.companyId);
                            RouterManager.next(ZSCheckCarActivity.this, ZSExamineCompleteActivity.class, bundle);
                        } else if ("3".equals(vioStatus)) {
                            bundle.putBoolean("isSuccess", false);
                            bundle.putString("companyId", zsOrderDetails.companyId);
                            RouterManager.next(ZSCheckCarActivity.this, ZSExamineCompleteActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // The inherited error text is shown only when it is non-empty.
                        if (!TextUtils.isEmpty(error)) {
                            showMessage(error);
                        }
                        // Re-enabled so the user can press next again after a failure.
                        binding.btnNext.setEnabled(true);
                    }
                });

        // Called right after subscribe returns and does not depend on the response, so OCR results
        // are saved whatever the submit outcome.
        ocrViewModel.saveOcrResult(mContext,"2",false);
    }

    /**
     * Prefixes the message with an order label and etcOrderId when an order exists, then posts it
     * as a log line. The response is ignored.
     */
    public void netOutLog(String logMsg) {
        String log = logMsg;
        if (zsOrderDetails != null) {
            log = "招商客车订单:" + zsOrderDetails.etcOrderId + logMsg;
        }
        Api.getInstance(mContext).outputLog(log).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {

            }
        });
    }

}
