/*
 * Lets the user pick a start and end day, checks them, and pages through per-region performance
 * counts for that range, showing them in a recycler list. The query button validates the two dates
 * and resets paging to page 1. Load-more raises page and re-reads whatever text the two date
 * fields hold at that moment. The page field, the sign taken from the last non-empty response and
 * the type from the arguments are shared between getData's callbacks and the item click handler,
 * which passes them to the detail screen.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TimeUtil;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.performance.RegionPerformanceDetailsActivity;
import com.evsavex.etc.app.bean.RegionCount;
import com.evsavex.etc.app.databinding.FragmentTeamPerformanceSearchBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.RegionPerformanceItem;
import com.evsavex.etc.app.responses.RegionPerformanceRes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RegionSearchPerformanceFragment extends BaseFragment {

    /**
     * 查询 asks for page 1 of pageSize 5 groups, and each load-more asks for the next page of the
     * same range.
     */
    private int page = 1;
    private int pageSize = 5;
    /**
     * Overwritten in initData from the "type" argument, which defaults to 4, so this initial 1 is
     * never sent; every request and detail launch uses it.
     */
    private int type = 1;

    private FragmentTeamPerformanceSearchBinding binding;

    /**
     * Stays 0 until a non-empty response arrives; an empty response leaves the previous value in
     * place.
     */
    private int sign;


    @Override
    public void initView(Bundle savedInstanceState) {
        this.binding = (FragmentTeamPerformanceSearchBinding) getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_performance_search;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        type = getArguments().getInt("type", 4);

        // A transparent 10dp divider that also sits before the first item and after the last,
        // giving spacing only.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).
                color(ContextCompat.getColor(mContext, R.color.transparent)).
                thickness(DensityUtil.dip2px(mContext, 10)).
                firstLineVisible(true).
                lastLineVisible(true).
                create();
        binding.recyclerView.setItemDecoration(divider);

        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {

            @Override
            public void onRefreshData() {
            }

            @Override
            public void onLoadMoreData() {
                // The page is raised before the request; onError lowers it again if this load
                // fails.
                page++;
                getData(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString());
            }

            @Override
            public void onItemClick(int position) {

                MultiTypeAdapter.IItem clickItem = binding.recyclerView.getAdapter().getItem(position);
                if (clickItem instanceof RegionPerformanceItem) {
                    RegionCount data = ((RegionPerformanceItem) clickItem).data;
                    // Rows with no strategies, or whose region is "未知", open nothing.
                    if (StringUtils.isListEmpty(data.getPerformanceStrategys())){
                        return;
                    }

                    if ("未知".equals(data.region)){
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("region_type", sign);
                    bundle.putInt("type", type);
                    bundle.putString("date", data.date);
                    // With sign 0 the detail screen gets no region, only region_type, type and
                    // date.
                    if (sign != 0) {
                        bundle.putString("region", data.region);
                    }

                    RouterManager.next(mContext, RegionPerformanceDetailsActivity.class, bundle);
                }
            }
        });

        binding.tvStartTime.setOnClickListener(v -> {
            Calendar startCalendar = Calendar.getInstance();
            // Both pickers start on 1 January 2000 and end at the current moment.
            startCalendar.set(2000, Calendar.JANUARY, 1);

            Calendar endCalendar = Calendar.getInstance();


            Calendar selectedDate = Calendar.getInstance();

            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The query button later parses this text with the pattern yyyy-MM-dd.
                    binding.tvStartTime.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(startCalendar, endCalendar)
                    .setDate(selectedDate)
                    .setType(new boolean[]{true, true, true, false, false, false}).build();

            pvTime.show();
        });

        binding.tvEndTime.setOnClickListener(v -> {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(2000, Calendar.JANUARY, 1);

            Calendar endCalendar = Calendar.getInstance();


            Calendar selectedDate = Calendar.getInstance();

            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.tvEndTime.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(startCalendar, endCalendar)
                    .setDate(selectedDate)
                    .setType(new boolean[]{true, true, true, false, false, false}).build();

            pvTime.show();
        });

        binding.btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String start = binding.tvStartTime.getText().toString();
                String end = binding.tvEndTime.getText().toString();
                if (TextUtils.isEmpty(start)) {
                    showMessage("请选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(end)) {
                    showMessage("请选择结束时间");
                    return;
                }

                // Both days are parsed with the same pattern, so their difference is a whole
                // number of days; equal days give a span of 0 and pass.
                long startInMills = TimeUtil.getTimeInMillis(start, "yyyy-MM-dd");
                long endInMills = TimeUtil.getTimeInMillis(end, "yyyy-MM-dd");
                if (startInMills > endInMills) {
                    showMessage("开始时间不能大于结束时间");
                    return;
                }

                long span = endInMills - startInMills;
                // The (long) cast keeps the product out of int range: 31 × 86,400,000 =
                // 2,678,400,000 ms, above int's 2,147,483,647. An end 31 days after the start
                // gives exactly this limit and passes; 32 days is rejected.
                if (span > (long) 31 * 24 * 60 * 60 * 1000) {
                    showMessage("时间跨度最大为31天");
                    return;
                }

                // Resetting to page 1 makes onNext replace the rows of any earlier query instead
                // of appending to them.
                page = 1;
                getData(start, end);
            }
        });
    }

    private void getData(String start, String end) {

        // The response's data is a list of groups, each a list of RegionCount rows; the page
        // counts groups, not rows.
        Api.getInstance(mContext).getRegionCount(type, page, pageSize, start, end).
                subscribe(new FilterSubscriber<RegionPerformanceRes>(mContext) {
            @Override
            public void onNext(RegionPerformanceRes response) {

                boolean listEmpty = StringUtils.isListEmpty(response.data);
                // A non-empty response updates sign; page 1 replaces the list and later pages append
                // to it, and a full page keeps load-more on. An empty one keeps the earlier sign; on
                // page 1 it clears the earlier rows and shows the no-data view, on a later page it
                // keeps the rows shown.
                if (!listEmpty) {

                    sign = response.sign;

                    binding.recyclerView.showSuccess();

                    if (page == 1) {
                        binding.recyclerView.getAdapter().clearItems();
                    }

                    List<MultiTypeAdapter.IItem> regionPerformanceItems = new ArrayList<>();
                    for (List<RegionCount> team : response.data) {
                        for (int i = 0; i < team.size(); i++) {
                            RegionCount regionCount = team.get(i);
                            // Only the first row of each group gets dateText set from its date;
                            // later rows keep the dateText they arrived with.
                            if (i == 0) {
                                regionCount.dateText = regionCount.date;
                            }

                            regionPerformanceItems.add(new RegionPerformanceItem(regionCount));
                        }
                    }

                    // The page > 1 flag makes later pages append to the rows already shown.
                    binding.recyclerView.addNormal(page > 1, regionPerformanceItems);
                    // Load-more stays on only when exactly pageSize groups came back. For example,
                    // 5 groups keep it on, while 3 turn it off, since no further page is expected.
                    binding.recyclerView.setEnableLoadMore(response.data.size() == pageSize);

                } else {

                    binding.recyclerView.finish();
                    if (page == 1) {
                        binding.recyclerView.getAdapter().clearItems();
                    }
                    // On page 1 the list was just cleared, so the count is 0 and the no-data view
                    // always shows. On a later page, earlier rows keep the list visible.
                    int itemCount = binding.recyclerView.getAdapter().getItemCount();
                    if (itemCount <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.recyclerView.finish();
                // A failed load-more gives its page back and keeps the rows shown. A failed page 1
                // shows the no-data view, even when rows of an earlier query were shown.
                if (page > 1) {
                    // Giving the page back means the next load-more asks for the same page again
                    // rather than skipping it.
                    page--;
                } else {
                    binding.recyclerView.showNoDataView();
                }
            }
        });
    }

}
