/*
 * Supplies only the layout for a row that holds a CommissionDetailsOld record and the context; it
 * adds no binding logic of its own.
 */
package com.evsavex.etc.app.item;

import android.content.Context;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CommissionDetailsOld;

/**
 * 提成结算
 */
public class CommissionSettlementListOldItem extends BaseItem {
    public CommissionDetailsOld data;
    Context mContext;

    public CommissionSettlementListOldItem(CommissionDetailsOld data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {
        return R.layout.item_commission_settlement_list_old;
    }
}
