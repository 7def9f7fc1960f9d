/*
 * Collects the plate, plate colour, owner phone and SMS code for the first step of issuing. It
 * then creates the order through saveBaseInfo and opens the next step with the returned order id
 * and the plate. Subclasses change the layout, the step-bar names and the next page by overriding
 * getContentView, stepNames and nextPage. The plate field uses a custom keyboard built on first
 * touch, and the colour comes from SelectColorDialog. sendCode starts a sixty-second resend
 * countdown, which onDestroy disposes.
 */
package com.evsavex.etc.app.activity;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.dialog.SelectColorDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.BaseInfoReq;
import com.evsavex.etc.app.responses.OrderIdRes;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.evsavex.etc.app.view.HorizontalStepView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * First step ("车牌录入") of the older bank-card issuing (type "typeId" from SelectCardActivity):
 * plate, plate colour and the owner's phone with an SMS code create the order (base-info); its id
 * goes on to the owner-data step. This is the Jiangsu card (3201); CebCheckCarActivity is the
 * Everbright variant.
 */
public class CheckCarActivity extends StaffTopBarBaseActivity {

    protected EditText plateNumber;
    protected EditText phone;
    protected EditText editCode;
    protected ItemMenuView color;
    protected Button btnSend;
    protected Button btnSubmit;
    protected KeyboardView keyboardView;
    protected HorizontalStepView stepView;
    /**
     * Built on the first touch of the plate field, so it is null until then. The colour click
     * checks for null before using it.
     */
    private KeyboardUtil keyboardUtil;
    private String colorName;
    /**
     * A value of -1 means no colour has been chosen yet. submit rejects any negative value, and
     * the colour dialog's callback replaces it with the chosen id.
     */
    private int colorCode = -1;
    /**
     * Subscription of the resend countdown. It is null until a code has been sent successfully,
     * and is disposed in onDestroy so the timer stops writing to btnSend after the screen is gone.
     */
    private Disposable countDown;

    @Override
    public int getContentView() {
        return R.layout.activity_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("车牌录入");
        plateNumber = findViewById(R.id.plateNumber);
        phone = findViewById(R.id.phone);
        editCode = findViewById(R.id.edit_code);
        color = findViewById(R.id.color);
        btnSend = findViewById(R.id.btn_send);
        btnSubmit = findViewById(R.id.btn_submit);
        keyboardView = findViewById(R.id.keyboard_view);
        stepView = findViewById(R.id.step_view);
        plateNumber.setHint("请输入车牌号");
        phone.setHint("请输入车主手机号");
        editCode.setHint("请输入验证码");
        color.setName("车牌颜色");
        color.setHint("请选择");
        btnSend.setText("获取验证码");
        btnSubmit.setText("下一步");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<StepBean> steps = new ArrayList<>();
        for (String name : stepNames()) {
            // Only the first name is marked STEP_CURRENT, because the list is empty only on that
            // pass. For example, four names give CURRENT, UNDO, UNDO, UNDO.
            steps.add(new StepBean(name, steps.isEmpty() ? StepBean.STEP_CURRENT : StepBean.STEP_UNDO));
        }
        stepView.setStepViewTexts(steps).setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));
        plateNumber.setOnTouchListener((v, event) -> {
            // The keyboard work runs only on finger-up. Returning false lets the EditText handle
            // the touch as well.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (keyboardUtil == null) keyboardUtil = new KeyboardUtil(mContext, plateNumber, keyboardView);
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
            }
            return false;
        });
        color.setOnClickListener(v -> {
            // If the plate keyboard was ever created, it is hidden before the colour dialog opens.
            if (keyboardUtil != null) keyboardUtil.hideKeyboard();
            new SelectColorDialog(mContext, (name, id) -> {
                colorName = name;
                colorCode = id;
                color.setText(name);
            }).show();
        });
        btnSend.setOnClickListener(v -> sendCode());
        btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * The four steps of this card's issuing.
     */
    protected String[] stepNames() {
        // The length of this array sets how many steps the bar shows. Only the first entry starts
        // as current.
        return new String[]{"车牌录入", "车主资料", "银行签约", "安装激活"};
    }

    /**
     * The owner-data step of this card.
     */
    protected Class<?> nextPage() {
        return JSUploadInfoActivity.class;
    }

    private void sendCode() {
        String mobile = phone.getText().toString().trim();
        // Uses the same phone check as submit, and an invalid number sends no request.
        if (!StringUtils.isPhoneMobile(mobile)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext).sendCode(mobile, "DEP_OPEN_ETC").subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                showMessage(getResources().getString(R.string.check_code_success));
                // The button stays disabled until the countdown completes, which blocks repeated
                // sends during that time.
                btnSend.setEnabled(false);
                // interval emits 0, 1, 2 and so on, starting at once. take(61) keeps 0 through 60,
                // and map turns these into 60 down to 0, so the button reads "60s" down to "0s".
                // Completion then re-enables it with its original text. Errors go to the empty
                // handler and are dropped.
                countDown = Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(t -> 60 - t)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(left -> btnSend.setText(left + "s"), e -> {
                        }, () -> {
                            btnSend.setEnabled(true);
                            btnSend.setText("获取验证码");
                        });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void submit() {
        String plate = plateNumber.getText().toString().trim();
        String mobile = phone.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        // Plates shorter than seven characters are rejected, while longer ones pass. A
        // seven-character plate is the shortest accepted.
        if (plate.length() < 7) {
            showMessage("请输入正确的车牌号");
            return;
        }
        // The checks run in the order plate, colour, phone, code, so only the first failing field
        // is reported.
        if (colorCode < 0) {
            showMessage("请选择车牌颜色");
            return;
        }
        if (!StringUtils.isPhoneMobile(mobile)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        BaseInfoReq req = new BaseInfoReq();
        req.typeId = getIntentString("typeId");
        req.plateNumber = plate;
        req.color = colorName;
        req.colorCode = colorCode;
        req.mobile = mobile;
        // The same number is sent in both mobile and mobileNumber.
        req.mobileNumber = mobile;
        req.code = code;
        showLoadingDialog();
        Api api = Api.getInstance(mContext);
        // saveBaseInfo receives the API's own base URL as its first argument.
        api.saveBaseInfo(api.getBaseUrl(), req).subscribe(new FilterSubscriber<OrderIdRes>(mContext) {
            @Override
            public void onNext(OrderIdRes res) {
                hideLoadingDialog();
                Bundle bundle = new Bundle();
                // The next page receives the new order id under "id" and the plate under
                // "plateNumber".
                bundle.putString("id", res.orderId);
                bundle.putString("plateNumber", plate);
                RouterManager.next(mContext, nextPage(), bundle);
                // SelectCardActivity closes on this result as well.
                setResult(RESULT_OK);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown. If no code was ever sent, countDown is null and nothing is
        // disposed.
        if (countDown != null) countDown.dispose();
    }
}
