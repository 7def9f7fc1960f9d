/*
 * Verifies the customer's phone before truck activation can go on. A button asks the server to
 * send an SMS code for the phone and order taken from the intent, and typing the code starts
 * verification on its own. The reply to the send request supplies versionNo, which the verify
 * request must send back, so the input watcher does nothing until a send has succeeded. A
 * successful send also starts a one-second countdown that locks the button, and onDestroy releases
 * it. A successful verification passes this screen's extras, tagged with an OBU handling mode, on
 * to the vehicle-image upload screen and closes this one.
 */
package com.evsavex.etc.app.activity.zs_truck_activation;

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

public class ZSTruckCheckingPhoneActivity extends StaffTopBarBaseActivity {
    @Override
    protected void onDestroy() {
        // The countdown exists only after a successful send, so this may still be null; disposing
        // it stops the interval from writing to views that are being destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_checking_phone;
    }

    ActivityZsCheckingPhoneBinding binding;
    /**
     * Set in the countdown observer's onSubscribe; each new countdown overwrites it.
     */
    private Disposable countdownDisposable;
    String etcOrderId,phone;
    /**
     * Null until sendActivationMsg succeeds; it comes from the reply's "bizContentStr" entry and
     * is required by the verify request.
     */
    String versionNo;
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
        binding.btnGetCode.setOnClickListener(v->{
            getPhoneCode();
        });
        binding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, and verifies only when the field holds exactly six
                // characters and a code has been sent. For example, typing the sixth digit sends
                // one request; deleting back to five digits and typing a sixth again sends
                // another.
                if (s.length() == 6 && versionNo != null) {
                    verifyActivationMsgCode(s.toString(),versionNo);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void getCodeSuccess() {
        // Because interval starts with no delay, "60s" shows at once and "0s" shows last, after
        // sixty one-second steps; then onComplete restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)//产生从0开始的递增序列，take就表示序列的长度为61，即从0开始一直到60的整数
                .map((Function<Long, Long>) tick -> 60 - tick)//将Long型序列变换成60递减到0的数字
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // doOnSubscribe runs before the first tick, so the button is disabled for the
                    // whole countdown and cannot request a second code meanwhile.
                    binding.btnGetCode.setEnabled(false);
                    binding.btnGetCode.setTextColor(Color.GRAY);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
                        binding.btnGetCode.setEnabled(true);
                        binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                        binding.btnGetCode.setText("获取验证码");
                    }
                });
    }



    private void getPhoneCode() {
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        Map<String,String> map = new HashMap<>();
        // The verify request sends the same three identifiers, so this pair of calls must stay in
        // step.
        map.put("bussType","1");
        map.put("tel",phone);
        map.put("orderNo",etcOrderId);
        Api.getInstance(mContext).sendActivationMsg(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                // Stored before the countdown starts, so a code typed while the countdown runs can
                // be verified at once.
                versionNo = res.get("bizContentStr");
                hideLoadingDialog();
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




    private void verifyActivationMsgCode(String checkCode,String versionNo) {
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        Map<String,String> map = new HashMap<>();
        map.put("bussType","1");
        map.put("tel",phone);
        map.put("orderNo",etcOrderId);
        // The typed code and the versionNo from the send reply go with the identifiers used when
        // sending.
        map.put("securityCode",checkCode);
        map.put("versionNo",versionNo);
        Api.getInstance(mContext).verifyActivationMsgCode(map).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object validateBean) {
                hideLoadingDialog();
                // The extras this screen received are reused, so the upload screen gets the same
                // order data plus "obuhandle".
                Bundle bundle = getIntent().getExtras();
                // The enum's ordinal is stored, not its name, so reordering the OBUHandle
                // constants changes what the next screen reads.
                bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                RouterManager.next(ZSTruckCheckingPhoneActivity.this, ZSTruckUploadCarImageActivity.class, bundle);
                // Finishing takes this screen off the back stack, so going back does not return to
                // code entry.
                finish();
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
