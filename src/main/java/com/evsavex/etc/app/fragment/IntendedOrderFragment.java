/*
 * Shows a paged list of intended orders, grouped under date headers, with a floating date label
 * and a status filter. initData wires the list callbacks, the scroll tracking and the filter
 * popover, then loads the first page. Every load goes through getData, which reads the shared
 * page, status and curDate fields. The refresh, reload and filter paths reset page to 1 and
 * replace the list. Load-more increments page first and rolls it back on error. curDate persists
 * between pages so that a date header is added only where the date changes.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TimeUtil;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.IntendedOrder;
import com.evsavex.etc.app.databinding.FragmentIntendedOrderBinding;
import com.evsavex.etc.app.dialog.PopoverMenuDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.IntendedOrderItem;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import java.util.ArrayList;
import java.util.List;

public class IntendedOrderFragment extends BaseFragment {
    FragmentIntendedOrderBinding binding;
    /**
     * One-based page index sent with each request. Callers set or increment it before calling
     * getData.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Filter sent with each request; null requests all orders. The popover sets it to "2", "0" or
     * null.
     */
    String status;
    /**
     * Date text of the most recent header added. Kept across pages so that a page starting on the
     * same date as the previous page's last order adds no duplicate header.
     */
    String curDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intended_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentIntendedOrderBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent 10dp gaps between cards, including before the first card and after the last.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10.0F))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                // A reload always restarts from the first page and replaces the current list.
                page = 1;
                getData(false);
            }
        });
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Advances before the request; onError in getData undoes this if the request
                // fails.
                page++;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getData(false);
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        binding.recyclerView.getRefreshLayout().setOnMultiListener(new OnMultiListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Moves the floating date panel by the header's current offset so it follows the
                // pull-down instead of staying over the refresh header.
                binding.rlData.setY(offset);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            }
        });
        // Keeps tvDate showing the date of the first visible row, giving a sticky date header.
        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no rows there is no date to show, so the label is hidden.
                if (recyclerView.getAdapter().getItemCount() == 0) {
                    binding.tvDate.setVisibility(View.GONE);
                    return;
                }
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                MultiTypeAdapter.IItem item = ((MultiTypeAdapter) recyclerView.getAdapter()).getItem(position);
                binding.tvDate.setVisibility(View.VISIBLE);
                // A header row already holds formatted text. An order row's applyTime is parsed
                // with the same pattern and formatter used when the headers were built, so both
                // branches produce matching text. Any other row type leaves the label unchanged.
                if (item instanceof DatetimeItem) {
                    binding.tvDate.setText(((DatetimeItem) item).data);
                } else if (item instanceof IntendedOrderItem) {
                    String date = DateUtils.getChDateStr(TimeUtil.getTimeInMillis(((IntendedOrderItem) item).data.applyTime, "yyyy-MM-dd HH:mm:ss"));
                    binding.tvDate.setText(date);
                }
            }
        });
        // Popover with three entries; isSelect returns false for all of them, so none is marked as
        // current.
        binding.tvScreen.setOnClickListener((v) -> {
            PopoverMenuDialog dialog = new PopoverMenuDialog();
            dialog.setViewLocation(v);
            dialog.setStringAdapter(new PopoverMenuDialog.StringAdapter() {
                @Override
                public int getCount() {
                    return 3;
                }

                @Override
                public CharSequence getItemString(int position) {
                    if (position == 0) return "已处理";
                    else if (position == 1) return "待处理";
                    else if (position == 2) return "所有订单";
                    return "";
                }

                @Override
                public boolean isSelect(int position) {
                    return false;
                }

                @Override
                public void onClick(int position) {
                    // Position 0 sends status "2", position 1 sends "0", and position 2 clears the
                    // filter and restores the button's default label. Any choice reloads from page
                    // 1, replacing the list.
                    if (position == 0) {
                        status = "2";
                        binding.tvScreen.setText("已处理");
                    } else if (position == 1) {
                        status = "0";
                        binding.tvScreen.setText("待处理");
                    } else if (position == 2) {
                        status = null;
                        binding.tvScreen.setText("筛选");
                    }
                    page = 1;
                    getData(false);
                }

                @Override
                public void dismiss() {

                }
            });
            dialog.show(getFragmentManager(), null);
        });
        page = 1;
        getData(false);

    }

    /**
     * Requests one page for the current page and status and turns it into header and order rows;
     * isLoadMore tells the list whether to append the rows or replace its contents.
     */
    private void getData(boolean isLoadMore) {
        // The loading view appears only when nothing is shown yet; a refresh over existing rows
        // keeps them visible.
        if (binding.recyclerView.getAdapter().getItemCount() == 0) {
            binding.recyclerView.showLoadingView();
            binding.rlData.setVisibility(View.GONE);
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().doorIntendedOrderList(page, pageSize, status)).subscribe(new FilterSubscriber<List<IntendedOrder>>(mContext) {
            @Override
            public void onNext(List<IntendedOrder> orderBeans) {
                if (!StringUtils.isListEmpty(orderBeans)) {

                    binding.recyclerView.showSuccess();
                    binding.rlData.setVisibility(View.VISIBLE);
                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    // The first page always opens with a header, because the list is being
                    // replaced and the previous page's date no longer applies.
                    if (page == 1) {
                        curDate = DateUtils.getChDateStr(TimeUtil.getTimeInMillis(orderBeans.get(0).applyTime, "yyyy-MM-dd HH:mm:ss"));
                        list.add(new DatetimeItem(curDate));
                    }
                    // Adds a header each time the formatted date changes. Example: orders on A, A,
                    // B give header A, order, order, header B, order; a next page starting with B
                    // adds no header, since curDate is already B.
                    for (IntendedOrder item : orderBeans) {
                        String date = DateUtils.getChDateStr(TimeUtil.getTimeInMillis(item.applyTime, "yyyy-MM-dd HH:mm:ss"));
                        if (!date.equals(curDate)) {
                            curDate = date;
                            list.add(new DatetimeItem(curDate));
                        }
                        list.add(new IntendedOrderItem(mContext, item));
                    }

                    binding.recyclerView.addNormal(isLoadMore, list);
                    // Load-more stays enabled only after a full page; for example, 20 results keep
                    // it on, and 13 results turn it off.
                    binding.recyclerView.setEnableLoadMore(orderBeans.size() == pageSize);
                } else {
                    // An empty first page clears the old rows, so a filter with no matches does
                    // not leave the previous results on screen. An empty later page leaves the
                    // existing rows in place.
                    if (page == 1) {
                        binding.recyclerView.addNormal(isLoadMore, new ArrayList<>());
                    }
                    binding.recyclerView.finish();
                    // The item count after any clearing decides between the empty view and the
                    // list.
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                        binding.rlData.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.showSuccess();
                        binding.rlData.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Restores the page number incremented in onLoadMoreData, so the next load-more
                // asks for the same page again.
                if (isLoadMore) {
                    page--;
                }
                showMessage(error);
                // The no-network view replaces the list only when there is nothing to show;
                // otherwise the current rows remain and only the message appears.
                if (binding.recyclerView.getAdapter().getItemCount() == 0) {
                    binding.recyclerView.showNoNetWorkView();
                    binding.rlData.setVisibility(View.GONE);
                }
                binding.recyclerView.finish();
            }
        });
    }
}
