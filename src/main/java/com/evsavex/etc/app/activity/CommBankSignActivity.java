/*
 * loadSignUrl runs once from initContentData. It encodes the returned signing address as a QR code
 * in binding.qrcode. checkSigned runs on every press of the submit button and reloads the order
 * named by the "id" extra. Only that reload can close the screen. Every other outcome leaves the
 * screen open, so the check can be repeated.
 */
package com.evsavex.etc.app.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.databinding.ActivityCommBankSignBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QrCodeRes;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank signing for the Bank of Communications ("id" of the order, bank "code"): the owner scans
 * the signing page's QR code with the phone and signs there. "已完成签约" checks the order; once it
 * has moved past signing (innerStatus 4 or later) the caller gets RESULT_OK.
 */
public class CommBankSignActivity extends StaffTopBarBaseActivity {

    private ActivityCommBankSignBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_comm_bank_sign;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("银行签约");
        binding.router.setText("请车主使用手机扫描二维码，在交通银行页面完成签约");
        binding.btnSubmit.setText("已完成签约");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<StepBean> steps = new ArrayList<>();
        // The step bar is fixed here at four steps, with the first two done, signing current and
        // the last not yet reached.
        steps.add(new StepBean("车牌录入", StepBean.STEP_COMPLETED));
        steps.add(new StepBean("车主资料", StepBean.STEP_COMPLETED));
        steps.add(new StepBean("银行签约", StepBean.STEP_CURRENT));
        steps.add(new StepBean("安装激活", StepBean.STEP_UNDO));
        binding.stepView.setStepViewTexts(steps).setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));
        binding.btnSubmit.setOnClickListener(v -> checkSigned());
        // The address is requested once. Nothing in this class reloads it after a failure.
        loadSignUrl();
    }

    private void loadSignUrl() {
        showLoadingDialog();
        Api.getInstance(mContext).getCommBankUrl(getIntentString("id")).subscribe(new FilterSubscriber<QrCodeRes>(mContext) {
            @Override
            public void onNext(QrCodeRes res) {
                hideLoadingDialog();
                // signUrl is preferred, and url is used only when signUrl is null or empty. If
                // both are empty, a message is shown and no QR code is drawn.
                String url = TextUtils.isEmpty(res.signUrl) ? res.url : res.signUrl;
                if (TextUtils.isEmpty(url)) {
                    showMessage("获取签约地址失败");
                    return;
                }
                try {
                    // The QR code is requested at 500 by 500. If encoding throws, the image view
                    // is left unchanged and a message is shown.
                    Bitmap bitmap = QRCodeEncoder.encode(url, 500, 500);
                    binding.qrcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    showMessage("二维码生成失败");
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

    private void checkSigned() {
        showLoadingDialog();
        Api.getInstance(mContext).getOrderDetails(getIntentString("id")).subscribe(new FilterSubscriber<OrderBean>(mContext) {
            @Override
            public void onNext(OrderBean order) {
                hideLoadingDialog();
                // A null order or an innerStatus below 4 keeps the screen open. For example, 3
                // shows the not-yet-signed message, while 4 or 5 returns RESULT_OK.
                if (order != null && order.innerStatus >= 4) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showMessage("车主尚未完成签约，请完成后再试");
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
}
