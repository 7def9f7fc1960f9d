/*
 * Shows one region's performance tally with an embedded list. Each bind rebuilds that list with
 * one PerformanceProductItem per performance strategy and switches between the data layout and the
 * empty placeholder. The team count is hidden when regionType is 3.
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
import com.evsavex.etc.app.databinding.ItemRegionPerformanceDetailsBinding;

import java.util.ArrayList;
import java.util.List;

public class RegionPerformanceDetailsItem extends BaseItem {

    public RegionCount data;
    /**
     * Only the value 3 is tested here, to hide the team count. Every other value shows it.
     */
    public int regionType;


    public RegionPerformanceDetailsItem(RegionCount data, int regionType) {
        this.data = data;
        this.regionType = regionType;
    }


    @Override
    public int getLayout() {
        return R.layout.item_region_performance_details;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(total, position, viewDataBinding);

        ItemRegionPerformanceDetailsBinding itemBinding = (ItemRegionPerformanceDetailsBinding) viewDataBinding;

        // The nested list is set up once per binding. Later binds of the same binding reuse its
        // adapter and only replace the rows.
        if (itemBinding.rvPerformance.getAdapter() == null) {
            // Vertical scrolling is disabled so the inner list does not scroll by itself inside
            // the outer list.
            itemBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(itemBinding.rvPerformance.getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The adapter needs an Activity, so the RecyclerView's context must be one, or the
            // cast fails.
            itemBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) itemBinding.rvPerformance.getContext()));
        }
        // A fresh list on every bind keeps rows from a previously bound region from carrying over.
        List<DefaultAdapter.BaseItem> list = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) itemBinding.rvPerformance.getAdapter();
        // 业绩明细
        List<PerformanceProductInfo> productInfos = data.getPerformanceStrategys();
        // A null strategy list leaves the list empty, which shows the no-data view below.
        if (productInfos != null) {
            for (PerformanceProductInfo productInfo : productInfos) {
                list.add(new PerformanceProductItem(productInfo));
            }
        }
        adapter.setList(list);

        // A full refresh is needed because the adapter's entire list was just replaced.
        adapter.notifyDataSetChanged();

        if (StringUtils.isListEmpty(list)) {
            itemBinding.layoutData.setVisibility(View.GONE);
            itemBinding.llNotData.setVisibility(View.VISIBLE);
        } else {
            itemBinding.layoutData.setVisibility(View.VISIBLE);
            itemBinding.llNotData.setVisibility(View.GONE);
        }
        if (regionType == 3) {
            itemBinding.tvTeamNum.setVisibility(View.GONE);
        } else {
            itemBinding.tvTeamNum.setVisibility(View.VISIBLE);
        }

    }
}
