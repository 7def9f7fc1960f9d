/*
 * Wraps one ViolationControlBean plus a status code for item_violation_control, and the layout
 * reads them through the item variable set in onBinding. Unfreeze and higher-level click handlers
 * are supplied from outside through the two setters and attached on each bind.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ViolationControlBean;
import com.evsavex.etc.app.databinding.ItemViolationControlBinding;

public class ViolationControlItem extends BaseItem {

    public String statusCode;

    Context mContext;

    public ViolationControlBean data;

    View.OnClickListener onUnfreezeClick;

    View.OnClickListener onHigherLevelClick;

    public ViolationControlItem(Context context, ViolationControlBean itemData, String statusCode) {
        mContext = context;
        data = itemData;
        this.statusCode = statusCode;

    }

    /**
     * Call before the row is bound; onBinding only reads the field at bind time, so a listener set
     * later takes effect on the next bind.
     */
    public void setUnfreezeClickListener(View.OnClickListener listener) {
        onUnfreezeClick = listener;
    }

    public void setHigherLevelClickListener(View.OnClickListener listener) {
        onHigherLevelClick = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_violation_control;
    }


    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemViolationControlBinding itemBinding = (ItemViolationControlBinding) binding;

        itemBinding.setItem(this);
        // A handler left null is passed as is, which clears any listener the recycled view held
        // from a previous row.
        itemBinding.tvHigherLevel.setOnClickListener(onHigherLevelClick);
        itemBinding.btnUnfreeze.setOnClickListener(onUnfreezeClick);
    }

}
