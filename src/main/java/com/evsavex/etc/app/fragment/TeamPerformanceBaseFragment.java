/*
 * Shows a refreshable, paged list of team performance counts, loading them from one of two
 * endpoints picked by the performanceType argument. The argument is 0 by default; 1 selects the
 * car wash endpoint and row type. Subclasses supply getType, which is sent with every request and
 * passed to the details screen. page is the shared state: a refresh resets it to 1, load more
 * raises it before the request, and a failed load more lowers it again. Tapping a row opens
 * TeamPerformanceDetailsActivity only when that row's TeamCount has performance strategies.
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
import com.evsavex.etc.app.activity.performance.TeamPerformanceDetailsActivity;
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.databinding.FragmentOneselfPerformanceBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.CarWashTeamPerformanceItem;
import com.evsavex.etc.app.item.TeamPerformanceItem;

import java.util.ArrayList;
import java.util.List;

public abstract class TeamPerformanceBaseFragment extends BaseFragment {

    /**
     * Argument key read in initData. onItemClick also writes it, with value 1, into the details
     * bundle for car wash rows.
     */
    public static final String PerformanceTypeKey = "typeKey";
    private FragmentOneselfPerformanceBinding binding;
    private int performanceType;
    /**
     * One-based page number sent with each request; onLoadMoreData and onRefreshData change it
     * before calling getData.
     */
    private int page = 1;
    /**
     * Rows asked for per request; load more stays enabled only after a page returns exactly this
     * many rows.
     */
    private int pageSize = 5;

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData uses binding, so it depends on initView having set it first.
        binding = (FragmentOneselfPerformanceBinding) getViewDataBinding();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oneself_performance;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The divider is transparent and 10dp thick, so it only adds spacing, including above the
        // first row and below the last.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(recycleViewDivider);
        binding.recyclerView.setEnableRefresh(true);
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
                    // Only car wash rows carry the type key, so the details screen sees no key for
                    // the other row type.
                    bundle.putInt(PerformanceTypeKey, 1);
                }
                // Unknown row types leave teamCount null, and teams with no strategies have
                // nothing to show; neither case opens the details screen.
                if (teamCount == null || StringUtils.isListEmpty(teamCount.getPerformanceStrategys())) {
                    return;
                }
                bundle.putParcelable("teamCount", teamCount);
                bundle.putInt("type", getType());
                RouterManager.next(mContext, TeamPerformanceDetailsActivity.class, bundle);
            }

            @Override
            public void onLoadMoreData() {
                // Raised before the request; onError lowers it again. If page is 2 and the load
                // fails, it goes 3 then back to 2, so the next load more asks for page 3 again.
                page += 1;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                // A refresh restarts at page 1, and getData(false) replaces all rows instead of
                // appending.
                page = 1;
                getData(false);
            }
        });

        // Read before the first load, because getData uses it to pick the endpoint.
        performanceType = getArguments() == null ? 0 : getArguments().getInt(PerformanceTypeKey, 0);
        getData(false);

    }

    /**
     * isAdd true appends a page and false replaces the list; a performanceType other than 0 or 1
     * sends no request.
     */
    private void getData(boolean isAdd) {
        if (performanceType == 0) {
            etcPerformance(isAdd);
        } else if (performanceType == 1) {
            carWashPerformance(isAdd);
        }
    }

    private void etcPerformance(boolean isAdd) {
        Api.getInstance(mContext).getTeamCount(getType(), page, pageSize).subscribe(new FilterSubscriber<List<TeamCount>>(mContext) {
            @Override
            public void onNext(List<TeamCount> orderCounts) {
                if (!StringUtils.isListEmpty(orderCounts)) {
                    List<MultiTypeAdapter.IItem> lists = new ArrayList<>();
                    for (TeamCount orderCount : orderCounts) {
                        // Overwrites personCount on the fetched object with a label. The same
                        // labelled object becomes the row and is later put into the details
                        // bundle.
                        orderCount.personCount = "团队" + orderCount.personCount + "人";
                        lists.add(new TeamPerformanceItem(orderCount));
                    }
                    binding.recyclerView.addNormal(isAdd, lists);
                    // A full page suggests there may be more. Five rows keep load more enabled,
                    // while three rows turn it off. When the total is an exact multiple of five,
                    // the next request comes back empty and takes the else branch.
                    binding.recyclerView.setEnableLoadMore(orderCounts.size() == pageSize);
                } else {
                    // A refresh clears the old rows; finish() stops the refresh or load-more
                    // indicator. The no-data view appears only if the list holds no rows.
                    if (!isAdd) {
                        binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                    }
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only load more advanced the page; a refresh already set it to 1, so nothing is
                // rolled back.
                if (isAdd) {
                    page--;
                }
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }

    private void carWashPerformance(boolean isAdd) {
        // Same flow as etcPerformance, but it uses the car wash endpoint with an extra argument of
        // 1 and builds CarWashTeamPerformanceItem rows.
        Api.getInstance(mContext).getCarWashTeamCount(getType(), page, pageSize,1).subscribe(new FilterSubscriber<List<TeamCount>>(mContext) {
            @Override
            public void onNext(List<TeamCount> orderCounts) {
                if (!StringUtils.isListEmpty(orderCounts)) {
                    List<MultiTypeAdapter.IItem> lists = new ArrayList<>();
                    for (TeamCount orderCount : orderCounts) {
                        orderCount.personCount = "团队" + orderCount.personCount + "人";
                        lists.add(new CarWashTeamPerformanceItem(orderCount));
                    }
                    binding.recyclerView.addNormal(isAdd, lists);
                    binding.recyclerView.setEnableLoadMore(orderCounts.size() == pageSize);
                } else {
                    if (!isAdd) {
                        binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                    }
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isAdd) {
                    page--;
                }
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }

    /**
     * Subclasses return the value sent with each team-count request and stored under "type" in the
     * details bundle.
     */
    public abstract int getType();
}
