/*
 * Lists sealing boxes page by page. Tapping a box opens SealMatActivity with that box's id, and
 * the confirm button opens AddSealActivity. onResume reloads the first page each time the screen
 * becomes visible, so the list reflects changes made on those screens. The refresh and load-more
 * handlers share page with onResume through getOrderList.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.Box;
import com.evsavex.etc.app.databinding.ActivitySealOrderBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.SealOrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 封箱订单管理
 */
public class SealOrderActivity extends StaffTopBarBaseActivity {
    private ActivitySealOrderBinding binding;
    /**
     * The page number is 1-based. It is reset to 1 by refresh and onResume, raised before a
     * load-more request, and lowered again if that request fails.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_seal_order;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySealOrderBinding) getContentViewBinding();
        setTitle("封箱订单管理");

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
                getOrderList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getOrderList(false);
            }

            @Override
            public void onItemClick(int position) {
                // Only SealOrderItem rows open the detail screen; any other item type is ignored.
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof SealOrderItem) {
                    SealOrderItem i = (SealOrderItem) item;
                    Bundle bundle = new Bundle();
                    bundle.putString("boxId", i.data.id);
                    RouterManager.next(mContext, SealMatActivity.class, bundle);
                }
            }
        });

        binding.btnSure.setOnClickListener(v -> {
            RouterManager.next(mContext, AddSealActivity.class);


        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 with isMore false replaces the list instead of appending a duplicate
        // of the first page.
        page = 1;
        getOrderList(false);
    }

    private void getOrderList(boolean isMore) {
        Api.getInstance(mContext).listBox(page, pageSize)
                .subscribe(new FilterSubscriber<List<Box>>(mContext) {
                    @Override
                    public void onNext(List<Box> data) {

                        if (!StringUtils.isListEmpty(data)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> datalist = new ArrayList<>();
                            for (Box orderBean : data) {
                                datalist.add(new SealOrderItem(orderBean));
                            }
                            binding.recyclerView.addNormal(isMore, datalist);
                            // A full page (20 of 20) keeps load more on. Any shorter page, for
                            // example 12, marks the end.
                            binding.recyclerView.setEnableLoadMore(data.size() == pageSize ? true : false);
                        } else {
                            binding.recyclerView.finish();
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

                        // Rolls back the page raised by onLoadMoreData, so a retry requests the
                        // same page.
                        if (isMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

}
