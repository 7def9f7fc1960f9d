/*
 * Card for one TeamCount that embeds a nested list of its performance strategies. onBinding sets
 * up the inner RecyclerView once, with a non-scrolling vertical layout and a DefaultAdapter. On
 * every bind it then builds one PerformanceProductItem per strategy, hands them to the adapter,
 * and switches between the data layout and the empty placeholder. getIcon picks the header icon
 * from data.type.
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
import com.evsavex.etc.app.databinding.ItemCarwashChannelPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class CarWashChannelPerformanceItem extends BaseItem {
    public TeamCount data;

    public CarWashChannelPerformanceItem(TeamCount item) {
        data = item;
    }

    @Override
    public int getLayout() {
        return R.layout.item_carwash_channel_performance;
    }

    /**
     * Type 2 shows the department icon; any other value shows the channel icon.
     */
    public int getIcon() {
        return data.type == 2 ? R.mipmap.dept : R.mipmap.channel;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemCarwashChannelPerformanceBinding mBinding = (ItemCarwashChannelPerformanceBinding) binding;
        // The adapter stays on the view when it is recycled, so it is created only on the first
        // bind of this view and reused afterwards.
        if (mBinding.rvPerformance.getAdapter() == null) {
            //列表
            mBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(mBinding.rvPerformance.getContext(), LinearLayoutManager.VERTICAL, false) {
                // Returning false keeps the inner list from scrolling by itself, leaving vertical
                // scrolling to the enclosing list.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The view's context is cast to Activity, so this row only works in a list hosted by
            // an Activity.
            mBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) mBinding.rvPerformance.getContext()));
        }
        // A new list on each bind. A null strategy list gives an empty list rather than an error.
        List<DefaultAdapter.BaseItem> items = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) mBinding.rvPerformance.getAdapter();
        List<PerformanceProductInfo> performanceProductInfos = data.getPerformanceStrategys();
        if (performanceProductInfos != null) {
            for (PerformanceProductInfo productInfo : performanceProductInfos) {
                items.add(new PerformanceProductItem(productInfo));
            }
        }
        adapter.setList(items);
        // Full refresh, because the whole list was replaced.
        adapter.notifyDataSetChanged();

        // If the list is empty, layoutData is hidden and llNotData shown; otherwise the reverse.
        // Both views are set every time, so recycled rows show the correct state.
        if (!StringUtils.isListEmpty(items)) {
            mBinding.layoutData.setVisibility(View.VISIBLE);
            mBinding.llNotData.setVisibility(View.GONE);
        } else {
            mBinding.layoutData.setVisibility(View.GONE);
            mBinding.llNotData.setVisibility(View.VISIBLE);
        }

    }

}
