/*
 * Row for one Batch in item_batch_one, with a caption built from its contact name and phone.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.Batch;

public class BatchOneItem extends BaseItem {

    public Batch data;

    public BatchOneItem(Batch item) {
        data = item;
    }


    @Override
    public int getLayout() {
        return R.layout.item_batch_one;
    }

    public String getTips() {

        // Four spaces separate contact and phone. A null field prints as "null".
        return "联系人：" + data.contact + "    " + data.phone;

    }


}
