/*
 * Lists the withdrawal records for one month, chosen with a year-month picker, loading them from
 * the API in a single request. date holds the selected month as "yyyy-MM" and starts at the
 * current month. Each request sends it with "-01" appended as the first day of that month. Each
 * response is checked against the month its request was made for, and is dropped if that month is
 * no longer selected. Pull-to-refresh, reload and the refresh on onRestart all request the current
 * month again.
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
import com.base.library.utils.TimeUtil;
import com.base.library.widget.RecyclerViewBase;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationRecordListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.WithdrawalRecordListItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WithdrawalApplicationRecordListActivity extends StaffTopBarBaseActivity {
    ActivityWithdrawalApplicationRecordListBinding binding;
    /**
     * Currently selected month as "yyyy-MM". The request callbacks compare it with their captured
     * month to discard stale results.
     */
    String date;

    @Override
    public int getContentView() {
        return R.layout.activity_withdrawal_application_record_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawalApplicationRecordListBinding) getContentViewBinding();

        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("提现记录");

        binding.rvData.setClipToPadding(false);
        binding.rvData.setEnableRefresh(true);
        // The first item gets a 5dp top offset, and every item gets a 15dp bottom offset.
        binding.rvData.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int marginItem = DensityUtil.dip2px(mContext, 15);
                if (position == 0) {
                    outRect.top = DensityUtil.dip2px(mContext, 5);
                }
                outRect.bottom = marginItem;
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        date = TimeUtil.getTimeText(System.currentTimeMillis(), "yyyy-MM");
        binding.tvDate.setText(date);
        binding.tvDate.setOnClickListener(view -> {
            // The picker allows months from January 1970 up to now. The type flags show only the
            // year and month columns.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, Calendar.JANUARY, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar dateCal = Calendar.getInstance();
            dateCal.set(Calendar.HOUR, 0);
            dateCal.set(Calendar.MINUTE, 0);
            dateCal.set(Calendar.SECOND, 0);
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    // date is updated before the list is cleared and the new request is sent. As a
                    // result, a late response for the previous month fails the date check and is
                    // ignored.
                    WithdrawalApplicationRecordListActivity.this.date = TimeUtil.getTimeText(date.getTime(), "yyyy-MM");
                    binding.tvDate.setText(WithdrawalApplicationRecordListActivity.this.date);
                    binding.rvData.getAdapter().clearItems();
                    netData(WithdrawalApplicationRecordListActivity.this.date);
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(dateCal)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .build();
            pvTime.show();
        });

        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                netData(date);
            }

            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onItemClick(int position) {

            }
        });
        netData(date);
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        netData(date);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen starts the list's automatic refresh.
        binding.rvData.autoRefresh();
    }

    public void netData(String date) {
        // The full loading view appears only when the list is empty. A refresh keeps the existing
        // items on screen.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryWithdrawalRecordList(date + "-01")).subscribe(new FilterSubscriber<List<WithdrawalRecordBean>>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Results for a month that is no longer selected are ignored.
                if (!date.equals(WithdrawalApplicationRecordListActivity.this.date)) {
                    return;
                }
                // After an error, an empty list shows the no-data view, while existing items stay
                // visible.
                if (binding.rvData.getAdapter().getItemCount() == 0) {
                    binding.rvData.showNoDataView();
                    binding.rvData.finish();
                } else {
                    binding.rvData.showSuccess();
                }
            }

            @Override
            public void onNext(List<WithdrawalRecordBean> data) {
                if (!date.equals(WithdrawalApplicationRecordListActivity.this.date)) {
                    return;
                }
                // An empty or null response shows the no-data view. Otherwise each record is
                // wrapped in a list item and appended.
                if (StringUtils.isListEmpty(data)) {
                    binding.rvData.showNoDataView();
                    binding.rvData.finish();
                } else {
                    binding.rvData.showSuccess();
                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    for (WithdrawalRecordBean item : data) {
                        list.add(new WithdrawalRecordListItem(mContext, item));
                    }
                    binding.rvData.addItems(false, list);
                    binding.rvData.showSuccess();
                }
            }
        });
    }
}
