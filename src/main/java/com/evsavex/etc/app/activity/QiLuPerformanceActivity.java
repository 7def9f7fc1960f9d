/*
 * Lists this user's QiLu orders one page at a time, grouped under date headers. getData fetches
 * the page held in the page field and appends to or replaces the list items. The refresh and
 * load-more callbacks move page before calling getData, and a failed load-more moves it back. A
 * create button opens the create screen; it is shown only when the local config flag showEgoQr
 * equals "1", and a successful return from that screen reloads the first page.
 */
package com.evsavex.etc.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.QiLuOrder;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.databinding.ActivityQiluPerformanceBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.QiLuPerformanceItem;

import java.util.ArrayList;
import java.util.List;

public class QiLuPerformanceActivity extends StaffTopBarBaseActivity {
    private ActivityQiluPerformanceBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_qilu_performance;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityQiluPerformanceBinding) getContentViewBinding();
        setTitle("齐鲁E行业绩");
    }

    /**
     * page starts at 1 and is shared by every getData call; pageSize also decides whether
     * load-more stays enabled.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * curDate holds the date text of the last header added and carries over between pages, so the
     * same header is not repeated.
     */
    private String curDate;

    @Override
    public void initContentData(Bundle savedInstanceState) {

        RecycleViewDivider recycleViewDivider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent)).thickness(DensityUtil.dip2px(mContext, 10)).firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(recycleViewDivider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int index) {


            }

            @Override
            public void onLoadMoreData() {
                page += 1;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getData(false);
            }
        });
        binding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, CreateQiLuPerformanceActivity.class, 100);

            }
        });
        getData(false);


        // If no row matches, or its value is anything other than "1", the create button stays
        // hidden.
        SysConfig sysConfig = realm.where(SysConfig.class).equalTo("name", "showEgoQr").findFirst();
        if (sysConfig != null) {
            // copyFromRealm returns an unmanaged copy, so its value can be read apart from the
            // realm instance.
            sysConfig = realm.copyFromRealm(sysConfig);
            if ("1".equals(sysConfig.realmGet$value())) {
                binding.btnCreate.setVisibility(View.VISIBLE);
            } else {
                binding.btnCreate.setVisibility(View.GONE);

            }
        } else {
            binding.btnCreate.setVisibility(View.GONE);
        }


    }

    private void getData(boolean loadMore) {


        Api.getInstance(mContext).getQiLuOrder(page, pageSize).subscribe(new FilterSubscriber<List<QiLuOrder>>(mContext) {
            @Override
            public void onNext(List<QiLuOrder> orderReq) {
                binding.recyclerView.finish();
                // An empty page shows the no-data view only when the list already holds nothing;
                // an empty load-more leaves the existing rows in place.
                if (null == orderReq || StringUtils.isListEmpty(orderReq)) {
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0)
                        binding.recyclerView.showNoDataView();
                    return;
                }

                binding.recyclerView.showSuccess();

                List<MultiTypeAdapter.IItem> items = new ArrayList<>();

                // Page 1 always starts with a header for its first order's date. Example: orders
                // dated A, A, B produce header A, two orders, header B, one order. If page 2 then
                // begins with a B order, no new header is added because curDate is still B.
                if (page == 1) {
                    curDate = DateUtils.getChDateStr(orderReq.get(0).createTime);
                    items.add(new DatetimeItem(curDate));
                }

                for (QiLuOrder order : orderReq) {
                    if (!DateUtils.getChDateStr(order.createTime).equals(curDate)) {
                        curDate = DateUtils.getChDateStr(order.createTime);
                        items.add(new DatetimeItem(curDate));
                    }
                    items.add(new QiLuPerformanceItem(mContext, order));
                }
                binding.recyclerView.addNormal(loadMore, items);
                // A full page of 20 keeps load-more on; a shorter page means the end of the list
                // has been reached.
                binding.recyclerView.setEnableLoadMore(orderReq.size() == pageSize);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.recyclerView.finish();
                // Undoing the increment lets the next load-more retry the same page.
                if (loadMore) {
                    page--;
                }
                showMessage(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any screen that returns RESULT_OK reloads the list
        // from page 1.
        if (resultCode == RESULT_OK) {
            page = 1;
            getData(false);

        }
    }
}
