/*
 * Shows a four-step progress bar for bank signing, a QR code built locally from the order id, and
 * a button that goes to MainActivity. No network call is made. The QR text is a fixed prefix
 * followed by the "id" extra, so an id of 123 gives "id=gyetc,TransId=123".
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
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.databinding.ActivityCebBankSignBinding;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

public class CebBankSignActivity extends StaffTopBarBaseActivity {
    private ActivityCebBankSignBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_ceb_bank_sign;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCebBankSignBinding) getContentViewBinding();
        setTitle("银行签约");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<StepBean> steps = new ArrayList<>();
        StepBean stepBean0 = new StepBean("车牌录入",StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("车主资料",StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("光大App签约",StepBean.STEP_COMPLETED);
        // The last step is STEP_UNDO, while the first three are STEP_COMPLETED.
        StepBean stepBean3 = new StepBean("公众号激活",StepBean.STEP_UNDO);
        steps.add(stepBean0);
        steps.add(stepBean1);
        steps.add(stepBean2);
        steps.add(stepBean3);
        // The same colour scheme as the other step screens: completed parts are white and
        // uncompleted ones use R.color.white_65.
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
                // No finish() or setResult follows this navigation in the listener.
                RouterManager.next(mContext, MainActivity.class);
            }
        });
        String text = "id=gyetc,TransId="+getIntentString("id");
        try {
            // The bitmap is 500 by 500 here, larger than the 300 by 300 code fetched on the
            // bank-scan screen.
            Bitmap bitmap = QRCodeEncoder.encode(text, 500, 500);
            binding.qrcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // A WriterException is only printed and leaves the QR image empty.
            e.printStackTrace();
        }
    }
}
