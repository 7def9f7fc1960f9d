package com.evsavex.etc.app.activity;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityAddQuotaSureBinding;

/**
 * Shows that the deposit of a quota application has been paid and waits for the finance
 * confirmation (status 21).
 */
public class AddQuotaSureActivity extends StaffTopBarBaseActivity {

    private ActivityAddQuotaSureBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_add_quota_sure;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("财务确认");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        AddQuotaReviewActivity.showSteps(binding.stepView, 3);
    }
}
