/*
 * Shows a paged list of per-day performance records, fetched as either the ETC kind or the
 * car-wash kind depending on an int fragment argument. Each subclass supplies the query type
 * through getType(). initData connects the list's refresh and load-more events to getData, which
 * picks a request method by performanceType. Both request methods turn each returned day into a
 * date header followed by one or more performance cards. The page counter is shared state: refresh
 * resets it to 1, load-more increments it before the request, and a failed load-more steps it
 * back.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.OrderCount;
import com.evsavex.etc.app.databinding.FragmentOneselfPerformanceBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.CarWashOneselfPerformanceItem;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.OneselfPerformanceItem;

import java.util.ArrayList;
import java.util.List;

public abstract class OnselfPerformanceBaseFragment extends BaseFragment {
    /**
     * Argument key read in initData to choose performanceType; a missing argument bundle or key
     * falls back to 0.
     */
    public static final String PerformanceTypeKey = "typeKey";


    //0:ETC业绩 1:洗车业绩
    private int performanceType;

    /**
     * 1-based page index sent with every request; only the list event callbacks and the load-more
     * error path change it.
     */
    private int page = 1;
    /**
     * Rows per request; a reply of exactly this many days is taken to mean another page may exist.
     */
    private int pageSize = 5;
    private FragmentOneselfPerformanceBinding binding;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oneself_performance;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent 10dp gap before, between and after cards, so it spaces the cards without
        // drawing a visible line.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Advanced before fetching; onError undoes this if the request fails.
                page++;
                getData(true);
            }

            @Override
            public void onRefreshData() {
                // Refresh always restarts from the first page and asks for replacement rather than
                // append.
                page = 1;
                getData(false);
            }

            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof OneselfPerformanceItem) {
                }
            }
        });
        // Must be read before the first getData call, because getData sends nothing for a value
        // other than 0 or 1.
        performanceType = getArguments() == null ? 0 : getArguments().getInt(PerformanceTypeKey, 0);
        getData(false);
    }


    private void getData(final boolean isMore) {
        // Any value other than 0 or 1 sends no request and leaves the list as it is.
        if (performanceType == 0)
            etcPerformance(isMore);
        else if (performanceType == 1)
            carWashPerformance(isMore);
    }

    private void etcPerformance(final boolean isMore) {
        Api.getInstance(mContext)
                .getOrderCount(getType(), page, pageSize)
                .subscribe(new FilterSubscriber<List<OrderCount>>(mContext) {
                    @Override
                    public void onNext(List<OrderCount> data) {
                        if (!StringUtils.isListEmpty(data)) {
                            List<MultiTypeAdapter.IItem> listItem = new ArrayList<>();
                            // Per day: a date header, then cards. If own strategies are non-empty
                            // and assists A and B both have strategies, the rows are header, own
                            // card, A, B. If own strategies are empty, the rows are header, A, B.
                            // If no assist has strategies, the rows are header and one own card,
                            // even when own strategies are empty.
                            for (OrderCount orderCount : data) {
                                listItem.add(new DatetimeItem(orderCount.date));
                                // Set once any assist card is added; it stops the own card from
                                // repeating inside the loop and suppresses the fallback own card
                                // after it.
                                boolean self = false;
                                if (orderCount.assists != null) {
                                    for (OrderCount assist : orderCount.assists) {
                                        if (!StringUtils.isListEmpty(assist.getPerformanceStrategys())) {
                                            if (!self && !StringUtils.isListEmpty(orderCount.getPerformanceStrategys())) {
                                                listItem.add(new OneselfPerformanceItem(orderCount, "我的业绩"));
                                            }
                                            // The caption puts the assist's name and phone on a
                                            // second line.
                                            listItem.add(new OneselfPerformanceItem(assist, "订单实际处理人激活业绩\n(" + assist.name + "，" + assist.phone + ")"));
                                            self = true;
                                        }
                                    }
                                }
                                if (!self) {
                                    listItem.add(new OneselfPerformanceItem(orderCount, "我的业绩"));
                                }
                            }
                            binding.recyclerView.addNormal(isMore, listItem);
                            // With pageSize 5, a reply of 5 days keeps load-more on, and a reply
                            // of 3 turns it off.
                            binding.recyclerView.setEnableLoadMore(data.size() == pageSize);
                        } else {
                            // Only a first-page or refresh reply with no days hands an empty list
                            // to addNormal in non-append mode; an empty load-more reply just ends
                            // the loading state.
                            if (!isMore) {
                                binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                            }
                            binding.recyclerView.finish();
                            // The placeholder depends on the adapter total, so an empty later page
                            // after earlier rows shows no no-data view.
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back the increment made in onLoadMoreData so the next load-more
                        // requests the same page again.
                        if (isMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    /**
     * Same flow as etcPerformance, but calls the car-wash count endpoint with an extra fixed
     * argument of 1 and builds car-wash cards with a different assist caption.
     */
    private void carWashPerformance(final boolean isMore) {
        Api.getInstance(mContext)
                .getCarWashOrderCount(getType(), page, pageSize, 1)
                .subscribe(new FilterSubscriber<List<OrderCount>>(mContext) {
                    @Override
                    public void onNext(List<OrderCount> data) {
                        if (!StringUtils.isListEmpty(data)) {
                            List<MultiTypeAdapter.IItem> listItem = new ArrayList<>();
                            for (OrderCount orderCount : data) {
                                listItem.add(new DatetimeItem(orderCount.date));
                                boolean self = false;
                                if (orderCount.assists != null) {
                                    for (OrderCount assist : orderCount.assists) {
                                        if (!StringUtils.isListEmpty(assist.getPerformanceStrategys())) {
                                            if (!self && !StringUtils.isListEmpty(orderCount.getPerformanceStrategys())) {
                                                listItem.add(new CarWashOneselfPerformanceItem(orderCount, "我的业绩"));
                                            }
                                            listItem.add(new CarWashOneselfPerformanceItem(assist, "订单实际处理人推广业绩\n(" + assist.name + "，" + assist.phone + ")"));
                                            self = true;
                                        }
                                    }
                                }
                                if (!self) {
                                    listItem.add(new CarWashOneselfPerformanceItem(orderCount, "我的业绩"));
                                }
                            }
                            binding.recyclerView.addNormal(isMore, listItem);
                            binding.recyclerView.setEnableLoadMore(data.size() == pageSize);
                        } else {
                            if (!isMore) {
                                binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                            }
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isMore) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }


    /**
     * Query type passed as the first argument to both count endpoints; each concrete subclass
     * decides it.
     */
    public abstract int getType();


}
