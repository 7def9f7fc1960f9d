/*
 * Wraps one StockBean for an item_stock row, choosing unit and colour by catId. "1" gets the 张
 * unit and the first colour; any other or null catId gets 个 and the second, so norStock 5 with
 * catId "1" reads "5张".
 */
package com.evsavex.etc.app.item;

import android.graphics.Color;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.StockBean;

public class StockItem extends BaseItem {
    public StockBean data;

    public StockItem(StockBean itemData) {
        data = itemData;
    }

    @Override
    public int getLayout() {
        return R.layout.item_stock;
    }

    public String norStock() {
        if ("1".equals(data.catId)) {
            return data.norStock + "张";
        } else {
            return data.norStock + "个";
        }
    }

    public int getColor() {
        if ("1".equals(data.catId)) {
            return Color.parseColor("#6DD400");
        } else {
            return Color.parseColor("#1690FF");
        }
    }
}
