/*
 * Loads a company's commission configuration and lists its "other" (qiTa) section. It uses the
 * same request as CommissionRulesCarFragment. initView adds the divider and wires pull-to-refresh
 * to reloadData, and initData reads "companyId" from the arguments and starts the first load. Each
 * response becomes a flat list: first a CommissionRulesOhterItem for each rule in qiTa.list, then
 * a CommissionRulesOhterLevelItem for each entry in qiTa.daiLiDengJi. The binding that initView
 * assigns must exist before initData or reloadData runs.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CommissionRulesBean;
import com.evsavex.etc.app.bean.CommissionRulesLevelBean;
import com.evsavex.etc.app.databinding.FragmentCommissionRulesBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.CommissionRulesOhterItem;
import com.evsavex.etc.app.item.CommissionRulesOhterLevelItem;
import com.evsavex.etc.app.responses.CommissionRulesRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 提成规则
 */
public class CommissionRulesOhterFragment extends BaseFragment {

    /**
     * Assigned in initView; every list and state-view call in this class goes through it.
     */
    FragmentCommissionRulesBinding binding;

    /**
     * Taken from the "companyId" argument in initData and passed with every request.
     */
    String companyId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commission_rules;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentCommissionRulesBinding) getViewDataBinding();

        // Inserts 10dp bands in bgContentColor between rows, with firstLineVisible and
        // lastLineVisible set.
        RecycleViewDivider.Builder builder = new RecycleViewDivider.Builder(mContext);
        builder.color(mContext.getResources().getColor(R.color.bgContentColor))
                .thickness(DensityUtil.dip2px(getActivity(), 10))
                .firstLineVisible(true)
                .lastLineVisible(true);
        binding.recyclerView.getRecyclerView().addItemDecoration(builder.create());

        binding.recyclerView.setEnableRefresh(true);
        // Only refresh is handled, by reloading the whole configuration. Load-more and item clicks
        // do nothing.
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                reloadData(binding.recyclerView);
            }

            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        companyId = getArguments().getString("companyId");

        reloadData(binding.recyclerView);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);

        // 显示loading
        if (binding.recyclerView.getRecyclerView().getAdapter().getItemCount() == 0) {
            binding.recyclerView.showLoadingView();
        }

        // This is the same endpoint CommissionRulesCarFragment calls; this class reads the qiTa
        // part of the response instead of keChe or huoChe.
        Api.getInstance(getActivity())
                .req(Api.getInstance(getActivity()).getService().queryAgentSettlementConfigByCar(companyId))
                .subscribe(new FilterSubscriber<CommissionRulesRes>(getActivity()) {

                    @Override
                    public void onNext(CommissionRulesRes data) {
                        binding.recyclerView.showSuccess();
                        List<MultiTypeAdapter.IItem> list = new ArrayList<>();

                        // A null qiTa, or a null list inside it, just contributes no rows. Rules
                        // always come before level entries. For example, 2 rules and 3 levels give
                        // 5 rows in that order.
                        if (data.qiTa != null) {
                            if (data.qiTa.list != null) {
                                for (CommissionRulesBean bean : data.qiTa.list) {
                                    list.add(new CommissionRulesOhterItem(getActivity(), bean));
                                }
                            }
                            if (data.qiTa.daiLiDengJi != null) {
                                for (CommissionRulesLevelBean bean : data.qiTa.daiLiDengJi) {
                                    list.add(new CommissionRulesOhterLevelItem(getActivity(), bean));
                                }
                            }
                        }

                        // false is passed as the first argument, the same slot CommonOrderFragment
                        // uses for its load-more flag, so each response is handled as a fresh
                        // load.
                        binding.recyclerView.addItems(false, list);
                        // If qiTa was missing or both of its lists were null or empty, the no-data
                        // view replaces the success view set at the top of onNext.
                        if (list.size() == 0) {
                            binding.recyclerView.showNoDataView();
                        } else {
                            binding.recyclerView.showSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed reload keeps the rows already shown, and the no-data view
                        // appears only when the list is empty. finish is then called on the list
                        // view.
                        if (binding.recyclerView.getRecyclerView().getAdapter().getItemCount() == 0) {
                            binding.recyclerView.showNoDataView();
                        } else {
                            binding.recyclerView.showSuccess();
                        }

                        binding.recyclerView.finish();
                    }
                });
    }

}
