/*
 * List row for one AddressBean in the item_address layout. It exposes the joined address text and
 * the first character of the contact, with the click listener fixed at construction.
 */
package com.evsavex.etc.app.item;

import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AddressBean;

public class AddressItem extends BaseItem {

    public AddressBean data;

    public AddressItem(AddressBean address, View.OnClickListener listener) {
        data = address;
        setOnClickListener(listener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_address;
    }

    /**
     * Joins address and detail with no separator, e.g. "A区" + "5号" gives "A区5号". A null part is
     * printed as "null".
     */
    public String getAddress() {
        return data.address + data.detail;
    }

    /**
     * Needs a non-empty contact: "Abc" gives "A", while an empty string makes substring throw.
     */
    public String getFirst() {
        return data.contact.substring(0, 1);
    }
}
