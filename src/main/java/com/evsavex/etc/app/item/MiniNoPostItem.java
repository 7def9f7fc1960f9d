/*
 * Holds one EmUserOrder for the item_mini_no_post row layout and adds no binding code of its own.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.EmUserOrder;

public class MiniNoPostItem extends BaseItem {
    public EmUserOrder data;

    public MiniNoPostItem(EmUserOrder data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_mini_no_post;
    }
}
