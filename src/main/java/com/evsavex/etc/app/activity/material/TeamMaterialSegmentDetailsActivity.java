/*
 * Lists the number segments held for one stock item of the team. A StockBean from the "stock"
 * parcelable extra is bound to the header and supplies the category and material ids. These, with
 * the current user's company id, form the getTeamStockNumber request. Each result becomes a
 * MaterialSegmentItem marked by number. The data is loaded once in initContentData, with no
 * refresh path.
 */
package com.evsavex.etc.app.activity.material;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.StockBean;
import com.evsavex.etc.app.bean.TeamStockSegment;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialSegmentDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.MaterialSegmentItem;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.util.List;

/**
 * 团队物资 号段详情
 */
public class TeamMaterialSegmentDetailsActivity extends StaffTopBarBaseActivity {
    ActivityTeamMaterialSegmentDetailsBinding binding;
    /**
     * Null when the "stock" extra is absent; getData then shows the no-data view without a
     * request.
     */
    StockBean stockBean;
    DefaultAdapter mAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_team_material_segment_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityTeamMaterialSegmentDetailsBinding) getContentViewBinding();
        setTitle("库存号段详情");
        // Only the layout manager is set here; the adapter is attached in initContentData before
        // the first getData call.
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        stockBean = (StockBean) getIntentParcelable("stock");
        if (stockBean != null) {
            binding.setData(stockBean);
        }
        mAdapter = new DefaultAdapter(mContext);
        binding.rvData.setAdapter(mAdapter);
        getData();
    }

    @Override
    public View getLoadSirView() {
        return binding.layoutSegmentDetails;
    }

    private void getData() {
        // The loading view stays until one of the success, no-data or no-network views replaces it
        // below.
        showLoadingView();
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo == null || stockBean == null) {
            showNoDataView(0, null, getResources().getColor(R.color.bgContentColor));
            return;
        }
        Api.getInstance(mContext)
                .req(Api.getInstance(mContext)
                        .getService()
                        .getTeamStockNumber(stockBean.catId,
                                userInfo.realmGet$companyId(),
                                stockBean.matId)
                )
                .subscribe(new FilterSubscriber<List<TeamStockSegment>>(mContext) {
                    @Override
                    public void onNext(List<TeamStockSegment> teamStockSegments) {
                        if (!StringUtils.isListEmpty(teamStockSegments)) {
                            // Clearing first keeps rows from doubling if getData runs again on the
                            // same adapter.
                            mAdapter.clear();
                            for(TeamStockSegment teamStockSegment:teamStockSegments){
                                mAdapter.addItem(new MaterialSegmentItem(
                                        teamStockSegment,
                                        stockBean.catId,
                                        MaterialSegmentItem.MarkType.number)
                                );
                            }
                            showSuccess();
                        } else {
                            // A null or empty list uses the same no-data view as a missing user or
                            // stock item.
                            showNoDataView(0, null, getResources().getColor(R.color.bgContentColor));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Every failure is shown as the no-network view carrying the subscriber's
                        // error text, whatever the actual cause.
                        showNoNetWorkView(0, error,getResources().getColor(R.color.bgContentColor));
                    }
                });
    }
}
