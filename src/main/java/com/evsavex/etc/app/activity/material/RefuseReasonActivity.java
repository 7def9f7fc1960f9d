/*
 * Collects a refusal reason and returns it to the screen that started this one. A live counter
 * shows the typed length against 20, and the confirm button checks the text and sends it back as
 * an activity result.
 */
package com.evsavex.etc.app.activity.material;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityRefuseReasonBinding;

/**
 * 输入拒绝理由
 */
public class RefuseReasonActivity extends StaffTopBarBaseActivity {

    private ActivityRefuseReasonBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_refuse_reason;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityRefuseReasonBinding) getContentViewBinding();
        setTitle("拒绝理由");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit; seven typed characters show "7/20". It counts raw length
                // including spaces, whereas the value sent back is trimmed.
                int length = s.length();
                binding.tvNum.setText(length + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a whitespace-only entry count as empty, so it is refused with a
                // prompt and the screen stays open.
                String reason = binding.etReason.getText().toString().trim();
                if (StringUtils.isEmpty(reason)) {
                    showMessage("请输入拒绝理由");
                    return;
                }
                // The caller receives RESULT_OK with the trimmed text under "reason"; leaving by
                // the back key sets no result, so the caller gets Android's default cancelled
                // result.
                Intent intent = new Intent();
                intent.putExtra("reason", reason);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
