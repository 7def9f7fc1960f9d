/*
 * Binds one person's performance card. The given name goes into the heading, and a nested vertical
 * list holds one PerformanceProductItem per entry in the OrderCount's performance strategies. When
 * there are no entries, an empty-state view replaces the data area.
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
import com.evsavex.etc.app.bean.OrderCount;
import com.evsavex.etc.app.bean.PerformanceProductInfo;
import com.evsavex.etc.app.databinding.ItemOneselfPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class OneselfPerformanceItem extends BaseItem {
    /**
     * Source of the strategy list that is rebuilt on every bind.
     */
    public OrderCount data;
    /**
     * Shown as the card heading and not derived from data.
     */
    public String name;

    public OneselfPerformanceItem(OrderCount data,String name) {
        this.data = data;
        this.name=name;
    }

    @Override
    public int getLayout() {
        return R.layout.item_oneself_performance;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        ItemOneselfPerformanceBinding binding = (ItemOneselfPerformanceBinding) viewBinding;
        binding.tvActivationName.setText(name);
        // Setup runs only while the inner RecyclerView has no adapter. A view bound again keeps
        // its first layout manager and adapter instead of stacking new ones.
        if (binding.rvPerformance.getAdapter() == null) {
            // Vertical scrolling is disabled, so the nested list does not scroll on its own inside
            // the outer list.
            binding.rvPerformance.setLayoutManager(new LinearLayoutManager(binding.rvPerformance.getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Requires the RecyclerView's context to be an Activity, otherwise the cast throws.
            binding.rvPerformance.setAdapter(new DefaultAdapter((Activity) binding.rvPerformance.getContext()));
        }
        // A fresh list is built on each bind and replaces the adapter's whole contents, and
        // notifyDataSetChanged then redraws it.
        List<DefaultAdapter.BaseItem> list = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) binding.rvPerformance.getAdapter();

       // ----------------动态显示--------------------
        List<PerformanceProductInfo> performanceStrategys = data.getPerformanceStrategys();
        // A null strategy list is treated like an empty one and ends in the empty-state view.
        if (performanceStrategys != null) {
            for (PerformanceProductInfo product : performanceStrategys) {
                list.add(new PerformanceProductItem(product));
            }
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // Exactly one of the data layout and the empty-state view is visible after each bind.
        if (StringUtils.isListEmpty(list)) {
            binding.layoutData.setVisibility(View.GONE);
            binding.llNotData.setVisibility(View.VISIBLE);
        } else {
            binding.layoutData.setVisibility(View.VISIBLE);
            binding.llNotData.setVisibility(View.GONE);
        }
    }
}
