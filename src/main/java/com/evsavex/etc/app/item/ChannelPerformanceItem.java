/*
 * Channel card for one TeamCount with a nested list of its performance strategies. On first bind
 * the inner RecyclerView gets a non-scrolling vertical layout and a DefaultAdapter. Each bind
 * fills that adapter with one PerformanceProductItem per strategy and shows either the data layout
 * or the empty placeholder. getIcon selects the header icon from data.type.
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
import com.evsavex.etc.app.databinding.ItemChannelPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class ChannelPerformanceItem extends BaseItem {

    public TeamCount data;

    public ChannelPerformanceItem(TeamCount item) {
        data = item;
    }

    @Override
    public int getLayout() {
        return R.layout.item_channel_performance;
    }


    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemChannelPerformanceBinding mBinding = (ItemChannelPerformanceBinding) binding;
        // A recycled view keeps its adapter, so this setup runs only the first time the view is
        // bound.
        if (mBinding.rvPerformance.getAdapter() == null) {
            //列表
            mBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(mBinding.rvPerformance.getContext(), LinearLayoutManager.VERTICAL, false) {
                // Stops the nested list from scrolling by itself, so the outer list takes the
                // vertical gestures.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Relies on the view's context being an Activity for the cast.
            mBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) mBinding.rvPerformance.getContext()));
        }
        // Rebuilt each bind because the view may be reused for another TeamCount. A null strategy
        // list yields zero items.
        List<DefaultAdapter.BaseItem> items = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) mBinding.rvPerformance.getAdapter();
        List<PerformanceProductInfo> performanceProductInfos = data.getPerformanceStrategys();
        if (performanceProductInfos != null) {
            for (PerformanceProductInfo productInfo : performanceProductInfos) {
                items.add(new PerformanceProductItem(productInfo));
            }
        }
        adapter.setList(items);
        // Full refresh, since the list was replaced as a whole.
        adapter.notifyDataSetChanged();

        // Zero items hide layoutData and show llNotData; otherwise the reverse.
        if (!StringUtils.isListEmpty(items)) {
            mBinding.layoutData.setVisibility(View.VISIBLE);
            mBinding.llNotData.setVisibility(View.GONE);
        } else {
            mBinding.layoutData.setVisibility(View.GONE);
            mBinding.llNotData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Type 2 gives the department icon; every other type gives the channel icon.
     */
    public int getIcon(){
        return data.type == 2 ? R.mipmap.dept : R.mipmap.channel;
    }

}
