/*
 * Lists enterprise ETC orders in a paged list with pull-to-refresh, and starts a new ETC
 * application from a button. The binding is assigned in initContentView, which therefore has to
 * run before initContentData and onResume, since both use it. Refresh, load-more and resume each
 * set or move the shared page field and then call queryCompanyList, whose callbacks either fill
 * the list or roll the page back. The add button goes through queryStrategyList, which picks the
 * next screen by how many strategies come back.
 */
package com.evsavex.etc.app.activity.st_enterprise;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.EnterpriseETCOrder;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.databinding.ActivityEnterpriseEtcListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.EnterpriseETCItem;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseETCListActivity extends StaffTopBarBaseActivity {
    ActivityEnterpriseEtcListBinding binding;

    /**
     * Current page, counted from 1. Load-more raises it before the request, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Sent as the page size and also used as the full-page test in queryCompanyList.
     */
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_etc_list;
    }

    @Override
    public void initContentView(Bundle bundle) {
        setTitle("企业ETC办理");
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnAddETC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a fixed ETC type code and next page 1. Both are forwarded only when the
                // selection screen is opened.
                queryStrategyList("320122", 1);
            }
        });

        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Advances before querying so the request asks for the following page.
                // queryCompanyList(true) undoes this on error.
                page++;
                queryCompanyList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                queryCompanyList(false);
            }

            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one. It passes loadMore as false and starts
        // again at page 1.
        page = 1;
        queryCompanyList(false);
    }

    @Override
    public View getLoadSirView() {
        return binding.recyclerView;
    }

    /**
     * Fetches the current page and wraps each order in an EnterpriseETCItem bound to this
     * activity. The loadMore flag tells the callbacks which path made the request.
     */
    private void queryCompanyList(final boolean loadMore) {
        Api.getInstance(mContext).queryEnterpriseETCList(page, pageSize)
                .subscribe(new FilterSubscriber<List<EnterpriseETCOrder>>(mContext) {
                               @Override
                               public void onNext(List<EnterpriseETCOrder> enterpriseETCOrders) {
                                   if (!StringUtils.isListEmpty(enterpriseETCOrders)) {
                                       List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                                       for (EnterpriseETCOrder order : enterpriseETCOrders) {
                                           list.add(new EnterpriseETCItem(EnterpriseETCListActivity.this, order));
                                       }

                                       binding.recyclerView.addNormal(loadMore, list);
                                       // Load-more stays on only for a full page. With pageSize
                                       // 20, a reply of 20 rows allows another scroll, while 13
                                       // rows marks the last page and turns it off.
                                       binding.recyclerView.setEnableLoadMore(list.size() == pageSize);
                                   } else {
                                       // An empty reply adds nothing, so rows from earlier pages
                                       // stay. The no-data view appears only when the adapter
                                       // holds no items, as on an empty first page.
                                       binding.recyclerView.finish();
                                       if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                           showNoDataView();
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   // Only load-more moved the page forward, so only it steps back.
                                   // If page 3 fails, page returns to 2 and the next scroll asks
                                   // for 3 again.
                                   if (loadMore) {
                                       page--;
                                   }
                                   binding.recyclerView.finish();
                                   showMessage(error);
                               }
                           }
                );
    }

    private void queryStrategyList(String etcTypeId, int nextPage) {
        // The dialog is hidden in both onNext and onError.
        showLoadingDialog();
        Api.getInstance(mContext).queryMarketStrategyList(etcTypeId)
                .subscribe(new FilterSubscriber<List<StrategyInfo>>(mContext) {
                    @Override
                    public void onNext(List<StrategyInfo> listStrategyInfo) {
                        hideLoadingDialog();
                        if (StringUtils.isListEmpty(listStrategyInfo)) {
                            showMessage("暂无办理策略");
                        } else if (listStrategyInfo.size() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("strategyId", listStrategyInfo.get(0).strategyId);
                            bundle.putString("strategyName", listStrategyInfo.get(0).strategyName);
                            if ("320122".equals(etcTypeId)) {
                                RouterManager.next(EnterpriseETCListActivity.this, STCheckEnterpriseEtcActivity.class, bundle);
                            }
                        } else {
                            // With several strategies, etcTypeId and nextPage are passed to the
                            // selection screen instead. For example, three strategies for the
                            // button's code open it with nextPage 1.
                            Bundle bundle = new Bundle();
                            bundle.putString("etcTypeId", etcTypeId);
                            bundle.putInt("nextPage", nextPage);
                            RouterManager.next(EnterpriseETCListActivity.this, SelectStrategyActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
