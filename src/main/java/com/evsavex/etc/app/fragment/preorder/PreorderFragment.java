/*
 * Shows a paged list of pre-orders that the user can narrow with a condition panel and a search
 * box. initData relies on the binding and view model set in initView: it fills the panel with the
 * view model's pre-order options and wires the list, the panel and the search button so that each
 * trigger ends in queryPreOrders. The page field is shared by all of these triggers. Fresh loads
 * reset it to 1, load-more raises it, and a failed load-more lowers it again. Each query reads the
 * panel's current choices and the search text at the moment it is sent.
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
import com.evsavex.etc.app.bean.PreOrderData;
import com.evsavex.etc.app.databinding.FragmentPreorderBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.PreorderOrderItem;
import com.evsavex.etc.app.viewmodel.preorder.PreorderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约订单
 */
@SuppressWarnings("all")
public class PreorderFragment extends BaseFragment {

    private FragmentPreorderBinding binding;
    private PreorderViewModel preorderViewModel;

    /**
     * 1-based page number sent as pageNum. Every fresh load sets it back to 1 before querying.
     */
    private int page = 1;
    /**
     * Rows requested per call. A response with exactly this many rows is what keeps load-more
     * enabled.
     */
    private int pageSize = 20;

    @Override
    public void initView(Bundle savedInstanceState) {
        //获取绑定实例
        binding = (FragmentPreorderBinding) getViewDataBinding();
        //初始化viewmodel
        preorderViewModel = getViewModel(PreorderViewModel.class);
        //绑定fragment点击事件
        binding.setVariable(BR.fragment, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preorder;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置options
        binding.condition.setData(preorderViewModel.getPreOrderCondition());

        //初始化订单列表
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness((int) DensityUtil.dip2px(mContext, 10)).firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.rvOrder.setItemDecoration(divider);
        binding.rvOrder.setEnableRefresh(true);
        // A reload request from the list restarts at page 1, and because isLoadMore is false the
        // loading view is shown.
        binding.rvOrder.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                page = 1;
                queryPreOrders(false);
            }
        });
        binding.rvOrder.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Raised before the query so the request asks for the next page; onError lowers it
                // again if the request fails.
                page++;
                queryPreOrders(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                queryPreOrders(false);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        //个性化全部条件 筛选条件有改变或者收起后更改箭头状态
        binding.condition.addOptionListener(new SelectConditionView.OnOptionClickListener() {

            @Override
            public void onShowConditionStr(String conditionStr) {

            }

            @Override
            public void onConfirm() {
                // Confirming the panel goes through reloadData, so the new conditions are applied
                // starting from page 1.
                reloadData(binding.rvOrder);
            }

            @Override
            public void onConditionChange(boolean show, boolean isSelectAll) {
                // While the panel is open, the label and arrow are highlighted with an up arrow.
                // After it closes they stay highlighted only when not everything is selected; for
                // example, isSelectAll true gives black text and a black down arrow.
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
     * Toggles the filter panel. It is public, and the fragment is bound as the layout variable
     * fragment, so the layout can call it.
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
        // The arrow points up whenever isUp is set, whatever changeColor is. Otherwise it is blue
        // when highlighted and black when not.
        int iconArrow = isUp ? R.drawable.icon_arrow_up_blue : (changeColor ? R.drawable.icon_arrow_down_blue : R.drawable.icon_arrow_down_black);
        binding.tvFilter.setTextColor(showFilterTextColor);
        binding.ivFilter.setBackgroundResource(iconArrow);
    }

    /**
     * Shared by search, filter confirm and the base class. After the base handling it restarts the
     * query at page 1.
     */
    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        queryPreOrders(false);
    }

    /**
     * Refetches the first page every time the fragment resumes, using the current filters and
     * search text.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        queryPreOrders(false);
    }

    /**
     * The request is built from the panel's current choices and the trimmed search text; a
     * condition missing from the map is sent as null. Only fresh loads show the loading view, so
     * load-more leaves the rows already shown in place.
     */
    private void queryPreOrders(boolean isLoadMore) {
        Map<String, String> conditionMap = binding.condition.filterQueryCondition();
        String orderStatus = conditionMap.get(ConditionType.OrderStatus.getParamKey());
        String orderSource = conditionMap.get(ConditionType.OrderSource.getParamKey());

        HashMap<String, Object> params = new HashMap<>();
        params.put("filter", binding.etSearch.getText().toString().trim());
        params.put("business", orderSource);
        params.put("from", "1");
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("status", orderStatus);

        if (!isLoadMore) {
            binding.rvOrder.showLoadingView();
        }

        Api.getInstance(mContext).queryPreOrderList(params).subscribe(new FilterSubscriber<PreOrderData>(mContext) {
            @Override
            public void onNext(PreOrderData data) {
                // For non-empty rows, builds one item per row and hands them to the list together
                // with isLoadMore. Load-more stays on only for a full page: 20 rows with pageSize
                // 20 allow another page, while 13 rows end paging.
                if (!StringUtils.isListEmpty(data.getRows())) {
                    binding.rvOrder.showSuccess();
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for(PreOrderData.RowsBean rowsBean : data.getRows()) {
                        items.add(new PreorderOrderItem(rowsBean, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }));
                    }
                    binding.rvOrder.addNormal(isLoadMore, items);
                    binding.rvOrder.setEnableLoadMore(data.getRows().size() == pageSize);
                } else {
                    // For an empty result, page 1 gives the list an empty set. The refresh or
                    // load-more is then ended, and the no-data view appears only when the adapter
                    // holds no rows at all, so an empty later page keeps the earlier rows.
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
                // Undoes the increment made in onLoadMoreData so the next scroll retries the same
                // page; a failure on page 3 leaves page at 2.
                if (isLoadMore) {
                    page--;
                }
                binding.rvOrder.finish();
                showMessage(error);
            }
        });
    }
}
