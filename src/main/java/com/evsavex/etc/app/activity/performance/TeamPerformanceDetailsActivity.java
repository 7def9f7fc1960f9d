/*
 * Shows paged performance rows under one team node and lets the user drill into departments and
 * channels. The TeamCount passed in as "teamCount" supplies the title and the shown date, plus the
 * id, type and date sent with each request; performanceType chooses between the ETC and car-wash
 * endpoints. page is shared state: load-more advances it, refresh resets it to 1, and a failed
 * load-more steps it back. Each result becomes person, department or channel items, and tapping a
 * department or channel row opens this same activity for that row.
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
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.databinding.ActivityTeamPerformanceDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.CarWashChannelPerformanceItem;
import com.evsavex.etc.app.item.CarWashDeptPerformanceItem;
import com.evsavex.etc.app.item.CarWashPeoplePerformanceItem;
import com.evsavex.etc.app.item.ChannelPerformanceItem;
import com.evsavex.etc.app.item.DeptPerformanceItem;
import com.evsavex.etc.app.item.PeoplePerformanceItem;

import java.util.ArrayList;
import java.util.List;

public class TeamPerformanceDetailsActivity extends StaffTopBarBaseActivity {

    /**
     * Intent key for performanceType: 0 selects the ETC request and 1 the car-wash request.
     */
    public static final String PerformanceTypeKey = "typeKey";

    private ActivityTeamPerformanceDetailsBinding binding;
    private TeamCount                             mTeamCount;
    private int                                   type   = 1;
    /**
     * 1-based page number sent with each request; only the list callbacks and the error rollback
     * change it.
     */
    private int                                   page   = 1;
    /**
     * Rows per request; also the test for whether another page may exist.
     */
    private int                                   pageSize  = 20;
    private int                                   performanceType;

    @Override
    public int getContentView() {
        return R.layout.activity_team_performance_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamPerformanceDetailsBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The launching screen must supply a TeamCount here; its name, date, id and type are read
        // below and in every request.
        mTeamCount = (TeamCount) getIntentParcelable("teamCount");
        setTitle(mTeamCount.name);
        type = getIntentInt("type");
        performanceType = getIntentInt(PerformanceTypeKey);
        binding.tvDatetime.setText(mTeamCount.date);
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
                // The increment comes before the request so that the next page is fetched; onError
                // undoes it if the request fails.
                page++;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                // Refresh restarts from page 1 and passes false to mark the call as a refresh
                // rather than a load-more.
                page = 1;
                getData(false);
            }

            @Override
            public void onItemClick(int position) {
                // Only department and channel rows drill down; person rows of either kind match no
                // branch and do nothing. The tapped row's TeamCount becomes the next screen's
                // "teamCount", so its id, type and date drive the next request.
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof DeptPerformanceItem) {
                    TeamCount data = ((DeptPerformanceItem) iItem).data;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("teamCount", data);
                    bundle.putInt("type", type);
                    bundle.putString("title", data.name);
                    // ETC rows do not put PerformanceTypeKey in the bundle, so the next screen
                    // gets whatever getIntentInt returns for a missing key.
                    RouterManager.next(mContext, TeamPerformanceDetailsActivity.class, bundle);
                }
                if (iItem instanceof ChannelPerformanceItem) {
                    TeamCount data = ((ChannelPerformanceItem) iItem).data;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("teamCount", data);
                    bundle.putInt("type", type);
                    bundle.putString("title", data.name);
                    RouterManager.next(mContext, TeamPerformanceDetailsActivity.class, bundle);
                }
                if (iItem instanceof CarWashDeptPerformanceItem) {
                    TeamCount data = ((CarWashDeptPerformanceItem) iItem).data;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("teamCount", data);
                    bundle.putInt("type", type);
                    bundle.putString("title", data.name);
                    // Car-wash rows set the key to 1, so the next screen keeps calling the
                    // car-wash endpoint.
                    bundle.putInt(PerformanceTypeKey, 1);
                    RouterManager.next(mContext, TeamPerformanceDetailsActivity.class, bundle);
                }
                if(iItem instanceof CarWashChannelPerformanceItem){
                    TeamCount data = ((CarWashChannelPerformanceItem) iItem).data;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("teamCount", data);
                    bundle.putInt("type", type);
                    bundle.putString("title", data.name);
                    bundle.putInt(PerformanceTypeKey, 1);
                    RouterManager.next(mContext, TeamPerformanceDetailsActivity.class, bundle);
                }
            }
        });
        getData(false);
    }

    private void getData(final boolean isLoadData) {

        // Any performanceType other than 0 or 1 makes no request at all.
        if(performanceType == 0){
            etcPerformanceDetail(isLoadData);
        }else if(performanceType == 1){
            carWashPerformanceDetail(isLoadData);
        }

    }

    /**
     * Loads one page of ETC team detail rows for mTeamCount at the current page, then maps them to
     * items.
     */
    private void etcPerformanceDetail(final boolean isLoadData) {
        Api.getInstance(mContext)
                .getTeamCountDetails(type, mTeamCount.id, mTeamCount.type, mTeamCount.date, page, pageSize)
                .subscribe(new FilterSubscriber<List<TeamCount>>(mContext) {
                    @Override
                    public void onNext(List<TeamCount> teamCounts) {
                        // An empty reply calls finish on the list and shows the no-data view only
                        // when no rows are on screen yet, so an empty load-more keeps earlier
                        // pages.
                        if (StringUtils.isListEmpty(teamCounts)) {
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                            return;
                        }

                        List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                        for (TeamCount count : teamCounts) {
                            // 1: person, 2: department, otherwise channel
                            if (count.type == 1) {
                                items.add(new PeoplePerformanceItem(count));
                            } else {
                                // Team rows get their count relabelled in place; for example,
                                // personCount "5" becomes "团队5人", while person rows keep the raw
                                // value. Because the bean itself is changed, a tapped team row
                                // passes the relabelled text to the next screen.
                                count.personCount = "团队" + count.personCount + "人";
                                if (count.type == 2) {
                                    items.add(new DeptPerformanceItem(count));
                                } else {
                                    items.add(new ChannelPerformanceItem(count));
                                }
                            }
                        }
                        binding.recyclerView.addNormal(isLoadData, items);
                        // A full page may have more rows behind it: 20 rows enable load-more and
                        // 13 rows disable it. If the last page holds exactly 20, the next
                        // load-more returns empty, and the empty branch above finishes the list.
                        binding.recyclerView.setEnableLoadMore(teamCounts.size() == pageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back the increment from onLoadMoreData so a retry asks for the
                        // same page; refresh failures keep page at 1.
                        if (isLoadData) page--;
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });

    }

    /**
     * Same paging and item mapping as etcPerformanceDetail, but against the car-wash endpoint,
     * which takes an extra constant 1, and with car-wash item types.
     */
    private void carWashPerformanceDetail(final boolean isLoadData) {

        Api.getInstance(mContext)
                .getCarWashTeamCountDetails(type, mTeamCount.id, mTeamCount.type, mTeamCount.date, page, pageSize,1)
                .subscribe(new FilterSubscriber<List<TeamCount>>(mContext) {
                    @Override
                    public void onNext(List<TeamCount> teamCounts) {
                        if (StringUtils.isListEmpty(teamCounts)) {
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                            return;
                        }

                        List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                        for (TeamCount count : teamCounts) {
                            // 1: person, 2: department, otherwise channel
                            if (count.type == 1) {
                                items.add(new CarWashPeoplePerformanceItem(count));
                            } else {
                                count.personCount = "团队" + count.personCount + "人";
                                if (count.type == 2) {
                                    items.add(new CarWashDeptPerformanceItem(count));
                                } else {
                                    items.add(new CarWashChannelPerformanceItem(count));
                                }
                            }
                        }
                        binding.recyclerView.addNormal(isLoadData, items);
                        binding.recyclerView.setEnableLoadMore(teamCounts.size() == pageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadData) page--;
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
