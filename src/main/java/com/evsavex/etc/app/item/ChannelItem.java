/*
 * Plain list row that wraps one ChildInfo for the item_channel layout and adds no behaviour beyond
 * supplying the layout id.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ChildInfo;

/**
 * 渠道item
 */
public class ChannelItem extends BaseItem {

    public ChildInfo data;

    public ChannelItem(ChildInfo item) {
        data = item;
    }

    @Override
    public int getLayout() {
        return R.layout.item_channel;
    }

}
