/*
 * List entry for one discount-activity record, rendered purely through the
 * item_fragment_service_discount layout without custom binding code.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ETCDiscountBean;

/**
 * ETCDiscountBean 优惠活动
 */
public class ETCDiscountItem extends BaseItem {
    public ETCDiscountBean data;

    public ETCDiscountItem(ETCDiscountBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_service_discount;
    }

}
