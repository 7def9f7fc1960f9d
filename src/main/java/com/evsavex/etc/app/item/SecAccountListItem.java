/*
 * Wraps one AccountData for an item_sec_account_list row, giving the layout the phone and bank
 * card number each behind a Chinese label; a null field shows as "null" after its label.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AccountData;

public class SecAccountListItem extends BaseItem {
    public AccountData data;

    public SecAccountListItem(AccountData data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_sec_account_list;
    }

    public String getPhone() {
        return "手机号：" + data.phone;
    }
    public String getNum() {
        return "银行卡号：" + data.bankno;
    }
}
