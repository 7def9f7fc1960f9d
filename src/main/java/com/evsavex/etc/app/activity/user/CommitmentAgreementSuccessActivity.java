/*
 * Shows the page that confirms a commitment letter was submitted, with a white top bar, dark title
 * text and a black back icon. Its only action is the back button, which closes the page with
 * finish().
 */
package com.evsavex.etc.app.activity.user;

import android.graphics.Color;
import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityCommitmentAgreementSuccessBinding;

public class CommitmentAgreementSuccessActivity extends StaffTopBarBaseActivity {
    ActivityCommitmentAgreementSuccessBinding binding;
    @Override
    public int getContentView() {
        return R.layout.activity_commitment_agreement_success;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("提交成功");
        binding=getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // This closes only this page; CommitmentAgreementForEnterpriseActivity has already
        // finished itself after a successful submission.
        binding.btnBack.setOnClickListener(v ->{
            finish();
        });
    }
}
