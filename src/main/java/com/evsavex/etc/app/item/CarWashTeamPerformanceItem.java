/*
 * Team-level card for one TeamCount with a nested list of its performance strategies. The first
 * bind gives the inner RecyclerView a non-scrolling vertical layout and a DefaultAdapter. Every
 * bind then replaces the adapter's list with one PerformanceProductItem per strategy and switches
 * between the data layout and the empty placeholder.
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
import com.evsavex.etc.app.databinding.ItemCarWashTeamPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class CarWashTeamPerformanceItem extends BaseItem {

    public TeamCount data;

    public CarWashTeamPerformanceItem(TeamCount item) {
        data = item;
    }

    @Override
    public int getLayout() {
        return R.layout.item_car_wash_team_performance;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemCarWashTeamPerformanceBinding mBinding = (ItemCarWashTeamPerformanceBinding) binding;
        // Created only when the view has no adapter, so recycled views reuse the one they already
        // hold.
        if (mBinding.rvPerformance.getAdapter() == null) {
            //列表
            mBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(mBinding.rvPerformance.getContext(), LinearLayoutManager.VERTICAL, false) {
                // Inner scrolling is turned off so the outer list handles vertical scrolling.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The host context must be an Activity, since it is cast here.
            mBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) mBinding.rvPerformance.getContext()));
        }
        // New list on each bind. A null strategy list leads to the empty placeholder.
        List<DefaultAdapter.BaseItem> items = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) mBinding.rvPerformance.getAdapter();
        List<PerformanceProductInfo> performanceProductInfos = data.getPerformanceStrategys();
        if (performanceProductInfos != null) {
            for (PerformanceProductInfo productInfo : performanceProductInfos) {
                items.add(new PerformanceProductItem(productInfo));
            }
        }
        adapter.setList(items);
        // The whole list is replaced, so the adapter is told to redraw everything.
        adapter.notifyDataSetChanged();

        // Empty shows llNotData and hides layoutData; non-empty does the reverse.
        if (!StringUtils.isListEmpty(items)) {
            mBinding.layoutData.setVisibility(View.VISIBLE);
            mBinding.llNotData.setVisibility(View.GONE);
        } else {
            mBinding.layoutData.setVisibility(View.GONE);
            mBinding.llNotData.setVisibility(View.VISIBLE);
        }

    }
}
