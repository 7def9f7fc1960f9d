/*
 * Shows an order's bank identity details for the user to confirm, then moves on to OBU activation.
 * initContentData loads the order by the "id" intent extra and fills the name, bank card, bank, ID
 * card and phone fields. The submit button forwards the same id to ActivateOBUActivity, sets
 * RESULT_OK and closes this screen.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.databinding.ActivityBindingBankCardBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class BindingBankCardActivity extends StaffTopBarBaseActivity {

    private ActivityBindingBankCardBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_binding_bank_card;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityBindingBankCardBinding) getContentViewBinding();
        setTitle("银行身份验证");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The loading dialog is hidden in both onNext and onError. A null order leaves all the
        // fields empty.
        showLoadingDialog();
        Api.getInstance(mContext)
                .getOrderDetails(getIntentString("id"))
                .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        hideLoadingDialog();
                        if(orderBean != null){
                            binding.name.setText(orderBean.name);
                            binding.bankCard.setText(orderBean.bankNo);
                            binding.bankName.setText(orderBean.authBank);
                            binding.idCard.setText(orderBean.idCard);
                            binding.phone.setText(orderBean.mobileNumber);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // The message shown is the inherited error field, read after super.onError
                        // has handled the throwable.
                        showMessage(error);
                    }
                });
        // The submit listener is set before the request returns, so the button works even while
        // the details are still loading.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.name.getText();
                binding.bankName.getText();
                binding.bankCard.getText();
                binding.phone.getText();
                binding.idCard.getText();

                // Only the id extra is passed on, so the next screen works on the same order.
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntentString("id"));
                RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                // RESULT_OK is set before finish so that a caller waiting for a result sees this
                // step as done.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
