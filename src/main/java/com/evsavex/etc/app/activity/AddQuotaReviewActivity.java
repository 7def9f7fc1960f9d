/*
 * Shows the waiting-for-review screen with two of the four quota steps done. It also provides the
 * step-drawing helper that the payment and confirmation screens call with their own progress.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.databinding.ActivityAddQuotaReviewBinding;
import com.evsavex.etc.app.view.HorizontalStepView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows that a quota application (status 1) waits for review. The same four steps appear on the
 * application, payment and confirmation screens.
 */
public class AddQuotaReviewActivity extends StaffTopBarBaseActivity {

    private ActivityAddQuotaReviewBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_add_quota_review;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("待审核");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Two steps are done while the application waits for review.
        showSteps(binding.stepView, 2);
    }

    /**
     * The quota steps 提交申请 → 待审核 → 打款 → 财务确认, the first reached ones done.
     */
    static void showSteps(HorizontalStepView stepView, int reached) {
        // reached counts completed steps from the left. 2 marks 提交申请 and 待审核 as done, and 3 also
        // marks 打款. A value of 4 or more marks all steps done, and 0 or less marks none.
        String[] names = {"提交申请", "待审核", "打款", "财务确认"};
        List<StepBean> steps = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            steps.add(new StepBean(names[i], i < reached ? StepBean.STEP_COMPLETED : StepBean.STEP_UNDO));
        }
        // Completed steps and lines are drawn white and the rest in the white_65 colour. Each
        // setter returns the view, so the calls chain.
        stepView.setStepViewTexts(steps)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(stepView.getContext(), android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(stepView.getContext(), R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(stepView.getContext(), android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(stepView.getContext(), R.color.white_65));
    }
}
