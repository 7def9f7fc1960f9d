/*
 * Wraps one deposit refund record as a list item and passes the caller's click listener straight
 * to the base item.
 */
package com.evsavex.etc.app.item;

import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.RefundDepositRecord;

public class RefundDepositRecordItem extends BaseItem {


    public RefundDepositRecord data;

    public RefundDepositRecordItem(RefundDepositRecord data, View.OnClickListener onClickListener) {
        this.data = data;
        setOnClickListener(onClickListener);
    }


    @Override
    public int getLayout() {
        return R.layout.item_refund_deposit_record;
    }
}
