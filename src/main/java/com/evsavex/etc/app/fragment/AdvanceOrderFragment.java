/*
 * Shows a paged list of advance ETC orders under date header rows, with a floating date bar,
 * rlData and tvDate, that follows the first visible row. page is the shared cursor: refresh and
 * reload set it to 1, load-more raises it before fetching, and a failed load-more steps it back.
 * getData asks for page and pageSize filtered by status. curDate carries over between pages, so a
 * header is added only where the day changes, even across a page boundary.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.evsavex.etc.app.bean.AdvanceETCOrder;
import com.evsavex.etc.app.databinding.FragmentAdvanceOrderBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.AdvanceOrderItem;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.responses.PageRes;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import java.util.ArrayList;
import java.util.List;

public class AdvanceOrderFragment extends BaseFragment {
    private int page = 1;
    /**
     * Also decides if more pages may exist: load-more stays on only when a full page comes back.
     */
    private final int pageSize = 20;

    FragmentAdvanceOrderBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_advance_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // binding must be set here, before initData uses it.
        binding = (FragmentAdvanceOrderBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10)).firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        // Transparent 10dp gaps, including before the first and after the last row.
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);

        binding.recyclerView.setReLoadListener(() -> {
            this.page = 1;
            getData(false);
        });

        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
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
                // Moves the date bar by the pull offset so it travels with the top of the list
                // during pull-to-refresh.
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

        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no rows there is no date to show, so the bar is hidden.
                if (recyclerView.getAdapter().getItemCount() == 0) {
                    binding.rlData.setVisibility(View.GONE);
                } else {
                    // Relies on a LinearLayoutManager and a MultiTypeAdapter; the casts fail with
                    // any other kind.
                    int firstPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    MultiTypeAdapter.IItem iItem = ((MultiTypeAdapter) recyclerView.getAdapter()).getItem(firstPos);
                    (binding.rlData).setVisibility(View.VISIBLE);
                    // Header rows hold the date text already formatted, while order rows get the
                    // same getChDateStr format from createdTime, so the bar reads the same either
                    // way.
                    if (iItem instanceof DatetimeItem) {
                        String dateTimeStr = ((DatetimeItem) iItem).data;
                        (binding.tvDate).setText(dateTimeStr);
                    } else if (iItem instanceof AdvanceOrderItem) {
                        String date = DateUtils.getChDateStr(TimeUtil.getTimeInMillis(((AdvanceOrderItem) iItem).data.createdTime, "yyyy-MM-dd HH:mm:ss"));
                        (binding.tvDate).setText(date);
                    }
                }
            }
        });

        // First load when the view is built.
        page = 1;
        getData(false);
    }

    /**
     * status is the filter sent with each request; curDate is the date of the last header added
     * and lasts across pages.
     */
    String status;
    String curDate;

    private void getData(boolean isLoad) {
        // The loading view only replaces an empty list, so a load-more keeps the rows already
        // shown.
        if (binding.recyclerView.getAdapter().getItemCount() == 0) {
            binding.recyclerView.showLoadingView();
            binding.rlData.setVisibility(View.GONE);
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryAdvanceOrdre(page, pageSize, status)).subscribe(new FilterSubscriber<PageRes<AdvanceETCOrder>>(mContext) {
            @Override
            public void onNext(PageRes<AdvanceETCOrder> pageRes) {
                if (!StringUtils.isListEmpty(pageRes.rows)) {
                    binding.recyclerView.showSuccess();
                    binding.rlData.setVisibility(View.VISIBLE);
                    List<MultiTypeAdapter.IItem> iItems = new ArrayList<>();
                    // Page 1 always starts with a header for the first row's date. The loop then
                    // sees the same date on that row and adds no second header. Example: days A,
                    // A, B give header A, two orders, header B, one order.
                    if (page == 1) {
                        curDate = DateUtils.getChDateStr(TimeUtil.getTimeInMillis(pageRes.rows.get(0).createdTime, "yyyy-MM-dd HH:mm:ss"));
                        iItems.add(new DatetimeItem(curDate));
                    }
                    for (AdvanceETCOrder order : pageRes.rows) {
                        String date = DateUtils.getChDateStr(TimeUtil.getTimeInMillis(order.createdTime, "yyyy-MM-dd HH:mm:ss"));
                        // On page 2, rows still on the last day of page 1 add no header, because
                        // curDate still holds that day.
                        if (!date.equals(curDate)) {
                            curDate = date;
                            iItems.add(new DatetimeItem(curDate));
                        }
                        AdvanceOrderItem advanceOrderItem = new AdvanceOrderItem(mContext, order);
                        iItems.add(advanceOrderItem);

                        // Each row can trigger a full list refresh, which sets page back to 1
                        // through onRefreshData.
                        advanceOrderItem.setOnRefreshRequestListener(() -> binding.recyclerView.autoRefresh());
                    }
                    binding.recyclerView.addNormal(isLoad, iItems);
                    // Example with pageSize 20: 20 rows keep load-more on; 7 rows turn it off.
                    binding.recyclerView.setEnableLoadMore(pageRes.rows.size() == pageSize);
                } else {
                    // An empty first page replaces the list with nothing, so old rows are removed
                    // on refresh.
                    if (page == 1) {
                        binding.recyclerView.addNormal(isLoad, new ArrayList<>());
                    }
                    binding.recyclerView.finish();
                    // An empty later page keeps the rows already loaded and only ends the loading
                    // state.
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
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Stepping back lets the next load-more ask for the same page again instead of
                // skipping it.
                if (isLoad) {
                    page--;
                }
                // Shows the error text held by the subscriber after super.onError has run.
                AdvanceOrderFragment.this.showMessage(error);
                // The no-network view only replaces an empty list; rows already loaded stay
                // visible.
                if (binding.recyclerView.getAdapter().getItemCount() == 0) {
                    binding.recyclerView.showNoNetWorkView();
                    binding.rlData.setVisibility(View.GONE);
                }
                binding.recyclerView.finish();
            }
        });
    }

}
