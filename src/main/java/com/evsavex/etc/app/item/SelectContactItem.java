/*
 * Wraps one UserInfo as a contact row on item_select_contact; getName joins the name and
 * department name with two spaces, so name A and department B give "A  B".
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.common.bean.UserInfo;

public class SelectContactItem extends BaseItem {
    public UserInfo data;

    public SelectContactItem(UserInfo itemData) {
        data = itemData;

    }

    public String getName() {
        return data.realmGet$name() + "  " + data.realmGet$deptName();
    }

    @Override
    public int getLayout() {
        return R.layout.item_select_contact;
    }

}
