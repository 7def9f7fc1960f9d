/*
 * Shows one commission rule as a card whose inner vertical list is rebuilt on every bind.
 * onBinding creates the nested DefaultAdapter once per view, clears it, and fills it through
 * addData. When the rule has per-vehicle-type sub-rules, each type gets a header row followed by
 * its own price rows; otherwise the rule's own price rows are shown.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.CommissionRulesBean;
import com.evsavex.etc.app.bean.CommissionRulesDataBean;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesBinding;

/**
 * 提成规则
 */
public class CommissionRulesItem extends BaseItem {
    public CommissionRulesBean data;
    Context context;

    public CommissionRulesItem(Context context, CommissionRulesBean data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_commission_rules;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemFragmentCommissionRulesBinding commissionRulesBinding = (ItemFragmentCommissionRulesBinding) binding;
        // A recycled row keeps its adapter, so the adapter and layout manager are only created the
        // first time this view is bound.
        if (commissionRulesBinding.rvData.getAdapter() == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            commissionRulesBinding.rvData.setAdapter(new DefaultAdapter((Activity) context));
            // Vertical scrolling is turned off so the nested list lays out all its rows and the
            // outer list does the scrolling.
            commissionRulesBinding.rvData.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        DefaultAdapter defaultAdapter = (DefaultAdapter) commissionRulesBinding.rvData.getAdapter();
        // Clearing is required because a recycled view still holds the rows of the item it showed
        // before.
        defaultAdapter.clear();
        if (!StringUtils.isListEmpty(data.settlementVehicleTypes)) {
            for (CommissionRulesBean rulesBean : data.settlementVehicleTypes) {
                defaultAdapter.addItem(rulesBean.getVehicleTypeName(), R.layout.item_fragment_commission_rules_car_type, BR.carType);
                addData(defaultAdapter, rulesBean);
            }
        } else {
            addData(defaultAdapter, data);
        }

    }

    /**
     * Adds one base-price row, then one row per detail entry; details must not be null, since the
     * loop reads it directly. Example: settlementDay 30, startNumber 1, endNumber 10, unitPriceStr
     * "5" give key "时间：30天内" and the two-line value "达量：1～10\n单价为：¥5/台".
     */
    public void addData(DefaultAdapter defaultAdapter, CommissionRulesBean rulesBean) {
        defaultAdapter.addItem(new KeyValueBean("基础单价", "¥" + rulesBean.basePriceStr + "/台"), R.layout.item_fragment_commission_rules_data, com.base.library.BR.item);
        for (CommissionRulesDataBean dataBean : rulesBean.details) {
            StringBuilder key = new StringBuilder("时间：").append(dataBean.settlementDay).append("天内");
            StringBuilder value = new StringBuilder("达量：").append(dataBean.startNumber).append("～").append(dataBean.endNumber).append("\n单价为：¥").append(dataBean.unitPriceStr).append("/台");
            defaultAdapter.addItem(new KeyValueBean(key.toString(), value.toString()), R.layout.item_fragment_commission_rules_data, com.base.library.BR.item);
        }
    }
}
