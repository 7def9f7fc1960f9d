/*
 * Paged list of the current user's orders, grouped under date headers by each order's createDay
 * string and shown as one of three row types chosen by trackStatus. Page 1 is refetched on every
 * onResume and on the base fragment's reload, so each return to the screen replaces the list.
 * Load-more shares the page and curDate fields with these paths. Nothing is requested unless a
 * user with order permission is signed in. Tapping an opening-card row opens ActivateOBUActivity
 * for that order.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ActivateOBUActivity;
import com.evsavex.etc.app.bean.EmUserOrder;
import com.evsavex.etc.app.databinding.FragmentBaseOrderBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.MiniNoPostItem;
import com.evsavex.etc.app.item.MiniOpeningCardItem;
import com.evsavex.etc.app.item.MiniPostedItem;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MiniOrderFragment extends BaseFragment {
    private FragmentBaseOrderBinding binding;
    private UserInfo userInfo;
    private int page = 1;
    private int pageSize = 20;
    /**
     * createDay text of the last header added, kept across pages so that load-more pages do not
     * repeat a header for the same day.
     */
    private String curDate;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentBaseOrderBinding) getViewDataBinding();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_order;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10.0F))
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

            // Only MiniOpeningCardItem rows lead anywhere; taps on headers and on the other two
            // row types do nothing. The order's two identifiers are passed to the activity in the
            // bundle.
            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                EmUserOrder orderBean = null;
                if (item instanceof MiniOpeningCardItem) {
                    orderBean = ((MiniOpeningCardItem) item).data;
                }
                if (orderBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderBean.etcOrderId);
                    bundle.putString("etcOrderId", orderBean.id);
                    RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also brings in changes made in the activity opened from a row
        // tap.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        getOrderList(false);
    }

    /**
     * Loads one page and builds header and order rows. isLoadMore tells the list whether to append
     * the rows or replace its contents.
     */
    private void getOrderList(boolean isLoadMore) {
        // The user is read on every call, so a sign-out or a loss of permission stops further
        // requests. In that case the method returns without changing the view, so no loading or
        // empty state appears.
        userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo == null || !userInfo.realmGet$hasUserOrderPerm()) {
            return;
        }
        Api.getInstance(mContext).listEmUserOrder(page, pageSize).subscribe(new FilterSubscriber<List<EmUserOrder>>(mContext) {
            @Override
            public void onNext(List<EmUserOrder> orderBeans) {
                if (!StringUtils.isListEmpty(orderBeans)) {
                    binding.recyclerView.showSuccess();
                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    // The first page always starts with a header for its first order's day.
                    if (page == 1) {
                        curDate = orderBeans.get(0).createDay;
                        list.add(new DatetimeItem(curDate));
                    }
                    for (EmUserOrder item : orderBeans) {
                        // Days are compared as plain strings, so they must use one format. A
                        // header is added on each change of day. Example: days D1, D1, D2 give
                        // header D1, row, row, header D2, row.
                        if (!item.createDay.equals(curDate)) {
                            curDate = item.createDay;
                            list.add(new DatetimeItem(curDate));
                        }
                        // Only trackStatus 1, 2 or 3 adds a row. An order with any other status
                        // adds no row, but can still add a header if its day differs, leaving that
                        // header with no rows under it.
                        if (item.trackStatus == 1) {
                            list.add(new MiniOpeningCardItem(item));
                        } else if (item.trackStatus == 2) {
                            list.add(new MiniNoPostItem(item));
                        } else if (item.trackStatus == 3) {
                            list.add(new MiniPostedItem(item));
                        }
                    }
                    binding.recyclerView.addNormal(isLoadMore, list);
                    // Load-more stays on only after a full page of 20; a shorter page ends paging.
                    binding.recyclerView.setEnableLoadMore(orderBeans.size() == pageSize);
                } else {
                    // An empty page keeps the current rows and shows the empty view only if the
                    // list has no items at all.
                    binding.recyclerView.finish();
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls back the increment from onLoadMoreData so the same page is requested again
                // next time. The existing rows stay, and only the error message is shown.
                if (isLoadMore) {
                    page--;
                }
                binding.recyclerView.finish();
                showMessage(error);
            }
        });

    }
}
