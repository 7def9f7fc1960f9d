/*
 * Card for one staff member's TeamCount with a nested list of performance strategies. On first
 * bind the inner RecyclerView receives a non-scrolling vertical layout and a DefaultAdapter, which
 * later binds reuse. Each bind fills the adapter with one PerformanceProductItem per strategy and
 * shows the data layout or the empty placeholder, depending on whether any items were produced.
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
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.databinding.ItemCarwashPeoplePerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class CarWashPeoplePerformanceItem extends BaseItem {


    public TeamCount data;

    public CarWashPeoplePerformanceItem(TeamCount item) {
        data = item;
    }

    @Override
    public int getLayout() {
        return R.layout.item_carwash_people_performance;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemCarwashPeoplePerformanceBinding mBinding = (ItemCarwashPeoplePerformanceBinding) binding;
        // The adapter survives view recycling, so it is set up only once per view.
        if (mBinding.rvPerformance.getAdapter() == null) {
            //列表
            mBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(mBinding.rvPerformance.getContext(), LinearLayoutManager.VERTICAL, false) {
                // The inner list does not scroll by itself; vertical gestures are left to the
                // enclosing list.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Casts the view's context to Activity, so this row needs an Activity host.
            mBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) mBinding.rvPerformance.getContext()));
        }
        // Rebuilt on each bind. A null strategy list gives an empty list rather than an exception.
        List<DefaultAdapter.BaseItem> items = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) mBinding.rvPerformance.getAdapter();
        List<PerformanceProductInfo> performanceProductInfos = data.getPerformanceStrategys();
        if (performanceProductInfos != null) {
            for (PerformanceProductInfo productInfo : performanceProductInfos) {
                items.add(new PerformanceProductItem(productInfo));
            }
        }
        adapter.setList(items);
        // Full refresh, because the adapter's entire list was swapped.
        adapter.notifyDataSetChanged();

        // Both visibility states are set in each branch, so a recycled row cannot keep a stale
        // placeholder or data view.
        if (!StringUtils.isListEmpty(items)) {
            mBinding.layoutData.setVisibility(View.VISIBLE);
            mBinding.llNotData.setVisibility(View.GONE);
        } else {
            mBinding.layoutData.setVisibility(View.GONE);
            mBinding.llNotData.setVisibility(View.VISIBLE);
        }

    }
}
