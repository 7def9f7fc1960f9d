/*
 * Lists the agency's service-fee settlements for one month, by default the current month. A
 * year–month picker changes the month, and pull-to-refresh or a return to the screen reloads it.
 * The month is kept as "yyyy-MM" in date and requested as date plus "-01". Each response is
 * dropped if the chosen month has changed since the request was sent. Tapping a row opens
 * CommissionSettlementActivity for that settlement in non-list mode.
 */
package com.evsavex.etc.app.activity.commission;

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
import com.bigkoo.pickerview.view.TimePickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.CommissionSettlementListItem;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @describe: 服务费结算
 */
public class CommissionSettlementListActivity extends StaffTopBarBaseActivity {

    ActivityCommissionSettlementListBinding binding;
    /**
     * Selected month as "yyyy-MM". It is compared against each request's argument to drop stale
     * replies.
     */
    String date;

    @Override
    public int getContentView() {
        return R.layout.activity_commission_settlement_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCommissionSettlementListBinding) getContentViewBinding();
        setTitle("服务费结算");
        setTopRightButton("更多历史结算");
        binding.rvData.setNoDataImg(com.base.library.R.drawable.icon_not_data);
        binding.rvData.setEnableRefresh(true);
        // With the date bar shown, 55dp of top padding leaves room for it above the first row;
        // otherwise only 10dp is used. Turning off clipping lets rows scroll through that padding.
        binding.rvData.getRecyclerView().setPadding(0, DensityUtil.dip2px(mContext, isShowDate ? 55 : 10), 0, 0);
        binding.rvData.setClipToPadding(false);
        binding.rvData.getRefreshLayout().setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The date bar follows the pull-to-refresh header's offset, so it slides down with
                // the content instead of being covered.
                binding.flDate.setY(offset);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {}

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {}

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {}

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {}

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {}

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {}

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {}

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {}

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {}

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {}
        });
        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                // A pull refreshes whichever month is selected at that moment.
                reloadData(binding.rvData);
            }

            @Override
            public void onLoadMoreData() {}

            @Override
            public void onItemClick(int position) {
                // Opens the detail screen with isOpenList false, so its right button finishes back
                // here and no unread badge is shown. The id lets that screen refetch fresh data.
                CommissionSettlementListItem item = (CommissionSettlementListItem) binding.rvData.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("details", item.data);
                bundle.putBoolean("isOpenList", false);
                bundle.putString("id", item.data.id);
                bundle.putBoolean("isWithdrawa", true);
                RouterManager.next(mContext, CommissionSettlementActivity.class, bundle);
            }
        });
    }

    /**
     * The initializer runs before initContentView, so the padding choice there already sees this
     * value.
     */
    boolean isShowDate = true;
    @Override
    public void initContentData(Bundle savedInstanceState) {
        if(!isShowDate) {
            binding.flDate.setVisibility(View.GONE);
        }
        // The list starts on the current month.
        date = TimeUtil.getTimeText(System.currentTimeMillis(), "yyyy-MM");
        binding.tvDate.setText(date);
        binding.tvDate.setOnClickListener((view) -> {
            Calendar startDate = Calendar.getInstance();
            // The earliest pickable day is 1 January 1970; the latest is now.
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            // The picker shows only year and month columns, so the time fields of the preset date
            // do not affect which month is picked.
            selectedDate.set(Calendar.HOUR, 0);
            selectedDate.set(Calendar.MINUTE, 0);
            selectedDate.set(Calendar.SECOND, 0);

            TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is reduced to its month. The list is cleared so netData
                    // shows the loading view, and the request goes out for the first day of that
                    // month.
                    CommissionSettlementListActivity.this.date = TimeUtil.getTimeText(date.getTime(), "yyyy-MM");
                    CommissionSettlementListActivity.this.binding.tvDate.setText(CommissionSettlementListActivity.this.date);
                    binding.rvData.getAdapter().clearItems();
                    netData(CommissionSettlementListActivity.this.date + "-01");
                }
            });
            builder.setRangDate(startDate, endDate);
            builder.setDate(selectedDate);
            builder.setType(new boolean[]{true, true, false, false, false, false});
            TimePickerView pvTime = builder.build();
            pvTime.show();
        });

        reloadData(binding.rvData);
    }

    @Override
    public void onRightMenuClick(View view) {
        super.onRightMenuClick(view);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowDate", true);
        // Opens the list activity from the commission_old package, with its date bar enabled.
        RouterManager.next(mContext, com.evsavex.etc.app.activity.commission_old.CommissionSettlementListActivity.class, bundle);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        reloadData(binding.rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Requests always use the first day of the selected month.
        netData(date + "-01");
    }

    /**
     * 获取代理商服务费数据
     */
    public void netData(String date) {
        // The full loading view appears only over an empty list; a refresh over existing rows
        // keeps them visible.
        if(binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }

        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        // The query is scoped to the current user's company and the requested month.
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryCommissionHistory(userInfo.realmGet$companyId(),date))
                .subscribe(new FilterSubscriber<List<CommissionDetails> > (mContext) {
                    @Override
                    public void onNext(List<CommissionDetails> list) {
                        // If the user picked another month while this request was in flight, its
                        // reply no longer matches date + "-01" and is ignored. For example, a
                        // reply for month A is dropped once month B is selected.
                        if (!date.equals(CommissionSettlementListActivity.this.date + "-01")) {
                            return;
                        }
                        // An empty or null reply shows the no-data view.
                        if (StringUtils.isListEmpty(list)) {
                            binding.rvData.showNoDataView();
                            binding.rvData.finish();
                        } else {
                            binding.rvData.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (CommissionDetails details : list) {
                                items.add(new CommissionSettlementListItem(details,mContext));
                            }
                            binding.rvData.addItems(false, items);
                            binding.rvData.showSuccess();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors for a stale month are ignored as well. For the current month,
                        // existing rows are kept, and the no-data view shows only when nothing is
                        // listed.
                        if (!date.equals(CommissionSettlementListActivity.this.date + "-01")) {
                            return;
                        }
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
