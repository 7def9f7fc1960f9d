/*
 * Confirmation screen shown after a refund-deposit application is submitted, with a white top bar
 * and a back icon; its back button opens the application record list and then closes this screen.
 */
package com.evsavex.etc.app.activity.refund_deposit;

import android.graphics.Color;
import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityCommitSuccessBinding;

public class CommitSuccessActivity extends StaffTopBarBaseActivity {
    ActivityCommitSuccessBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_commit_success;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("提交成功");
        binding = getContentViewBinding();

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnBack.setOnClickListener(v -> {
            RouterManager.next(this, RefundDepositRecordActivity.class);
            // Finishing after routing takes this screen off the back stack, so leaving the list
            // does not return here.
            finish();
        });


    }
}
