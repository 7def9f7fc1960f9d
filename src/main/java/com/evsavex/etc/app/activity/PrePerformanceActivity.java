/*
 * Shows a paged list of pre-orders grouped under date headers, with install and total counts in
 * the header views. Refresh and reload reset the page to 1 and call getData without load-more,
 * while load-more increments the page and calls it with load-more. curDate carries the date of the
 * last header across pages, so a header is inserted only when the date changes, even between one
 * page and the next.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.PreOrder;
import com.evsavex.etc.app.databinding.ActivityPrePerformanceBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.OneselfPerformanceItem;
import com.evsavex.etc.app.item.PreOrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约安装业绩
 */
public class PrePerformanceActivity extends StaffTopBarBaseActivity {


    private ActivityPrePerformanceBinding binding;
    /**
     * Date text of the latest header added; it persists between calls so appended pages continue
     * the same grouping.
     */
    private String curDate;
    private int page = 1;
    /**
     * Requested page size; a full page keeps load-more on.
     */
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_pre_performance;
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPrePerformanceBinding)getContentViewBinding();
        setTitle("预约安装业绩");

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Transparent 10dp spacing between items, also drawn above the first item and below the
        // last.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext,R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext,10))
                .firstLineVisible(true)
                .lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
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
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof OneselfPerformanceItem){

                }

            }
        });

        getData(false);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        getData(false);
    }

    private void getData(boolean isLoadMore){

        // isLoadMore is passed through to addNormal and decides in onError whether the page is
        // rolled back.
        Api.getInstance(mContext).getPreOrderList(page,pageSize)
                .subscribe(new FilterSubscriber<List<PreOrder>>(mContext) {
                    @Override
                    public void onNext(List<PreOrder> orderCounts) {
                        if (!StringUtils.isListEmpty(orderCounts)){
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            // The summary counts are fetched only with a non-empty first page, so
                            // refresh and reload update them but load-more does not.
                            if (page ==1){
                                Api.getInstance(mContext).getRvtStat()
                                        .subscribe(new FilterSubscriber<PreOrder>(mContext) {
                                            @Override
                                            public void onNext(PreOrder orderCount) {
                                                if (orderCount!=null){
                                                    binding.install.setText(orderCount.installNum);
                                                    binding.total.setText(orderCount.rvtNum);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });

                                // Seeding curDate with the first order's date and adding its
                                // header means the loop below matches that first order and adds no
                                // second header.
                                curDate = DateUtils.getChDateStr(orderCounts.get(0).createTime);
                                list.add(new DatetimeItem(curDate));
                            }
                            for (PreOrder preOrder:orderCounts){
                                // For example, with curDate "A" left from the previous page,
                                // orders dated A, A, B get a header only before the third, so
                                // groups continue across page boundaries.
                                if(!DateUtils.getChDateStr(preOrder.createTime).equals(curDate)){
                                    curDate = DateUtils.getChDateStr(preOrder.createTime);
                                    list.add(new DatetimeItem(curDate));
                                }
                                PreOrderItem preOrderItem = new PreOrderItem(mContext,preOrder);
                                list.add(preOrderItem);
                            }
                            binding.recyclerView.addNormal(isLoadMore,list);
                            // Load-more stays on only when a full page of pageSize orders came
                            // back.
                            binding.recyclerView.setEnableLoadMore(orderCounts.size() == pageSize);
                        }else {
                            binding.recyclerView.finish();
                            // An empty page leaves the shown items in place; the no-data view
                            // appears only when the list holds nothing.
                            if (binding.recyclerView.getAdapter().getItemCount()<=0){
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.recyclerView.finish();
                        // Only a load-more advanced the page, so only it is rolled back; a failed
                        // refresh stays at page 1.
                        if (isLoadMore) {
                            page--;
                        }
                        showMessage(error);
                    }
                });
    }
}
