/*
 * Lets the user pick a start date and an end date, checks the range, and then loads team
 * performance counts for that range in one request. performanceType chooses between two endpoints
 * and row types. Each query shows the loading view, and the results replace whatever rows were
 * there before. Tapping a row opens TeamPerformanceDetailsActivity with a fixed type of 2, as long
 * as the team has performance strategies.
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
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.performance.TeamPerformanceDetailsActivity;
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.databinding.FragmentTeamPerformanceSearchBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.CarWashTeamPerformanceItem;
import com.evsavex.etc.app.item.TeamPerformanceItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TeamPerformanceSearchFragment extends BaseFragment {
    /**
     * Holds the same key string as the base fragment. It picks the endpoint here and is written,
     * with value 1, into the details bundle for car wash rows.
     */
    public static final String PerformanceTypeKey = "typeKey";
    private FragmentTeamPerformanceSearchBinding binding;
    private int performanceType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_performance_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentTeamPerformanceSearchBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before any listener can fire; missing arguments give 0. Any value other than 0 or 1
        // makes getData send no request.
        performanceType = getArguments() == null ? 0 : getArguments().getInt(PerformanceTypeKey, 0);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(recycleViewDivider);
        // The range queries take no page arguments, and the paging callbacks below do nothing.
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                TeamCount teamCount = null;
                if (item instanceof TeamPerformanceItem) {
                    teamCount = ((TeamPerformanceItem) item).data;
                } else if (item instanceof CarWashTeamPerformanceItem) {
                    teamCount = ((CarWashTeamPerformanceItem) item).data;
                    // Only car wash rows carry the type key into the details bundle.
                    bundle.putInt(PerformanceTypeKey, 1);
                }
                // Unknown row types and teams with no strategies do not open the details screen.
                if (teamCount == null || StringUtils.isListEmpty(teamCount.getPerformanceStrategys())) {
                    return;
                }
                bundle.putParcelable("teamCount", teamCount);
                // Always passes 2 here, where the base fragment passes its subclass's getType.
                bundle.putInt("type", 2);
                RouterManager.next(mContext, TeamPerformanceDetailsActivity.class, bundle);
            }

            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onRefreshData() {

            }
        });


        binding.tvStartTime.setOnClickListener(v -> {
            // The picker allows dates from 1 January 2000 up to now and opens on today. Its type
            // flags enable only year, month and day.
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The query handler adds a time to this text and parses it with pattern
                    // yyyy-MM-dd HH:mm:ss. The text must therefore match that pattern's date part.
                    binding.tvStartTime.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(startDate, endDate).setDate(calendar).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        });
        // Same picker as the start date. The two dates are not compared here; the query button
        // checks their order.
        binding.tvEndTime.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.tvEndTime.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(startDate, endDate).setDate(calendar).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        });
        binding.btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = binding.tvStartTime.getText().toString();
                String endTime = binding.tvEndTime.getText().toString();
                // Both labels start out empty and get text only from the pickers, so the user must
                // pick both dates before a query runs.
                if (TextUtils.isEmpty(startTime)) {
                    showMessage("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    showMessage("请选择结束时间");
                    return;
                }
                // Stretches the range over whole days. Picking the same day for both gives a span
                // of 86,399,000 ms, which passes both checks below.
                startTime += " 00:00:00";
                endTime += " 23:59:59";
                long start = TimeUtil.getTimeInMillis(startTime, "yyyy-MM-dd HH:mm:ss");
                long end = TimeUtil.getTimeInMillis(endTime, "yyyy-MM-dd HH:mm:ss");
                // Only a start after the end is rejected; equal days are allowed.
                if (start > end) {
                    showMessage("开始时间不能大于结束时间");
                    return;
                }
                // 31 days is 2,678,400,000 ms, which is more than Integer.MAX_VALUE, so the 31L
                // makes the product long arithmetic. Days 1 through 31 span 30 days plus 86,399 s
                // and pass, while days 1 through 32 exceed the limit. The widest range allowed is
                // therefore 31 calendar days.
                if ((end - start) > 31L * 24 * 60 * 60 * 1000) {
                    showMessage("时间跨度最大为31天");
                    return;
                }
                // Sends the strings with their added times, not the dates shown in the labels.
                getData(startTime, endTime);
            }
        });
    }

    private void getData(String startTime, String endTime) {
        // Each query starts from the loading view and hides tvMessage, whatever the previous
        // result was.
        binding.recyclerView.showLoadingView();
        binding.tvMessage.setVisibility(View.GONE);
        if (performanceType == 0) {
            etcPerformance(startTime, endTime);
        } else if (performanceType == 1) {
            carWashPerformance(startTime, endTime);
        }
    }

    private void etcPerformance(String startTime, String endTime) {
        Api.getInstance(mContext).getTeamCountByTime(startTime, endTime).subscribe(new FilterSubscriber<List<TeamCount>>(mContext) {
            @Override
            public void onNext(List<TeamCount> orderCounts) {
                if (!StringUtils.isListEmpty(orderCounts)) {
                    // showSuccess swaps out the loading view, and clearItems drops the previous
                    // query's rows so the new results replace them.
                    binding.recyclerView.showSuccess();
                    binding.recyclerView.getAdapter().clearItems();
                    for (TeamCount orderCount : orderCounts) {
                        // Overwrites personCount with a label on the object that the row and the
                        // details bundle both use.
                        orderCount.personCount = "团队" + orderCount.personCount + "人";
                        binding.recyclerView.addItem(new TeamPerformanceItem(orderCount));
                    }
                } else {
                    // The rows were just cleared, so the count check passes and the no-data view
                    // replaces the loading view.
                    binding.recyclerView.getAdapter().clearItems();
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the no-data view replaces the loading view; this handler does not
                // clear earlier rows.
                binding.recyclerView.showNoDataView();
            }
        });
    }

    private void carWashPerformance(String startTime, String endTime) {
        // Same flow as etcPerformance, but it uses the car wash endpoint with an extra argument of
        // 1 and builds CarWashTeamPerformanceItem rows.
        Api.getInstance(mContext).getCarWashTeamCountByTime(startTime, endTime,1).subscribe(new FilterSubscriber<List<TeamCount>>(mContext) {
            @Override
            public void onNext(List<TeamCount> orderCounts) {
                if (!StringUtils.isListEmpty(orderCounts)) {
                    binding.recyclerView.showSuccess();
                    binding.recyclerView.getAdapter().clearItems();
                    for (TeamCount orderCount : orderCounts) {
                        orderCount.personCount = "团队" + orderCount.personCount + "人";
                        binding.recyclerView.addItem(new CarWashTeamPerformanceItem(orderCount));
                    }
                } else {
                    binding.recyclerView.getAdapter().clearItems();
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.recyclerView.showNoDataView();
            }
        });
    }
}
