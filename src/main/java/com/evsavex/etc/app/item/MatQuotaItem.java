/*
 * Wraps one quota record and names the row layout; it adds no behaviour beyond holding the
 * QuotaBean.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.QuotaBean;

public class MatQuotaItem extends BaseItem {
    public QuotaBean data;

    public MatQuotaItem(QuotaBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_mat_quota;
    }
}
