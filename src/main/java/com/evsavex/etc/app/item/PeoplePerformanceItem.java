/*
 * Binds one team member's performance card. It holds a nested, non-scrolling vertical list with
 * one PerformanceProductItem per entry of the TeamCount's performance strategies. When there are
 * no entries, an empty-state view is shown instead.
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
import com.evsavex.etc.app.databinding.ItemPeoplePerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class PeoplePerformanceItem extends BaseItem {
    /**
     * Source of the strategy list, which is read again on every bind.
     */
    public TeamCount data;

    public PeoplePerformanceItem(TeamCount data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_people_performance;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        ItemPeoplePerformanceBinding binding = (ItemPeoplePerformanceBinding) viewBinding;
        // Setup runs once per inner RecyclerView. A rebound view keeps its existing layout manager
        // and adapter.
        if (binding.rvPerformance.getAdapter() == null) {
            // Disabling vertical scrolling keeps the nested list from scrolling independently
            // inside the outer list.
            binding.rvPerformance.setLayoutManager(new LinearLayoutManager(binding.rvPerformance.getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The cast requires the RecyclerView's context to be an Activity.
            binding.rvPerformance.setAdapter(new DefaultAdapter((Activity) binding.rvPerformance.getContext()));
        }
        // A fresh list replaces the adapter's contents on each bind, so nothing from an earlier
        // bind remains.
        List<DefaultAdapter.BaseItem> list = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) binding.rvPerformance.getAdapter();
        List<PerformanceProductInfo> performanceStrategys = data.getPerformanceStrategys();
        // A null strategy list is handled like an empty one.
        if (performanceStrategys != null) {
            for (PerformanceProductInfo product : performanceStrategys) {
                list.add(new PerformanceProductItem(product));
            }
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // Exactly one of the data layout and the empty-state view ends up visible.
        if (StringUtils.isListEmpty(list)) {
            binding.layoutData.setVisibility(View.GONE);
            binding.llNotData.setVisibility(View.VISIBLE);
        } else {
            binding.layoutData.setVisibility(View.VISIBLE);
            binding.llNotData.setVisibility(View.GONE);
        }
    }
}
