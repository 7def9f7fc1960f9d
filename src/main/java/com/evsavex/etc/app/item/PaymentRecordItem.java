/*
 * Binds one payment record row. It passes the record to the layout as the data variable, then
 * overwrites the amount text with a yuan figure converted from feeAmount.
 */
package com.evsavex.etc.app.item;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.PaymentRecordInfo;
import com.evsavex.etc.app.databinding.ItemActivtiyPaymentRecordBinding;

public class PaymentRecordItem extends BaseItem {
    PaymentRecordInfo data;

    public PaymentRecordItem(PaymentRecordInfo data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activtiy_payment_record;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        // The record is set before the amount is written, so the explicit amount text below is
        // applied after the binding variable.
        viewBinding.setVariable(BR.data, data);
        ItemActivtiyPaymentRecordBinding binding = (ItemActivtiyPaymentRecordBinding) viewBinding;
        try {
            // feeAmount is divided by 100 and shown with two decimals, for example 1234 becomes
            // ¥12.34. If formatting throws, the amount view is left unchanged.
            binding.tvAmount.setText(String.format("¥%.2f",data.feeAmount/100f));
        }catch (Exception e){
        }
    }
}
