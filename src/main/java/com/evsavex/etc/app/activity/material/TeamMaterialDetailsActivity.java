/*
 * Drills down through team stock one level at a time. Each screen shows a unit's name, total count
 * and its child rows. Type "1" children become channel rows, "2" department rows and "3" person
 * rows. Tapping a channel or department row opens another instance of this same activity with that
 * row's id and type, so the hierarchy is walked by stacking screens; person rows lead nowhere.
 * getData reloads with this screen's intent id and type on resume, refresh and reload.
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
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.TeamMatDetails;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ChannelTeamMatItem;
import com.evsavex.etc.app.item.DeptTeamMatItem;
import com.evsavex.etc.app.item.PeopleTeamMatItem;
import com.evsavex.etc.app.responses.TeamStockDetailsRes;

import java.util.ArrayList;
import java.util.List;

public class TeamMaterialDetailsActivity extends StaffTopBarBaseActivity {

    private ActivityTeamMaterialDetailsBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_team_material_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamMaterialDetailsBinding) getContentViewBinding();
        setTitle("库存详情");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider listDivider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();

        binding.recyclerView.setItemDecoration(listDivider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {
                // Only department and channel rows navigate; a PeopleTeamMatItem falls through
                // both checks and the tap does nothing.
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof DeptTeamMatItem) {
                    TeamMatDetails details = ((DeptTeamMatItem) iItem).data;
                    Bundle bundle = new Bundle();
                    // The keys "id" and "type" are the ones getData reads from the intent on the
                    // next screen.
                    bundle.putString("id", details.id);
                    bundle.putString("type", details.type);
                    RouterManager.next(mContext, TeamMaterialDetailsActivity.class, bundle);
                }
                if (iItem instanceof ChannelTeamMatItem) {
                    TeamMatDetails details = ((ChannelTeamMatItem) iItem).data;
                    Bundle bundle = new Bundle();
                    bundle.putString("id",details.id);
                    bundle.putString("type",details.type);
                    RouterManager.next(mContext,TeamMaterialDetailsActivity.class,bundle);
                }
            }

            @Override
            public void onRefreshData() {
                getData();
            }

            @Override
            public void onLoadMoreData() {

            }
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
        // The intent's id and type are read again on each call, so every refresh re-queries the
        // same unit.
        Api.getInstance(mContext).getTeamStockDetail(getIntentString("id"), getIntentString("type"))
                .subscribe(new FilterSubscriber<TeamStockDetailsRes>(mContext) {
                    @Override
                    public void onNext(TeamStockDetailsRes teamStockDetailsRes) {
                        if (teamStockDetailsRes != null) {
                            binding.name.setText(teamStockDetailsRes.deptName);
                            binding.total.setText(teamStockDetailsRes.count);
                            // An empty details list or a null response switches to the no-data
                            // view.
                            if (!StringUtils.isListEmpty(teamStockDetailsRes.details)) {
                                binding.recyclerView.showSuccess();
                                List<MultiTypeAdapter.IItem> data = new ArrayList<>();
                                for (TeamMatDetails details : teamStockDetailsRes.details) {
                                    // Types other than "1", "2" and "3" are skipped. For example,
                                    // details typed "3", "2" and "9" yield two rows. If every type
                                    // is unknown, the success view is shown with an empty list.
                                    if (details.type.equals("3")) {
                                        data.add(new PeopleTeamMatItem(mContext,details));
                                    } else if (details.type.equals("2")) {
                                        data.add(new DeptTeamMatItem(mContext, details));
                                    } else if (details.type.equals("1")) {
                                        data.add(new ChannelTeamMatItem(mContext, details));
                                    }
                                }
                                binding.recyclerView.addNormal(false, data);
                            } else {
                                // Existing rows are cleared before the no-data view, so a refresh
                                // that returns no details leaves no stale rows behind.
                                binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                                binding.recyclerView.showNoDataView();
                            }
                        }else {
                            binding.recyclerView.showNoDataView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors show the no-data view plus the subscriber's error text;
                        // pull-to-refresh can retry.
                        binding.recyclerView.showNoDataView();
                        showMessage(error);
                    }
                });
    }
}
