/*
 * Shows the user's replenishment application records in a paged list with pull-to-refresh and
 * load-more. onResume, refresh and reload each reset page to 1 and request again. Load-more
 * increments page and rolls it back on failure, and the shared page counter is sent with a fixed
 * page size of 20. Each record item lets the user copy its tracking number or open
 * GoodApplyConfirmActivity for that record.
 */
package com.evsavex.etc.app.activity.material;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.ToastManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ReplenishApplyRecord;
import com.evsavex.etc.app.databinding.ActivityReplenishApplyRecordBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ReplenishApplyRecordItem;
import com.evsavex.etc.app.utils.CopyTextHelper;

import java.util.ArrayList;
import java.util.List;

public class ReplenishApplyRecordActivity extends StaffTopBarBaseActivity {

    ActivityReplenishApplyRecordBinding binding;
    /**
     * Starts at 0, but onResume sets it to 1 before the first request, so page 1 is the first one
     * fetched.
     */
    int page = 0;
    int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_replenish_apply_record;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityReplenishApplyRecordBinding) getContentViewBinding();
        setTitle("申请记录");
        setTopBarBgColor(getResources().getColor(R.color.bgContentColor));
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.mipmap.icon_back_gray);
        // Adds 10dp below and 12dp on each side of every item.
        binding.rvData.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
                outRect.left = DensityUtil.dip2px(mContext, 12);
                outRect.right = DensityUtil.dip2px(mContext, 12);
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.rvData.setEnableRefresh(true);
        binding.rvData.setEnableLoadMore(true);
        binding.rvData.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                page = 1;
                netRecord(false);
            }
        });
        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                netRecord(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                netRecord(false);
            }

            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        netRecord(false);
    }

    public void netRecord(boolean isLoadMore) {
        // The full-screen loading view appears only while the list is empty, so refresh and
        // load-more keep the current items visible.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryReplenishApplyRecord(page, pageSize)).subscribe(new FilterSubscriber<List<ReplenishApplyRecord>>(mContext) {
            @Override
            public void onNext(List<ReplenishApplyRecord> data) {
                if (!StringUtils.isListEmpty(data)) {
                    binding.rvData.showSuccess();
                    List<MultiTypeAdapter.IItem> itemList = new ArrayList<>();
                    for (ReplenishApplyRecord model : data) {
                        itemList.add(new ReplenishApplyRecordItem(mContext, model, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int viewId = v.getId();
                                if (viewId == R.id.tv_copy) {//复制
                                    // A null tracking number is copied as an empty string.
                                    String textData = model.trackingNumber == null ? "" : model.trackingNumber;
                                    CopyTextHelper.getInstance(ReplenishApplyRecordActivity.this).copyText(textData);
                                    ToastManager.showMessage(ReplenishApplyRecordActivity.this, "复制成功！");
                                } else if (viewId == R.id.tv_preview || viewId == R.id.btnConfirmReceipt) {
                                    skip2Detail(model.id);
                                }
                            }
                        }));
                    }

                    binding.rvData.addNormal(isLoadMore, itemList);
                    // A full page means more may follow: 20 records keep load-more on, while 7
                    // turn it off.
                    binding.rvData.setEnableLoadMore(data.size() == pageSize);
                } else {
                    // An empty first page still passes an empty list to addNormal before
                    // finishing, and the item count then decides between the no-data and success
                    // views.
                    if (page == 1) {
                        binding.rvData.addNormal(isLoadMore, new ArrayList<>());
                    }
                    binding.rvData.finish();
                    if (binding.rvData.getAdapter().getItemCount() <= 0) {
                        binding.rvData.showNoDataView();
                    } else {
                        binding.rvData.showSuccess();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMore) {
                    // Undoing the increment makes the next load-more ask for the same page again.
                    page--;
                }
                showMessage(error);
                // The no-network view replaces the list only when nothing is shown yet.
                if (binding.rvData.getAdapter().getItemCount() == 0) {
                    binding.rvData.showNoNetWorkView();
                }
                binding.rvData.finish();
            }
        });
    }

    public void skip2Detail(String id) {
        Intent intent = new Intent(this, GoodApplyConfirmActivity.class);
        // The record id travels under the "id" extra.
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
