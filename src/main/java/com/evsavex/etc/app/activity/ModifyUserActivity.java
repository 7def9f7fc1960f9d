/*
 * Lets a staff user change their name. The field is pre-filled from the intent's "name" extra, and
 * the submit button sends the entered text through Api.updateName. The screen closes only when the
 * request succeeds.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityModifyUserBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class ModifyUserActivity extends  StaffTopBarBaseActivity {

    private ActivityModifyUserBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_modify_user;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // binding is assigned here and read later in initContentData and modify, so both rely on
        // this step having run.
        binding = (ActivityModifyUserBinding)getContentViewBinding();
        setTitle("修改名字");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.name.setText(getIntentString("name"));
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modify();
            }
        });
    }

    private void modify(){
        String name = binding.name.getText();
        // An empty name stops here with a prompt, so no request is sent.
        if(StringUtils.isEmpty(name)){
            showMessage("请输入姓名");
            return;
        }
        // The loading dialog opened here is hidden in both onNext and onError.
        showLoadingDialog();
        Api.getInstance(mContext).updateName(name)
                .subscribe(new FilterSubscriber<Object>(mContext){

                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("修改成功");
                        // The screen closes only on success; after an error the user stays on it
                        // and can resubmit.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // FilterSubscriber's own error handling runs before the dialog is hidden
                        // and its inherited error field is shown.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
