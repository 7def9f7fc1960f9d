/*
 * Confirms OBU installation for a vehicle. The confirm button passes the id and plateNumber extras
 * this screen was started with on to the OBU activation screen, reports RESULT_OK to the caller
 * and closes itself.
 */
package com.evsavex.etc.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityPutObuBinding;

public class PutObuActivity extends StaffTopBarBaseActivity {

    private ActivityPutObuBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_put_obu;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPutObuBinding) getContentViewBinding();
        setTitle("安装OBU");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Both values are read from this screen's own intent, so a caller must supply them
                // under these same keys for the activation screen to receive them.
                bundle.putString("id",getIntentString("id"));
                bundle.putString("plateNumber",getIntentString("plateNumber"));
                RouterManager.next(mContext,ActivateOBUActivity.class,bundle);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        binding.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
