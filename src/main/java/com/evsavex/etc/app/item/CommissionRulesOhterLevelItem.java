/*
 * Shows one level-change rule as a card with a fixed sequence of label-value rows in a nested,
 * non-scrolling list. The first group lists the time window, car and truck packages, and the
 * promotion total from the bean. A divider row then separates the second group: the level change
 * from levelName to toLevelName, a second pair of package lists, and the unit-price increase.
 * Package lists are turned into text by the bean's getPackageNames.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BR;
import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.CommissionRulesLevelBean;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesOtherBinding;

/**
 * 提成规则
 */
public class CommissionRulesOhterLevelItem extends BaseItem {
    /**
     * Source of every row shown; each of its fields is read on every bind.
     */
    public CommissionRulesLevelBean data;
    Context context;

    public CommissionRulesOhterLevelItem(Context context, CommissionRulesLevelBean data) {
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
        // The adapter is created only once per view, and the context must be an Activity for the
        // cast.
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
        // The rows are always rebuilt in the same order, so a recycled view shows only this rule.
        defaultAdapter.clear();
        defaultAdapter.addItem(new KeyValueBean("时间", data.settlementDay + "天内"), R.layout.item_fragment_commission_rules_data, BR.item);
        defaultAdapter.addItem(new KeyValueBean("客车套餐", data.getPackageNames(data.carPackageIdTimes)), R.layout.item_fragment_commission_rules_data, BR.item);
        defaultAdapter.addItem(new KeyValueBean("货车套餐", data.getPackageNames(data.truckPackageIdTimes)), R.layout.item_fragment_commission_rules_data, BR.item);
        defaultAdapter.addItem(new KeyValueBean("推广总量达", data.number + "台"), R.layout.item_fragment_commission_rules_data, BR.item);
        // The divider row carries an empty string because its layout needs no data.
        defaultAdapter.addItem("", R.layout.item_fragment_commission_rules_divider, BR.item);
        // Example: levelName "A" and toLevelName "B" give "A → B".
        SpannableString levelString = new SpannableString(data.levelName + " → " + data.toLevelName);
        // The arrow character is passed so that the helper can place the gray arrow drawable at it
        // in the text.
        TextSpanUtil.setSpanImage(levelString, context.getDrawable(R.mipmap.icon_arrow_gray), "→");
        defaultAdapter.addItem(new KeyValueBean("代理等级", levelString), R.layout.item_fragment_commission_rules_data, BR.item);
        // These rows read carPackages and truckPackages, not the *IdTimes lists used in the first
        // group.
        defaultAdapter.addItem(new KeyValueBean("客车套餐", data.getPackageNames(data.carPackages)), R.layout.item_fragment_commission_rules_data, BR.item);
        defaultAdapter.addItem(new KeyValueBean("货车套餐", data.getPackageNames(data.truckPackages)), R.layout.item_fragment_commission_rules_data, BR.item);
        defaultAdapter.addItem(new KeyValueBean("单价上涨", "￥" + data.unitPriceStr + "/台"), R.layout.item_fragment_commission_rules_data, BR.item);
    }
}
