/*
 * Confirmation screen shown after an enterprise registration is submitted. Its title reports
 * success and its OK button closes it.
 */
package com.evsavex.etc.app.activity.st_enterprise;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityEnterpriseRegisterCompleteBinding;

public class EnterpriseRegisterCompleteActivity extends StaffTopBarBaseActivity {
    ActivityEnterpriseRegisterCompleteBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_register_complete;
    }

    @Override
    public void initContentView(Bundle bundle) {
        binding = getContentViewBinding();
        setTitle("提交成功");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // finish() closes only this activity, returning to the screen below it in the task.
        binding.btnOK.setOnClickListener(view -> {
            finish();
        });
    }
}
