/*
 * Row for one ChildInfo; it supplies only the layout and exposes the data to it.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ChildInfo;

public class PeopleItem extends BaseItem {
    public ChildInfo data;
    public PeopleItem(ChildInfo data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_people;
    }

}
