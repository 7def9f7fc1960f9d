/*
 * Lets the user apply for a higher quota. The screen shows a four-step progress bar with only the
 * first step done, and a live deposit preview of 100 per unit as the count is typed. On submit,
 * the count is parsed again and sent with amount = count × 100. On success the screen is replaced
 * by the review screen; on failure it stays open and shows the error. Preview and request use the
 * same ×100 rule, so the shown deposit matches what is sent.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.databinding.ActivityAddQuotaBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.AddQuotaReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请提额
 * */
public class AddQuotaActivity extends StaffTopBarBaseActivity {
    private ActivityAddQuotaBinding binding;
    
    @Override
    public int getContentView() {
        return R.layout.activity_add_quota;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddQuotaBinding) getContentViewBinding();
        setTitle("待审核");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Only the first step is STEP_COMPLETED and the other three are STEP_UNDO. Order in the list is the
        // order shown.
        List<StepBean> stepBeanList = new ArrayList<>();
        StepBean stepBean1 = new StepBean("提交申请", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("待审核", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("打款", StepBean.STEP_UNDO);
        StepBean stepBean4 = new StepBean("财务确认", StepBean.STEP_UNDO);
        stepBeanList.add(stepBean1);
        stepBeanList.add(stepBean2);
        stepBeanList.add(stepBean3);
        stepBeanList.add(stepBean4);

        // The completed steps and line are drawn in plain white and the undone ones in white_65,
        // so the single completed step stands out against the other three.
        binding.stepView
                .setStepViewTexts(stepBeanList)//总步骤
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsView完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))//设置StepsView未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsView完成文字的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));//设置StepsView未完成文字的颜色
        binding.num.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Input of 5 gives a deposit of 500. An empty field or any non-numeric text
                    // makes Long.valueOf throw, so the catch shows "0" instead of leaving the last
                    // valid value.
                    long value = Long.valueOf(s.toString());
                    binding.deposit.setText(String.valueOf(value * 100));
                } catch (Exception e) {
                    binding.deposit.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read again from the field at submit time rather than taken from the
                // preview, so the request always matches the current text.
                String num = binding.num.getText();
                if (StringUtils.isEmpty(num)) {
                    showMessage("请输入申请额度");
                    return;
                }
                AddQuotaReq req = new AddQuotaReq();
                // Text that is not a valid long, such as "1a" or a number too big for long, gets
                // the same prompt as an empty field, and nothing is sent.
                try {
                    req.count = Long.valueOf(num);
                } catch (NumberFormatException e) {
                    showMessage("请输入申请额度");
                    return;
                }
                // The amount follows the preview rule: a count of 3 sends an amount of 300.
                req.amount = req.count * 100;
                showLoadingDialog();
                Api.getInstance(mContext).addQuota(req)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object object) {
                                hideLoadingDialog();
                                // The review screen opens only after the server accepts the
                                // request, and finish() removes this form so back does not return
                                // to an already submitted application.
                                RouterManager.next(mContext, AddQuotaReviewActivity.class);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the form stays open with its input kept, so the user
                                // can correct it and submit again once the error text is shown.
                                super.onError(e);
                                hideLoadingDialog();
                                showMessage(error);
                            }
                        });
            }
        });
    }
}
