/*
 * Lists the counties of the batch chosen on the previous screen, lets the user tick any number of
 * them, and submits the ticked ones as a box update. The update also carries the batchId, volume
 * and boxId extras. Paging works as on the batch screen: the page field moves with refresh and
 * load-more. Each reply also refreshes currentCount, which is sent back unchanged on submit.
 * Checked state lives on each County object, so submit collects ticks only from rows already
 * loaded into the adapter. A successful update returns RESULT_OK, which makes
 * SelectBatchOneActivity close as well.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.County;
import com.evsavex.etc.app.bean.CreateBox;
import com.evsavex.etc.app.databinding.ActivitySelectBatchTwoBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.BatchTwoItem;

import java.util.ArrayList;
import java.util.List;

public class SelectBatchTwoActivity extends StaffTopBarBaseActivity {
    private ActivitySelectBatchTwoBinding binding;
    private int page = 1;
    private int pageSize = 20;
    /**
     * Count reported by the latest listByBatch reply. It is overwritten on every page, including
     * load-more pages, and copied into CreateBox on submit; it stays 0 if submit happens before
     * any reply arrives.
     */
    private int currentCount;

    @Override
    public int getContentView() {
        return R.layout.activity_select_batch_two;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectBatchTwoBinding) getContentViewBinding();
        setTitle("选择批次");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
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
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof BatchTwoItem) {
                    County data = ((BatchTwoItem) item).data;
                    // The tick is stored on the County object itself, so it survives rebinding and
                    // is what submit reads. notifyItemChanged redraws only this row.
                    data.checked = !data.checked;
                    binding.recyclerView.getAdapter().notifyItemChanged(position);
                }
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input is rejected with a prompt before search is
                // called.
                String key = binding.etName.getText().toString().trim();
                if (StringUtils.isEmpty(key)) {
                    showMessage("请输入搜索关键字");
                    return;
                }
                search(key);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request combines the intent extras passed on by the batch screen with
                // currentCount from the most recent list reply.
                CreateBox createBox = new CreateBox();
                createBox.batchId = getIntentString("batchId");
                createBox.volume = getIntentInt("volume");
                createBox.boxId = getIntentString("boxId");
                createBox.currentCount = currentCount;
                List<County> list = new ArrayList<>();
                // Only rows currently in the adapter are scanned, so counties on pages not yet
                // loaded cannot be included. If nothing is ticked, the update is still sent with
                // an empty list.
                for (MultiTypeAdapter.IItem iItem : binding.recyclerView.getAdapter().getItems()) {
                    if (iItem instanceof BatchTwoItem) {
                        County data = ((BatchTwoItem) iItem).data;
                        if (data.checked) {
                            list.add(data);
                        }
                    }
                }
                createBox.counties = list;
                // The loading dialog is hidden in both onNext and onError.
                showLoadingDialog();
                Api.getInstance(mContext)
                        .updateBox(createBox)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object o) {
                                hideLoadingDialog();
                                showMessage("新增成功");
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingDialog();
                                showMessage(error);
                            }
                        });
            }
        });
        getOrderList(false);
    }

    private void search(String key) {
    }

    private void getOrderList(boolean isLoadMore) {
        Api.getInstance(mContext)
                .listByBatch(getIntentString("batchId"), getIntentInt("volume"), getIntentString("boxId"), page, pageSize)
                .subscribe(new FilterSubscriber<CreateBox>(mContext) {
                    @Override
                    public void onNext(CreateBox orderBeans) {
                        // currentCount is read before the empty check, so an empty page still
                        // updates it.
                        currentCount = orderBeans.count;
                        if (!StringUtils.isListEmpty(orderBeans.counties)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem>list= new ArrayList<>();
                            for (County orderBean : orderBeans.counties) {
                                list.add(new BatchTwoItem(orderBean));
                            }
                            binding.recyclerView.addNormal(isLoadMore,list);
                            // The same full-page rule as the batch list applies: 20 counties keep
                            // load-more on, fewer turn it off.
                            binding.recyclerView.setEnableLoadMore(orderBeans.counties.size() == pageSize);
                        } else {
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
                        super.onError(e);
                        // A failed load-more rolls the page back so the next attempt asks for the
                        // same page.
                        if (isLoadMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
