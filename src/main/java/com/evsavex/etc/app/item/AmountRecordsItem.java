/*
 * Row for one AmountList entry in item_amount_records. It supplies only the plate-and-type
 * caption, without the money text that AmountListItem adds.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AmountList;

/**
 * 金额记录
 */
public class AmountRecordsItem extends BaseItem {

    public AmountList data;

    public AmountRecordsItem(AmountList item) {
        data = item;
    }


    @Override
    public int getLayout() {
        return R.layout.item_amount_records;
    }

    /**
     * Plate number and type name joined by " | ", e.g. "A12345 | 充值". A null field appears as
     * "null".
     */
    public String getTips() {
        return data.plateNumber + " | " + data.typeName;

    }


}
