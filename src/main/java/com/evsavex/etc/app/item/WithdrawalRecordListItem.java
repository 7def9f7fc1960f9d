/*
 * Binds one withdrawal record as a list row. The only view work done here is the click handler: a
 * tap opens the withdrawal application record details screen, passing the record id and the whole
 * record as a Parcelable.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.commission.WithdrawalApplicationRecordDetailsActivity;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.databinding.ItemActivityWithdrawalRecordListBinding;

public class WithdrawalRecordListItem extends BaseItem {
    public WithdrawalRecordBean data;
    Activity mActivity;

    public WithdrawalRecordListItem(Activity activity, WithdrawalRecordBean data) {
        this.mActivity = activity;
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_withdrawal_record_list;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityWithdrawalRecordListBinding dataBinding = (ItemActivityWithdrawalRecordListBinding) binding;
        // The listener is replaced on every bind, so a recycled row always opens the record that
        // is bound to it now.
        dataBinding.getRoot().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", data.id);
            bundle.putParcelable("record", data);
            RouterManager.next(mActivity, WithdrawalApplicationRecordDetailsActivity.class, bundle);
        });
    }
}
