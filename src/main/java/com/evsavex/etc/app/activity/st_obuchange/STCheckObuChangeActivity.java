/*
 * Runs the OBU change form: the user types a plate on a custom keyboard, picks a plate colour,
 * receives an SMS code and uploads a photo of the old OBU, then submits a change record. Plate and
 * colour feed netQueryPlateNumber, which fetches the owner's mobile number and order id into the
 * shared fields phone and truckEtcOrderId. Any edit to plate or colour clears phone, so the code
 * button and the Next button run a fresh lookup first, then send the code or submit from its
 * callback. A successful submit opens the examine page with the new record id and closes this
 * screen.
 */
package com.evsavex.etc.app.activity.st_obuchange;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityStCheckObuChangeBinding;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.app.StaffConfig;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.common.service.ServiceManage;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The plate text, chosen colour label, looked-up phone and order id, and uploaded photo URL are
 * kept in fields shared by the listeners and network callbacks; each submit step reads them rather
 * than the views alone.
 */
public class STCheckObuChangeActivity extends BaseUploadPhotoActivity {
    ActivityStCheckObuChangeBinding binding;
    private Disposable countdownDisposable;
    KeyboardUtil keyboardUtil;
    /**
     * Two option sets for the colour group; the first is shown for seven-character plates and the
     * second for eight-character ones.
     */
    String[] strsLicensePlateColor = {"黄牌", "蓝牌"};
    String[] strsLicensePlateColorNew = {"渐变绿牌", "黄绿双拼牌"};
    /**
     * Names the set the group currently shows; onTextChanged compares it by reference to decide
     * whether to rebuild the buttons.
     */
    String[] nowStrsLicensePlateColor = strsLicensePlateColor;
    /**
     * Maps each colour label from both sets to the code sent to the server, so a lookup works
     * whichever set is showing; for example the first label of the first set maps to "1".
     */
    Map<String, String> mapLicensePlateColorID = new HashMap<>();
    /**
     * A null phone means no valid lookup exists for the current plate and colour.
     */
    String phone, licensePlateColor;
    /**
     * Local path of the compressed photo, used only for the preview; urlOldObu is the uploaded URL
     * and must be non-null before Next will submit.
     */
    String imgOldObu;
    String urlOldObu;
    String truckEtcOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this,STCheckIdentityActivity.class.getName());
    }

    @Override
    protected void dismissDialog() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so later ticks cannot write to the button of a destroyed screen.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(STCheckCarActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_st_check_obu_change;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("OBU更换");
        setTopRightButton("更换记录");
        binding = getContentViewBinding();
        // Recolours characters 3 to 11 of the existing label text, then sets the spanned text back
        // on the view.
        SpannableString spannableString = new SpannableString(binding.tvOldObu.getText());
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.text_color_yellow), 3, 11);
        // Starts with the first colour set, matching the initial value of
        // nowStrsLicensePlateColor.
        addLicensePlateColorView(strsLicensePlateColor);
        binding.tvOldObu.setText(spannableString);

        if (ServiceManage.getInstance().getVestService().isEzt()) {
            binding.viewTitleBg.setVisibility(View.GONE);
        }
    }


    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Keys are the label strings, which is why the radio buttons carry their label in their
        // text.
        mapLicensePlateColorID.put(strsLicensePlateColor[0], "1");
        mapLicensePlateColorID.put(strsLicensePlateColor[1], "0");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[0], "4");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[1], "5");

        // clearCheck() also fires this with checkedId == -1. In that case the stored colour is left
        // as it was and the lookup still runs.
        binding.rgLicensePlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId != -1) {
                    RadioButton radioButton = binding.rgLicensePlateColor.findViewById(radioGroup.getCheckedRadioButtonId());
                    licensePlateColor = radioButton.getText().toString();
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
                // Returns at once when no colour is stored, so this lookup only fires for a
                // complete plate and colour.
                netQueryPlateNumber(COM_FETCH);
                // Forgets the previous lookup, since its phone may belong to a different plate or
                // colour.
                phone = null;
                binding.etCode.setHint("请输入验证码");
            }
        });

        binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An eight-character plate switches the group to the second set and drops any
                // chosen colour, which belonged to the other set.
                if(charSequence.length() == 8){
                    binding.rgLicensePlateColor.clearCheck();
                    licensePlateColor = null;
                    nowStrsLicensePlateColor = strsLicensePlateColorNew;
                    addLicensePlateColorView(strsLicensePlateColorNew);
                }else if(charSequence.length() == 7){
                    // Only rebuilds when the second set is showing; for example deleting from
                    // eight characters to seven restores the first set, while typing up to seven
                    // keeps the current choice.
                    if(nowStrsLicensePlateColor == strsLicensePlateColorNew){
                        binding.rgLicensePlateColor.clearCheck();
                        licensePlateColor = null;
                        nowStrsLicensePlateColor = strsLicensePlateColor;
                        addLicensePlateColorView(strsLicensePlateColor);
                    }
                }
                phone = null;
                binding.etCode.setHint("请输入验证码");
                // Silent lookup as each character is typed once seven are present; it shows no
                // loading dialog or error.
                if(charSequence.length() >= 7){
                    netQueryPlateNumber(COM_FETCH);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The second character of a plate must be an upper-case letter
                if (editable.length() >= 2) {
                    // Anything outside 'A' to 'Z' in the second position cuts the text back to its
                    // first character; the watcher is detached around setText so the change does
                    // not re-enter this method.
                    if(editable.toString().charAt(1) > 'Z' ||editable.toString().charAt(1) < 'A'){
                        CharSequence firstChar = editable.subSequence(0, 1);
                        binding.etLicensePlate.removeTextChangedListener(this);
                        binding.etLicensePlate.setText(firstChar);
                        binding.etLicensePlate.setSelection(1);
                        binding.etLicensePlate.addTextChangedListener(this);
                    }
                }
            }
        });

        // On lift, the system keyboard is dismissed using the code field's window token and the
        // custom plate keyboard is shown, creating it on first use; returning false lets the field
        // still take focus and position the cursor.
        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftKeyboard(binding.etCode);
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(mContext,binding.etLicensePlate);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }else{
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                return false;
            }
        });

        // The code field uses the system keyboard, so touching it hides the custom plate keyboard.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(keyboardUtil != null){
                        keyboardUtil.hideKeyboard();
                    }
                }
                return false;
            }
        };
        binding.etCode.setOnTouchListener(onTouchListener);

        // Validates plate and colour; without a known phone, a FETCH lookup runs and sends the
        // code from its callback instead of here.
        binding.btnGetCode.setOnClickListener(view -> {
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            if (binding.etLicensePlate.length() < 7) {
                ToastManager.showMessage(mContext, "请输入车牌号");
                return;
            }
            if (licensePlateColor == null) {
                ToastManager.showMessage(mContext, "请选择车牌颜色");
                return;
            }
            if(phone == null){
                netQueryPlateNumber(FETCH);
                return;
            }
            getPhoneCode(phone);
        });
        binding.ivOldObu.setOnClickListener(view -> {
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            showImageDialog();
        });
        // Checks run in order: empty plate, short plate, colour, code, photo; the first failure
        // shows its message and stops.
        binding.btnNext.setOnClickListener(view -> {
            if (binding.etLicensePlate.length() == 0) {
                showMessage("请输入车牌号");
                return;
            }
            if (binding.etLicensePlate.length() < 7) {
                showMessage("请输入正确的车牌号");
                return;
            }
            if (licensePlateColor == null) {
                showMessage("请选择车牌颜色");
                return;
            }
            if (binding.etCode.length() == 0) {
                showMessage("请输入验证码");
                return;
            }
            if (urlOldObu == null) {
                showMessage("请上传旧OBU号照片");
                return;
            }

            // With the lookup result missing, a COMFIRM lookup refetches it and then submits from
            // its callback.
            if(phone == null || truckEtcOrderId == null){
                netQueryPlateNumber(COMFIRM);
                return;
            }

            subChangeRecord();
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the custom keyboard first and consumes the event; only when it is hidden
        // does back reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(keyboardUtil != null && keyboardUtil.isShow()){
                keyboardUtil.hideKeyboard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRightMenuClick(View view) {
        super.onRightMenuClick(view);
        RouterManager.next(mContext,ObuChangeListActivity.class);
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first picked image is used; it is compressed here and again to JPEG in
        // uploadImageOldeObu.
        String path = PhotoUtil.compress(new File(images.get(0).path), this).getPath();
        uploadImageOldeObu(path);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables Next, which subChangeRecord disables while a submit is in flight.
        binding.btnNext.setEnabled(true);
    }

    /**
     * Rebuilds the colour group from the given labels; each button's id is its index, so ids
     * repeat across the two sets and clearCheck is called before swapping.
     */
    public void addLicensePlateColorView(String[] strings) {
        binding.rgLicensePlateColor.removeAllViews();
        for (int i = 0; i < strings.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DensityUtil.dip2px(mContext,104),DensityUtil.dip2px(mContext,44));
            if(i != 0){
                // Every button after the first gets an 8dp left margin.
                layoutParams.setMargins(DensityUtil.dip2px(this,8),0,0,0);
            }
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(null);
            // The background drawable comes from the label, while the text is made transparent, so
            // the label is hidden but still readable by the check listener.
            radioButton.setBackgroundResource(EtcDataConfig.getColorRadioBg(strings[i]));
            binding.rgLicensePlateColor.addView(radioButton);
            radioButton.setId(i);
            radioButton.setText(strings[i]);
            radioButton.setTextColor(Color.TRANSPARENT);
        }
    }


    /**
     * Hides the system soft keyboard for the window of the given view; a null view does nothing.
     */
    public void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showImageDialog() {
        UploadPhotoDialog uploadPhotoDialog = new UploadPhotoDialog(this, mListener);
        uploadPhotoDialog.show();
    }

    private void getCodeSuccess() {
        // Ticks start immediately and 61 are taken, mapped to 60 minus the tick: the button reads
        // "验证码60s" first, counts down to "验证码0s", then onComplete restores it.
        Observable<Long> timerObserver = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(tick -> 60 - tick);
        timerObserver
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.btnGetCode.setEnabled(false);
                        binding.btnGetCode.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the timer.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        binding.btnGetCode.setText("验证码" + value + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        binding.btnGetCode.setEnabled(true);
                        binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                        binding.btnGetCode.setText("获取验证码");
                    }
                });
    }

    private void getPhoneCode(String phone) {
        // No request is sent without a network or when the number fails the mobile format check.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }

        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        showDefaultProgress();
        Api.getInstance(mContext)
                .verifyCodeMsg("DEP_OBU_CHANGE", phone)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object validateBean) {
                        hideLoadingDialog();
                        showMessage(mContext.getResources().getString(R.string.check_code_success));
                        // The countdown starts only after the server accepts the code request, so
                        // a failed request leaves the button usable.
                        getCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // Shows the subscriber's error text after super.onError has handled the
                        // failure.
                        showMessage(error);
                    }
                });
    }

    // Query modes: silent lookup, lookup then send code, lookup then submit
    final static int COM_FETCH = 0;
    final static int FETCH = 1;
    final static int COMFIRM = 2;
    /**
     * Returns without a request unless the plate has at least seven characters and a colour is
     * chosen; the loading dialog appears only in the FETCH and COMFIRM modes.
     */
    public void netQueryPlateNumber(int state){
        if(binding.etLicensePlate.length() < 7)return;

        if(licensePlateColor == null)return;

        if(state != COM_FETCH)showLoadingDialog();
        String colorcode = mapLicensePlateColorID.get(licensePlateColor);
        Api.getInstance(mContext)
                .queryInfoByPlateNumber(colorcode,binding.etLicensePlate.getText().toString())
                .subscribe(new FilterSubscriber<Map<String,String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        hideLoadingDialog();
                        // Overwrites the shared lookup fields with this result; a lookup for an
                        // older plate that returns late also lands here.
                        phone = map.get("mobileNumber");
                        truckEtcOrderId = map.get("truckEtcOrderId");
                        // Masks numbers of eleven or more characters in the hint, for example
                        // "12345678901" becomes "1234****8901".
                        if(phone.length() >= 11){
                            binding.etCode.setHint(phone.substring(0,4) + "****" + phone.substring(phone.length() - 4,phone.length()));
                        }
                        // FETCH continues to sending the code, COMFIRM to submitting; COM_FETCH
                        // stops after filling the fields.
                        if(state == FETCH){
                            getPhoneCode(phone);
                        }else if(state == COMFIRM){
                            subChangeRecord();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // Silent lookups fail quietly so typing is not interrupted by messages.
                        if(state != COM_FETCH)showMessage(e.getMessage());
                    }
                });
    }

    /**
     * Builds the submission from the shared fields and current views, keyed by the names the
     * server call reads.
     */
    public void subChangeRecord(){
        Map<String,String> map = new HashMap<>();
        String colorcode = mapLicensePlateColorID.get(licensePlateColor);
        map.put("colorCode",colorcode);
        map.put("etcOrderId",truckEtcOrderId);
        map.put("mobileNumber",phone);
        map.put("plateNumber",binding.etLicensePlate.getText().toString());
        map.put("verificationCode",binding.etCode.getText().toString());
        map.put("obuPicture", urlOldObu);
        // Next stays disabled until the request ends, blocking duplicate submissions; both
        // outcomes re-enable it.
        binding.btnNext.setEnabled(false);
        showLoadingDialog();
        Api.getInstance(mContext)
                .subChangeRecord(map)
                .subscribe(new FilterSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String recordId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("recordId",recordId);
                        bundle.putString("plateNumber",binding.etLicensePlate.getText().toString());
                        // Passes the colour code computed before the request, not one looked up
                        // again from a possibly changed selection.
                        bundle.putString("colorCode",colorcode);
                        RouterManager.next(mContext,ObuChangeExaminePageActivity.class,bundle);
                        hideLoadingDialog();
                        binding.btnNext.setEnabled(true);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        hideLoadingDialog();
                        binding.btnNext.setEnabled(true);
                    }
                });
    }

    /**
     * An empty path is ignored. The file is compressed to JPEG on the io scheduler, its local path
     * kept for the preview, then uploaded to the "zylh-vehicle" bucket.
     */
    public void uploadImageOldeObu(String path) {
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();
            new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .doOnNext(file -> imgOldObu = file.getAbsolutePath())
                    .flatMap(file -> {
                        return UploadUtils.uploadFile(mContext, imgOldObu, "zylh-vehicle");
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // The stored URL is the bucket's base URL plus the value the upload
                        // returns.
                        String urlPic = StaffConfig.getBucketUrl("zylh-vehicle") + url;
                        GlideApp.with(mContext).load(imgOldObu).placeholder(R.mipmap.image_obu_change_old).error(R.mipmap.image_obu_change_old).into(binding.ivOldObu);
                        // urlOldObu is set only on success, so after a failed upload Next keeps
                        // asking for the photo.
                        urlOldObu = urlPic;
                        hideLoadingDialog();
                    }, e -> {
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    });
        }
    }

}
