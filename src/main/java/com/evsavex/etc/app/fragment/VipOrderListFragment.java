/*
 * Shows a paged list of recommendation records from getEmpRcmdList, grouped under date header
 * rows, with pull-to-refresh, load-more and a reload action. Each request goes through getData,
 * which builds the rows and decides whether more pages can be loaded. The fields page and curDate
 * are shared between requests: page chooses what to fetch and curDate keeps a day that spans two
 * pages under a single header.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.RecommendBean;
import com.evsavex.etc.app.databinding.ActivityRecommendListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.RecommendItem;

import java.util.ArrayList;
import java.util.List;

public class VipOrderListFragment extends BaseFragment {

    private ActivityRecommendListBinding binding;

    private int page = 1;
    private int pageSize = 20;

    /**
     * Date of the last header row emitted, kept between pages.
     */
    private String curDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (ActivityRecommendListBinding) getViewDataBinding();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent 10dp divider spaces the cards, including before the first and after the
        // last.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).
                color(ContextCompat.getColor(mContext, R.color.transparent)).
                thickness(DensityUtil.dip2px(mContext, 10)).
                firstLineVisible(true).
                lastLineVisible(true).
                create();
        binding.recyclerView.setItemDecoration(divider);

        binding.recyclerView.setEnableRefresh(true);
        // Reload restarts at page 1 in the same way as pull-to-refresh.
        binding.recyclerView.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                page = 1;
                getData(false);
            }
        });
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Advance first so getData fetches the next page; onError reverts it.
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
        page = 1;
        getData(false);
    }

    private void getData(boolean isLoadMord) {
        // The page, the page size and the fixed value "1" are passed to the request.
        Api.getInstance(mContext).getEmpRcmdList(page, pageSize, "1").subscribe(new FilterSubscriber<List<RecommendBean>>(mContext) {
            @Override
            public void onNext(List<RecommendBean> beanList) {
                if (!StringUtils.isListEmpty(beanList)) {
                    binding.recyclerView.showSuccess();

                    List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    // The first page always opens with a header, whatever curDate held before.
                    if (page == 1) {
                        // Here createTime is passed straight to getChDateStr without parsing.
                        curDate = DateUtils.getChDateStr(beanList.get(0).createTime);
                        list.add(new DatetimeItem(curDate));
                    }
                    for (RecommendBean item : beanList) {
                        // A header is inserted each time the date changes from the previous
                        // record, so records are grouped only when consecutive.
                        if (!DateUtils.getChDateStr(item.createTime).equals(curDate)) {
                            curDate = DateUtils.getChDateStr(item.createTime);
                            list.add(new DatetimeItem(curDate));
                        }

                        list.add(new RecommendItem(mContext, item));
                    }
                    // The flag makes addNormal append for load-more and replace for a refresh.
                    binding.recyclerView.addNormal(isLoadMord, list);
                    // More pages are offered only after a full page of 20; a shorter page ends
                    // loading.
                    binding.recyclerView.setEnableLoadMore(beanList.size() == pageSize);
                } else {
                    // An empty response stops the refresh or load indicators, and a refresh also
                    // clears the old rows. The no-data view appears only when the list holds no items.
                    binding.recyclerView.finish();
                    if (!isLoadMord) {
                        binding.recyclerView.addNormal(false, new ArrayList<MultiTypeAdapter.IItem>());
                    }
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMord) {
                    // Undo the increment so the failed page is requested again.
                    page--;
                }
                // On error a message is shown and the indicators stop.
                binding.recyclerView.finish();
                showMessage(error);
            }
        });
    }

}
