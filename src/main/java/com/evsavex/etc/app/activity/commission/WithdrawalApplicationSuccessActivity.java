/*
 * Shows the outcome screen after a withdrawal request is submitted. It reads a record and an id
 * from the launching intent. Only when both are present and the record's payType is 1 does it wait
 * three seconds behind a loading view and then ask WithdrawaViewModel for the payment result. The
 * reply's status fields are copied into the held record, and initStatusView turns that record into
 * the status text, message and button label.
 */
package com.evsavex.etc.app.activity.commission;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationSuccessBinding;
import com.evsavex.etc.app.viewmodel.WithdrawaViewModel;

public class WithdrawalApplicationSuccessActivity extends StaffTopBarBaseActivity {
    ActivityWithdrawalApplicationSuccessBinding binding;
    /**
     * Record taken from the "record" extra; the query reply overwrites its status fields in place.
     */
    WithdrawalRecordBean withdrawalRecordBean;
    WithdrawaViewModel withdrawaViewModel;
    String id;

    @Override
    public int getContentView() {
        return R.layout.activity_withdrawal_application_success;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawalApplicationSuccessBinding) getContentViewBinding();
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("提交成功");

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        withdrawaViewModel=getViewModel(WithdrawaViewModel.class);
        initListener();
        withdrawalRecordBean=getIntentParcelable("record");
        id=getIntentString("id");
        // A query runs only when the record exists and the id is non-empty; otherwise the layout
        // stays as inflated.
        if(withdrawalRecordBean!=null&&!TextUtils.isEmpty(id)){
            if(withdrawalRecordBean.payType==1){
                showLoadingView();
                // The delay is posted on the root view, so after three seconds the query starts on
                // the main thread.
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryWithdrawalPaymentResults();
                    }
                }, 3000);
            }
        }
    }

    public void initListener(){
        binding.btnBack.setOnClickListener(v -> finish());
    }

    public void initStatusView(){
        if(withdrawalRecordBean.payType==1){
            // Only statuses 2, 3 and 4 change the views, and any other status leaves the default
            // layout. Status 4 swaps in the failure icon and shows errorMsg, but keeps the
            // button's original text.
            switch (withdrawalRecordBean.status){
                case 2:
                    binding.tvStatus.setText(withdrawalRecordBean.statusStr);
                    binding.tvMessage.setText("预计2小时内到账,请关注银行账户余额变化。");
                    binding.btnBack.setText("我知道了");
                    break;
                case 3:
                    binding.tvStatus.setText(withdrawalRecordBean.statusStr);
                    binding.tvMessage.setText("提现已打款,请关注银行账户余额变化。");
                    binding.btnBack.setText("我知道了");
                    break;
                case 4:
                    binding.ivStatus.setImageResource(R.mipmap.icon_fail);
                    binding.tvStatus.setText(withdrawalRecordBean.statusStr);
                    binding.tvMessage.setText(withdrawalRecordBean.errorMsg);
                    break;
            }
        }
    }

    public void queryWithdrawalPaymentResults(){
        withdrawaViewModel.queryWithdrawalPaymentResults(id).observe(this,(HttpResult<WithdrawalRecordBean> res)->{
            // The loading view is cleared whether or not the request succeeded. On failure the
            // record keeps its intent values, and initStatusView renders those.
            showSuccess();
            if(res.isSuccess()){
                withdrawalRecordBean.status=res.data.status;
                withdrawalRecordBean.statusStr=res.data.statusStr;
                withdrawalRecordBean.errorMsg=res.data.errorMsg;
            }
            initStatusView();
        });
    }
}
