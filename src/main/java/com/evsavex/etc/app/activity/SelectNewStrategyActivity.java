/*
 * Lists the handling strategies for one ETC channel id in a refreshable list. The id arrives in
 * the "etcTypeId" extra; SelectEtcTypeActivity sends it when the new-strategy query returns more
 * than one entry. If the intent carries a serialized "listStrategyInfo" list, rows are built from
 * it as StrategyItem objects. Otherwise, and on every pull-to-refresh, queryStrategyList fetches
 * NewStrategyInfo rows for etcTypeId. The activity adds itself to DestroyActivityUtil in onCreate
 * and removes the entry in onDestroy.
 */
package com.evsavex.etc.app.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.NewStrategyInfo;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.databinding.ActivitySelectStrategyBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.NewStrategyItem;
import com.evsavex.etc.app.item.StrategyItem;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.List;

/**
 *  办理策略
 */
public class SelectNewStrategyActivity extends StaffTopBarBaseActivity {

    ActivitySelectStrategyBinding binding;
    /**
     * Read from the "nextPage" intent extra and handed only to StrategyItem rows built from a
     * passed-in list.
     */
    int nextPage;
    /**
     * The channel id used by every network query and handed to each NewStrategyItem.
     */
    String etcTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, SelectNewStrategyActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(SelectNewStrategyActivity.class.getName());
    }


    @Override
    public int getContentView() {
        return R.layout.activity_select_strategy;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectStrategyBinding) getContentViewBinding();
        // When the vest service reports isEzt, the top bar gets a blue background, a white back
        // icon, white text and the title "产品分类"; otherwise only the title is set.
        if (ServiceManage.getInstance().getVestService().isEzt()) {
            setTopBarBgColor(Color.parseColor("#2c93fc"));
            setTitle("产品分类");
            setTopBarBgColor(Color.parseColor("#2c93fc"));
            setTopLeftButton(R.drawable.white_back);
            setTopBarTextColor(getResources().getColor(R.color.white));
        }else {
            setTitle("办理策略");
        }

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        nextPage = getIntentInt("nextPage");
        etcTypeId = getIntentString("etcTypeId");
        // getExtras() is dereferenced unchecked, so the intent must carry extras; a missing
        // "listStrategyInfo" key yields null, and the method falls through to the network query.
        List<StrategyInfo> listStrategyInfo = (List<StrategyInfo>) getIntent().getExtras().getSerializable("listStrategyInfo");

        binding.recyclerView.setEnableRefresh(true);
        // Refresh reloads through queryStrategyList; the load-more and item-click callbacks are
        // empty.
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                queryStrategyList();
            }

            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onItemClick(int position) {

            }
        });
        // A transparent 5 dp divider, including before the first and after the last row, serves
        // only as spacing between rows.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent)).thickness(DensityUtil.dip2px(mContext, 5)).firstLineVisible(true).lastLineVisible(true).create();
        binding.recyclerView.setItemDecoration(divider);
        if (listStrategyInfo != null && listStrategyInfo.size() > 0) {
            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
            for (StrategyInfo strategyInfo : listStrategyInfo) {
                items.add(new StrategyItem(this, strategyInfo, nextPage));
            }
            binding.recyclerView.addNormal(false, items);
        } else {
            queryStrategyList();
        }
    }

    private void queryStrategyList() {

        Api.getInstance(mContext).queryNewStrategyList(etcTypeId)
                .subscribe(new FilterSubscriber<List<NewStrategyInfo>>(mContext) {
                    @Override
                    public void onNext(List<NewStrategyInfo> listStrategyInfo) {
                        // Each returned entry becomes a NewStrategyItem tied to this activity and
                        // etcTypeId.
                        if (!StringUtils.isListEmpty(listStrategyInfo)) {
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (NewStrategyInfo strategyInfo : listStrategyInfo) {
                                items.add(new NewStrategyItem(SelectNewStrategyActivity.this, strategyInfo, etcTypeId));
                            }
                            binding.recyclerView.addNormal(false, items);

                        } else {
                            // An empty result stops the refresh state; the no-data view appears
                            // only when the adapter holds no rows, so a refresh that returns
                            // nothing keeps the rows already shown.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, the refresh state is stopped so the spinner does not hang,
                        // existing rows stay, and the error text is shown.
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }
}
