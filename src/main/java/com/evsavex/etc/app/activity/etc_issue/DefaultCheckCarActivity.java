/*
 * Collects and checks a vehicle's registration details for an ETC application, filling the form
 * from an order passed in the intent and from OCR of the front and back vehicle licence photos.
 * Tapping a photo records which of the view model's two image LiveData should receive the upload.
 * It then opens the camera or album, uploads the chosen file in onActivityResult and posts the
 * result into that LiveData, where the observers from initLDObserve show the image, start OCR and
 * copy recognised values into the inputs. The next button runs checkData, then checkLicensePlate,
 * then assemblyData, which writes the inputs back into the OrderDetails held by the view model,
 * and then the vehicle check and submission. The submission result picks the next screen, after
 * which earlier screens of the flow are finished by class name.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.base.library.widget.ItemInputView;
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
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.LicensePlateCheckDialog;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LocationHelper;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.carusetype.CarUseTypeGenerator;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.OcrViewModel;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.map.geolocation.TencentLocation;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * initContentData uses the views looked up in initContentView, so the base class must call them in
 * that order; etcTypeId, read in initContentData, decides through ActivionClassFactory which view
 * model, use-type generator and follow-up page classes are used.
 */
public class DefaultCheckCarActivity extends StaffTopBarBaseActivity {

    /**
     * Views are looked up in initContentView; the two photos are resized there, and the date
     * fields are filled only through the picker set up in initListener.
     */
    TextView tvTip;
    TextView tvUseType;
    ImageView ivDrivingPositive;
    ImageView ivDrivingSide;
    ItemInputView etLicensePlate;
    ItemInputView etOwner;
    ItemInputView etCarType;
    ItemInputView etPeopleNum;
    ItemInputView etCarID;
    ItemInputView etEngineID;
    ItemInputView etBrand;
    ItemInputView etAddress;
    ItemInputView etTotalMass;
    ItemInputView etMaintenanceMass;
    ItemInputView etRegisterDate;
    ItemInputView etIssueDate;
    EditText etLength;
    EditText etWidth;
    EditText etHeight;
    ViewGroup rlUseType;
    Button btnNext;


    /**
     * onActivityResult uses these codes to tell an album pick (202) from an OCR camera shot (201).
     */
    protected static final int REQUEST_CODE_CARCARD_ALBUM = 202;
    protected static final int REQUEST_CODE_CARCARD_CAMERA = 201;

    /**
     * Both come from the intent; etcTypeId also selects the truck or car wording, and both ids are
     * passed on to the next page in nextPage.
     */
    protected String etcTypeId;
    protected String etcOrderId;

    /**
     * Set by showUseTypeDialog or restored from the order's useType; checkData refuses to continue
     * while it is null, and assemblyData converts its id back through carUseTypeGenerator.
     */
    protected CarUseType nowCarUseType;
    protected CarUseTypeGenerator carUseTypeGenerator;
    /**
     * Holds the order, the two licence image LiveData, their OCR results, the location and
     * nowImageUpload, which decides where the next upload result is posted.
     */
    protected ETCIssueDefaultVM vm;
    /**
     * Receives the raw OCR results through setUpJson and setDownJson so that uplaodJson can save
     * them.
     */
    protected OcrViewModel ocrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering under the class name lets nextPage, on this or a later screen, finish this
        // activity through DestroyActivityUtil.
        DestroyActivityUtil.addDestoryActivityToMap(this, getClass().getName());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same class-name key so the map does not keep a reference to a destroyed
        // activity.
        DestroyActivityUtil.removeDestoryActivityToMap(getClass().getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_default_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("车辆信息");
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvUseType = (TextView) findViewById(R.id.tvUseType);
        ivDrivingPositive = (ImageView) findViewById(R.id.ivDrivingPositive);
        ivDrivingSide = (ImageView) findViewById(R.id.ivDrivingSide);
        etLicensePlate = (ItemInputView) findViewById(R.id.etLicensePlate);
        etOwner = (ItemInputView) findViewById(R.id.etOwner);
        etCarType = (ItemInputView) findViewById(R.id.etCarType);
        etPeopleNum = (ItemInputView) findViewById(R.id.etPeopleNum);
        etCarID = (ItemInputView) findViewById(R.id.etCarID);
        etEngineID = (ItemInputView) findViewById(R.id.etEngineID);
        etBrand = (ItemInputView) findViewById(R.id.etBrand);
        etAddress = (ItemInputView) findViewById(R.id.etAddress);
        etTotalMass = (ItemInputView) findViewById(R.id.etTotalMass);
        etMaintenanceMass = (ItemInputView) findViewById(R.id.etMaintenanceMass);
        etRegisterDate = (ItemInputView) findViewById(R.id.etRegisterDate);
        etIssueDate = (ItemInputView) findViewById(R.id.etIssueDate);
        etLength = (EditText) findViewById(R.id.etLength);
        etWidth = (EditText) findViewById(R.id.etWidth);
        etHeight = (EditText) findViewById(R.id.etHeight);
        rlUseType = (ViewGroup) findViewById(R.id.rlUseType);
        btnNext = (Button) findViewById(R.id.btnNext);


        // Two photos sit side by side: each gets half of the screen width left after 60dp, and a
        // height of 11/16 of that width. With a 1080 px screen and 60dp = 180 px, the width is 450
        // and the height is 450/16*11 = 28*11 = 308, because the int division by 16 truncates
        // before the multiply.
        float itemWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int margin =DensityUtil.dip2px(this, 10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) itemWidth, (int)itemWidth/16*11);
        // Only the left and bottom margins are set, at 10dp each; top and right stay zero.
        params.setMargins(margin,0,0,margin);
        ivDrivingPositive.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int) itemWidth, (int)itemWidth/16*11);
        params2.setMargins(margin,0,0,margin);
        ivDrivingSide.setLayoutParams(params2);




        // Brand and vehicle type get a negated class covering CJK ideographs U+4E00 to U+9FA5,
        // ASCII letters, digits and the listed dot and dash marks; the owner gets one covering
        // only the ideographs and the two dot marks. LimitInputTextWatcher applies each pattern to
        // its own EditText.
        etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        etOwner.getEditText().addTextChangedListener(new LimitInputTextWatcher(etOwner.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));

        // For seat count, the masses and the dimensions the pattern ^[0*] matches only a leading
        // '0' or '*'.
        etPeopleNum.getEditText().addTextChangedListener(new LimitInputTextWatcher(etPeopleNum.getEditText(), "^[0*]"));
        etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(etTotalMass.getEditText(), "^[0*]"));
        etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(etMaintenanceMass.getEditText(), "^[0*]"));
        etHeight.addTextChangedListener(new LimitInputTextWatcher(etHeight, "^[0*]"));
        etWidth.addTextChangedListener(new LimitInputTextWatcher(etWidth, "^[0*]"));
        etLength.addTextChangedListener(new LimitInputTextWatcher(etLength, "^[0*]"));

        // The VIN and engine number pattern matches any character that is not an ASCII letter or
        // digit.
        etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(etCarID.getEditText(), "[^A-Za-z0-9]"));
        etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(etEngineID.getEditText(), "[^A-Za-z0-9]"));

        // A transformation method changes only the displayed text, not the stored Editable; that
        // is why assemblyData runs the transformation again for VIN and engine number and
        // upper-cases the brand itself.
        etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        etBrand.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Missing extras leave these null; without an order, initOwnerViewData returns without
        // filling anything.
        etcTypeId = getIntentString("etcTypeId");
        etcOrderId = getIntentString("etcOrderId");
        OrderDetails orderDetails = (OrderDetails) getIntentParcelable("orderDetails");

        // The view model class depends on the ETC type, so the same screen logic serves the
        // type-specific flows.
        vm = getViewModel(ActivionClassFactory.getViewModelClass(etcTypeId));
        ocrViewModel = getViewModel(OcrViewModel.class);

        carUseTypeGenerator = ActivionClassFactory.getCarUseTypeGenerator(etcTypeId);

        // '您正在办理 ' is five characters plus a space, so indices 6 to 8 cover exactly the
        // two-character vehicle word, which is enlarged 1.3 times, coloured and bolded.
        String redstring = EtcDataConfig.isTruck(etcTypeId) ? "货车" : "客车";
        SpannableString spanString = new SpannableString("您正在办理 " + redstring + " ETC");
        TextSpanUtil.setRelativeTextSize(spanString, 1.3f, 6, 8);
        TextSpanUtil.setSpanColor(spanString, getResources().getColor(R.color.mainColor), 6, 8);
        TextSpanUtil.setStyleSpan(spanString, Typeface.BOLD, 6, 8);

        tvTip.setText(spanString);

        initListener();
        initLDObserve();

        // initOwnerViewData reads orderDetailsLD, so the order from the intent has to be set
        // before it runs.
        if (orderDetails != null)
            vm.orderDetailsLD.setValue(orderDetails);
        initOwnerViewData();

        // Location is requested last and fills vm.locationLD asynchronously; assemblyData copies
        // it only if a fix has arrived by then.
        location();
    }

    protected void initListener() {
        // Each photo tap passes the LiveData that should receive the upload; showCarCardDialog
        // stores it in vm.nowImageUpload.
        ivDrivingPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(vm.imgCarCardFront);
            }
        });
        ivDrivingSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(vm.imgCarCardBack);
            }
        });

        rlUseType.setOnClickListener(v -> showUseTypeDialog());

        // Shared by both date fields: builds a year-month-day picker limited to 1970-01-01 through
        // the current moment and starting at today. The chosen date is formatted by
        // DateUtils.getReqDate and written into the view that was clicked.
        View.OnClickListener onRegisterDateEditViewClick = view -> {
            Calendar startDate = Calendar.getInstance();
            // The range runs from 1 January 1970 to today.
            startDate.set(1970, Calendar.JANUARY, 1);
            //结束时间
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();

            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    ((TextView) view).setText(DateUtils.getReqDate(date));
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();

            pvTime.show();
        };
        // Both the ItemInputView and its inner EditText get the listener, so a tap on either opens
        // the picker.
        etRegisterDate.setOnClickListener(onRegisterDateEditViewClick);
        etRegisterDate.getEditText().setOnClickListener(onRegisterDateEditViewClick);
        etIssueDate.setOnClickListener(onRegisterDateEditViewClick);
        etIssueDate.getEditText().setOnClickListener(onRegisterDateEditViewClick);

        // checkLicensePlate returns false when it has to show the plate dialog, and that dialog's
        // onChange then runs assemblyData, checkVehicle and uplaodJson itself. uplaodJson starts
        // without waiting for the result of checkVehicle.
        btnNext.setOnClickListener(v -> {
            if (!checkData()) return;
            if (checkLicensePlate()) {
                assemblyData();
                checkVehicle();
                uplaodJson();
            }
        });
    }

    protected void initLDObserve() {
        // Fires whenever front photo info is set, either from initOwnerViewData with a saved URL
        // or from uploadImage through nowImageUpload. OCR starts only when localOriginalPath is
        // non-empty, and the loading dialog it opens is closed by the ocrCarCardFaceData observer.
        vm.imgCarCardFront.observe(this, info -> {
            if (info != null) {
                GlideApp.with(mContext)
                        .load(info.localPath)
                        .placeholder(R.mipmap.image_driving_subpage)
                        .error(R.mipmap.image_driving_subpage)
                        .into(ivDrivingPositive);
                if (!TextUtils.isEmpty(info.localOriginalPath)) {
                    showLoadingDialog();
                    vm.ocrCarCardFront(info.localOriginalPath, this);
                }
            }
        });
        // The front-page fields are cleared first, so a null or failed OCR leaves them empty
        // instead of keeping values from an earlier photo. The owner field is not cleared and
        // changes only on success.
        vm.ocrCarCardFaceData.observe(this, face -> {
            hideLoadingDialog();

            etBrand.clear();
            etEngineID.clear();
            etCarType.clear();
            etCarID.clear();
            etAddress.clear();
            etIssueDate.clear();
            etRegisterDate.clear();

            if (face != null && face.success) {
                etBrand.setText(face.model == null ? "" : face.model);
                etEngineID.setText(face.engine_num == null ? "" : face.engine_num);
                etCarType.setText(face.vehicle_type == null ? "" : face.vehicle_type);
                // Only a 17-character VIN is accepted; any other length, such as a 16-character
                // read, leaves the field empty for manual entry.
                if (
                        face.vin == null || face.vin.length() != 17
                ) {
                    etCarID.setText("");
                } else {
                    etCarID.setText(face.vin);
                }
                etAddress.setText(face.addr == null ? "" : face.addr);
                etOwner.setText(face.owner == null ? "" : face.owner);
                etIssueDate.setText(face.getIssueDate() == null ? "" : face.getIssueDate());
                etRegisterDate.setText(face.getRegisterDate() == null ? "" : face.getRegisterDate());
            }
            // The raw result, even when null or unsuccessful, goes to ocrViewModel for the later
            // uplaodJson.
            ocrViewModel.setUpJson(face);
        });
        vm.imgCarCardBack.observe(this, info -> {
            if (info != null) {
                GlideApp .with(mContext)
                        .load(info.localPath)
                        .placeholder(R.mipmap.image_driving)
                        .error(R.mipmap.image_driving)
                        .into(ivDrivingSide);
                if (!TextUtils.isEmpty(info.localOriginalPath)) {
                    showLoadingDialog();
                    vm.ocrCarCardBack(info.localOriginalPath, this);
                }
            }
        });
        // Uses the same clear-then-fill scheme for the back page, where a total mass of exactly
        // "0" is shown as empty. Any exception from the getters is caught and printed, and fields
        // after the failing one stay cleared.
        vm.ocrCarCardBackData.observe(this, back -> {
            hideLoadingDialog();

            etTotalMass.clear();
            etMaintenanceMass.clear();
            etPeopleNum.clear();
            etLength.setText("");
            etWidth.setText("");
            etHeight.setText("");
            if (back != null && back.success) {
                try {
                    etTotalMass.setText("0".equals(back.getTotalMass()) ? "" : back.getTotalMass());
                    etMaintenanceMass.setText(back.getMaintenanceMass() == null ? "" : back.getMaintenanceMass());
                    etPeopleNum.setText(back.getPeopleNum() == null ? "" : back.getPeopleNum());
                    etLength.setText(back.getLength());
                    etWidth.setText(back.getWidth());
                    etHeight.setText(back.getHeight());

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            // The raw back-page result goes to ocrViewModel whatever its outcome.
            ocrViewModel.setDownJson(back);
        });
    }

    /**
     * Copies the order passed in through the intent into the form and returns at once when there
     * is none. The plate field shows the plate number and colour separated by a tab.
     */
    protected void initOwnerViewData() {
        if (vm.orderDetailsLD.getValue() == null) return;
        OrderDetails orderDetails = vm.orderDetailsLD.getValue();

        etLicensePlate.setText(orderDetails.plateNumber + "\t" + orderDetails.color);
        etBrand.setText(orderDetails.brand == null ? "" : orderDetails.brand);
        etCarType.setText(orderDetails.carType == null ? "" : orderDetails.carType);
        etEngineID.setText(orderDetails.engineNo == null ? "" : orderDetails.engineNo);
        etIssueDate.setText(orderDetails.issueDate == null ? "" : orderDetails.issueDate);
        etMaintenanceMass.setText(orderDetails.maintenanceMass == null ? "" : orderDetails.maintenanceMass);
        etRegisterDate.setText(orderDetails.registerDate == null ? "" : orderDetails.registerDate);
        etTotalMass.setText(orderDetails.totalMass == null ? "" : orderDetails.totalMass);
        etHeight.setText(orderDetails.vehHeight == null ? "" : orderDetails.vehHeight);
        etLength.setText(orderDetails.vehLength == null ? "" : orderDetails.vehLength);
        etWidth.setText(orderDetails.vehWidth == null ? "" : orderDetails.vehWidth);
        etCarID.setText(orderDetails.vin == null ? "" : orderDetails.vin);
        etPeopleNum.setText(orderDetails.seat == null ? "" : orderDetails.seat);
        etAddress.setText(orderDetails.address == null ? "" : orderDetails.address);
        etOwner.setText(orderDetails.owner == null ? "" : orderDetails.owner);

        // For a saved back-page URL, an UploadFileInfo holding only uploadPath is posted first,
        // then Glide downloads the file. On arrival the same object, not a new LiveData value,
        // gets localPath and base64, which assemblyData later stores as picDownData.
        if (orderDetails.plateUrlDown != null) {
            UploadFileInfo uploadFileInfo = new UploadFileInfo();
            uploadFileInfo.uploadPath = orderDetails.plateUrlDown;
            vm.imgCarCardBack.setValue(uploadFileInfo);
            GlideApp .with(mContext)
                    .asFile()
                    .load(uploadFileInfo.uploadPath)
                    .placeholder(R.mipmap.image_driving)
                    .error(R.mipmap.image_driving)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            GlideApp.with(mContext)
                                    .load(resource)
                                    .into(ivDrivingSide);
                            uploadFileInfo.base64 = PhotoUtil.toBase64(resource, mContext);
                            uploadFileInfo.localPath = resource.getPath();
                        }
                    });
        }
        // Same for the front page; its base64 becomes picData in assemblyData.
        if (orderDetails.plateUrlUp != null) {
            UploadFileInfo uploadFileInfo = new UploadFileInfo();
            uploadFileInfo.uploadPath = orderDetails.plateUrlUp;
            vm.imgCarCardFront.setValue(uploadFileInfo);
            GlideApp .with(mContext)
                    .asFile()
                    .load(uploadFileInfo.uploadPath)
                    .placeholder(R.mipmap.image_driving_subpage)
                    .error(R.mipmap.image_driving_subpage)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            GlideApp.with(mContext)
                                    .load(resource)
                                    .into(ivDrivingPositive);
                            uploadFileInfo.base64 = PhotoUtil.toBase64(resource, mContext);
                            uploadFileInfo.localPath = resource.getPath();
                        }
                    });
        }

        // The stored use-type id is mapped back through the generator with null as the second
        // argument; if that yields null, nowCarUseType stays null and checkData will ask for a
        // selection.
        if (orderDetails.useType != null) {
            nowCarUseType = carUseTypeGenerator.getCarUseTypeById(orderDetails.useType, null);
            if (nowCarUseType != null)
                tvUseType.setText(nowCarUseType.name);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CARCARD_CAMERA && resultCode == Activity.RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            uploadImage(filePath);
        } else if (requestCode == REQUEST_CODE_CARCARD_ALBUM && data != null) {
            ArrayList<ImageItem> picList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (!StringUtils.isListEmpty(picList) && !TextUtils.isEmpty(picList.get(0).path)) {
                uploadImage(picList.get(0).path);
            }
        }
    }

    /**
     * Uploads the file under the given folder name and posts the result into whichever LiveData
     * showCarCardDialog last stored in vm.nowImageUpload, which triggers the matching observer in
     * initLDObserve. A null result or a missing target shows an upload-failed message.
     */
    public void uploadImage(String filePath) {
        showLoadingDialog();
        vm.uploadImage(this, filePath, "zylh-vehicle")
                .observe(this, (uploadInfo) -> {
                    hideDialog();
                    if (vm.nowImageUpload != null && uploadInfo != null) {
                        vm.nowImageUpload.postValue(uploadInfo);
                    } else {
                        showMessage("上传图片失败，请重新上传");
                    }
                });
    }

    /**
     * The adapter re-reads the generator's list on every call; picking an entry stores it in
     * nowCarUseType and shows its name.
     */
    protected void showUseTypeDialog() {
        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return carUseTypeGenerator.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int index) {
                return carUseTypeGenerator.getListCarUseType().get(index).name;
            }

            @Override
            public void onClick(int index) {
                nowCarUseType = carUseTypeGenerator.getListCarUseType().get(index);
                tvUseType.setText(nowCarUseType.name);
            }
        });

        listDialog.show();
    }

    /**
     * The target LiveData is recorded first because uploadImage routes its result through
     * vm.nowImageUpload. The cast requires the view model to hold both image LiveData as
     * MutableLiveData.
     */
    private void showCarCardDialog(LiveData<UploadFileInfo> imageUploadInfo) {
        vm.nowImageUpload = (MutableLiveData<UploadFileInfo>) imageUploadInfo;
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = (ViewPictrueBinding) dialog.getViewBinding();

        // throttleFirst ignores further taps on the same option for one second after the first
        // tap.
        RxView.clicks(viewBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> dialog.dismiss());
        RxView.clicks(viewBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Camera and storage permissions are requested for both the camera and the
                    // album option; the sheet is dismissed only when granted is true, otherwise it
                    // stays open and a message is shown.
                    rxPermission
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    goCardPage("take");
                                    dialog.dismiss();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                });
        RxView.clicks(viewBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    rxPermission
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    goCardPage("album");
                                    dialog.dismiss();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                });
        dialog.show();
    }

    /**
     * 'album' opens a single-select image grid; any other value opens OCRCameraActivity with a
     * fresh output path from FileUtils.getSaveOcrFile, which comes back in onActivityResult under
     * the same key.
     */
    protected void goCardPage(String sourceType) {
        if ("album".equals(sourceType)) {
            ImagePicker.getInstance().setSelectLimit(1);
            ImagePicker.getInstance().setMultiMode(false);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_CARCARD_ALBUM);
        } else {
            Intent intent = new Intent(mContext, OCRCameraActivity.class);
            String filePath = FileUtils.getSaveOcrFile(mContext).getAbsolutePath();
            intent.putExtra("outputFilePath", filePath);
            intent.putExtra("sourceType", sourceType);
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, REQUEST_CODE_CARCARD_CAMERA);
        }

    }

    /**
     * Does nothing when GPS is off. Otherwise, once location permission is granted, a
     * LocationHelper callback stores the last fix as [latitude, longitude] in vm.locationLD, and a
     * null fix leaves it unset.
     */
    protected void location() {
        if (!GPSUtils.isOpenGPS(mContext)) {
            return;
        }
        MyRxPermissions rxPermissions = new MyRxPermissions(mContext);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        LocationHelper locationHelper = new LocationHelper(mContext);
                        locationHelper.start(new Runnable() {
                            @Override
                            public void run() {
                                TencentLocation mLocation = locationHelper.getLastLocation();
                                if (mLocation != null) {
                                    double[] location = {mLocation.getLatitude(), mLocation.getLongitude()};
                                    vm.locationLD.setValue(location);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own message, so the user
     * hears of one missing item at a time. Both photos must exist and report isUpload.
     */
    protected boolean checkData() {
        if (vm.imgCarCardFront.getValue() == null || !vm.imgCarCardFront.getValue().isUpload()) {
            showMessage("请上传行驶证主页");
            return false;
        }
        if (vm.imgCarCardBack.getValue() == null || !vm.imgCarCardBack.getValue().isUpload()) {
            showMessage("请上传行驶证副页");
            return false;
        }
        if (TextUtils.isEmpty(etOwner.getText())) {
            showMessage("请输入车辆所有人姓名");
            return false;
        }
        if (TextUtils.isEmpty(etCarType.getText())) {
            showMessage("请输入车辆类型");
            return false;
        }
        if (nowCarUseType == null) {
            showMessage("请选择使用性质");
            return false;
        }
        // The seat count is required only while its field is visible.
        if (etPeopleNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPeopleNum.getText())) {
            showMessage("请输入核载人数");
            return false;
        }
        if (TextUtils.isEmpty(etCarID.getText())) {
            showMessage("请输入车辆识别代码");
            return false;
        }
        // Either mass is enough, since assemblyData copies the maintenance mass into totalMass
        // when the total is blank.
        if (TextUtils.isEmpty(etTotalMass.getText()) && TextUtils.isEmpty(etMaintenanceMass.getText())) {
            showMessage("请输入车辆总质量或整备质量");
            return false;
        }
        if (TextUtils.isEmpty(etEngineID.getText())) {
            showMessage("请输入发动机号码");
            return false;
        }
        if (TextUtils.isEmpty(etBrand.getText())) {
            showMessage("请输入品牌型号");
            return false;
        }
        if (TextUtils.isEmpty(etHeight.getText())) {
            showMessage("请输入车高");
            return false;
        }
        if (TextUtils.isEmpty(etWidth.getText())) {
            showMessage("请输入车宽");
            return false;
        }
        if (TextUtils.isEmpty(etLength.getText())) {
            showMessage("请输入车长");
            return false;
        }
        if (TextUtils.isEmpty(etRegisterDate.getText())) {
            showMessage("请选择车辆注册日期");
            return false;
        }
        if (TextUtils.isEmpty(etIssueDate.getText())) {
            showMessage("请选择行驶证发证日期");
            return false;
        }
        // An issue date equal to the registration date passes; one a day earlier fails.
        Date registerDate = DateUtils.getDateByStr(etRegisterDate.getText());
        Date issueDate = DateUtils.getDateByStr(etIssueDate.getText());
        if (issueDate.getTime() < registerDate.getTime()) {
            showMessage("发证日期必须大于等于注册日期");
            return false;
        }
        return true;
    }

    /**
     * Compares the order's plate number with an OCR plate: the current front OCR result if there
     * is one, else the order's stored ocrPlateNumber. With neither, the compared value is null and
     * the dialog is shown. Returns true only on an exact match; otherwise it shows
     * LicensePlateCheckDialog and returns false.
     */
    protected boolean checkLicensePlate() {
        String oldLicenseplate = vm.orderDetailsLD.getValue().plateNumber;
        String newLicenseplate = null;
        if (vm.ocrCarCardFaceData.getValue() != null) {
            newLicenseplate = vm.ocrCarCardFaceData.getValue().plate_num;
        } else if (!TextUtils.isEmpty(vm.orderDetailsLD.getValue().ocrPlateNumber)) {
            newLicenseplate = vm.orderDetailsLD.getValue().ocrPlateNumber;
        }
        if (oldLicenseplate.equals(newLicenseplate)) {
            return true;
        } else {
            OrderDetails orderDetails = vm.orderDetailsLD.getValue();
            LicensePlateCheckDialog licensePlateCheckDialog = new LicensePlateCheckDialog(orderDetails.etcTypeId, orderDetails.etcOrderId, orderDetails.plateNumber, newLicenseplate, orderDetails.colorCode);

            // onChange writes the accepted plate into the shared order and then runs the same
            // submission steps as the next button; onFail sends the user to the first tab of
            // MainActivity.
            licensePlateCheckDialog.setOnCheckLicensePlateListener(new LicensePlateCheckDialog.OnCheckLicensePlateListener() {
                @Override
                public void onChange(String plateNumber) {
                    vm.orderDetailsLD.getValue().plateNumber = plateNumber;

                    assemblyData();
                    checkVehicle();
                    uplaodJson();
                    licensePlateCheckDialog.dismiss();
                }

                @Override
                public void onFail() {
                    MainActivity.switchTab(mContext, 0);
                    RouterManager.next(mContext, MainActivity.class);
                }
            });
            licensePlateCheckDialog.show(
                    getSupportFragmentManager(), null);
            return false;
        }
    }
    /**
     * Writes the form back into the OrderDetails held by orderDetailsLD, changing that object in
     * place. checkData must have passed first, since nowCarUseType and both image infos are
     * dereferenced.
     */
    protected void assemblyData() {
        OrderDetails orderDetails = vm.orderDetailsLD.getValue();
        if (vm.locationLD.getValue() != null) {
            orderDetails.applyLat = vm.locationLD.getValue()[0];
            orderDetails.applyLng = vm.locationLD.getValue()[1];
        }
        orderDetails.brand = etBrand.getText().toUpperCase();
        orderDetails.carType = etCarType.getText();
        // OCR values are stored next to the edited values only when the matching OCR result
        // exists; otherwise the order's earlier ocr fields are left as they were.
        if (vm.ocrCarCardFaceData.getValue() != null) {
            orderDetails.ocrCarType = vm.ocrCarCardFaceData.getValue().vehicle_type;
            orderDetails.ocrOwner = vm.ocrCarCardFaceData.getValue().owner;
            orderDetails.ocrPlateNumber = vm.ocrCarCardFaceData.getValue().plate_num;
            orderDetails.ocrRegisterDate = vm.ocrCarCardFaceData.getValue().getRegisterDate();

        }
        if (vm.ocrCarCardBackData.getValue() != null) {
            orderDetails.ocrVehLength = vm.ocrCarCardBackData.getValue().getLength();
            orderDetails.ocrTotalMass = vm.ocrCarCardBackData.getValue().getTotalMass();
        }

        orderDetails.engineNo = etEngineID.getText();
        // Stores the engine number as it was displayed, after the all-caps transformation.
        orderDetails.engineNo = etEngineID.getEditText().getTransformationMethod().getTransformation(orderDetails.engineNo, etEngineID.getEditText()).toString();

        // plateColor copies the order's existing color value.
        orderDetails.plateColor = orderDetails.color;
        orderDetails.issueDate = etIssueDate.getText();
        // An empty maintenance mass or seat count becomes null. With the total blank and
        // maintenance '1500', totalMass becomes '1500'; a total of '2000' stays '2000'.
        orderDetails.maintenanceMass = TextUtils.isEmpty(etMaintenanceMass.getText()) ? null : etMaintenanceMass.getText();
        orderDetails.seat = TextUtils.isEmpty(etPeopleNum.getText()) ? null : etPeopleNum.getText();
        orderDetails.owner = etOwner.getText();
        orderDetails.registerDate = etRegisterDate.getText();
        orderDetails.totalMass = etTotalMass.getText().length() == 0 ? orderDetails.maintenanceMass : etTotalMass.getText();
        // Converts the chosen type's id back through the generator, with 0 as the second argument.
        orderDetails.useType = carUseTypeGenerator.getUseTypeId(nowCarUseType.id, 0);
        orderDetails.vehHeight = etHeight.getText().toString();
        orderDetails.vehLength = etLength.getText().toString();
        orderDetails.vehWidth = etWidth.getText().toString();
        orderDetails.vin = etCarID.getText();
        orderDetails.vin = etCarID.getEditText().getTransformationMethod().getTransformation(orderDetails.vin, etCarID.getEditText()).toString();
        // URLs and base64 come from the current image infos; for restored photos, base64 is filled
        // only once the Glide download in initOwnerViewData has completed.
        orderDetails.plateUrlDown = vm.imgCarCardBack.getValue().uploadPath;
        orderDetails.plateUrlUp = vm.imgCarCardFront.getValue().uploadPath;
        orderDetails.picData = vm.imgCarCardFront.getValue().base64;
        orderDetails.picDownData = vm.imgCarCardBack.getValue().base64;
    }

    /**
     * Runs the server-side vehicle check: a failure with code 891072 opens the non-owner prompt,
     * while success or any other failure moves on to subVehicle.
     */
    protected void checkVehicle() {
        showLoadingDialog();
        vm .checkVehicle(this)
                .observe(this, result -> {
                    hideLoadingDialog();
                    if (!result.isSuccess() && result.code == 891072) {
                        showNonOwner();
                    } else {
                        subVehicle();
                    }
                });
    }

    /**
     * Submits the vehicle; on success the vioStatus, remark and reason entries of the data map
     * choose the next page, and on failure the server message is shown.
     */
    protected void subVehicle() {
        showLoadingDialog();
        vm.subVehicle(this)
                .observe(this, result -> {
                    hideLoadingDialog();
                    if (result.isSuccess()) {
                        String vioStatus = result.data.get("vioStatus");
                        String innerStatus = result.data.get("innerStatus");
                        String reason = result.data.get("reason");
                        String remark = result.data.get("remark");
                        nextPage(vioStatus, remark, reason);
                    } else {
                        showMessage(result.message);
                    }
                });
    }

    /**
     * Removes the picture data from the order before putting it in the bundle. vioStatus '1' opens
     * the examine page with the remark, '2' opens the completion page with isSuccess true and the
     * reason, and '3' opens it with isSuccess false; any other value opens nothing. In every case
     * the earlier flow screens and this type's check-vehicle screen are then finished by class
     * name.
     */
    protected void nextPage(String vioStatus, String remark, String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("etcOrderId", etcOrderId);
        bundle.putString("etcTypeId", etcTypeId);
        vm.orderDetailsLD.getValue().removePicData();
        bundle.putParcelable("orderDetails", vm.orderDetailsLD.getValue());
        if ("1".equals(vioStatus)) {
            bundle.putString("remark", remark);
            RouterManager.next(this, ActivionClassFactory.getExaminePageClass(etcTypeId), bundle);
        } else if ("2".equals(vioStatus)) {
            bundle.putBoolean("isSuccess", true);
            bundle.putString("reason", reason);
            RouterManager.next(this, ActivionClassFactory.getExamineCompleteClass(etcTypeId), bundle);
        } else if ("3".equals(vioStatus)) {
            bundle.putBoolean("isSuccess", false);
            RouterManager.next(this, ActivionClassFactory.getExamineCompleteClass(etcTypeId), bundle);
        }
        DestroyActivityUtil.destoryActivity(SelectEtcTypeActivity.class.getName());
        DestroyActivityUtil.destoryActivity(SelectNewStrategyActivity.class.getName());
        DestroyActivityUtil.destoryActivity(ActivionClassFactory.getCheckIdentityClass(etcTypeId).getName());
        DestroyActivityUtil.destoryActivity(ActivionClassFactory.getCheckVehicleClass(etcTypeId).getName());
    }


    /**
     * Saves the OCR JSON gathered through setUpJson and setDownJson.
     */
    public void uplaodJson() {
        ocrViewModel.saveOcrResult(mContext, "2", false);
    }
    /**
     * Shows the ID-card name from the order beside the licence owner name. Only the
     * BUTTON_NEGATIVE choice continues to subVehicle; other choices do nothing in this listener.
     */
    private void showNonOwner() {
        String msg = "识别您的身份证和行驶证姓名不一致\n" +
                "身份证姓名：" + vm.orderDetailsLD.getValue().name +
                "\n行驶证姓名：" + etOwner.getText() +
                "\n暂不支持非本人车辆办理!是否本车车辆办理?";
        DialogBaseManager.showTitleYesNoDialog(
                mContext, "提示", new SpannableString(msg),
                "否", "是，继续办理", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            subVehicle();
                        }
                    }
                });
    }
}
