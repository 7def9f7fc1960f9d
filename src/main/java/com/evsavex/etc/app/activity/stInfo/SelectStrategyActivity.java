/*
 * Lists the marketing strategies for one ETC type so that staff can pick one. Each row is a
 * StrategyItem built from this activity and the nextPage code. Rows come from the
 * "listStrategyInfo" extra when that list is non-empty. Otherwise they come from
 * queryStrategyList, which pull-to-refresh also calls. The title text and the bar colours depend
 * on whether the vest service reports isEzt.
 */
package com.evsavex.etc.app.activity.stInfo;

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
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.databinding.ActivitySelectStrategyBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.StrategyItem;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择策略页
 */
public class SelectStrategyActivity extends StaffTopBarBaseActivity {
    ActivitySelectStrategyBinding binding;
    //没有下一个页面
    public static final int NEXT_PAGE_NULL = -1;
    //选择策略后，去个人用户办理
    public static final int NEXT_PAGE_USER = 0;
    //选择策略后，去企业办理
    public static final int NEXT_PAGE_ENTERPRISE = 1;
    /**
     * Like the codes above, these are values for the "nextPage" extra; this class never compares
     * against them and only passes nextPage on to each StrategyItem.
     */
    public static final int NEXT_PAGE_ZS_TRUCK_USER = 2;
    public static final int NEXT_PAGE_SC_TRUCK_USER = 3;
    /**
     * The only parameter of the strategy query; it is read from the intent before any query can
     * run.
     */
    String etcTypeId;
    /**
     * Read from the intent and handed unchanged to every StrategyItem, whether the rows come from
     * the extra or from the network.
     */
    int nextPage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, SelectStrategyActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(SelectStrategyActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_strategy;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        // For isEzt the bar gets a blue background, a white back icon and white title text under
        // the title "产品分类"; otherwise only the title changes.
        if (ServiceManage.getInstance().getVestService().isEzt()) {
            setTitle("产品分类");
            setTopBarBgColor(Color.parseColor("#2c93fc"));
            setTopLeftButton(R.drawable.white_back);
            setTopBarTextColor(getResources().getColor(R.color.white));
        } else {
            setTitle("办理策略");
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        nextPage = getIntentInt("nextPage");
        etcTypeId = getIntentString("etcTypeId");
        // Requires the intent to carry extras, because a null bundle throws NullPointerException
        // here; a missing key yields null, which leads to the network query below.
        List<StrategyInfo> list = (List<StrategyInfo>) getIntent().getExtras().getSerializable("listStrategyInfo");
        //是否启用下拉刷新控件
        binding.recyclerView.setEnableRefresh(true);
        // Only pull-to-refresh does anything here; the load-more and item-click callbacks are
        // empty, so paging never happens and taps are not handled at this level.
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
        // A transparent 5dp divider, also drawn before the first and after the last row, works
        // purely as spacing between the cards.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.transparent)).thickness(DensityUtil.dip2px(mContext, 5.0f)).firstLineVisible(true).lastLineVisible(true).create();
        //添加间隔线
        binding.recyclerView.setItemDecoration(divider);
        // A null or empty extra triggers the network fetch; otherwise rows are built locally and
        // no request is sent on first display.
        if (list == null || list.size() <= 0) {
            queryStrategyList();
        } else {
            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
            for (StrategyInfo info : list) {
                StrategyItem strategyItem = new StrategyItem(this, info, nextPage);
                items.add(strategyItem);
            }
            binding.recyclerView.addNormal(false, items);
        }
    }

    /**
     * 获取策略列表
     */
    private void queryStrategyList() {
        Api.getInstance(mContext).queryMarketStrategyList(etcTypeId).subscribe(new FilterSubscriber<List<StrategyInfo>>(mContext) {
            @Override
            public void onNext(List<StrategyInfo> strategyInfos) {
                // A non-empty result is added as rows; an empty result only ends the refresh
                // state.
                if (!StringUtils.isListEmpty(strategyInfos)) {
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (StrategyInfo info : strategyInfos) {
                        StrategyItem strategyItem = new StrategyItem(SelectStrategyActivity.this, info, nextPage);
                        items.add(strategyItem);
                    }
                    binding.recyclerView.addNormal(false, items);
                } else {
                    binding.recyclerView.finish();
                    // The no-data view appears only when the adapter has no rows at all, so a
                    // refresh that returns nothing leaves earlier rows visible.
                    if(binding.recyclerView.getAdapter().getItemCount()<=0){
                        showNoDataView();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Ends the refresh spinner on failure too; rows already shown stay in place.
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }

}
