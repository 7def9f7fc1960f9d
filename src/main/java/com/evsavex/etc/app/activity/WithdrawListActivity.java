/*
 * Shows the paged withdrawal records for the wallet in the "id" intent extra. Pull-to-refresh
 * resets page to 1 and replaces the list. Load-more increments page and appends. Both paths share
 * the page field with getAmountList, which rolls page back if a load-more fails. Load-more stays
 * on only while the server returns full pages: with 45 records, the pages hold 20, 20 and 5, and
 * the 5 turns it off.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.AmountList;
import com.evsavex.etc.app.databinding.ActivityWithdrawListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.AmountRecordsItem;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListActivity extends StaffTopBarBaseActivity {
    private ActivityWithdrawListBinding binding;
    /**
     * Pages are 1-based. Refresh sets this back to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * Besides the request size, this is the threshold that decides whether another page may exist.
     */
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawListBinding) getContentViewBinding();
        setTitle("提现记录");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, 0.5f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                getAmountList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getAmountList(false);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        getAmountList(false);
    }

    /**
     * isMore selects append over replace in addNormal and decides whether a failure undoes the
     * page increment.
     */
    private void getAmountList(boolean isMore) {
        Api.getInstance(mContext).getRecordsList(0, getIntentString("id"), page, pageSize).subscribe(new FilterSubscriber<List<AmountList>>(mContext) {
            @Override
            public void onNext(List<AmountList> response) {
                if (!StringUtils.isListEmpty(response)) {
                    binding.recyclerView.showSuccess();
                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    for (AmountList amountList : response) {
                        AmountRecordsItem item = new AmountRecordsItem(amountList);
                        list.add(item);
                    }
                    binding.recyclerView.addNormal(isMore, list);
                    binding.recyclerView.setEnableLoadMore(response.size() == pageSize);
                } else {
                    binding.recyclerView.finish();
                    // An empty page shows the no-data view when the adapter holds nothing, or on
                    // any refresh, even if older items are still shown.
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                    if (!isMore) {
                        binding.recyclerView.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the increment from onLoadMoreData, so the next load-more asks for the
                // same page again instead of skipping it.
                if (isMore) {
                    page--;
                }
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }

}
