/*
 * Sends an activation SMS code for the phone and order passed in the intent, checks the code the
 * user types, and then moves on to the vehicle-image upload screen. Tapping the button calls
 * getPhoneCode. A successful reply stores versionNo and starts a 60-second countdown that disables
 * the button. The text watcher calls verifyActivationMsgCode once the field holds six characters,
 * but only after versionNo is set, so a code must be sent before any check is made. Both requests
 * share the phone and etcOrderId read in initContentData.
 */
package com.evsavex.etc.app.activity.zs_activation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.base.library.router.RouterManager;
import com.base.library.utils.NetworkUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ActivityZsCheckingPhoneBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 获取并校验短信验证码界面
 *
 */
public class CheckingPhoneActivity extends StaffTopBarBaseActivity {
    ActivityZsCheckingPhoneBinding binding;
    /**
     * Holds the countdown subscription so onDestroy can stop the ticks once the screen is gone.
     */
    private Disposable countdownDisposable;

    /**
     * 手机号
     */
    String phone;
    String etcOrderId;
    /**
     * Taken from the bizContentStr of the send-code reply. It stays null until a send succeeds,
     * and while it is null the six-character watcher sends no check.
     */
    String versionNo;

    @Override
    protected void onDestroy() {
        // Disposing stops the interval, so onNext and onComplete no longer write to the button of
        // a destroyed activity.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_checking_phone;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("信息验证");
        phone = getIntentString("phone");
        etcOrderId = getIntentString("etcOrderId");

        binding.tvPhone.setText(phone);

        binding.btnGetCode.setOnClickListener(v -> getPhoneCode());


        binding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, so a check request goes out each time the length
                // becomes exactly six. For example, deleting and retyping the last digit sends it
                // again, while typing a seventh character does not.
                if (s.length()==6&&versionNo!=null){
                    verifyActivationMsgCode(s.toString(),versionNo);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Counts down from 60 to 0. The interval emits ticks 0, 1, 2 and so on each second, take(61)
     * keeps ticks 0 to 60, and map turns tick 0 into 60 and tick 60 into 0. The label runs from
     * 60s down to 0s, and onComplete then restores the button about a minute after the send.
     */
    private void getCodeSuccess() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        return 60 - tick;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription, before the first tick, so the button can't be
                        // tapped again while the countdown runs.
                        binding.btnGetCode.setEnabled(false);
                        binding.btnGetCode.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is captured here because subscribe with an Observer
                        // returns nothing.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long secondsLeft) {
                        binding.btnGetCode.setText("获取验证码" + secondsLeft + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Called after the tick that shows 0s. It re-enables the button with its
                        // original label and white text.
                        binding.btnGetCode.setEnabled(true);
                        binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                        binding.btnGetCode.setText("获取验证码");
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        // Connectivity is checked before the progress dialog appears, so an offline tap only shows
        // a message and sends no request.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        Map<String, String> map = new HashMap<>();
        // 业务类型，1：开卡
        map.put("bussType", "1");
        map.put("tel", phone);
        map.put("orderNo", etcOrderId);
        // The reply map's bizContentStr becomes versionNo, which the check request must send back.
        Api.getInstance(mContext).sendActivationMsg(map)
                .subscribe(new FilterSubscriber<Map<String,String>>(mContext) {
                    @Override
                    public void onNext(Map<String,String> data) {
                        // Each successful send overwrites versionNo, so after a resend the check
                        // uses the newest value.
                        versionNo = data.get("bizContentStr");
                        hideLoadingDialog();
                        showMessage(mContext.getResources().getString(R.string.check_code_success));
                        // The countdown starts only after a successful send. On error the button
                        // stays enabled so the user can try again.
                        getCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * Sends the typed code with the same bussType, tel and orderNo as the send request, plus the
     * versionNo from that reply. The parameter hides the field but gets the field's value from the
     * watcher.
     */
    private void verifyActivationMsgCode(String code,String versionNo) {
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        Map<String, String> map = new HashMap<>();
        // 业务类型，1：开卡
        map.put("bussType", "1");
        map.put("tel", phone);
        map.put("orderNo", etcOrderId);
        map.put("securityCode", code);
        map.put("versionNo",versionNo);
        Api.getInstance(mContext).verifyActivationMsgCode(map)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object data) {
                        hideLoadingDialog();
                        // Reuses the incoming extras so phone, etcOrderId and the rest carry on,
                        // and adds obuhandle as an ordinal. Reading it back means indexing
                        // OBUHandle.values(), as ZSOBUActivationReadyActivity does.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putInt("obuhandle",OBUHandle.OpenCardAndOpenCard.ordinal());
                        RouterManager.next(CheckingPhoneActivity.this,ZSUploadCarImageActivity.class,bundle);
                        // Finishing removes this screen from the back stack, so going back from
                        // the upload screen does not return to code entry.
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
