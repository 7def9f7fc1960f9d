/*
 * Shows a paged list of refund orders, filtered by refund type and status from a condition panel
 * and by a search box. initData depends on the binding and view model set in initView: it loads
 * the view model's refund options into the panel, shows the panel's text summary on the filter
 * label, and wires the list, the panel and the search button so that each trigger ends in
 * queryRefundOrders. The page field is the only paging state. Fresh loads set it to 1, load-more
 * raises it, and a failed load-more steps it back. Every query rereads the panel and the search
 * text at the moment it is sent.
 */
package com.evsavex.etc.app.fragment.preorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.preorder.SelectConditionView;
import com.evsavex.etc.app.activity.preorder.model.ConditionType;
import com.evsavex.etc.app.bean.RefundOrderData;
import com.evsavex.etc.app.databinding.FragmentRefundOrderBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.PreorderRefundItem;
import com.evsavex.etc.app.viewmodel.preorder.PreorderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退款订单
 */
@SuppressWarnings("all")
public class RefundOrderFragment extends BaseFragment {

    private FragmentRefundOrderBinding binding;
    private PreorderViewModel preorderViewModel;

    /**
     * 1-based page number sent as pageNum. Each fresh load resets it to 1 before the request.
     */
    private int page = 1;
    /**
     * Rows asked for per call, and also the test for whether another page may exist.
     */
    private int pageSize = 20;

    @Override
    public void initView(Bundle savedInstanceState) {
        //获取绑定实例
        binding = (FragmentRefundOrderBinding) getViewDataBinding();
        //初始化viewmodel
        preorderViewModel = getViewModel(PreorderViewModel.class);
        //绑定fragment点击事件
        binding.setVariable(BR.fragment, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_order;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置options
        binding.condition.setData(preorderViewModel.getRefundCondition());

        //初始化订单列表
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness((int) DensityUtil.dip2px(mContext, 10)).firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.rvOrder.setItemDecoration(divider);
        binding.rvOrder.setEnableRefresh(true);
        // A reload request from the list starts again at page 1 with the loading view shown.
        binding.rvOrder.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                page = 1;
                queryRefundOrders(false);
            }
        });
        binding.rvOrder.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Moved forward before the request so it fetches the following page; if that
                // request fails, onError moves it back.
                page++;
                queryRefundOrders(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                queryRefundOrders(false);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        //个性化全部条件 筛选条件有改变或者收起后更改箭头状态
        binding.condition.addOptionListener(new SelectConditionView.OnOptionClickListener() {

            @Override
            public void onShowConditionStr(String conditionStr) {
                // The panel's summary of the chosen conditions replaces the filter label's text.
                binding.tvFilter.setText(conditionStr);
            }

            @Override
            public void onConfirm() {
                // Applying the panel reloads through reloadData, so results restart at page 1
                // under the new conditions.
                reloadData(binding.rvOrder);
            }

            @Override
            public void onConditionChange(boolean show, boolean isSelectAll) {
                // An open panel always gives a highlighted label and an up arrow. A closed one
                // stays highlighted only when not everything is selected; with isSelectAll true
                // the label turns black with a black down arrow.
                if (show) {
                    setFilterColor(true, true);
                } else {
                    setFilterColor(!isSelectAll, false);
                }
            }
        });
        //搜索
        binding.tvSearch.setOnClickListener(view -> reloadData(binding.rvOrder));
    }

    /**
     * Opens the filter panel if it is hidden and closes it if it is shown. The fragment is bound
     * to the layout as the variable fragment, which lets the layout reach this public method.
     */
    public void showCondition(){
        if (binding.condition.isShow()) {
            binding.condition.hide();
        } else {
            binding.condition.show();
        }
    }

    /**
     *
     * @param changeColor 颜色是否改变
     * @param isUp  箭头是否向上
     */
    private void setFilterColor(boolean changeColor, boolean isUp) {
        //修改条件显示
        int showFilterTextColor = changeColor ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black1);
        // isUp alone decides the up arrow. When it is false, changeColor picks the blue or black
        // down arrow.
        int iconArrow = isUp ? R.drawable.icon_arrow_up_blue : (changeColor ? R.drawable.icon_arrow_down_blue : R.drawable.icon_arrow_down_black);
        binding.tvFilter.setTextColor(showFilterTextColor);
        binding.ivFilter.setBackgroundResource(iconArrow);
    }

    /**
     * Entry used by search, panel confirm and the base class. It runs the base handling first,
     * then queries page 1.
     */
    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        queryRefundOrders(false);
    }

    /**
     * Each resume fetches page 1 again with the present filters and search text.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        queryRefundOrders(false);
    }

    /**
     * Sends type and status from the panel's current map, plus the trimmed search text; a key
     * absent from the map goes out as null. The loading view appears only for fresh loads, so rows
     * stay visible while more are fetched.
     */
    private void queryRefundOrders(boolean isLoadMore) {
        Map<String, String> conditionMap = binding.condition.filterQueryCondition();
        String orderType = conditionMap.get(ConditionType.RefundType.getParamKey());
        String orderStatus = conditionMap.get(ConditionType.RefundStatus.getParamKey());

        HashMap<String, Object> params = new HashMap<>();
        params.put("filter", binding.etSearch.getText().toString().trim());
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("status", orderStatus);
        params.put("type", orderType);

        if (!isLoadMore) {
            binding.rvOrder.showLoadingView();
        }

        Api.getInstance(mContext).queryRefundOrderList(params).subscribe(new FilterSubscriber<RefundOrderData>(mContext) {
            @Override
            public void onNext(RefundOrderData data) {
                // Non-empty rows become one item each and go to the list with isLoadMore.
                // Load-more stays enabled only when the page is full: 20 of 20 rows allow another
                // request, while 7 rows mark the last page.
                if (!StringUtils.isListEmpty(data.getRows())) {
                    binding.rvOrder.showSuccess();
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for(RefundOrderData.RowsBean rowsBean : data.getRows()) {
                        items.add(new PreorderRefundItem(rowsBean, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }));
                    }
                    binding.rvOrder.addNormal(isLoadMore, items);
                    binding.rvOrder.setEnableLoadMore(data.getRows().size() == pageSize);
                } else {
                    // No rows: on page 1 the list receives an empty set. The refresh or load-more
                    // is then finished, and the no-data view shows only if the adapter is empty,
                    // so an empty later page leaves earlier rows visible.
                    if (page == 1) {
                        binding.rvOrder.addNormal(isLoadMore, new ArrayList<>());
                    }
                    binding.rvOrder.finish();
                    if(binding.rvOrder.getAdapter().getItemCount() <= 0) {
                        binding.rvOrder.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reverses the load-more increment so a retry asks for the same page; a failed
                // page 2 returns page to 1.
                if (isLoadMore) {
                    page--;
                }
                binding.rvOrder.finish();
                showMessage(error);
            }
        });
    }
}
