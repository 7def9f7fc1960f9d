/*
 * Logs a user in with a phone number and an SMS code that is protected by an image code. Typing an
 * 11-character number loads a base64 image code. Sending then spends that image code to request an
 * SMS and starts a 60-second countdown on the send button. Login first requires the agreement
 * checkbox. It then saves the returned token, loads the employee profile and opens the main screen
 * only for status 1. State shared across these steps is lastPhone (the number the image belongs
 * to), isOldImageCode (whether that image has already been spent) and the countdown's Disposable.
 * Every time the screen resumes, stored login data is wiped, so a user never arrives here still
 * logged in.
 */
package com.evsavex.etc.app.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.base.library.router.RouterManager;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.databinding.ActivityLoginBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.LoginReq;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.MyClickableSpan;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 登录
 */
public class LoginActivity extends StaffBaseActivity {

    private ActivityLoginBinding binding;
    /**
     * The number the current image code was fetched for. While the field keeps these same 11
     * characters, the watcher does not fetch again.
     */
    String lastPhone;
    /**
     * True once the current image code has been used for an SMS request. The next send then loads
     * a fresh image instead of reusing the old answer. It is reset to false whenever a new image
     * is requested or loaded.
     */
    boolean isOldImageCode ;
    /**
     * Kept so that onDestroy can stop a running countdown, which would otherwise keep updating the
     * button after the screen is gone.
     */
    private Disposable countDownDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityLoginBinding) getViewDataBinding();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Shown as name then code in full-width brackets, for example 1.2.0（12）.
        binding.ver.setText(PackageUtils.getVersionName(mContext) + "（" + PackageUtils.getVersionCode(mContext) + "）");

        // Span indexes are end-exclusive. 7–15 covers the first 《…》 title, brackets included, and
        // 16–22 covers the second; changing this text means recounting both ranges.
        SpannableString spannableString = new SpannableString("我已阅读并同意《业务开展协议》和《隐私协议》\t\t\t");

        TextSpanUtil.setSpanClick(spannableString, 7, 15, new MyClickableSpan() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, "https://agreements.example/service-agreement.html");
            }
        });

        TextSpanUtil.setSpanClick(spannableString, 16, 22, new MyClickableSpan() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, "https://agreements.example/privacy-agreement.html");
            }
        });

        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 7, 15);
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 16, 22);
        // A transparent highlight stops a tapped link from leaving a coloured box.
        // LinkMovementMethod is what lets the clickable spans receive taps at all.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableString);

        binding.tvAgreement.setOnClickListener(view -> binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked()));

        //登录
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's enabled state depends only on canLogin, so the agreement is
                // enforced here at click time instead.
                if (!binding.cbAgreement.isChecked()) {
                    showMessage("登录前请阅读并同意相关协议");
                    return;
                }
                checkCode(binding.etPhone.getText().toString().trim(), binding.etCode.getText().toString().trim());
            }
        });

        //发送验证码
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString().trim();
                getPhoneCode(phone);
            }
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher and the one on etCode both recompute the enabled state, so either
                // field can unlock the button.
                binding.btnLogin.setEnabled(canLogin());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //手机号码
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only an exactly 11-character number that differs from lastPhone triggers a new
                // image code. The typed answer is cleared because it belongs to the old image.
                if(charSequence.length() == 11) {
                    if(lastPhone == null || !lastPhone.equals(charSequence.toString())) {
                        lastPhone = charSequence.toString();
                        //获取图形验证码
                        getImageCode(lastPhone);
                        isOldImageCode = false;
                        binding.etImageCode.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        binding.ivImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the text watcher, a tap refreshes the image even when the number is
                // unchanged. It also needs exactly 11 characters.
                if(binding.etPhone.getText().length() != 11 ){
                    LoginActivity.this.showMessage("请输入正确的电话号码");
                    return;
                }
                lastPhone = binding.etPhone.getText().toString();
                getImageCode(lastPhone);
                isOldImageCode = false;
                binding.etImageCode.setText("");
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnLogin.setEnabled(canLogin());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //登录页清空用户登录信息
        realm.clearDatabase();
        UserManager.getInstance(mContext.getApplicationContext()).clear();
        AccountManager.getInstance(mContext.getApplicationContext()).clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftKeyboard(this);
    }

    @Override
    public void onDestroy() {
        // Null until the first SMS countdown subscribes.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideSoftKeyboard(Activity activity) {
        // The focused view supplies the window token. If nothing is focused, nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private boolean canLogin() {
        // Only lengths are compared here: at least 4 code characters and at least 11 phone
        // characters. The number's format is checked when codes are requested, not at login.
        return binding.etCode.getText().toString().length() >= 4
                && binding.etPhone.getText().toString().length() >= 11;
    }

    private void getCodeSuccess() {
        // interval emits 0, 1, 2… once a second, starting immediately. take(61) keeps 0–60, which
        // map to 60 down to 0, so the button reads 60 through 0 seconds and then onComplete
        // restores it, roughly a minute in total.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.btnSend.setEnabled(false);
                        binding.btnSend.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.btnSend.setText(aLong + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The button is re-enabled only after the 0 tick. Disposing in onDestroy
                        // skips this step.
                        binding.btnSend.setEnabled(true);
                        binding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                        binding.btnSend.setText("发送验证码");
                    }
                });
    }

    private void getImageCode(String phone){
        // An invalid number shows the phone error and sends no request. The image view keeps
        // whatever it showed before.
        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        Api.getInstance(mContext).getImageCode("EM_LOGIN_V1",phone).subscribe(new FilterSubscriber<Map<String,String>>(mContext) {
            @Override
            public void onNext(Map<String,String> resp) {
                // The image arrives base64-encoded under the "image" key. A missing value or a
                // failed decode shows the image_code_re picture, which the user can tap to retry
                // through the ivImageCode listener.
                String base64 = resp.get("image");
                if(base64 == null){
                    LoginActivity.this.showMessage("获取图片验证码失败");
                    binding.ivImageCode.setImageResource(R.mipmap.image_code_re);
                    return;
                }
                Bitmap bitmap = PhotoUtil.base64ToBitmap(base64);
                if(bitmap == null){
                    LoginActivity.this.showMessage("获取图片验证码失败");
                    binding.ivImageCode.setImageResource(R.mipmap.image_code_re);
                    return;
                }
                isOldImageCode = false;
                binding.ivImageCode.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                binding.ivImageCode.setImageResource(R.mipmap.image_code_re);
            }
        });
    }

    private void getPhoneCode(String phone) {
        // Order matters. First, an empty image answer is rejected. If the image was already spent,
        // a new one is requested, the answer is cleared and no SMS is sent. Otherwise the image is
        // marked spent before the phone check. For example, two sends in a row with the same image
        // give the SMS request and then the new-image prompt.
        if (binding.etImageCode.getText().length() == 0) {
            LoginActivity.this.showMessage("请输入图形验证码");
            return;
        }
        if(isOldImageCode){
            isOldImageCode = false;
            getImageCode(phone);
            binding.etImageCode.setText("");
            showMessage("请输入新的图形验证码");
            return;
        }else{
            isOldImageCode = true;
        }
        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        showDefaultProgress();
        // Only success starts the countdown. On failure the send button stays enabled, but
        // isOldImageCode is still true, so the next send asks for a new image first.
        Api.getInstance(mContext).getVerifyCode(phone,binding.etImageCode.getText().toString()).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object validateBean) {
                hideLoadingDialog();
                showMessage(mContext.getResources().getString(R.string.check_code_success));
                getCodeSuccess();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void checkCode(String phone, String code) {
        // Only emptiness is checked, then connectivity; nothing is sent while the network is
        // unavailable.
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码！");
            return;
        }
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        LoginReq req = new LoginReq();
        req.appVersion = PackageUtils.getVersionName(mContext);
        req.mobile = phone;
        req.verifyCode = code;
        // Device model and OS release are sent with the version name to describe the client.
        req.device = Build.MODEL;
        req.os = "Android";
        req.osVersion = Build.VERSION.RELEASE;
        // Steps run in sequence. The login result is stored and Retrofit is rebuilt with its token
        // in doOnNext, which completes before flatMap issues getEmployee. The profile is stored
        // before the subscriber sees it.
        Api.getInstance(mContext).login(req)
                .doOnNext(loginBean -> {
                        //存储登录数据
                        AccountManager.getInstance(mContext.getApplicationContext()).setLoginBean(loginBean);
                        //更新token
                        Api.getInstance(mContext).updateRetrofit(loginBean.realmGet$token());
                })
                .flatMap(loginBean -> Api.getInstance(mContext).getEmployee(null))
                .doOnNext(userInfo -> {
                    // The mobile value is copied into mobileNumber before the user is stored.
                    userInfo.realmSet$mobileNumber(userInfo.mobile);
                    UserManager.getInstance(mContext.getApplicationContext()).setCurUser(userInfo);
                })
                .subscribe(new FilterSubscriber<UserInfo>(mContext) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Status 1 proceeds to the main screen. The user was already saved in
                        // doOnNext; another status clears the stored data and shows the
                        // cancelled-account message.
                        if (userInfo.realmGet$status() == 1) { //正常状态
                            hideLoadingDialog();
                            Bundle bundle = new Bundle();
                            // isShowAd is passed as true so the main screen receives this flag on
                            // every successful login.
                            bundle.putBoolean("isShowAd", true);
                            // The link WelcomeActivity handed on goes to MainActivity, which follows it.
                            bundle.putString("uri", getIntent().getStringExtra("uri"));
                            RouterManager.next(LoginActivity.this, MainActivity.class, bundle);
                            // RESULT_OK is set so a screen that started this one for a result
                            // learns that login succeeded.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            hideLoadingDialog();
                            showMessage("账号已注销");
                            UserManager.getInstance(mContext.getApplicationContext()).clear();
                            AccountManager.getInstance(mContext.getApplicationContext()).clear();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                        //登录失败时清除验证码及登录数据
                        binding.etCode.getText().clear();
                        AccountManager.getInstance(mContext.getApplicationContext()).clear();
                    }
                });
    }
}
