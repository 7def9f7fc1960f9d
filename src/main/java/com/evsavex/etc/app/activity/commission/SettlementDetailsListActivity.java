/*
 * Shows a refreshable list of withdrawal entries for the ids string passed in the intent.
 * initContentView styles the white top bar, sets the title and adds item spacing. initContentData
 * reads ids, loads data, enables pull-to-refresh and disables load-more. reloadData runs the query
 * and turns each CommissionDetails into a WithdrawalListItem. All loading goes through reloadData,
 * both on start and on refresh.
 */
package com.evsavex.etc.app.activity.commission;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.databinding.ActivitySettlementDetailsListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.WithdrawalListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:提现列表
 */
public class SettlementDetailsListActivity extends StaffTopBarBaseActivity {

    /**
     * Cast from getContentViewBinding in initContentView, which runs before initContentData uses
     * the list.
     */
    ActivitySettlementDetailsListBinding binding;

    /**
     * Sent unchanged to querySettlementDetailsList; it must be read from the intent before the
     * first reloadData call.
     */
    String ids;

    @Override
    public int getContentView() {
        return R.layout.activity_settlement_details_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("提现申请明细");

        binding = (ActivitySettlementDetailsListBinding) getContentViewBinding();

        // Each item gets the pixel size DensityUtil.dip2px returns for 15 on its left, right and
        // bottom.
        binding.rvData.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int index = parent.getChildAdapterPosition(view);
                int margin = DensityUtil.dip2px(mContext, 15);
                // Only position 0 also gets a top margin, so the gap between rows stays at one
                // margin.
                if (index == 0) {
                    outRect.top = margin;
                }
                outRect.left = margin;
                outRect.right = margin;
                outRect.bottom = margin;
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        ids = getIntentString("ids");

        // The first load starts here, before the event listener is attached; later loads come from
        // pull-to-refresh.
        reloadData(binding.rvData);

        binding.rvData.setEnableRefresh(true);
        binding.rvData.setEnableLoadMore(false);
        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                reloadData(binding.rvData);
            }

            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onItemClick(int index) {

            }
        });
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);

        // The loading view appears only when nothing is shown yet, so a refresh keeps the existing
        // rows on screen.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().querySettlementDetailsList(ids))
                .subscribe(new FilterSubscriber<List<CommissionDetails>>(mContext) {
                    @Override
                    public void onNext(List<CommissionDetails> settlements) {
                        if (StringUtils.isListEmpty(settlements)) {
                            // An empty or absent response still passes an empty list to addNormal
                            // and ends the refresh state.
                            binding.rvData.addNormal(false, new ArrayList<>());
                            binding.rvData.finish();
                            // The no-data view appears only if the adapter holds no items after
                            // that call.
                            if (binding.rvData.getAdapter().getItemCount() <= 0) {
                                binding.rvData.showNoDataView();
                            }
                            return;
                        }
                        binding.rvData.showSuccess();

                        List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                        for (CommissionDetails item : settlements) {
                            // Each entry becomes a WithdrawalListItem built with false as its
                            // third argument.
                            list.add(new WithdrawalListItem(mContext, item, false));
                        }
                        binding.rvData.addNormal(false, list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure an empty list shows the no-data view and ends the refresh,
                        // while rows already shown stay visible.
                        if (binding.rvData.getAdapter().getItemCount() == 0) {
                            binding.rvData.showNoDataView();
                            binding.rvData.finish();
                        } else {
                            binding.rvData.showSuccess();
                        }
                    }
                });
    }
}
