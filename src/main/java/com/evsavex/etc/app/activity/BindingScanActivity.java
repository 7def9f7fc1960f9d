/*
 * Shows a bank-signing progress bar and a QR code fetched from the server. On submit it verifies
 * the order's bank information before opening BindingBankCardActivity. Two independent requests
 * are used: makeQrCode runs as soon as the screen loads, while verifyBankInfo runs only when the
 * button is tapped, using the "id" intent extra. A successful verification opens the next screen
 * with request code 100, returns RESULT_OK and finishes this one.
 */
package com.evsavex.etc.app.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.router.RouterManager;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.databinding.ActivityBindingScanBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QrCodeRes;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

public class BindingScanActivity extends StaffTopBarBaseActivity {
    private ActivityBindingScanBinding binding;
    @Override
    public int getContentView() {
        return R.layout.activity_binding_scan;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityBindingScanBinding) getContentViewBinding();
        setTitle("银行身份验证");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Steps appear in the order added; the first four are STEP_COMPLETED and the last is STEP_CURRENT.
        List<StepBean> steps = new ArrayList<>();
        StepBean stepBean0 = new StepBean("选择产品",StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("开卡效验",StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("车主资料",StepBean.STEP_COMPLETED);
        StepBean stepBean3 = new StepBean("车辆信息",StepBean.STEP_COMPLETED);
        StepBean stepBean4 = new StepBean("银行签约",StepBean.STEP_CURRENT);
        steps.add(stepBean0);
        steps.add(stepBean1);
        steps.add(stepBean2);
        steps.add(stepBean3);
        steps.add(stepBean4);
        // Each setter returns the step view, which is why the calls chain. Completed steps and
        // lines are drawn in white and uncompleted ones in R.color.white_65.
        binding.stepView
                .setStepViewTexts(steps) //总步骤
                .setTextSize(12)//设置StepsView text字体大小
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))//StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext,R.color.white_65))//StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))//StepsView text完成字体的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));//StepsView text未完成字体的颜色

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is hidden in both callbacks. A null order hides it but leaves the
                // user on this screen.
                showLoadingDialog();
                Api.getInstance(mContext)
                        .verifyBankInfo(getIntentString("id"))
                        .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        hideLoadingDialog();
                        if(orderBean != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("id", getIntentString("id"));
                            // The id extra is forwarded unchanged, so BindingBankCardActivity
                            // loads the same order.
                            RouterManager.next(mContext, BindingBankCardActivity.class, bundle, 100);
                            setResult(RESULT_OK);
                            finish();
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
        });
        // The QR request shows no loading dialog. It runs alongside the step setup and does not
        // depend on the submit button.
        Api.getInstance(mContext)
                .makeQrCode()
                .subscribe(new FilterSubscriber<QrCodeRes>(mContext) {
                    @Override
                    public void onNext(QrCodeRes qrCodeRes) {
                        if(qrCodeRes != null) {
                            try {
                                // The response URL is encoded into a 300 by 300 bitmap. A null
                                // response or bitmap leaves the image view unchanged.
                                Bitmap bitmap = QRCodeEncoder.encode(qrCodeRes.url, 300, 300);
                                if(bitmap != null)
                                    binding.qrcode.setImageBitmap(bitmap);
                            } catch (WriterException e) {
                                // A WriterException is only printed, so the screen stays open with
                                // no QR code.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures show the inherited error text after super.onError has run.
                        showMessage(error);
                    }
                });
    }
}
