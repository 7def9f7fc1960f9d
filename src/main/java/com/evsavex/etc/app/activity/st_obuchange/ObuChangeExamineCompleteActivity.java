/*
 * Shows the outcome of a change review from the extras "isSuccess" and "remark". Success reveals a
 * complete button that forwards the extras to ObuChangeUploadImageActivity. Failure shows the
 * reason and a resubmit button that closes the screen.
 */
package com.evsavex.etc.app.activity.st_obuchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityObuchangeExamineCompleteBinding;

public class ObuChangeExamineCompleteActivity extends StaffTopBarBaseActivity {

    ActivityObuchangeExamineCompleteBinding binding;


    @Override
    public int getContentView() {
        return R.layout.activity_obuchange_examine_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = getContentViewBinding();

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        boolean isSuccess = getIntentBoolean("isSuccess");
        String remark = getIntentString("remark");
        String recordId = getIntentString("recordId");
        if (isSuccess) {
            setTitle("车辆信息");
            String thirdAfterOrderId = getIntentString("thirdAfterOrderId");
            binding.tvStatus.setText("审核成功");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.btnComplete.setVisibility(View.VISIBLE);
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // An empty or missing remark leaves the reason line blank instead of showing the label
            // alone.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
        }
        binding.btnReSubmit.setOnClickListener(v -> {
            finish();
        });
        binding.btnComplete.setOnClickListener(v -> {
            Bundle bundle = getIntent().getExtras();
            // "isSuccess" is dropped before the extras are forwarded; the other extras, such as
            // "thirdAfterOrderId" added by the review page, go on to the upload screen.
            bundle.remove("isSuccess");
            RouterManager.next(mContext, ObuChangeUploadImageActivity.class, bundle);
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // hideDialog runs every time the screen comes back to the foreground.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
