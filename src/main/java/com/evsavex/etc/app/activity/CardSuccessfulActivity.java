/*
 * Final screen after a card has been opened. It shows the order's plate number, ETC number and
 * name, and offers three actions: going home, placing an OBU, or calling a service number.
 * getOrderDetails fills the fields with fixed sample values when the plate number extra passes
 * StringUtils.checkTest. Otherwise it uses the order fetched by the "id" extra, which also decides
 * whether the OBU button is shown.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.databinding.ActivityCardSuccessfulBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class CardSuccessfulActivity extends StaffTopBarBaseActivity {

    private ActivityCardSuccessfulBinding binding;
    @Override
    public int getContentView() {
        return R.layout.activity_card_successful;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCardSuccessfulBinding) getContentViewBinding();
        setTitle("开卡成功");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        getOrderDetails();
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 完成回到首页
                startActivity(new Intent(mContext, MainActivity.class));
                // finish() follows the start of MainActivity, so this screen does not stay behind
                // it.
                finish();
            }
        });
        binding.btnObu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳去放OBU
                Bundle bundle = new Bundle();
                // The "obuOrderId" extra is passed under the key "id", so the next screen works on
                // the OBU order rather than the card order.
                bundle.putString("id", getIntentString("obuOrderId"));
                bundle.putString("plateNumber", getIntentString("plateNumber"));
                RouterManager.next(mContext, PutObuActivity.class, bundle);
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A yes/no dialog shows the number first, and only the positive button places the
                // call.
                DialogBaseManager.showYesNoDialog(mContext, "4000000000", "呼叫", "取消", new DialogInterface.OnClickListener() {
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

    private void getOrderDetails() {
        // The test branch makes no request and leaves btnObu with the visibility the layout gives
        // it.
        if(StringUtils.checkTest(getIntentString("plateNumber"))){
            binding.plateNumber.setText("川A88888");
            binding.etcNo.setText("32016498516484515");
            binding.name.setText("张三");
        }else {
            showLoadingDialog();
            Api.getInstance(mContext)
                    .getOrderDetails(getIntentString("id"))
                    .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                        @Override
                        public void onNext(OrderBean orderBean) {
                            hideLoadingDialog();
                            if (orderBean != null) {
                                // An orderType of 1 shows the OBU button; any other value hides
                                // it.
                                if(orderBean.orderType == 1){
                                    binding.btnObu.setVisibility(View.VISIBLE);
                                }else {
                                    binding.btnObu.setVisibility(View.GONE);
                                }
                                binding.plateNumber.setText(orderBean.plateNumber);
                                binding.etcNo.setText(orderBean.etcNo);
                                binding.name.setText(orderBean.name);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            // Both failure and success hide the loading dialog, so it never stays
                            // open after the request ends.
                            showMessage(error);
                        }
                    });
        }
    }
}
