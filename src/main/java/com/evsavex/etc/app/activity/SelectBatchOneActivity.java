/*
 * Shows a paged list of batches fetched from the server and passes the chosen batch on to
 * SelectBatchTwoActivity. Refresh, load-more and item taps from the list view either call
 * getOrderList or start the next screen, and all of them share the page counter. The volume and
 * boxId extras this screen received are forwarded unchanged along with the picked batch id. When
 * the next screen returns RESULT_OK, this screen also sets RESULT_OK and closes, so a success
 * travels back up the chain.
 */
package com.evsavex.etc.app.activity;

import android.content.Intent;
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
import com.evsavex.etc.app.bean.Batch;
import com.evsavex.etc.app.databinding.ActivitySelectBatchOneBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.BatchOneItem;

import java.util.ArrayList;
import java.util.List;

public class SelectBatchOneActivity extends StaffTopBarBaseActivity {
    private ActivitySelectBatchOneBinding binding;
    /**
     * 1-based page number sent to listBatch. It is incremented before a load-more request, reset
     * to 1 on refresh, and rolled back when a load-more request fails.
     */
    private int page = 1;
    /**
     * Page size sent to the server. A reply with exactly this many batches is taken to mean that
     * more pages may exist.
     */
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_select_batch_one;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectBatchOneBinding) getContentViewBinding();
        setTitle("选择批次");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The divider is 10 dp thick and is also drawn before the first row and after the last
        // row.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.black6))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page is incremented before the request so that the request asks for the next
                // page. onError undoes the increment, so a retry asks for the same page again.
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
                // Only BatchOneItem rows open the next screen; taps on any other item type are
                // ignored.
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof BatchOneItem) {
                    Batch data = ((BatchOneItem) item).data;
                    Bundle bundle = new Bundle();
                    bundle.putInt("volume", getIntentInt("volume"));
                    bundle.putString("batchId", data.id);
                    bundle.putString("boxId", getIntentString("boxId"));
                    // Started with request code 100. The result comes back through
                    // onActivityResult, which ignores the request code and checks only for
                    // RESULT_OK.
                    RouterManager.next(mContext, SelectBatchTwoActivity.class, bundle, 100);
                }
            }
        });
        // The first load requests page 1 in replace mode rather than append mode.
        getOrderList(false);
    }

    private void getOrderList(boolean isLoadMore) {
        Api.getInstance(mContext)
                .listBatch(page, pageSize)
                .subscribe(new FilterSubscriber<List<Batch>>(mContext) {
                    @Override
                    public void onNext(List<Batch> orderBeans) {
                        if (!StringUtils.isListEmpty(orderBeans)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (Batch orderBean : orderBeans) {
                                list.add(new BatchOneItem(orderBean));
                            }
                            // isLoadMore decides whether the new rows are appended to the current
                            // ones or replace them.
                            binding.recyclerView.addNormal(isLoadMore, list);
                            // Load-more stays enabled only after a full page. For example, 20
                            // results with pageSize 20 keep it on, while 13 results turn it off
                            // because a short page is treated as the last one.
                            binding.recyclerView.setEnableLoadMore(orderBeans.size() == pageSize);
                        } else {
                            // A null or empty reply ends the pending refresh or load-more. The
                            // no-data view is shown when the adapter holds no rows or when this
                            // was a first-page load.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0 ) {
                                binding.recyclerView.showNoDataView();
                            }
                            if (!isLoadMore) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message shown below comes from the inherited error field, which is
                        // read after the base subscriber has handled the exception.
                        super.onError(e);
                        binding.recyclerView.finish();
                        if (isLoadMore) {
                            page--;
                        }
                        showMessage(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from any request code closes this screen and passes RESULT_OK on to its
        // caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
