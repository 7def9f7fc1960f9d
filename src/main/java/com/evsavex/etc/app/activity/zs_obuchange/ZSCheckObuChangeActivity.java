/*
 * Collects what an OBU replacement request needs: a plate typed on a custom keyboard, an SMS
 * verification code and a photo of the old OBU. When the plate reaches 7 or 8 characters, its
 * colour is inferred and queryCardObuInfo runs silently to cache the owner's phone and ETC order
 * id. The same lookup runs again with netType 1 before sending a code, or with netType 2 before
 * submitting, whenever that data is missing. Sending a code stores the returned versionNo and
 * starts a 60-second countdown. The photo is compressed and uploaded, and its address is kept in
 * urlOldObu. A successful submit opens ZSObuChangeExaminePageActivity and finishes.
 */
package com.evsavex.etc.app.activity.zs_obuchange;

import android.content.Context;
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

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.databinding.ActivityZsCheckObuChangeBinding;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ZsQueryCardRes;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.common.service.ServiceManage;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ZSCheckObuChangeActivity extends BaseUploadPhotoActivity {
    ActivityZsCheckObuChangeBinding binding;
    /**
     * Held so onDestroy can stop the countdown before it writes to views of a destroyed activity.
     */
    private Disposable countdownDisposable;
    KeyboardUtil keyboardUtil;
    /**
     * Owner's phone from the plate lookup; every plate edit resets it to null, which forces a new
     * lookup before the next code request or submit.
     */
    String phone;
    String truckEtcOrderId;
    /**
     * Maps the two plate colour names to the colour codes sent to the server; any other name, or
     * null, yields a null code.
     */
    Map<String,String> mapLicensePlateColorID=new HashMap<>();
    String licensePlateColor;
    /**
     * bizContentStr returned by the send-code call; submission is refused while it is null.
     */
    String versionNo;
    /**
     * Local path of the compressed photo, used for the preview; urlOldObu is set only after the
     * upload succeeds.
     */
    String imgOldObu;
    String urlOldObu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_obu_change;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("OBU更换");
        setTopRightButton("更换记录");
        binding = getContentViewBinding();
        SpannableString spannablePlate = new SpannableString(binding.tvOldObu.getText());
        // Colours characters 3 up to, but not including, 11 of the layout's tvOldObu text, so the
        // span must move if that string changes length.
        TextSpanUtil.setSpanColor(spannablePlate, getResources().getColor(R.color.text_color_yellow), 3, 11);
        binding.tvOldObu.setText(spannablePlate);
        if (ServiceManage.getInstance().getVestService().isEzt()) {
            binding.viewTitleBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        mapLicensePlateColorID.put("蓝牌","0");
        mapLicensePlateColorID.put("渐变绿牌","4");
        binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length picks the colour: 8 characters gives 渐变绿牌 (code 4) and 7 gives 蓝牌 (code
                // 0). Other lengths keep the previous choice, which stays null until the plate
                // first reaches 7.
                if(s.length()==8){
                    licensePlateColor="渐变绿牌";
                }else if(s.length()==7){
                    licensePlateColor="蓝牌";
                }
                // Any edit drops the cached phone and restores the plain hint, since the masked
                // number belonged to the previous plate.
                phone=null;
                binding.etCode.setHint("请输入验证码");
                // netType 0 is a silent lookup: no loading dialog and no error message while
                // typing.
                if(s.length()>=7){
                    netQueryPlateNumber(0);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The second character must be an uppercase ASCII letter, otherwise the text is
                // cut back to its first character; for example, typing a digit after the province
                // character leaves only that character. The watcher is removed around setText so
                // this callback does not run again on its own change.
                if(s.length()>=2&&(s.toString().charAt(1)>'Z'||s.toString().charAt(1)<'A')){
                    CharSequence firstChar = s.subSequence(0, 1);
                    binding.etLicensePlate.removeTextChangedListener(this);
                    binding.etLicensePlate.setText(firstChar);
                    binding.etLicensePlate.setSelection(1);

                    binding.etLicensePlate.addTextChangedListener(this);
                }

            }
        });
        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release, the system keyboard is hidden and the custom plate keyboard is
                // shown; it is created lazily on first use. Returning false lets the EditText
                // still handle the touch for focus and cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftKeyboard(binding.etCode);
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(mContext, binding.etLicensePlate);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                return false;
            }
        });
        binding.etCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Tapping the code field closes the custom keyboard so the system keyboard can
                    // be used there.
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
                return false;
            }
        });
        binding.btnGetCode.setOnClickListener(v -> {
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            // With a valid-length plate, a missing phone triggers a lookup with netType 1, which
            // sends the code once the phone is known; otherwise the code is sent at once.
            if (binding.etLicensePlate.length() < 7) {
                ToastManager.showMessage(mContext, "请输入车牌号");
                return;
            }

            if(phone==null){
                netQueryPlateNumber(1);
            }else {
                getPhoneCode(phone);
            }

        });

        binding.ivOldObu.setOnClickListener(v -> {
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            showImageDialog();
        });

        binding.btnNext.setOnClickListener(v -> {
            // Checks run in order and the first failure stops with its message. If phone or order
            // id is missing, submission goes through a lookup with netType 2.
            if(binding.etLicensePlate.length()==0) {
                showMessage("请输入车牌号");
                return;
            }

            if(binding.etLicensePlate.length()<7) {
                showMessage("请输入正确的车牌号");
                return;
            }

            if(binding.etCode.length()==0) {
                showMessage("请输入验证码");
                return;
            }
            if(versionNo==null) {
                showMessage("请重新获取验证码");
                return;
            }
            if(urlOldObu==null) {
                showMessage("请上传旧OBU号照片");
                return;
            }
            if(phone==null||truckEtcOrderId==null){
                netQueryPlateNumber(2);
            }else {
                subChangeRecord();
            }


        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the custom keyboard and consumes the event; only a press made while it
        // is hidden reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRightMenuClick(View v) {
        super.onRightMenuClick(v);
        RouterManager.next(mContext, ZSObuChangeListActivity.class);
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first selected image is used; it is compressed by PhotoUtil before being handed
        // to the upload chain.
        String compressedPath = PhotoUtil.compress(new File(images.get(0).path), this).getPath();
        uploadImageOldeObu(compressedPath);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables submit on return, so it is not left disabled from an earlier request.
        binding.btnNext.setEnabled(true);
    }
    public void hideSoftKeyboard(View view) {
        if (view != null) {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private void showImageDialog() {
        new UploadPhotoDialog(this, mListener).show();
    }
    @Override
    protected void dismissDialog() {

    }
    /**
     * 验证码倒计时
     */
    private void getCodeSuccess() {
        // interval emits 0, 1, 2, … starting at once and then each second. take(61) with 60 - tick
        // gives 60 down to 0, so the button shows 验证码60s through 验证码0s. onComplete then restores
        // it. doOnSubscribe disables the button before the first tick.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map((tick) -> 60 - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    binding.btnGetCode.setEnabled(false);
                    binding.btnGetCode.setTextColor(Color.GRAY);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
    private void getPhoneCode(String phoneNum) {
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        // The colour code comes from the current colour name and can be null if no colour has been
        // inferred yet.
        String colorCode=mapLicensePlateColorID.get(licensePlateColor);

        Api.getInstance(mContext).afterSaleSendMsg("2", phoneNum, binding.etLicensePlate.getText().toString(), colorCode).subscribe(new FilterSubscriber<Map<String,String>>(mContext) {
            @Override
            public void onNext(Map<String,String> map) {
                hideLoadingDialog();
                // versionNo is stored and the countdown started only on success; on error the
                // button stays enabled for another try.
                versionNo=map.get("bizContentStr");
                showMessage(mContext.getResources().getString(R.string.check_code_success));
                getCodeSuccess();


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
     * netType selects the follow-up: 0 is silent, 1 sends a code, 2 submits the change record. No
     * request is made while the plate is shorter than 7 characters or no colour has been inferred.
     */
    public void netQueryPlateNumber(int netType){
        if (binding.etLicensePlate.length() < 7) {
            return;
        }

        if (licensePlateColor == null) {
            return;
        }
        if (netType != 0) {
            showLoadingDialog();
        }
        String colorCode=mapLicensePlateColorID.get(licensePlateColor);
        Api.getInstance(mContext).queryCardObuInfo(colorCode,binding.etLicensePlate.getText().toString()).subscribe(new FilterSubscriber<ZsQueryCardRes>(mContext){
            @Override
            public void onNext(ZsQueryCardRes zsQueryCardRes) {
                hideLoadingDialog();
                // A response lacking etcOrder or jsonObject stops here and keeps the previously
                // cached phone and order id; only non-silent lookups report it.
                if (zsQueryCardRes.etcOrder == null||zsQueryCardRes.jsonObject==null) {
                    if (netType != 0) {
                        showMessage("获取该车牌信息失败");
                    }
                    return;
                }
                phone=zsQueryCardRes.jsonObject.tel;
                truckEtcOrderId=zsQueryCardRes.etcOrder.id;
                // A phone of at least 11 characters is masked as its first four, four asterisks
                // and its last four; for example, 12345678901 becomes 1234****8901.
                if(phone.length()>=11) {
                    binding.etCode.setHint(phone.substring(0, 4) + "****" + phone.substring(phone.length() - 4, phone.length()));
                }
                if(netType==1){
                    getPhoneCode(phone);

                }else if(netType==2){
                    subChangeRecord();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                if (netType != 0) {
                    showMessage(e.getMessage());
                }

            }
        });
    }

    public void subChangeRecord() {

        // All values come from cached fields and the current text. Submit stays disabled during
        // the request to block repeat submissions and is re-enabled on either outcome.
        Map<String, String> params = new HashMap<>();
        String colorcode = mapLicensePlateColorID.get(licensePlateColor);
        params.put("colorCode", colorcode);
        params.put("etcOrderId", truckEtcOrderId);
        params.put("mobileNumber", phone);
        params.put("plateNumber", binding.etLicensePlate.getText().toString());
        params.put("verificationCode", binding.etCode.getText().toString());
        params.put("versionNo", versionNo);
        params.put("obuPicture", urlOldObu);
        binding.btnNext.setEnabled(false);
        showLoadingDialog();
        Api.getInstance(mContext).subCarChangeRecord(params).subscribe(new FilterSubscriber<String>(mContext) {
            @Override
            public void onNext(String recordId) {
                Bundle bundle = new Bundle();
                bundle.putString("recordId", recordId);
                // The plate is sent under both plateNumber and vehiclePlate. vehiclePlate,
                // colorCode and etcOrderId use the same keys the activation completion screen
                // reads.
                bundle.putString("plateNumber", binding.etLicensePlate.getText().toString());
                bundle.putString("vehiclePlate", binding.etLicensePlate.getText().toString());
                bundle.putString("colorCode", colorcode);
                bundle.putString("etcOrderId", truckEtcOrderId);
                RouterManager.next(mContext, ZSObuChangeExaminePageActivity.class, bundle);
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
     * An empty path is ignored. The file is compressed to JPEG, its local path recorded, then
     * uploaded; the work runs on the io scheduler and results arrive on the main thread. On
     * success, the returned object key is appended to a fixed base address to form urlOldObu. On
     * failure, urlOldObu is left unchanged, so an earlier successful upload still satisfies the
     * submit check.
     */
    public void uploadImageOldeObu(String path) {
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();

            new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .doOnNext(file -> imgOldObu = file.getAbsolutePath())
                    .flatMap(file -> UploadUtils.uploadFile(mContext, imgOldObu, "zylh-vehicle"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            objectKey -> {
                                String url = "https://vehicle-images.example/" + objectKey;
                                GlideApp.with(mContext).load(imgOldObu).placeholder(R.mipmap.image_obu_change_old).
                                        error(R.mipmap.image_obu_change_old).into(binding.ivOldObu);
                                urlOldObu = url;
                                hideLoadingDialog();
                            },
                            throwable -> {
                                showMessage("图片有误，请重新上传");
                                hideLoadingDialog();
                            }
                    );
        }
    }

}
