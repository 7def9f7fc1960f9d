/*
 * Shows the current user's company's deposit-refund application records as a paged list with
 * pull-to-refresh, and each row opens that record's detail screen. initContentData sets up the
 * list and connects refresh and load-more to getData. Those callbacks share the page counter with
 * getData: a refresh resets it to 1, a load-more advances it before the request, and a failed
 * load-more steps it back. Each reply either replaces or appends rows, depending on isLoadMore,
 * and turns load-more on or off according to whether the page came back full.
 */
package com.evsavex.etc.app.activity.refund_deposit;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.TopBarBaseActivity;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.RefundDepositRecord;
import com.evsavex.etc.app.databinding.ActivityRefundDepositRecordBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.RefundDepositRecordItem;
import com.evsavex.etc.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.List;

public class RefundDepositRecordActivity extends TopBarBaseActivity {
    private ActivityRefundDepositRecordBinding binding;
    /**
     * page starts at 1, and the list callbacks move it before calling getData, so getData requests
     * whatever page is stored here.
     */
    private int page = 1, pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_refund_deposit_record;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("退押申请记录");
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Ten-dp gaps in the content background colour separate the rows, and the first and last
        // lines are drawn too, so there is a gap above the first row and below the last.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.bgContentColor)).thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true).lastLineVisible(true).create();
        binding.rvRecord.setItemDecoration(divider);
        binding.rvRecord.setEnableRefresh(true);
        binding.rvRecord.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                page = 1;
                getData(false);
            }

            @Override
            public void onLoadMoreData() {
                page++;
                getData(true);
            }

            @Override
            public void onItemClick(int pos) {
            }
        });
        // The first load goes through the refresh path, so it shows the loading dialog and
        // replaces any rows.
        getData(false);
    }

    private void getData(boolean isLoadMore) {
        // Only a refresh shows the blocking dialog; a load-more request runs without it.
        if (!isLoadMore) {
            showLoadingDialog();
        }
        // The company id is read again on each request rather than cached in this screen.
        String companyId = ServiceManage.getInstance().getUserService().getCompanyId();
        Api.getInstance(mContext).getRefundDepositRecords(companyId, page, pageSize).subscribe(new FilterSubscriber<List<RefundDepositRecord>>(mContext) {
            @Override
            public void onNext(List<RefundDepositRecord> recordList) {
                hideLoadingDialog();
                if (!StringUtils.isListEmpty(recordList)){
                    binding.rvRecord.showSuccess();
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (RefundDepositRecord bean : recordList) {
                        // Each row gets its own listener, which captures that row's record and
                        // passes its id under the key "id" to the detail screen.
                        items.add(new RefundDepositRecordItem(bean, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bean.getId());
                                RouterManager.next(RefundDepositRecordActivity.this, RefundDepositDetailActivity.class, bundle);
                            }
                        }));
                    }
                    // With isLoadMore false the new rows replace the list, and with true they are
                    // appended after the rows already shown.
                    binding.rvRecord.addNormal(isLoadMore, items);
                    // Load-more stays on only when a page comes back full. For example, 20 rows
                    // keeps it on so the next scroll asks for page 2, while 13 rows turns it off.
                    binding.rvRecord.setEnableLoadMore(recordList.size() == pageSize);
                }else {
                    binding.rvRecord.finish();
                    // An empty reply to a refresh clears the list and shows the no-data view; an
                    // empty later page keeps the rows already loaded.
                    if (!isLoadMore) {
                        binding.rvRecord.addNormal(false, new ArrayList<>());
                    }
                    if (!isLoadMore || binding.rvRecord.getAdapter().getItemCount() <= 0){
                        binding.rvRecord.showNoDataView();
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                if (isLoadMore) {
                    // Stepping the counter back makes the next load-more retry the same page
                    // instead of skipping it; a failed refresh leaves page at 1.
                    page--;
                }
                binding.rvRecord.finish();
                showMessage(error);
            }
        });
    }
}
