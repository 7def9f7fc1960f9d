/*
 * Row for an order whose card opened successfully; it only supplies the layout and exposes the
 * OrderBean to it.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.OrderBean;

public class OpenCardSuccessItem extends BaseItem {
    public OrderBean data;


    public OpenCardSuccessItem(OrderBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_open_success;
    }



}
