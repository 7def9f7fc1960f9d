/*
 * Shows the result of a re-activation from the ReActiveReq parcel passed under "reActiveReq",
 * displaying name, plate number, card number and OBU number, and offers a return to MainActivity
 * or a confirmed call to customer service.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityActivateSuccessfulBinding;
import com.evsavex.etc.app.request.ReActiveReq;

public class ReActivateSuccessfulActivity extends StaffTopBarBaseActivity {
    private ActivityActivateSuccessfulBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_activate_successful;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityActivateSuccessfulBinding) getContentViewBinding();
        setTitle("OBU激活");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Fills the views from the intent parcel; the activity must be started with "reActiveReq"
        // set.
        getOrderDetails();
        getData();
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity and finishes this screen, so Back does not return here.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation first; PhoneUtils.callPhone is invoked only when the
                // positive button is pressed.
                DialogBaseManager.showYesNoDialog(mContext, "4001234567", "呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            PhoneUtils.callPhone(mContext, "4001234567");
                        }
                    }
                });
            }
        });
    }

    private void getOrderDetails() {
        ReActiveReq reActiveReq = (ReActiveReq) getIntentParcelable("reActiveReq");
        binding.name.setText(reActiveReq.name);
        binding.plateNumber.setText(reActiveReq.plateNumber);
        // Shows deviceEtcNo, which active() set to the same card number as etcNo.
        binding.etcNo.setText(reActiveReq.deviceEtcNo);
        binding.obuNum.setText(reActiveReq.deviceObuNo);
    }

    private void getData() {
    }
}
