/*
 * Shows one team's performance as a card with a nested, non-scrolling list that holds one
 * PerformanceProductItem per performance strategy. The card's icon depends on the team type. When
 * the team has no strategies, an empty-state view replaces the list.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.PerformanceProductInfo;
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.databinding.ItemDeptPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织业绩
 */
public class DeptPerformanceItem extends BaseItem {
    public TeamCount data;

    public DeptPerformanceItem(TeamCount data) {
        this.data = data;
    }

    /**
     * Type 2 gets the dept icon; every other type value, including unknown ones, falls back to the
     * channel icon.
     */
    public int getIcon() {
        return data.type == 2 ? R.mipmap.dept : R.mipmap.channel;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dept_performance;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemDeptPerformanceBinding itemBinding = (ItemDeptPerformanceBinding) binding;
        // The adapter is created only on the first bind of this view. The RecyclerView's own
        // context is cast to Activity, so the list must sit inside an Activity.
        if (itemBinding.rvPerformance.getAdapter() == null) {
            itemBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(itemBinding.rvPerformance.getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            itemBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) itemBinding.rvPerformance.getContext()));
        }
        // A fresh list is built on each bind and swapped in with setList, so entries from the
        // previous team never carry over.
        List<DefaultAdapter.BaseItem> baseItems = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) itemBinding.rvPerformance.getAdapter();
        List<PerformanceProductInfo> performanceProductInfoList = data.getPerformanceStrategys();
        // A null strategy list is treated the same as an empty one and leads to the empty-state
        // branch.
        if (performanceProductInfoList != null) {
            for (PerformanceProductInfo performanceProductInfo : performanceProductInfoList) {
                baseItems.add(new PerformanceProductItem(performanceProductInfo));
            }
        }
        adapter.setList(baseItems);
        adapter.notifyDataSetChanged();
        // Both visibilities are set in each branch, because a recycled view may still show the
        // state left by the last team bound to it.
        if (StringUtils.isListEmpty(baseItems)) {
            itemBinding.layoutData.setVisibility(View.GONE);
            itemBinding.llNotData.setVisibility(View.VISIBLE);
        } else {
            itemBinding.layoutData.setVisibility(View.VISIBLE);
            itemBinding.llNotData.setVisibility(View.GONE);
        }
    }
}
