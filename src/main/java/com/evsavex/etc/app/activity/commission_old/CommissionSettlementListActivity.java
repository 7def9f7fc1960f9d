/*
 * Lists the service-fee settlement bills for one month, by default the current one as yyyy-MM, and
 * opens a bill's settlement screen when a row is tapped. The month is shared state: the picker
 * changes it and starts a pull-to-refresh, and each load, whether from refresh, first show or
 * restart, sends it to the server. Responses are checked against the month current when they
 * arrive and dropped if it has changed since. A date bar sits over the top of the list, is hidden
 * unless the isShowDate extra is true, and moves with the refresh header.
 */
package com.evsavex.etc.app.activity.commission_old;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TimeUtil;
import com.base.library.widget.RecyclerViewBase;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CommissionDetailsOld;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.CommissionSettlementListOldItem;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//服务费结算历史记录
public class CommissionSettlementListActivity extends StaffTopBarBaseActivity {

    ActivityCommissionSettlementListBinding binding;

    /**
     * Month being shown, as yyyy-MM; each request sends it and each response is checked against
     * it.
     */
    String month;
    boolean isShowDate;

    @Override
    public int getContentView() {
        return R.layout.activity_commission_settlement_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCommissionSettlementListBinding) getContentViewBinding();
        setTitle("服务费结算");
        isShowDate = getIntentBoolean("isShowDate");
        binding.rvData.setNoDataImg(com.base.library.R.drawable.icon_not_data);
        binding.rvData.setEnableRefresh(true);
        // Top padding of 55dp with clipping off keeps room above the first row while letting rows
        // scroll through that strip instead of being cut off at it.
        binding.rvData.getRecyclerView().setPadding(0, DensityUtil.dip2px(mContext, 55), 0, 0);
        binding.rvData.setClipToPadding(false);

        //日期栏跟随下拉刷新头部的偏移移动Y值
        binding.rvData.getRefreshLayout().setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Moving the date bar by the header's pixel offset keeps it sliding down with the
                // list while pulling; at offset 0 it sits back at the top.
                binding.flDate.setY(offset);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });

        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                reloadData(binding.rvData);
            }

            @Override
            public void onLoadMoreData() {
            }

            @Override
            public void onItemClick(int position) {
                // Rows added in netData are CommissionSettlementListOldItem, which carries the
                // bill as data.
                CommissionSettlementListOldItem item = (CommissionSettlementListOldItem) binding.rvData.getAdapter().getItem(position);

                Bundle bundle = new Bundle();
                bundle.putParcelable("details", item.data);
                // False makes that screen's history button just close it and come back here.
                bundle.putBoolean("isOpenList", false);
                bundle.putString("id", item.data.id);
                RouterManager.next(mContext, CommissionSettlementActivity.class, bundle);
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        if (!isShowDate) {
            binding.flDate.setVisibility(View.GONE);
        }

        month = TimeUtil.getTimeText(System.currentTimeMillis(), "yyyy-MM");
        binding.tvDate.setText(month);
        binding.tvDate.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            // Selectable range runs from the start of 1970 to now, so no future month can be
            // picked.
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar defaultDate = Calendar.getInstance();
            defaultDate.set(Calendar.HOUR, 0);
            defaultDate.set(Calendar.MINUTE, 0);
            defaultDate.set(Calendar.SECOND, 0);

            TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    month = TimeUtil.getTimeText(date.getTime(), "yyyy-MM");

                    // Month is updated before autoRefresh so the reload it starts requests the
                    // newly picked month.
                    binding.rvData.getRefreshLayout().autoRefresh();

                    binding.tvDate.setText(month);
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(defaultDate);

            // Flags follow the picker's year, month, day, hour, minute, second order, so only the
            // year and month wheels show.
            boolean[] type = new boolean[]{true, true, false, false, false, false};
            builder.setType(type);
            builder.build().show();
        });

        // First load runs directly, without the refresh animation.
        reloadData(binding.rvData);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another screen, such as after a bill was confirmed there, so row
        // statuses are current.
        reloadData(binding.rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        netData(month);
    }

    //#################################################### 网络请求 ###########################################################

    //查询服务费结算列表
    public void netData(String date) {
        // The full-screen loading view only appears when the list is empty; a refresh over
        // existing rows keeps them shown.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryCommissionList(date)).subscribe(new FilterSubscriber<List<CommissionDetailsOld>>(mContext) {
            @Override
            public void onNext(List<CommissionDetailsOld> data) {
                // Drops a late reply: if another month was picked after this request left, date no
                // longer equals month and the reply is ignored, so an older month's rows never
                // overwrite the newer month's.
                if (!date.equals(CommissionSettlementListActivity.this.month)) {
                    return;
                }
                // An empty or null result shows the no-data view instead of rows.
                if (StringUtils.isListEmpty(data)) {
                    binding.rvData.showNoDataView();
                    binding.rvData.finish();
                } else {
                    binding.rvData.showSuccess();
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    // Each bill is wrapped in its own list item with the context before the batch
                    // is handed to the list in one call.
                    for (CommissionDetailsOld item : data) {
                        items.add(new CommissionSettlementListOldItem(item, mContext));
                    }
                    binding.rvData.addItems(false, items);
                    binding.rvData.showSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!date.equals(CommissionSettlementListActivity.this.month)) {
                    return;
                }

                // On error an empty list shows the no-data view, while a list that already has
                // rows keeps them on screen.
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
