/*
 * Holds a single text value and supplies the datetime row layout, with no binding logic of its
 * own.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;

/**
 * 时间
 */

public class DatetimeItem extends BaseItem {
    public String data;

    public DatetimeItem(String data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_datetime;
    }
}
