/*
 * Department card for one TeamCount with a nested list of its performance strategies. The inner
 * RecyclerView gets a non-scrolling vertical layout and a DefaultAdapter on its first bind. Every
 * bind then rebuilds one PerformanceProductItem per strategy and switches between the data layout
 * and the empty placeholder. getIcon chooses the header icon from data.type.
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
import com.evsavex.etc.app.databinding.ItemCarwashDeptPerformanceBinding;

import java.util.ArrayList;
import java.util.List;

public class CarWashDeptPerformanceItem extends BaseItem {
    public TeamCount data;

    public CarWashDeptPerformanceItem(TeamCount item) {
        data = item;
    }

    @Override
    public int getLayout() {
        return R.layout.item_carwash_dept_performance;
    }

    /**
     * Type 2 gives the department icon; any other value gives the channel icon.
     */
    public int getIcon() {
        return data.type == 2 ? R.mipmap.dept : R.mipmap.channel;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemCarwashDeptPerformanceBinding mBinding = (ItemCarwashDeptPerformanceBinding) binding;
        // Set up only when the view has no adapter yet; recycled views keep theirs.
        if (mBinding.rvPerformance.getAdapter() == null) {
            //列表
            mBinding.rvPerformance.setLayoutManager(new LinearLayoutManager(mBinding.rvPerformance.getContext(), LinearLayoutManager.VERTICAL, false) {
                // Stops the inner list from scrolling by itself, so vertical scrolling stays with
                // the enclosing list.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Requires the view's context to be an Activity, since it is cast before creating the
            // adapter.
            mBinding.rvPerformance.setAdapter(new DefaultAdapter((Activity) mBinding.rvPerformance.getContext()));
        }
        // Rebuilt on each bind because a recycled view may have shown another TeamCount. A null
        // strategy list leaves it empty.
        List<DefaultAdapter.BaseItem> items = new ArrayList<>();
        DefaultAdapter adapter = (DefaultAdapter) mBinding.rvPerformance.getAdapter();
        List<PerformanceProductInfo> performanceProductInfos = data.getPerformanceStrategys();
        if (performanceProductInfos != null) {
            for (PerformanceProductInfo productInfo : performanceProductInfos) {
                items.add(new PerformanceProductItem(productInfo));
            }
        }
        adapter.setList(items);
        // The whole list changed, so a full data-set notification is used.
        adapter.notifyDataSetChanged();

        // An empty list shows llNotData and hides layoutData; a non-empty list does the reverse.
        if (!StringUtils.isListEmpty(items)) {
            mBinding.layoutData.setVisibility(View.VISIBLE);
            mBinding.llNotData.setVisibility(View.GONE);
        } else {
            mBinding.layoutData.setVisibility(View.GONE);
            mBinding.llNotData.setVisibility(View.VISIBLE);
        }

    }

}
