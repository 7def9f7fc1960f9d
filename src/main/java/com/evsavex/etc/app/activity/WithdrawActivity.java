/*
 * Lets a staff user withdraw wallet funds to a bank card. On start it fetches the card owner, ID
 * number and card number for the wallet given by the "id" intent extra and fills the form, and it
 * tells the user which phone tail receives the SMS code. The send button requests a code and
 * starts a 30-second countdown that locks the button. The confirm button validates every field and
 * submits the transfer with that same wallet id, then opens WithdrawSuccessfulActivity and closes
 * itself. The countdown subscription lives in a field so onDestroy can stop it.
 */
package com.evsavex.etc.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityWithdrawBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.WalletTxReq;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.common.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class WithdrawActivity extends StaffTopBarBaseActivity {
    private ActivityWithdrawBinding binding;
    /**
     * Set in getCodeSuccess's onSubscribe and disposed in onDestroy, so countdown ticks stop
     * touching the button once the activity is gone.
     */
    private Disposable countdownDisposable;

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onDestroy() {
        // Stays null if the user never requested a code.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawBinding) getContentViewBinding();
        setTitle("绑定提现银行卡");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The tip shows whatever StringUtils.getPhoneEnd derives from the current user's mobile
        // number, inside a font tag that greys out the phone part.
        String phone = StringUtils.getPhoneEnd(UserManager.getInstance(mContext).getCurUser().realmGet$mobileNumber());
        binding.tips.setText(Html.fromHtml("请使用您员工账户对应<font color='#666666'>尾号为" + phone + "的手机号</font>进行短信验证"));
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhoneCode();
            }
        });
        binding.router.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext, "https://docs.example/gongxiangjingjihezuohuobanxieyi.html");
            }
        });
        // Runs right after the listeners are set, so the form is prefilled from the server before
        // the user edits it.
        getBankCardInf();
    }

    /**
     * Fetches card details for the intent's wallet id. A null response leaves the three fields
     * untouched, and any error is reported through the message the base subscriber keeps in error.
     */
    private void getBankCardInf() {
        showLoadingDialog();
        Api.getInstance(mContext).getBankCardInf(getIntentString("id")).subscribe(new FilterSubscriber<WalletTxReq>(mContext) {

            @Override
            public void onNext(WalletTxReq walletTxReq) {
                hideLoadingDialog();
                if (walletTxReq != null) {
                    binding.name.setText(walletTxReq.bankCardOwner);
                    binding.idCard.setText(walletTxReq.idCardNo);
                    binding.bankCard.setText(walletTxReq.bankCardNo);
                }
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
     * Requires the same first four fields as submit, but not the code, and fails at the first
     * empty one. The request itself sends none of these values. The countdown starts only after
     * the server accepts the request.
     */
    private void getPhoneCode() {
        String name = binding.name.getText();
        String idcard = binding.idCard.getText();
        String bankCard = binding.bankCard.getText();
        String money = binding.money.getText();
        String phonecode = binding.editCode.getText().toString();
        if (StringUtils.isEmpty(name)) {
            showMessage("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(idcard)) {
            showMessage("请填写身份证号码");
            return;
        }
        if (StringUtils.isEmpty(bankCard)) {
            showMessage("请填写银行卡号");
            return;
        }
        if (StringUtils.isEmpty(money)) {
            showMessage("请填写提现金额");
            return;
        }

        showLoadingDialog();
        Api.getInstance(mContext).getTx2BankVerifyCode().subscribe(new FilterSubscriber<Object>(mContext) {

            @Override
            public void onNext(Object object) {
                hideLoadingDialog();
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
     * Checks name, ID number, card number, amount and SMS code in that order and stops at the
     * first empty one. It then builds the request, with the wallet id again taken from the intent.
     */
    private void submit() {
        String name = binding.name.getText();
        String idcard = binding.idCard.getText();
        String bankCard = binding.bankCard.getText();
        String money = binding.money.getText();
        String phonecode = binding.editCode.getText().toString();
        if (StringUtils.isEmpty(name)) {
            showMessage("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(idcard)) {
            showMessage("请填写身份证号码");
            return;
        }
        if (StringUtils.isEmpty(bankCard)) {
            showMessage("请填写银行卡号");
            return;
        }
        if (StringUtils.isEmpty(money)) {
            showMessage("请填写提现金额");
            return;
        }
        if (StringUtils.isEmpty(phonecode)) {
            showMessage("请填写短信验证码");
            return;
        }
        WalletTxReq req = new WalletTxReq();
        req.bankCardNumber = bankCard;
        req.bankCardOwner = name;
        req.ownerIdNumber = idcard;
        // Integer.valueOf needs a plain integer string: "100" gives 100, while "10.5" or text with
        // spaces throws here, before any request is sent.
        req.amount = Integer.valueOf(money);
        req.verifyCode = phonecode;
        req.walletId = getIntentString("id");
        showLoadingDialog();
        Api.getInstance(mContext).txToBankCard(req).subscribe(new FilterSubscriber<Object>(mContext) {

            @Override
            public void onNext(Object response) {
                hideLoadingDialog();
                // Opens the result screen and then finishes, so pressing back from there does not
                // return to the submitted form.
                RouterManager.next(mContext, WithdrawSuccessfulActivity.class);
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

    /**
     * interval(0, 1s) emits 0 right away, then 1, 2, and so on each second. take(31) keeps 0 to
     * 30, and the map turns them into 30 down to 0, so the label reads 30 first and 0 last. After
     * that, onComplete re-enables the button. doOnSubscribe disables the button before the first
     * tick.
     */
    private void getCodeSuccess() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(31)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 30 - aLong;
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
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        binding.btnSend.setText(value + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        binding.btnSend.setEnabled(true);
                        binding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                        binding.btnSend.setText("发送验证码");
                    }
                });
    }
}
