/*
 * Lists performance rows for one level of an area hierarchy and lets the user drill down one level
 * per tap. The level (region_type), period type, date and parent area names arrive as intent
 * extras. getData picks an API call by level, labels each returned RegionCount with the name field
 * for that level, and feeds the rows to the list. A row tap opens this same activity with
 * region_type raised by one and the tapped row's names copied forward, until district level is
 * reached.
 */
package com.evsavex.etc.app.activity.performance;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.RegionCount;
import com.evsavex.etc.app.databinding.ActivityRegionPerformanceDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.RegionPerformanceDetailsItem;

import java.util.ArrayList;
import java.util.List;

public class RegionPerformanceDetailsActivity extends StaffTopBarBaseActivity {


     ActivityRegionPerformanceDetailsBinding binding;
     private int type = 1;
     private int    region_type      = 0;    //0：区域 1：省级 2：市级 3：区县
     private String region;
     private String province;
     private String city;
    private String date;

    @Override
    public int getContentView() {
        return R.layout.activity_region_performance_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityRegionPerformanceDetailsBinding) getContentViewBinding();
        // Load-more is turned off, so rows arrive only through refresh; getData sends no page
        // number.
        binding.recyclerView.setEnableLoadMore(false);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        type = getIntentInt("type");
        region_type = getIntentInt("region_type");
        region = getIntentString("region");
        province = getIntentString("province");
        city = getIntentString("city") ;
        date = getIntentString("date");
        setTitle("区域业绩");
        binding.tvDatetime.setText(date);
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                getData(true);
            }

            @Override
            public void onRefreshData() {
                getData(false);
            }

            @Override
            public void onItemClick(int position) {
                // Level 3 (district) is the deepest, so its rows do not open anything.
                if (region_type >= 3) {
                    return;
                }
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof RegionPerformanceDetailsItem) {
                    RegionCount data = ((RegionPerformanceDetailsItem) iItem).data;
                    // Rows whose own type is 3, and rows shown as "未知", are not opened.
                    if (data.type == 3) {
                        return;
                    }
                    if ("未知".equals(data.getShowRegion())) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("region_type", region_type + 1);
                    bundle.putInt("type", type);
                    bundle.putString("date", date);
                    // Parent names accumulate along the chain. From level 0, the next screen
                    // (level 1) gets only region. From level 1 it gets region and province, and
                    // from level 2 it gets region, province and city. Level+1 is always at least
                    // 1, so region is always sent.
                    if (region_type + 1 >= 1) {
                        bundle.putString("region", data.region);
                    }
                    if (region_type + 1 >= 2) {
                        bundle.putString("province", data.province);
                    }
                    if (region_type + 1 >= 3) {
                        bundle.putString("city", data.city);
                    }
                    RouterManager.next(mContext, RegionPerformanceDetailsActivity.class, bundle);
                }
            }
        });
        // The first load runs as a refresh (false), after every extra has been read, since the
        // request uses them.
        getData(false);
    }

    private void getData(boolean isLoadData) {
        FilterSubscriber filterSubscriber = new FilterSubscriber<List<RegionCount>>(mContext) {
            @Override
            public void onNext(List<RegionCount> regionCounts) {
                // An empty result calls finish on the list. The no-data view appears only when the
                // adapter holds no rows yet, so rows already on screen stay in place.
                if (StringUtils.isListEmpty(regionCounts)) {
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        showNoDataView();
                    }
                    return;
                }
                List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                for (RegionCount count : regionCounts) {
                    // The display name follows the current level; for example, on a level-1 screen
                    // each row shows its province. The same level is passed into each item.
                    switch (region_type) {
                        case 0:
                            count.setShowRegion(count.region);
                            break;
                        case 1:
                            count.setShowRegion(count.province);
                            break;
                        case 2:
                            count.setShowRegion(count.city);
                            break;
                        case 3:
                            count.setShowRegion(count.district);
                            break;
                    }
                    items.add(new RegionPerformanceDetailsItem(count, region_type));
                }
                // isLoadData is true only when the call comes from onLoadMoreData, and false for
                // refresh and the first load.
                binding.recyclerView.addNormal(isLoadData, items);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.recyclerView.finish();
                // Shows FilterSubscriber's error text after finishing the list.
                showMessage(error);
            }
        };

        // Level 0 calls a separate endpoint with only period type and date. Deeper levels send the
        // parent names they received, and city is sent only at level 3, so a level-2 screen
        // filters by region and province.
        if (region_type == 0) {
            Api.getInstance(mContext)
                    .getRegionCountDetailsForRegion(type, date, null, null, null)
                    .subscribe(filterSubscriber);
        } else {
            Api.getInstance(mContext)
                    .getRegionCountDetails(type, date, region, province, region_type == 3 ? city : null)
                    .subscribe(filterSubscriber);
        }
    }
}
