/*
 * Row for one AmountList entry in item_amount_list. It formats a plate-and-type caption and a
 * money text prefixed with ¥.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AmountList;

/**
 * 金额列表
 */
public class AmountListItem extends BaseItem {

    public AmountList data;

    public AmountListItem(AmountList item) {
        data = item;
    }


    @Override
    public int getLayout() {
        return R.layout.item_amount_list;
    }

    /**
     * Plate and type joined by " | ", e.g. "A12345" and "充值" give "A12345 | 充值".
     */
    public String getTips() {
        return data.plateNumber + " | " + data.typeName;

    }
    /**
     * The amount is appended as it is, with a ¥ prefix and no rounding, e.g. 50 gives "¥50".
     */
    public String getMoney() {
        return "¥" + data.amount;
    }


}
