/*
 * Lets the user choose the network base URL and a test-OBU flag, saves both through SPManger, and
 * shows device and user details that can be copied. initContentData reads the stored URL and flag,
 * checks the matching radio buttons or fills the custom field, builds the info text, then wires
 * the listeners. The save listener writes both choices back, calls Api.clear() and closes the
 * screen. Each preset radio button carries its URL between parentheses in its label, and
 * getRadioButtonUrl pulls it out both when restoring and when saving.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import cn.jpush.android.api.JPushInterface;

import com.base.library.utils.PackageUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityChangeAppBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;

public class AppChangeActivity extends StaffTopBarBaseActivity {
    ActivityChangeAppBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_change_app;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityChangeAppBinding) getContentViewBinding();
        setTitle("环境配置");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // When nothing has been saved yet, the URL defaults to an empty string and the OBU flag to
        // true.
        String SP_NET_URL = (String) SPManger.instance().get("SP_NET_URL", "");
        boolean SP_TEST_OBU = (boolean) SPManger.instance().get("SP_TEST_OBU", true);
        if (SP_NET_URL != null){
            // The loop stops before the last child of rgUrl, so the last button is never compared.
            // Example: a stored URL equal to the text inside the second button's parentheses
            // checks that button and stops the loop.
            for (int i = 0; i < binding.rgUrl.getChildCount() - 1; i++) {
                RadioButton radioButton = (RadioButton) binding.rgUrl.getChildAt(i);
                if(getRadioButtonUrl(radioButton).equals(SP_NET_URL)){
                    // Setting the local to null marks that a preset matched, so the custom branch
                    // below is skipped.
                    SP_NET_URL = null;
                    binding.rgUrl.check(radioButton.getId());
                    break;
                }
            }
            // Reached only when no compared preset matched, so the stored value is shown as a
            // custom URL.
            if(SP_NET_URL != null){
                binding.rgUrl.check(R.id.rbtnCustom);
                binding.etCustomUrl.setText(SP_NET_URL);
            }
        }
        binding.rgOBU.check(SP_TEST_OBU ?  R.id.rbtnObuTrue : R.id.rbtnObuFalse);
        // The registration ID is always shown; user ID and version lines are appended only when a
        // current user exists.
        String text = "RegistrationID："+ JPushInterface.getRegistrationID(this);
        UserInfo curUser = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
        if(curUser != null){
            text += "\nuserID："+curUser.realmGet$id();
            text += "\nVersionCode："+ PackageUtils.getVersionCode(mContext);
            text += "\nVersionName："+ PackageUtils.getVersionName(mContext);

        }
        binding.tvInfo.setText(text);
        initListener();
    }

    public String getRadioButtonUrl(RadioButton radioButton) {
        String text = radioButton.getText().toString();
        return  text.substring(text.indexOf("(") + 1,text.indexOf(")"));
    }
    public void initListener() {
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int radioButtonId = binding.rgUrl.getCheckedRadioButtonId();
                String url;
                if(radioButtonId == R.id.rbtnCustom){
                    url = binding.etCustomUrl.getText().toString();
                    // An empty custom URL stops the save before anything is written.
                    if(TextUtils.isEmpty(url)){
                        showMessage("请输入自定义地址");
                        return;
                    }
                }else {
                    RadioButton radioButton = findViewById(radioButtonId);
                    url = getRadioButtonUrl(radioButton);

                }
                SPManger.instance().put("SP_NET_URL", url);
                // The flag is stored as true only when rbtnObuTrue is the checked option.
                SPManger.instance().put("SP_TEST_OBU", binding.rgOBU.getCheckedRadioButtonId() == R.id.rbtnObuTrue);
                showMessage("保存成功");
                // Api.clear() is called only after both preferences have been written.
                Api.clear();
                finish();
            }
        });
        binding.btnDeleteUmp.setOnClickListener(v->{
            // The loading dialog stays up until the service answers; any code other than
            // CALLBACK_SUCCESS is reported as a failure.
            showLoadingDialog();
            ServiceManage.getInstance().getUnimpService()
                    .deleteAllMP(mContext, new ServiceManage.OnServiceCallback() {
                @Override
                public void callback(int code, String msg, Bundle params) {
                    hideDialog();
                    if(code == ServiceManage.CALLBACK_SUCCESS){
                        showMessage("删除成功");
                    }else {
                        showMessage("删除失败");
                    }
                }
            });
        });
        binding.tvCopyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole info text is copied, including the user ID and version lines when they
                // are present.
                StringUtils.copyText(v.getContext(), binding.tvInfo.getText().toString());
                showMessage("已将RegistrationID复制到粘贴版");
            }
        });
    }
}
