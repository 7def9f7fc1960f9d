/*
 * Selectable row for one County entry. onBinding shows a checked or unchecked image from
 * data.checked, and the getters build a pending-vehicle caption and a county/countryside/village
 * path.
 */
package com.evsavex.etc.app.item;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.County;
import com.evsavex.etc.app.databinding.ItemBatchTwoBinding;

public class BatchTwoItem extends BaseItem {

    public County data;

    public BatchTwoItem(County item) {

        data = item;
    }


    @Override
    public int getLayout() {
        return R.layout.item_batch_two;
    }

    public String getTips() {

        // e.g. count 3 gives "待办理3台车".
        return "待办理" + data.count + "台车";

    }


    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        // The image is set in both branches, so a recycled view never keeps the previous row's
        // check state. A change to data.checked shows only after the item is bound again.
        ItemBatchTwoBinding dataBinding = (ItemBatchTwoBinding) getViewDataBinding();

            if (data.checked) {
                dataBinding.check.setImageResource(R.mipmap.listcheck_s);
            } else {
                dataBinding.check.setImageResource(R.mipmap.listcheck_f);
            }


    }


    public String getAddress() {
        // Three levels joined by "/", e.g. "A县/B乡/C村".
        return data.county + "/" + data.countryside + "/" + data.village;

    }


}
