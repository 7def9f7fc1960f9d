/*
 * Shows a commission rule as a card with a nested, non-scrolling list. On each bind, the list's
 * adapter is created on first use, cleared, and refilled by addData. Unlike the vehicle-type
 * variant, this item ignores any sub-rules and prefixes the rule name to the base-price label.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BR;
import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.CommissionRulesBean;
import com.evsavex.etc.app.bean.CommissionRulesDataBean;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesOtherBinding;

public class CommissionRulesOhterItem extends BaseItem {
    public CommissionRulesBean data;
    Context context;

    public CommissionRulesOhterItem(Context context, CommissionRulesBean data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_commission_rules_other;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemFragmentCommissionRulesOtherBinding commissionRulesOtherBinding = (ItemFragmentCommissionRulesOtherBinding) binding;
        // The adapter is created only on the first bind of this view; later binds of a recycled
        // view reuse it.
        if (commissionRulesOtherBinding.rvData.getAdapter() == null) {
            commissionRulesOtherBinding.rvData.setAdapter(new DefaultAdapter((Activity) context));
            commissionRulesOtherBinding.rvData.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        DefaultAdapter defaultAdapter = (DefaultAdapter) commissionRulesOtherBinding.rvData.getAdapter();
        // Rows left from a previous item on this recycled view are removed before new rows are
        // added.
        defaultAdapter.clear();
        addData(defaultAdapter, data);
    }

    /**
     * Builds one base-price row, then one row per detail, with the volume range as key and the
     * price as value. Example: startNumber 11, endNumber 20, unitPriceStr "4" give key "达量：11～20"
     * and value "单价为：¥4/台". details must be non-null.
     */
    public void addData(DefaultAdapter defaultAdapter, CommissionRulesBean rulesBean) {
        defaultAdapter.addItem(new KeyValueBean(rulesBean.name + "基础单价", "¥" + rulesBean.basePriceStr + "/台"), R.layout.item_fragment_commission_rules_data, BR.item);
        for (CommissionRulesDataBean dataBean : rulesBean.details) {
            StringBuilder key = new StringBuilder("达量：").append(dataBean.startNumber).append("～").append(dataBean.endNumber);
            StringBuilder value = new StringBuilder("单价为：¥").append(dataBean.unitPriceStr).append("/台");
            defaultAdapter.addItem(new KeyValueBean(key.toString(), value.toString()), R.layout.item_fragment_commission_rules_data, BR.item);
        }
    }
}
