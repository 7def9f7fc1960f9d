/*
 * Shows the account cancellation screen. initContentView stores the layout binding and sets the
 * title, and it must run before initContentData, which reads that binding to wire the cancel
 * button.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityAccountCancellationBinding;

/**
 * 账户注销
 */
public class AccountCancellationActivity extends StaffTopBarBaseActivity {
    ActivityAccountCancellationBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAccountCancellationBinding) getContentViewBinding();
        setTitle("账户注销");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Pressing cancel only shows the submitted message locally; no request is sent and the
        // screen stays open.
        binding.btnCancel.setOnClickListener(view -> showMessage("注销申请提交成功"));
    }
}
