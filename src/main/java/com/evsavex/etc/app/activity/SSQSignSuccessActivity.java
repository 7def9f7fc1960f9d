/*
 * Shows a fixed signing-result screen whose back button closes it.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivitySsqSignSuccessBinding;

/*
签约结果*/

public class SSQSignSuccessActivity extends StaffTopBarBaseActivity {

    ActivitySsqSignSuccessBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_ssq_sign_success;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySsqSignSuccessBinding) getContentViewBinding();
        setTitle("签约结果");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Closing only this screen; the form screen has already finished itself before opening
        // this one.
        binding.btnBack.setOnClickListener(v -> {
           finish();
        });
    }
}
