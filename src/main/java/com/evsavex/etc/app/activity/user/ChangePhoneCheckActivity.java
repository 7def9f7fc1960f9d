/*
 * Runs the first step of a phone change. It shows the current number in masked form, sends a code
 * to that number, and when the code is confirmed it closes itself and opens ChangePhoneActivity.
 * It uses the same ChangePhoneViewModel type as that screen, but passes true to isCode and
 * getCode. Its countdown and code-result observers behave the same way as the ones in
 * ChangePhoneActivity.
 */
package com.evsavex.etc.app.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityChangePhoneCheckBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.utils.TextHandleUtil;
import com.evsavex.etc.app.viewmodel.ChangePhoneViewModel;
import com.evsavex.etc.common.manager.UserManager;

public class ChangePhoneCheckActivity extends StaffTopBarBaseActivity {
    ActivityChangePhoneCheckBinding binding;
    ChangePhoneViewModel viewModel;

    @Override
    public int getContentView() {
        return R.layout.activity_change_phone_check;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        // Here the view model is obtained in initContentView, so it already exists when
        // initContentData runs.
        viewModel = getViewModel(ChangePhoneViewModel.class);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The number is read once from the current stored user. Both click listeners capture it,
        // so the code request and the check both use this stored number rather than anything the
        // user types.
        String phone = UserManager.getInstance(this).getCurUser().realmGet$mobileNumber();
        // Only the displayed text goes through phoneTextHandle; the raw number is what gets sent
        // to the server.
        binding.tvPhone.setText(TextHandleUtil.phoneTextHandle(phone));
        viewModel.isCode(true);
        binding.btnGetCode.setOnClickListener(v -> {
            // No number validation is done here, because the number comes from the stored user and
            // not from input.
            showLoadingDialog();
            viewModel.getCode(phone, true);
        });
        binding.btnSend.setOnClickListener(v -> {
            if (binding.etCode.getText().length() == 0) {
                showMessage("请输入验证码");
                return;
            } else if (binding.etCode.getText().length() < 4) {
                showMessage("请输入正确的验证码");
                return;
            }
            showLoadingDialog();
            String code = binding.etCode.getText().toString();
            viewModel.req(Api.getInstance(this).getService().changePhoneCheckCode(phone, code)).observe(this, res -> {
                hideDialog();
                if (res.isSuccess()) {
                    // Calling finish() first removes this screen, so pressing back from
                    // ChangePhoneActivity does not return to the check step.
                    finish();
                    RouterManager.next(mContext, ChangePhoneActivity.class);
                } else {
                    showMessage(res.message);
                }
            });
        });


        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etCode.getText().length() >= 4) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        viewModel.getTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long s) {
                // This is the same countdown display as in ChangePhoneActivity: 0 or less
                // re-enables the button, and any positive value disables it and shows the seconds
                // left.
                if (s <= 0) {
                    binding.btnGetCode.setEnabled(true);
                    binding.btnGetCode.setText("重新获取");
                } else {
                    binding.btnGetCode.setEnabled(false);
                    binding.btnGetCode.setText("重新获取(" + s + "s)");
                }
            }
        });
        viewModel.getGetCodeSuccess().observe(this, res -> {
            hideDialog();
            if (!res.isSuccess()) {
                showMessage(res.message);
            } else if (res.isSuccess()) {
                // A successful response with false data is still reported as a failure; data must
                // be a non-null Boolean for the cast.
                if ((boolean) res.data == false) {
                    showMessage("获取失败");
                }
            }
        });
    }
}
