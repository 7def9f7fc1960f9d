/*
 * Shows the OBU activation result for one order. The plate number, ETC number, owner name and OBU
 * number come from fixed sample text when the plateNumber extra passes the test check, and
 * otherwise from an order-details request for the id extra. A finish button returns to the main
 * screen, and a service button asks for confirmation before dialling the hotline. binding is set
 * in initContentView and must exist before initContentData, because the request callback writes
 * into it.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.databinding.ActivityActivateSuccessfulBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

/**
 * OBU激活
 * */
public class ActivateSuccessfulActivity extends StaffTopBarBaseActivity {
    private ActivityActivateSuccessfulBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_activate_successful;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityActivateSuccessfulBinding)getContentViewBinding();
        setTitle("OBU激活");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        getOrderDetails();
        getData();
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() takes this screen off the back stack, so pressing back on the main
                // screen does not reopen the activation result.
                startActivity(new Intent(mContext,MainActivity.class));
                finish();
            }
        });

        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is shown as the dialog text, and only the positive (call) button
                // dials; cancelling or dismissing does nothing.
                DialogBaseManager.showYesNoDialog(mContext, "4000000000",
                        "呼叫", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    PhoneUtils.callPhone(mContext, "4000000000");
                                }
                            }
                        });
            }
        });
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetails() {
        // In test mode the fields get fixed sample values and the method returns before the
        // loading dialog or any request, so no network call is made.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            binding.plateNumber.setText("川A88888");
            binding.etcNo.setText("32015484615154215");
            binding.name.setText("张三");
            binding.obuNum.setText("SN1234567890");
            return;
        }
        // The loading dialog is hidden in both onNext and onError, so it cannot stay on screen
        // whichever way the request ends.
        showLoadingDialog();
        Api.getInstance(mContext).getOrderDetails(getIntentString("id"))
                .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean bean) {
                        hideLoadingDialog();
                        // A null result leaves every field with its layout default instead of
                        // throwing.
                        if (bean != null) {
                            binding.name.setText(bean.name);
                            binding.plateNumber.setText(bean.plateNumber);
                            binding.etcNo.setText(bean.etcNo);
                            binding.obuNum.setText(bean.obuNo);
                            // The channel check ignores case. INVISIBLE hides the QR code area but
                            // keeps its space, so the layout around it does not shift.
                            if ("pengwei".equalsIgnoreCase(getIntentString("channel")))
                                binding.llQrcode.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base subscriber can handle the throwable
                        // before the dialog is closed and its error text is shown.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }


    private void getData() {
    }
}
