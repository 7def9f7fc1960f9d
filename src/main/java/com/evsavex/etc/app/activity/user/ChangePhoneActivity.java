/*
 * Lets the user enter a new phone number, request a verification code for it, and submit the
 * number and code to change the account's phone. The binding is set in initContentView, and every
 * listener and observer set up in initContentData uses it. A countdown LiveData from
 * ChangePhoneViewModel locks the get-code button while it runs, and code-request results come back
 * through a separate LiveData. After a successful change, a dialog makes the user sign in again:
 * the local database and the stored user and account data are cleared, and MainActivity is
 * started.
 */
package com.evsavex.etc.app.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.base.library.manager.DialogBaseManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityChangePhoneBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.viewmodel.ChangePhoneViewModel;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;

public class ChangePhoneActivity extends StaffTopBarBaseActivity {
    ActivityChangePhoneBinding binding;
    ChangePhoneViewModel viewModel;
    @Override
    public int getContentView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("修改手机号");
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        viewModel = getViewModel(ChangePhoneViewModel.class);
        // This screen passes false both to isCode and to getCode; ChangePhoneCheckActivity passes
        // true to both.
        viewModel.isCode(false);
        binding.btnGetCode.setOnClickListener(v ->{
            // Only the length is checked. Empty input gets one message and any length other than
            // 11 gets another, so a 10-digit entry stops at the second check; non-digit characters
            // are not rejected here.
            if(binding.etPhone.getText().length()==0){
                showMessage("请输入新手机号");
                return;
            }else if(binding.etPhone.getText().length()!=11){
                showMessage("请输入正确的手机号");
                return;
            }else {
                // The loading dialog is hidden only in the getGetCodeSuccess observer below, so
                // that LiveData has to emit for each request or the dialog stays up.
                showLoadingDialog();
                viewModel.getCode(binding.etPhone.getText().toString(),false);
            }
        });
        viewModel.getTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long s) {
                // Each value is the number of seconds left. At 0 or below, the button is enabled
                // again with the retry label. Otherwise it stays disabled and shows the remaining
                // time, so 30 shows as "重新获取(30s)".
                if(s<=0){
                    binding.btnGetCode.setEnabled(true);
                    binding.btnGetCode.setText("重新获取");
                }else {
                    binding.btnGetCode.setEnabled(false);
                    binding.btnGetCode.setText("重新获取("+s+"s)");
                }
            }
        });

        viewModel.getGetCodeSuccess().observe(this, res->{
            hideDialog();
            if(!res.isSuccess()){
                showMessage(res.message);
            }else if(res.isSuccess()){
                // A successful response whose data is false still means no code was sent. The cast
                // unboxes res.data, so it has to be a non-null Boolean.
                if((boolean)res.data==false){
                    showMessage("获取失败");
                }
            }
        });
        binding.btnSend.setOnClickListener(v ->{
            if(binding.etPhone.getText().length()==0){
                showMessage("请输入新手机号");
                return;
            }else if(binding.etPhone.getText().length()!=11){
                showMessage("请输入正确的手机号");
                return;
            }else if(binding.etCode.getText().length()==0){
                showMessage("请输入验证码");
                return;
            }else if(binding.etCode.getText().length()<4){
                showMessage("请输入正确的验证码");
                return;
            }
            showLoadingDialog();
            String mobile=binding.etPhone.getText().toString();
            String code=binding.etCode.getText().toString();
            // Each tap builds a new request and adds a new observer to the LiveData that req
            // returns.
            viewModel.req(Api.getInstance(this).getService().submitChangePhone(mobile,code)).observe(this,res->{
                hideDialog();
                if(res.isSuccess()){
                    // Nothing is cleared until the dialog's button is pressed.
                    DialogBaseManager.showTitleYesDialog(mContext, "提示", "修改成功，请使用新账号重新登录APP", "重新登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //清空数据
                            realm.clearDatabase();
                            //清空用户登录信息
                            UserManager.getInstance(ChangePhoneActivity.this.mContext.getApplicationContext()).clear();
                            AccountManager.getInstance(ChangePhoneActivity.this.mContext.getApplicationContext()).clear();
                            Intent intent = new Intent(ChangePhoneActivity.this.mContext, MainActivity.class);
                            // The intent carries an "exit" flag set to true for MainActivity to
                            // read.
                            intent.putExtra("exit", true);
                            startActivity(intent);
                        }
                    });
                }else {
                    showMessage(res.message);
                }
            });
        });
    }
}
