/*
 * Shows the current team's stock summary: team name, total count and one row per stock item.
 * getData fetches everything in one request on every onResume, on pull-to-refresh and on reload.
 * This keeps the screen current after returning from another one. Tapping the summary opens
 * TeamMaterialDetailsActivity, and the top-right button opens MatQuotaActivity.
 */
package com.evsavex.etc.app.activity.material;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.MatQuotaActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.StockBean;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.TeamStockItem;
import com.evsavex.etc.app.responses.TeamStockRes;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class TeamMaterialActivity extends StaffTopBarBaseActivity {

    private ActivityTeamMaterialBinding binding;
    /**
     * Current user from UserManager, read once in initContentData; may be null when no user is
     * stored.
     */
    private UserInfo userInfo;

    @Override
    public int getContentView() {
        return R.layout.activity_team_material;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamMaterialBinding) getContentViewBinding();
        setTitle("团队物资");
        setTopRightButton("物料额度");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo != null) {
            if (userInfo.realmGet$type() == 1 || userInfo.realmGet$type() == 2) {
                userInfo.realmGet$companyType();
            }
        }
        RecycleViewDivider listDivider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();

        binding.recyclerView.setItemDecoration(listDivider);
        // Pull-to-refresh is on; load-more is turned off after each successful load because the
        // whole list comes in one response.
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onRefreshData() {
                getData();
            }

            @Override
            public void onLoadMoreData() {

            }
        });
        binding.llTop.setOnClickListener(v -> {
            // Opened without a bundle, so the details screen's own intent reads for "id" and
            // "type" get no values from here.
            RouterManager.next(mContext, TeamMaterialDetailsActivity.class);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        getData();
    }

    private void getData() {
        Api.getInstance(mContext).getTeamStockList()
                .subscribe(new FilterSubscriber<TeamStockRes>(mContext) {
                    @Override
                    public void onNext(TeamStockRes teamStockRes) {
                        // A null response changes nothing on screen: the old summary and rows
                        // stay.
                        if (teamStockRes != null) {
                            List<StockBean> matStockVOS = teamStockRes.matStockVOS;
                            binding.name.setText(teamStockRes.name);
                            binding.total.setText(teamStockRes.count);
                            if (!StringUtils.isListEmpty(matStockVOS)) {
                                binding.recyclerView.showSuccess();
                                List<MultiTypeAdapter.IItem> data = new ArrayList<>();
                                for (StockBean bean : matStockVOS) {
                                    data.add(new TeamStockItem(bean));
                                }
                                binding.recyclerView.addNormal(false, data);
                                // Paging is disabled since getTeamStockList has no page arguments.
                                binding.recyclerView.setEnableLoadMore(false);
                            } else {
                                // An empty list shows the no-data view only when the adapter holds
                                // no rows. A refresh that comes back empty therefore keeps the
                                // rows from the last successful load visible.
                                if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                    binding.recyclerView.showNoDataView();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors replace the list with the no-data view and show the subscriber's
                        // error text.
                        binding.recyclerView.showNoDataView();
                        showMessage(error);
                    }
                });
    }

    @Override
    public void onRightMenuClick(View right) {
        RouterManager.next(mContext, MatQuotaActivity.class);
    }
}
