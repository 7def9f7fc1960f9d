/*
 * Shows one TeamCount on item_team_performance with a nested list of its performance strategies.
 * On each bind, a child DefaultAdapter is created once per RecyclerView. The adapter is then
 * refilled with one PerformanceProductItem per PerformanceProductInfo. The row switches between
 * the data layout and the empty-state layout depending on whether any items were built.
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
import com.evsavex.etc.app.databinding.ItemTeamPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class TeamPerformanceItem extends BaseItem {

    public TeamCount data;


    public TeamPerformanceItem(TeamCount data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_team_performance;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemTeamPerformanceBinding itemBinding = (ItemTeamPerformanceBinding) binding;

        // Recycled views keep their adapter, so the layout manager and adapter are set only on the
        // first bind of a given RecyclerView and reused afterwards.
        if (itemBinding.rvPerformance.getAdapter() == null) {
            itemBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(itemBinding.rvPerformance.getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;//禁止滑动
                }
            });
            // The RecyclerView's context is cast to Activity, so this row must be inflated from an
            // Activity context.
            itemBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) itemBinding.rvPerformance.getContext()));

        }

        List<DefaultAdapter.BaseItem> productItems = new ArrayList<>();

        DefaultAdapter adapter = (DefaultAdapter) itemBinding.rvPerformance.getAdapter();

        List<PerformanceProductInfo> performanceStrategys = data.getPerformanceStrategys();
        // A null strategy list is treated like an empty one, which leads to the empty-state layout
        // below.
        if (performanceStrategys != null) {
            for (PerformanceProductInfo item : performanceStrategys) {
                PerformanceProductItem performanceProductItem = new PerformanceProductItem(item);
                productItems.add(performanceProductItem);
            }
        }

        // Each bind hands the adapter a freshly built list, followed by a full refresh.
        adapter.setList(productItems);
        adapter.notifyDataSetChanged();

        // With no items, the data layout is hidden and the empty-state layout shown; with items,
        // the reverse.
        if (StringUtils.isListEmpty(productItems)) {
            itemBinding.layoutData.setVisibility(View.GONE);
            itemBinding.llNotData.setVisibility(View.VISIBLE);
        } else {
            itemBinding.layoutData.setVisibility(View.VISIBLE);
            itemBinding.llNotData.setVisibility(View.GONE);
        }

    }

}
