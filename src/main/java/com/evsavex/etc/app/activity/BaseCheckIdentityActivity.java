/*
 * Collects the owner's identity for an ETC order and leaves sending it to a subclass.
 * initContentView finds the views. initContentData then reads the intent, creates the view model
 * and wires listeners, observers, plate colours and loadOrder, in that order. ID photos go from
 * the camera to onActivityResult, then to upload, then into view model LiveData, whose observers
 * show them and start OCR to fill the fields. The next button runs checkData, assemblyData and
 * submit. Subclasses share one flow across order beans through the reflective fillForm, formInto
 * and submit(call, then) and the navigation helpers.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.IdCardFace;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.LicensePlateEditText;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;
import com.evsavex.etc.common.manager.UserManager;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * The identity step shared by every issuing channel: ID card photos (uploaded, then read by OCR
 * into name / ID number / address / validity), the licence plate with its own keyboard and the
 * plate colours the channel allows, the owner's phone with an SMS code, and the agreement tick.
 * Views are looked up by id, so each channel's layout may leave some out. A channel supplies its
 * layout, how a rejected order is loaded, the submit call and the next page.
 * T is the channel's order bean (OrderDetails, ZSOrderDetails, SCOrderDetails, GDOrderDetails,
 * OwnerInfo): unrelated classes whose common fields carry the same names, so the form is copied
 * into and out of them by field name.
 */
public abstract class BaseCheckIdentityActivity<T extends Parcelable> extends StaffTopBarBaseActivity {

    /**
     * Request codes for the ID camera. onActivityResult uses them to tell which side of the card
     * came back.
     */
    protected static final int REQUEST_CODE_ID_FRONT = 301;
    protected static final int REQUEST_CODE_ID_BACK = 302;

    /**
     * Views used without a null check must exist in every layout. tvTip, tvAgreement, cbAgreement,
     * rlSmsVerification and the two ID date fields may be missing.
     */
    protected ImageView ivIDPositive;
    protected ImageView ivIDSide;
    protected ItemInputView etName;
    protected ItemInputView etIDCode;
    protected ItemInputView etAddress;
    protected ItemInputView etIDStartDate;
    protected ItemInputView etIDEndDate;
    protected LicensePlateEditText etLicensePlate;
    protected KeyboardView keyboardView;
    protected RadioGroup rgLicensePlateColor;
    protected ItemInputView etPhone;
    protected ItemInputView etCode;
    protected Button btnGetCode;
    protected Button btnNext;
    protected TextView tvTip;
    protected View rlSmsVerification;
    protected CheckBox cbAgreement;
    protected TextView tvAgreement;

    /**
     * Set in initContentData before any listener or observer is attached, because all of them
     * dereference it.
     */
    protected ETCIssueDefaultVM vm;
    /**
     * Created on the first touch of the plate field and null until then, which is why every hide
     * call checks it first.
     */
    protected KeyboardUtil keyboardUtil;
    /**
     * A subclass may set this before initContentData runs; otherwise it is read from the intent
     * there.
     */
    protected String etcTypeId;
    protected String strategyId;
    protected String strategyName;
    /**
     * The picked plate colour by name ("蓝牌", "渐变绿牌"…); null until one is chosen.
     */
    protected String licensePlateColor;
    /**
     * The order being filled in; null until loaded or first assembled.
     */
    protected T order;
    /**
     * Subscription for the SMS countdown. It is disposed when a new countdown starts and in
     * onDestroy.
     */
    private Disposable countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the vehicle step close this screen by class name once the order moves on.
        DestroyActivityUtil.addDestoryActivityToMap(this, getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDown != null) countDown.dispose();
        // Removed under the same class name that onCreate used to register the screen.
        DestroyActivityUtil.removeDestoryActivityToMap(getClass().getName());
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("身份信息");
        ivIDPositive = findViewById(R.id.ivIDPositive);
        ivIDSide = findViewById(R.id.ivIDSide);
        etName = findViewById(R.id.etName);
        etIDCode = findViewById(R.id.etIDCode);
        etAddress = findViewById(R.id.etAddress);
        etIDStartDate = findViewById(R.id.etIDStartDate);
        etIDEndDate = findViewById(R.id.etIDEndDate);
        etLicensePlate = findViewById(R.id.etLicensePlate);
        keyboardView = findViewById(R.id.keyboard_view);
        // Layouts name the plate keyboard either keyboard_view or keyboardView; the first one
        // found is used.
        if (keyboardView == null) keyboardView = findViewById(R.id.keyboardView);
        rgLicensePlateColor = findViewById(R.id.rgLicensePlateColor);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        btnGetCode = findViewById(R.id.btnGetCode);
        btnNext = findViewById(R.id.btnNext);
        tvTip = findViewById(R.id.tvTip);
        rlSmsVerification = findViewById(R.id.rlSmsVerification);
        cbAgreement = findViewById(R.id.cbAgreement);
        tvAgreement = findViewById(R.id.tvAgreement);

        // The name pattern matches anything other than CJK ideographs and the dot marks used in
        // names. The ID pattern below likewise matches anything other than digits and X; each
        // pattern is given to its field's watcher.
        etName.getEditText().addTextChangedListener(new LimitInputTextWatcher(etName.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        etIDCode.getEditText().addTextChangedListener(new LimitInputTextWatcher(etIDCode.getEditText(), "[^0-9Xx]"));
        // The ID text is displayed through the all-caps transformation. getIdNumber applies the
        // same transformation, so the saved number matches what the screen shows.
        etIDCode.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        etName.setHint("请输入姓名");
        etIDCode.setHint("请输入身份证号");
        etAddress.setHint("请输入住址");
        etPhone.setHint("请输入车主手机号");
        etCode.setHint("请输入验证码");
        btnGetCode.setText("获取验证码");
        btnNext.setText("下一步");
        if (tvAgreement != null) {
            tvAgreement.setText("我已阅读并同意《ETC用户服务协议》");
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(etcTypeId)) etcTypeId = getIntentString("etcTypeId");
        strategyId = getIntentString("strategyId");
        strategyName = getIntentString("strategyName");
        // Created before the listeners and observers below are wired, because they all use vm.
        vm = createViewModel();
        if (tvTip != null && !TextUtils.isEmpty(etcTypeId)) {
            String kind = EtcDataConfig.isTruck(etcTypeId) ? "货车" : "客车";
            SpannableString tip = new SpannableString("您正在办理 " + kind + " ETC");
            // Indices 6 to 8 cover the vehicle kind. In "您正在办理 货车 ETC", 货 is at index 6 and 车 at
            // 7, so those two characters get the main colour and bold.
            TextSpanUtil.setSpanColor(tip, getResources().getColor(R.color.mainColor), 6, 8);
            TextSpanUtil.setStyleSpan(tip, Typeface.BOLD, 6, 8);
            tvTip.setText(tip);
        }
        // initPlateColors needs vm. loadOrder comes last, so restored plate and photos reach
        // listeners and observers that are already attached.
        initListener();
        initLDObserve();
        initPlateColors();
        loadOrder();
    }

    /**
     * The view model holding the photo upload/OCR state (and, for the default flow, the order).
     */
    protected ETCIssueDefaultVM createViewModel() {
        // A subclass can override this to supply another ETCIssueDefaultVM.
        return getViewModel(ETCIssueDefaultVM.class);
    }

    /**
     * Fills the form from an order being submitted again; nothing for a new order.
     */
    protected abstract void loadOrder();

    /**
     * Requests the SMS code for the owner's phone.
     */
    protected Observable<Object> sendCode(String phone) {
        // Sends the fixed DEP_OPEN_ETC key with the phone and etcTypeId. A channel can override
        // this with its own call.
        return Api.getInstance(mContext).verifyCodeMsg("DEP_OPEN_ETC", phone, etcTypeId);
    }

    /**
     * Copies the checked form into the channel's order object.
     */
    public abstract void assemblyData();

    /**
     * Sends the order and goes to the next step.
     */
    protected abstract void submit();

    public void initListener() {
        // The front and back images open the same picker; the back flag tells the two sides apart.
        ivIDPositive.setOnClickListener(v -> showIdCardDialog(false));
        ivIDSide.setOnClickListener(v -> showIdCardDialog(true));
        // On finger up, the plate field creates KeyboardUtil on first use and calls
        // hideSoftInputMethod before showKeyboard. Returning false lets the field still receive
        // the touch.
        etLicensePlate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(mContext, etLicensePlate, keyboardView);
                }
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
            }
            return false;
        });
        // Any other field closes the plate keyboard so the system keyboard can be used.
        View.OnTouchListener closePlateKeyboard = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            return false;
        };
        etPhone.setOnTouchListener(closePlateKeyboard);
        etCode.setOnTouchListener(closePlateKeyboard);
        etName.setOnTouchListener(closePlateKeyboard);
        etLicensePlate.addTextChangedListener(new TextWatcher() {
            // Starts at -1, so the first text change always rebuilds the colours.
            private int lastLength = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The colour choices depend on the plate length (7: ordinary, 8: new energy).
                int length = s.length() >= 8 ? 8 : 7;
                // Rebuilds only when the length class flips, for example from 7 to 8 characters,
                // not on every keystroke. Lengths under 7 count as 7.
                if (length != lastLength) {
                    lastLength = length;
                    initPlateColors();
                }
            }
        });
        btnGetCode.setOnClickListener(v -> getPhoneCode());
        if (tvAgreement != null) {
            tvAgreement.setOnClickListener(v -> LaunchUtil.launchActivityByUrl(mContext, "https://agreements.example/etc-service-agreement.html"));
        }
        // checkData must pass before assemblyData, because formInto reads the photo values without
        // a null check.
        btnNext.setOnClickListener(v -> {
            if (keyboardUtil != null) keyboardUtil.hideKeyboard();
            if (!checkData()) return;
            assemblyData();
            submit();
        });
    }

    public void initLDObserve() {
        // Each photo observer shows the local file when there is one, else the uploaded address,
        // with that side's placeholder image.
        vm.imgIdCardFront.observe(this, info -> {
            if (info == null) return;
            GlideApp.with(mContext).load(info.localPath != null ? info.localPath : info.uploadPath)
                    .placeholder(R.mipmap.id_card_up).error(R.mipmap.id_card_up).into(ivIDPositive);
            // Only a picture taken here is read again; one restored from the order is not.
            if (!TextUtils.isEmpty(info.localOriginalPath)) {
                showLoadingDialog();
                // OCR runs under a loading dialog, which the matching result observer below
                // closes.
                vm.ocrIdCardFront(info.localOriginalPath, this);
            }
        });
        vm.imgIdCardBack.observe(this, info -> {
            if (info == null) return;
            GlideApp.with(mContext).load(info.localPath != null ? info.localPath : info.uploadPath)
                    .placeholder(R.mipmap.id_card_down).error(R.mipmap.id_card_down).into(ivIDSide);
            if (!TextUtils.isEmpty(info.localOriginalPath)) {
                showLoadingDialog();
                vm.ocrIdCardBack(info.localOriginalPath, this);
            }
        });
        // Closes the OCR loading dialog and fills name, number and address. A null or failed
        // result leaves the fields for manual entry.
        vm.ocrIdCardFaceData.observe(this, face -> {
            hideLoadingDialog();
            if (face == null || !face.success) {
                showMessage("身份证识别失败，请手动填写");
                return;
            }
            // Null OCR values are shown as empty text.
            etName.setText(face.name == null ? "" : face.name);
            etIDCode.setText(face.num == null ? "" : face.num);
            etAddress.setText(face.address == null ? "" : face.address);
        });
        vm.ocrIdCardBackData.observe(this, back -> {
            hideLoadingDialog();
            if (back == null || !back.success) {
                showMessage("身份证识别失败，请手动填写");
                return;
            }
            // Both date fields may be missing from a layout, so each is null-checked.
            if (etIDStartDate != null) etIDStartDate.setText(back.start_date == null ? "" : back.start_date);
            if (etIDEndDate != null) etIDEndDate.setText(back.end_date == null ? "" : back.end_date);
        });
    }

    /**
     * One radio button per colour the channel allows for this plate; an earlier choice stays
     * selected if it is still offered.
     */
    protected void initPlateColors() {
        // The view model returns the allowed colours for this vehicle type and the current plate
        // text.
        String[] colors = vm.getRadioColor(etcTypeId, etLicensePlate.getText().toString());
        // The listener is removed first. Otherwise checking the kept button during the rebuild
        // would write licensePlateColor before the loop has finished.
        rgLicensePlateColor.setOnCheckedChangeListener(null);
        rgLicensePlateColor.removeAllViews();
        String keep = null;
        for (int i = 0; i < colors.length; i++) {
            RadioButton rb = new RadioButton(mContext);
            // Generated ids keep each button's id unique, so the group can track which one is
            // checked. The tag holds the colour name that the listener reads back.
            rb.setId(View.generateViewId());
            rb.setTag(colors[i]);
            rb.setText(colors[i]);
            rb.setGravity(Gravity.CENTER);
            rb.setButtonDrawable(null);
            rb.setTextColor(Color.WHITE);
            rb.setBackgroundResource(EtcDataConfig.getColorRadioBg(colors[i]));
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(DensityUtil.dip2px(mContext, 86), DensityUtil.dip2px(mContext, 36));
            lp.setMargins(0, 0, DensityUtil.dip2px(mContext, 10), 0);
            rgLicensePlateColor.addView(rb, lp);
            // An earlier choice survives only if the new list still contains it. Otherwise keep
            // stays null and the colour must be picked again.
            if (colors[i].equals(licensePlateColor)) {
                rb.setChecked(true);
                keep = colors[i];
            }
        }
        licensePlateColor = keep;
        // Attached again after the rebuild. Each check stores the checked button's tag, or null
        // when no button is found.
        rgLicensePlateColor.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            licensePlateColor = checked == null ? null : (String) checked.getTag();
        });
    }

    /**
     * Shows the plate and picks its colour by code (e.g. from an order being resubmitted).
     */
    protected void setPlate(String plateNumber, String colorCode) {
        // The colour is set before the text because the rebuild keeps a choice only if
        // licensePlateColor already holds it.
        licensePlateColor = EtcDataConfig.getColor(colorCode);
        etLicensePlate.setText(plateNumber == null ? "" : plateNumber);
        initPlateColors();
    }

    /**
     * Restores an ID photo already uploaded with the order.
     */
    protected void setIdImage(MutableLiveData<UploadFileInfo> target, String uploadPath, String base64) {
        // An empty address leaves the current photo in place. localOriginalPath is not set, so the
        // photo observer treats the picture as restored and runs no OCR.
        if (TextUtils.isEmpty(uploadPath)) return;
        UploadFileInfo info = new UploadFileInfo();
        info.uploadPath = uploadPath;
        info.base64 = base64;
        target.setValue(info);
    }

    protected String getPlateNumber() {
        // Trimmed, so the seven-character checks ignore spaces around the plate.
        return etLicensePlate.getText().toString().trim();
    }

    protected String getColorCode() {
        // formInto calls this only after checkData has required a colour.
        return EtcDataConfig.getColorCode(licensePlateColor);
    }

    protected boolean isSmsRequired() {
        // A layout without the SMS block counts as needing the code; a hidden block turns the
        // requirement off.
        return rlSmsVerification == null || rlSmsVerification.getVisibility() == View.VISIBLE;
    }

    protected void showIdCardDialog(boolean back) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = dialog.getViewBinding();
        // The side picks the request code, which later decides which LiveData the upload fills.
        int requestCode = back ? REQUEST_CODE_ID_BACK : REQUEST_CODE_ID_FRONT;
        // throttleFirst ignores repeated taps within one second, so the camera is not opened
        // twice.
        RxView.clicks(viewBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> dialog.dismiss());
        RxView.clicks(viewBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openIdCamera(back, "take", requestCode, dialog));
        RxView.clicks(viewBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openIdCamera(back, "album", requestCode, dialog));
        dialog.show();
    }

    /**
     * Opens the ID card camera (or album) for one side; the picture comes back under requestCode.
     * The picker dialog, if any, closes once the camera starts.
     */
    protected void openIdCamera(boolean back, String sourceType, int requestCode, BottomDialog dialog) {
        // Permissions are asked first. If they are refused, the picker dialog stays open.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        showMessage("请授权拍照和读取文件权限");
                        return;
                    }
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    // onActivityResult reads the picture's path from the result under this same
                    // key.
                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("contentType", back ? "IDCardBack" : "IDCardFront");
                    intent.putExtra("sourceType", sourceType);
                    startActivityForResult(intent, requestCode);
                    if (dialog != null) dialog.dismiss();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or an empty result changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_CODE_ID_FRONT) {
            uploadIdCard(data.getStringExtra("outputFilePath"), vm.imgIdCardFront);
        } else if (requestCode == REQUEST_CODE_ID_BACK) {
            uploadIdCard(data.getStringExtra("outputFilePath"), vm.imgIdCardBack);
        }
    }

    private void uploadIdCard(String path, MutableLiveData<UploadFileInfo> target) {
        if (TextUtils.isEmpty(path)) return;
        showLoadingDialog();
        // The upload LiveData is observed once for each picture. A null info means the upload
        // failed, and the old photo stays.
        vm.uploadImage(this, path).observe(this, info -> {
            hideLoadingDialog();
            if (info == null) {
                showMessage("上传图片失败，请重新上传");
            } else {
                // Setting the side's LiveData triggers its observer, which shows the photo and
                // starts OCR.
                target.postValue(info);
            }
        });
    }

    private void getPhoneCode() {
        if (keyboardUtil != null) keyboardUtil.hideKeyboard();
        String phone = etPhone.getText().trim();
        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        // A plate shorter than seven characters blocks the request even when the phone number is
        // valid.
        if (getPlateNumber().length() < 7) {
            showMessage("请先输入车牌号");
            return;
        }
        showLoadingDialog();
        // On success the countdown starts. On error the server's message is shown, or a default
        // text if it has none.
        sendCode(phone).subscribe(o -> {
            hideLoadingDialog();
            showMessage(getResources().getString(R.string.check_code_success));
            startCountDown();
        }, e -> {
            hideLoadingDialog();
            showMessage(TextUtils.isEmpty(e.getMessage()) ? "验证码发送失败" : e.getMessage());
        });
    }

    /**
     * The button stays disabled for 60 s and shows the seconds left.
     */
    private void startCountDown() {
        // Any running countdown is disposed first, so two timers never drive the button at once.
        if (countDown != null) countDown.dispose();
        btnGetCode.setEnabled(false);
        // interval emits 0 at once and then one value each second. take(61) with 60 - t shows 60s
        // down to 0s, and completion re-enables the button. observeOn moves the updates onto the
        // main thread.
        countDown = Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(t -> 60 - t)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> btnGetCode.setText(left + "s"), e -> {
                }, () -> {
                    btnGetCode.setEnabled(true);
                    btnGetCode.setText("获取验证码");
                });
    }

    /**
     * Checks run in screen order and stop at the first failure, showing its message. Both photos
     * must report isUpload, not just be picked.
     */
    public boolean checkData() {
        UploadFileInfo front = vm.imgIdCardFront.getValue();
        UploadFileInfo back = vm.imgIdCardBack.getValue();
        if (front == null || !front.isUpload()) {
            showMessage("请上传身份证人像面");
            return false;
        }
        if (back == null || !back.isUpload()) {
            showMessage("请上传身份证国徽面");
            return false;
        }
        if (TextUtils.isEmpty(etName.getText().trim())) {
            showMessage("请输入姓名");
            return false;
        }
        String id = etIDCode.getText().trim();
        // Only the length is checked here: 18 or 15 characters.
        if (id.length() != 18 && id.length() != 15) {
            showMessage("请输入正确的身份证号");
            return false;
        }
        if (TextUtils.isEmpty(etAddress.getText().trim())) {
            showMessage("请输入住址");
            return false;
        }
        if (getPlateNumber().length() < 7) {
            showMessage("请输入正确的车牌号");
            return false;
        }
        // A null colour also covers a plate change that dropped an earlier choice.
        if (licensePlateColor == null) {
            showMessage("请选择车牌颜色");
            return false;
        }
        if (!StringUtils.isPhoneMobile(etPhone.getText().trim())) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return false;
        }
        // The SMS code is required unless the layout hides its block. The agreement tick is
        // required only when the box is visible.
        if (isSmsRequired() && TextUtils.isEmpty(etCode.getText().trim())) {
            showMessage("请输入验证码");
            return false;
        }
        if (cbAgreement != null && cbAgreement.getVisibility() == View.VISIBLE && !cbAgreement.isChecked()) {
            showMessage("请阅读并同意用户服务协议");
            return false;
        }
        return true;
    }

    /**
     * The ID card number as shown (capital X).
     */
    protected String getIdNumber() {
        // Applies the display transformation to the trimmed text, so an input ending in x comes
        // back ending in X.
        return etIDCode.getEditText().getTransformationMethod()
                .getTransformation(etIDCode.getText().trim(), etIDCode.getEditText()).toString();
    }

    /**
     * Loads an order being submitted again: passed whole under key, or by its id ("orderid") with query.
     */
    protected void loadOrder(String key, Function<String, Observable<T>> query) {
        // An order passed whole wins. Otherwise an "orderid" starts the query. With neither, the
        // form stays empty for a new order.
        order = getIntentParcelable(key);
        String orderId = getIntentString("orderid");
        if (order != null) {
            fillForm(order);
        } else if (!TextUtils.isEmpty(orderId)) {
            showLoadingDialog();
            // Observable.just feeds the id into the channel's query, so an error thrown by the
            // query also reaches onError.
            Observable.just(orderId).flatMap(query).subscribe(new FilterSubscriber<T>(mContext) {
                @Override
                public void onNext(T details) {
                    hideLoadingDialog();
                    // order is set before the form is filled, so a later submit writes the
                    // returned ids into this loaded bean.
                    order = details;
                    fillForm(details);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingDialog();
                    showMessage(error);
                }
            });
        }
    }

    /**
     * Shows an order in the form; its strategy replaces the one passed in when it names one.
     */
    protected void fillForm(T details) {
        // Fields are read by name through reflection; a missing field gives null.
        if (!TextUtils.isEmpty(readField(details, "strategyId"))) {
            strategyId = readField(details, "strategyId");
            strategyName = readField(details, "strategyName");
        }
        etName.setText(readField(details, "name"));
        etIDCode.setText(readField(details, "idNum"));
        etAddress.setText(readField(details, "address"));
        etPhone.setText(readField(details, "mobileNumber"));
        setPlate(readField(details, "plateNumber"), readField(details, "colorCode"));
        setIdImage(vm.imgIdCardFront, readField(details, "idCardUrlUp"), readField(details, "idCardUpData"));
        setIdImage(vm.imgIdCardBack, readField(details, "idCardUrlDown"), readField(details, "idCardDownData"));
    }

    /**
     * Copies the checked form into an order; a field the bean lacks is skipped.
     */
    protected void formInto(T details) {
        // Runs after checkData, so both photo values and the colour are non-null here.
        String colorCode = getColorCode();
        writeField(details, "etcTypeId", etcTypeId);
        writeField(details, "strategyId", strategyId);
        writeField(details, "strategyName", strategyName);
        writeField(details, "employeeId", UserManager.getInstance(mContext).getCurUser().realmGet$id());
        writeField(details, "name", etName.getText().trim());
        writeField(details, "idNum", getIdNumber());
        writeField(details, "address", etAddress.getText().trim());
        // OCR values are copied only when a front OCR result exists, and they sit next to the form
        // values the user may have edited.
        IdCardFace face = vm.ocrIdCardFaceData.getValue();
        if (face != null) {
            writeField(details, "ocrIdCard", face.num);
            writeField(details, "ocrIdCardName", face.name);
        }
        writeField(details, "plateNumber", getPlateNumber());
        // The same colour code is written under two names and its text under color, because each
        // bean may use a different field name.
        writeField(details, "colorCode", colorCode);
        writeField(details, "plateColor", colorCode);
        writeField(details, "color", EtcDataConfig.getColorText(colorCode));
        writeField(details, "mobileNumber", etPhone.getText().trim());
        // The code is written as null when the SMS block is hidden.
        writeField(details, "verificationCode", isSmsRequired() ? etCode.getText().trim() : null);
        writeField(details, "idCardUrlUp", vm.imgIdCardFront.getValue().uploadPath);
        writeField(details, "idCardUrlDown", vm.imgIdCardBack.getValue().uploadPath);
        writeField(details, "idCardUpData", vm.imgIdCardFront.getValue().base64);
        writeField(details, "idCardDownData", vm.imgIdCardBack.getValue().base64);
    }

    /**
     * Sends the order with the channel's call, keeps the ids the answer gives, then goes on with then.
     */
    protected void submit(Observable<Map<String, String>> call, Runnable then) {
        showLoadingDialog();
        call.subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideLoadingDialog();
                // The answer may carry any of these five ids. Each one present is written into
                // order by name, so order must be set before the answer arrives.
                for (String key : new String[]{"etcOrderId", "userOrderId", "userId", "driverId", "payRecordId"}) {
                    if (map != null && map.get(key) != null) writeField(order, key, map.get(key));
                }
                // then runs only after a successful answer. On error the message is shown and the
                // screen stays.
                then.run();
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
     * getField sees only public fields, inherited ones included; a missing field gives null.
     */
    private static String readField(Object bean, String name) {
        try {
            return (String) bean.getClass().getField(name).get(bean);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Uses the same public-field lookup for writing; a failed lookup is ignored.
     */
    private static void writeField(Object bean, String name, String value) {
        try {
            bean.getClass().getField(name).set(bean, value);
        } catch (ReflectiveOperationException ignored) {
            // This channel's bean has no such field.
        }
    }

    /**
     * After the identity is saved: a channel fee (service-fee list) is paid on payPage first,
     * otherwise the order goes on to carPage. Both get the order as "orderDetails".
     */
    protected void feeThenNext(String etcOrderId, Class<?> payPage, Class<?> carPage, Parcelable details) {
        // Only the first fee is looked at. If its amount is above zero the pay page opens with the
        // order and that fee; otherwise the vehicle page opens directly.
        showLoadingDialog();
        String empId = UserManager.getInstance(mContext).getCurUser().realmGet$id();
        // The query uses the logged-in employee, the vehicle type and the order id. A failure
        // shows its message and goes nowhere.
        Api.getInstance(mContext).zsFeeList(empId, etcTypeId, etcOrderId).subscribe(fees -> {
            hideLoadingDialog();
            if (fees != null && !fees.isEmpty() && fees.get(0).amount > 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderDetails", details);
                bundle.putParcelable("fee", fees.get(0));
                RouterManager.next(mContext, payPage, bundle);
            } else {
                // Going straight on uses the same "orderDetails" key as the pay page, and
                // toCarPage adds the plate.
                toCarPage(carPage, "orderDetails", details);
            }
        }, e -> {
            hideLoadingDialog();
            showMessage(TextUtils.isEmpty(e.getMessage()) ? "查询办理费用失败" : e.getMessage());
        });
    }

    /**
     * Goes on to the vehicle step with the order under key and its plate.
     */
    protected void toCarPage(Class<?> carPage, String key, Parcelable details) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, details);
        // The plate is read from the field, trimmed, at the moment of navigation.
        bundle.putString("plateNumber", getPlateNumber());
        RouterManager.next(mContext, carPage, bundle);
    }
}
