/*
 * Shows the user's payment records as a paged list of 20 per request, fed by pull-to-refresh,
 * load-more and every return to the screen. One page counter is shared by all three paths: refresh
 * and resume reset it to 1, load-more moves it forward, and a failed load-more moves it back.
 * getPaymentRecord turns each response into list items and turns load-more on only while full
 * pages keep arriving.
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
import com.evsavex.etc.app.bean.PaymentRecordInfo;
import com.evsavex.etc.app.databinding.ActivityPaymentRecordBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.PaymentRecordItem;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordActivity extends StaffTopBarBaseActivity {
    ActivityPaymentRecordBinding binding;
    /**
     * The page number starts at 1 and is the value sent with the next request.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_payment_record;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPaymentRecordBinding) getContentViewBinding();
        setTitle("付费记录");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also does the first load, since initContentData never fetches. Each return to the
        // screen rebuilds the list from page 1.
        page = 1;
        getPaymentRecord(false);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.bgContentColor))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page is advanced before the request; onError takes it back if the request
                // fails.
                page++;
                getPaymentRecord(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getPaymentRecord(false);
            }

            @Override
            public void onItemClick(int position) {
            }
        });
    }

    private void getPaymentRecord(boolean load) {
        Api.getInstance(mContext).queryTruckFeeRecord(page, pageSize)
                .subscribe(new FilterSubscriber<List<PaymentRecordInfo>>(mContext) {
                    @Override
                    public void onNext(List<PaymentRecordInfo> paymentRecordInfos) {
                        if (!StringUtils.isListEmpty(paymentRecordInfos)) {
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (PaymentRecordInfo paymentRecordInfo : paymentRecordInfos) {
                                list.add(new PaymentRecordItem(paymentRecordInfo));
                            }
                            // The load flag tells addNormal whether these rows are a further page
                            // or a fresh first page.
                            binding.recyclerView.addNormal(load, list);
                            // A full page of 20 keeps load-more on, while 7 rows turn it off. If
                            // the last page has exactly 20 rows, the next request comes back empty
                            // and lands in the else branch.
                            binding.recyclerView.setEnableLoadMore(list.size() == pageSize);
                        } else {
                            binding.recyclerView.finish();
                            // The empty view appears only when no rows are shown, so an empty
                            // later page keeps the rows already loaded.
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (load) {
                            // Rolling back means a retry asks for the same page again; a failed
                            // refresh keeps page 1.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
