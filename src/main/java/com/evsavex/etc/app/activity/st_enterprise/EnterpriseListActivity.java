/*
 * Shows the registered enterprises in a paged list with pull-to-refresh, and opens the
 * registration check screen from a button. The binding set in initContentView is used later by
 * initContentData and onResume, so it must come first. Refresh, load-more and resume share the
 * page field, each setting or moving it before calling queryCompanyList. That method's callbacks
 * add rows, turn off load-more after a short page, or roll the page back when a load-more fails.
 */
package com.evsavex.etc.app.activity.st_enterprise;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.databinding.ActivityEnterpriseListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.EnterpriseItem;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListActivity extends StaffTopBarBaseActivity {
    ActivityEnterpriseListBinding binding;

    /**
     * Page counter shared by every loading path. Load-more increments it first and decrements it
     * again if that request errors.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_list;
    }

    @Override
    public void initContentView(Bundle bundle) {
        setTitle("企业注册");
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the check screen with no extras. The list reloads when this screen resumes
                // on return.
                RouterManager.next(v.getContext(), STCheckEnterpriseActivity.class);
            }
        });

        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                page++;
                queryCompanyList(true);
            }

            @Override
            public void onRefreshData() {
                // Refresh goes back to the first page and passes false, unlike load-more.
                page = 1;
                queryCompanyList(false);
            }

            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public View getLoadSirView() {
        return binding.recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1 with loadMore false.
        page = 1;
        queryCompanyList(false);
    }

    /**
     * Requests page and pageSize and maps each EnterpriseInfo to an EnterpriseItem. loadMore is
     * captured so the callbacks know whether to roll back the page.
     */
    private void queryCompanyList(final boolean loadMore) {
        Api.getInstance(mContext).queryCompanyList(page, pageSize)
                .subscribe(new FilterSubscriber<List<EnterpriseInfo>>(mContext) {
                               @Override
                               public void onNext(List<EnterpriseInfo> enterpriseInfos) {
                                   if (!StringUtils.isListEmpty(enterpriseInfos)) {
                                       List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                                       for (EnterpriseInfo info : enterpriseInfos) {
                                           list.add(new EnterpriseItem(info));
                                       }

                                       binding.recyclerView.addNormal(loadMore, list);
                                       // A full page of 20 keeps load-more enabled. Anything
                                       // shorter, such as 7 rows, is treated as the last page.
                                       binding.recyclerView.setEnableLoadMore(list.size() == pageSize);
                                   } else {
                                       // An empty reply leaves existing rows in place. The no-data
                                       // view is shown only when nothing at all is listed.
                                       binding.recyclerView.finish();
                                       if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                           showNoDataView();
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   // Stepping back only for load-more keeps refresh at page 1. A
                                   // failed page 2 leaves page at 1, so the next scroll retries
                                   // page 2.
                                   if (loadMore) {
                                       page--;
                                   }
                                   binding.recyclerView.finish();
                                   showMessage(error);
                               }
                           }
                );
    }

}
