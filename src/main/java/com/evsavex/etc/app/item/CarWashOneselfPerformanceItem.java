/*
 * Card showing one person's own performance. The supplied name is written into tvActivationName,
 * and the OrderCount's strategies go into a nested list. The inner RecyclerView is configured once
 * with a non-scrolling vertical layout and a DefaultAdapter. Each bind then sets the name,
 * rebuilds one PerformanceProductItem per strategy, and switches between the data layout and the
 * empty placeholder.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.OrderCount;
import com.evsavex.etc.app.bean.PerformanceProductInfo;
import com.evsavex.etc.app.databinding.ItemCarWashOneselfPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class CarWashOneselfPerformanceItem extends BaseItem {

    public OrderCount data;
    /**
     * Display name, kept apart from the OrderCount and written into the view on each bind.
     */
    public String name;

    public CarWashOneselfPerformanceItem(OrderCount item, String name) {
        data = item;
        this.name = name;
    }

    @Override
    public int getLayout() {
        return R.layout.item_car_wash_oneself_performance;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemCarWashOneselfPerformanceBinding mBinding = (ItemCarWashOneselfPerformanceBinding) binding;
        // Set on every bind, so a recycled view shows this row's name and not an earlier one.
        mBinding.tvActivationName.setText(name);
        // The adapter stays on a recycled view, so it is created only when missing.
        if (mBinding.rvPerformance.getAdapter() == null) {
            //列表
            mBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(mBinding.rvPerformance.getContext(), LinearLayoutManager.VERTICAL, false) {
                // Disables scrolling inside the nested list, so vertical scrolling is left to the
                // outer list.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The RecyclerView's context must be an Activity for this cast to succeed.
            mBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) mBinding.rvPerformance.getContext()));
        }
        // A fresh list each time. A null strategy list produces zero items and therefore the
        // placeholder.
        List<DefaultAdapter.BaseItem> items = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) mBinding.rvPerformance.getAdapter();
        List<PerformanceProductInfo> performanceProductInfos = data.getPerformanceStrategys();
        if (performanceProductInfos != null) {
            for (PerformanceProductInfo productInfo : performanceProductInfos) {
                items.add(new PerformanceProductItem(productInfo));
            }
        }
        adapter.setList(items);
        adapter.notifyDataSetChanged();
        // Zero items hide layoutData and show llNotData; otherwise layoutData is shown and the
        // placeholder hidden.
        if (!StringUtils.isListEmpty(items)) {
            mBinding.layoutData.setVisibility(View.VISIBLE);
            mBinding.llNotData.setVisibility(View.GONE);
        } else {
            mBinding.layoutData.setVisibility(View.GONE);
            mBinding.llNotData.setVisibility(View.VISIBLE);
        }

    }
}
