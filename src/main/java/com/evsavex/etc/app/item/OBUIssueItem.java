/*
 * Holds one OrderBean and returns the item_obu_issue layout; the row has no binding code of its
 * own.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.OrderBean;

public class OBUIssueItem extends BaseItem {
    public OrderBean data;

    public OBUIssueItem(OrderBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_obu_issue;
    }
}
