/*
 * Write-card step that sends the user on to ActivateOBUActivity when they submit, passing along
 * the same "id" extra it was opened with.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityWriteCardBinding;

public class WriteCardActivity extends StaffTopBarBaseActivity  {

    private ActivityWriteCardBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_write_card;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWriteCardBinding) getContentViewBinding();
        setTitle("写卡");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id extra is copied into a fresh bundle, because the next screen reads it
                // under the same key.
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntentString("id"));
                RouterManager.next(mContext, ActivateOBUActivity.class,bundle);
            }
        });
    }

}
