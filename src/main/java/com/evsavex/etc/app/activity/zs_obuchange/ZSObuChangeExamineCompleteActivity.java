/*
 * Shows the result of the vehicle information review for an OBU change, driven by the isSuccess
 * and remark extras. On success a button forwards the extras to ZsObuChangeUploadCarImageActivity
 * and closes this screen; on failure the resubmit button only closes it.
 */
package com.evsavex.etc.app.activity.zs_obuchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ActivityObuchangeExamineCompleteBinding;

//OBU绑定更换OBU车辆信息审核结果页面
public class ZSObuChangeExamineCompleteActivity extends StaffTopBarBaseActivity {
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
        getIntentString("recordId");
        if (isSuccess) {
            setTitle("车辆信息");
            binding.tvStatus.setText("审核成功");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.btnComplete.setVisibility(View.VISIBLE);
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // An empty or missing remark leaves the reason text blank; otherwise the text is
            // prefixed with 失败原因.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
        }
        binding.btnReSubmit.setOnClickListener(v -> {
            finish();
        });
        binding.btnComplete.setOnClickListener(v -> {
            Bundle extras = getIntent().getExtras();
            // isSuccess is dropped, and obuhandle is stored as the ObuChange ordinal, the form
            // ZSObuChangeActivationActivity reads back by indexing OBUHandle.values().
            extras.remove("isSuccess");
            extras.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
            RouterManager.next(mContext, ZsObuChangeUploadCarImageActivity.class, extras);
            finish();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // hideDialog is called on every resume, including the first time the screen is shown.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
