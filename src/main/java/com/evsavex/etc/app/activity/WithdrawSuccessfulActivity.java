/*
 * Confirmation screen shown after a successful withdrawal. Its only action closes it.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityWithdrawSuccessfulBinding;

public class WithdrawSuccessfulActivity extends StaffTopBarBaseActivity {
    private ActivityWithdrawSuccessfulBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_successful;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawSuccessfulBinding) getContentViewBinding();
        setTitle("提现记录");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WithdrawActivity finishes itself right after opening this screen, so closing
                // here does not land back on the submitted form.
                finish();
            }
        });
    }

}
