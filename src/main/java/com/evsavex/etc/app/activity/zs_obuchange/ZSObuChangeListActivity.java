/*
 * Shows OBU change records as a paged list with pull-to-refresh and load-more. Each page is
 * fetched from queryCarChangeRecordPage and turned into ZsObuChangeItem rows. The page field moves
 * forward on load-more, goes back to 1 on refresh and on every onResume, and steps back when a
 * load-more fails. After each response, the rows left in the adapter decide between the success
 * view and the no-data view.
 */
package com.evsavex.etc.app.activity.zs_obuchange;

import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ObuChangeRecord;
import com.evsavex.etc.app.databinding.ActivityObuChangeListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ZsObuChangeItem;

import java.util.ArrayList;
import java.util.List;

public class ZSObuChangeListActivity extends StaffTopBarBaseActivity {

    ActivityObuChangeListBinding binding;

    /**
     * The page number starts at 1. It is always the page that the next request (or the one in
     * flight) asks for.
     */
    private int page = 1;
    /**
     * A full page of 20 rows is also the signal that more pages may exist.
     */
    private int pageSize = 20;

    @Override
    public int getContentView() {
        return R.layout.activity_obu_change_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("OBU更换记录");
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page number goes up before the request. If the request fails, onError steps
                // it back.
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
    public View getLoadSirView() {
        return binding.recyclerView;
    }

    /**
     * Runs on first show and on every return to this screen, so the list always reloads from page
     * 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        queryCompanyList(false);
    }

    private void queryCompanyList(boolean isLoadMore) {
        // The full-screen loading view is shown only on a refresh of an empty list. Refreshes over
        // existing rows and load-more requests rely on the list's own indicator.
        if (!isLoadMore && binding.recyclerView.getAdapter().getItemCount() == 0) {
            showLoadingView();
        }
        Api.getInstance(mContext).queryCarChangeRecordPage(page, pageSize)
                .subscribe(new FilterSubscriber<List<ObuChangeRecord>>(mContext) {
                    @Override
                    public void onNext(List<ObuChangeRecord> obuChangeRecord) {
                        if (!StringUtils.isListEmpty(obuChangeRecord)) {
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (ObuChangeRecord record : obuChangeRecord) {
                                items.add(new ZsObuChangeItem(record));
                            }
                            // isLoadMore chooses whether the new rows are added after the current
                            // ones or replace them.
                            binding.recyclerView.addNormal(isLoadMore, items);
                            // Load-more stays on only after a full page. For example, 20 rows turn
                            // it on and 13 turn it off. If the total is an exact multiple of 20,
                            // the extra request comes back empty and takes the else branch.
                            binding.recyclerView.setEnableLoadMore(items.size() == pageSize);
                            showSuccess();
                        } else {
                            // Ends the refresh or load-more indicator. An empty first page clears
                            // the old rows. The empty view appears only if no rows remain.
                            if (!isLoadMore) {
                                binding.recyclerView.addNormal(false, new ArrayList<>());
                            }
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                showNoDataView();
                            } else {
                                showSuccess();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            // Undoes the increment from onLoadMoreData, so the next load-more asks
                            // for the same page again.
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                        if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                            showNoDataView();
                        } else {
                            showSuccess();
                        }
                    }
                });
    }


}
