/*
 * Shows one region's performance tally with an embedded, non-scrolling list. Each bind fills it
 * with one PerformanceProductItem per performance strategy and shows either the data layout or the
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
import com.evsavex.etc.app.bean.PerformanceProductInfo;
import com.evsavex.etc.app.bean.RegionCount;
import com.evsavex.etc.app.databinding.ItemRegionPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class RegionPerformanceItem extends BaseItem {

    public RegionCount data;


    public RegionPerformanceItem(RegionCount data) {
        this.data = data;
    }


    @Override
    public int getLayout() {
        return R.layout.item_region_performance;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(total, position, viewDataBinding);

        ItemRegionPerformanceBinding itemBinding = (ItemRegionPerformanceBinding) viewDataBinding;

        // The layout manager and adapter are created only on the first bind of a binding. Later
        // binds reuse them and only swap the rows.
        if (itemBinding.rvPerformance.getAdapter() == null) {
            // Vertical scrolling is turned off, so the inner list does not compete with the outer
            // list for scroll gestures.
            itemBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(itemBinding.rvPerformance.getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The RecyclerView's context is cast to Activity for the adapter, so the item must be
            // hosted in an Activity.
            itemBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) itemBinding.rvPerformance.getContext()));
        }
        // A new list per bind stops rows from an earlier region from remaining when the binding is
        // reused.
        List<DefaultAdapter.BaseItem> list = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) itemBinding.rvPerformance.getAdapter();
        // 业绩明细
        List<PerformanceProductInfo> productInfos = data.getPerformanceStrategys();
        // A null strategy list is treated the same as an empty one, which ends in the no-data
        // placeholder.
        if (productInfos != null) {
            for (PerformanceProductInfo productInfo : productInfos) {
                list.add(new PerformanceProductItem(productInfo));
            }
        }
        adapter.setList(list);

        // Every row may have changed, so the whole adapter is refreshed.
        adapter.notifyDataSetChanged();

        // Exactly one of the data layout and the no-data layout is visible after each bind.
        if (StringUtils.isListEmpty(list)) {
            itemBinding.layoutData.setVisibility(View.GONE);
            itemBinding.llNotData.setVisibility(View.VISIBLE);
        } else {
            itemBinding.layoutData.setVisibility(View.VISIBLE);
            itemBinding.llNotData.setVisibility(View.GONE);
        }

    }
}
