/*
 * Confirmation screen shown after a quota request is submitted; it only sets its title.
 */
package com.evsavex.etc.app.activity.material;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityIncreaseQuotaStep2Binding;

public class IncreaseQuotaStep2Activity extends StaffTopBarBaseActivity {
    ActivityIncreaseQuotaStep2Binding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_increase_quota_step2;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding= (ActivityIncreaseQuotaStep2Binding) getContentViewBinding();
        setTitle("额度申请");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The back button just finishes this screen.
        binding.btnBack.setOnClickListener(v -> {
            finish();
        });
    }
}
