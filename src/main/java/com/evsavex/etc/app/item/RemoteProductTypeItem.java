/*
 * Wraps a RemoteProductType as a list row, passing the layout, the data, the binding variable
 * BR.item and the click listener to DefaultAdapter.BaseItem.
 */
package com.evsavex.etc.app.item;

import android.view.View;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.RemoteProductType;

public class RemoteProductTypeItem extends DefaultAdapter.BaseItem {
    public RemoteProductType data;

    public RemoteProductTypeItem(RemoteProductType data, View.OnClickListener listener) {
        super(R.layout.item_remote_product, data, BR.item, listener);
        this.data = data;
    }
}
