/*
 * Shows a paged list of region performance counts grouped by date, fetched for the type given in
 * the "type" argument, and opens a detail screen when a card is tapped. Each reply carries a list
 * of groups plus a sign value. The cards of every group are flattened into one list, and the first
 * card of each group has its dateText filled from its date. The stored sign later decides which
 * detail view a tap opens. Paging follows the same scheme as the self-performance lists: refresh
 * resets the page to 1, load-more increments it, and a failed load-more rolls it back.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.performance.RegionPerformanceDetailsActivity;
import com.evsavex.etc.app.bean.RegionCount;
import com.evsavex.etc.app.databinding.FragmentOneselfPerformanceBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.RegionPerformanceItem;
import com.evsavex.etc.app.responses.RegionPerformanceRes;

import java.util.ArrayList;
import java.util.List;

public class RegionPerformanceFragment extends BaseFragment {

    private FragmentOneselfPerformanceBinding binding;
    private int page = 1;
    private int pageSize = 5;
    /**
     * Copied from each non-empty reply; an empty reply keeps the previous value. Read on tap to
     * choose region_type and to decide whether region is sent.
     */
    private int sign;
    /**
     * Query type for getRegionCount, also forwarded to the detail screen; initData replaces the
     * default of 1 with the argument value.
     */
    private int type = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oneself_performance;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = getArguments().getInt("type", 1);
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
                page++;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getData(false);
            }

            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof RegionPerformanceItem) {
                    RegionCount data = ((RegionPerformanceItem) iItem).data;
                    // Cards with no performance strategies open nothing.
                    if (StringUtils.isListEmpty(data.getPerformanceStrategys())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // With sign 0, the detail screen gets region_type 1 plus the card's region;
                    // with any other sign it gets region_type 0 and no region.
                    bundle.putInt("region_type", sign == 0 ? 1 : 0);
                    bundle.putInt("type", type);
                    bundle.putString("date", data.date);
                    // A card whose region equals the 未知 literal opens nothing.
                    if ("未知".equals(data.region)) {
                        return;
                    }
                    if (sign == 0)
                        bundle.putString("region", data.region);
                    RouterManager.next(mContext, RegionPerformanceDetailsActivity.class,bundle);
                }
            }
        });
        getData(false);
    }


    private void getData(final boolean isMore) {
        // Both trailing filters are passed as null, so only type and paging shape the request.
        Api.getInstance(mContext)
                .getRegionCount(type, page, pageSize, null, null)
                .subscribe(new FilterSubscriber<RegionPerformanceRes>(mContext) {
                    @Override
                    public void onNext(RegionPerformanceRes data) {
                        if (!StringUtils.isListEmpty(data.data)) {
                            sign = data.sign;
                            List<MultiTypeAdapter.IItem> listItem = new ArrayList<>();
                            int size = 0;
                            for (List<RegionCount> datum : data.data) {
                                for (int i = 0; i < datum.size(); i++) {
                                    RegionCount regionCount = datum.get(i);
                                    // Only the first card in each group gets dateText; the others
                                    // are left as they came from the reply.
                                    if (i == 0) {
                                        regionCount.dateText = regionCount.date;
                                    }
                                    listItem.add(new RegionPerformanceItem(regionCount));
                                }
                            }
                            binding.recyclerView.addNormal(isMore, listItem);
                            // Load-more stays on when the number of groups equals pageSize; for
                            // example, 5 groups of any length with pageSize 5.
                            binding.recyclerView.setEnableLoadMore(data.data.size() == pageSize || size != 0);
                        } else {
                            // Unlike the self-performance list, an empty reply never clears the
                            // rows already shown; it only ends the refresh or load state.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps back the page advanced in onLoadMoreData so the same page is
                        // requested again next time.
                        if (isMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
