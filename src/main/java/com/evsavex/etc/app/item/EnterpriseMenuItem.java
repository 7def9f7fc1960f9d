/*
 * List row for an enterprise menu entry that hands the row's click to a listener supplied from
 * outside.
 */
package com.evsavex.etc.app.item;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.EnterpriseInfo;

public class EnterpriseMenuItem extends BaseItem {

    public EnterpriseInfo data;

    public EnterpriseMenuItem(EnterpriseInfo data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_enterprise_etc_menu;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        // The root view is tagged with the EnterpriseInfo so one shared listener can read which
        // enterprise was tapped. Without a listener, the root gets neither tag nor click handler.
        if (getOnClickListener() != null) {
            binding.getRoot().setTag(this.data);
            binding.getRoot().setOnClickListener(getOnClickListener());
        }
    }
}
