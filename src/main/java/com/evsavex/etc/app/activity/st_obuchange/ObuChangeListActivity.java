/*
 * Lists OBU change records page by page in a refreshable list. Refresh and onResume load page 1,
 * and load more advances the page counter before asking for the next page. Each record is wrapped
 * in an ObuChangeItem. Both the empty-result and error paths stop the list's indicator and then
 * choose between the no-data view and the rows, based on how many rows are left.
 */
package com.evsavex.etc.app.activity.st_obuchange;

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
import com.evsavex.etc.app.item.ObuChangeItem;

import java.util.ArrayList;
import java.util.List;

public class ObuChangeListActivity extends StaffTopBarBaseActivity {

    ActivityObuChangeListBinding binding;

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
                // The counter moves before the request; onError moves it back if the page fails.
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


    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen always reloads from the first page, so edits made elsewhere
        // show up.
        page = 1;
        queryCompanyList(false);
    }

    /**
     * Pages start at 1, and 20 rows are asked for each time.
     */
    private int page = 1, pageSize = 20;

    private void queryCompanyList(boolean isLoadMore) {
        // The full loading view appears only for a first-page load into an empty list; a refresh
        // over existing rows keeps them on screen.
        if (!isLoadMore && binding.recyclerView.getAdapter().getItemCount() == 0) {
            showLoadingView();
        }
        Api.getInstance(mContext).queryChangeRecordPage(page, pageSize).subscribe(new FilterSubscriber<List<ObuChangeRecord>>(mContext) {
            @Override
            public void onNext(List<ObuChangeRecord> list) {
                if (!StringUtils.isListEmpty(list)) {
                    List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                    for (ObuChangeRecord obuChangeRecord : list) {
                        items.add(new ObuChangeItem(obuChangeRecord));
                    }
                    // A first-page result is passed with isLoadMore false, the same flag the empty
                    // branch uses to clear the rows.
                    binding.recyclerView.addNormal(isLoadMore, items);
                    // More pages are offered only after a full page: 20 rows keeps load more on,
                    // while 13 rows marks the last page.
                    binding.recyclerView.setEnableLoadMore(items.size() == pageSize);
                    showSuccess();
                } else {
                    // An empty page stops the refresh or load indicator, and an empty first page
                    // clears the old rows. The no-data view appears only if no rows remain.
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
            public void onError(java.lang.Throwable e) {
                super.onError(e);
                if (isLoadMore) {
                    // A failed load more rolls the counter back; for example, a failure on page 3
                    // returns it to 2, so the next scroll asks for page 3 again.
                    page--;
                }
                binding.recyclerView.finish();
                showMessage(error);

                // After an error the rows already loaded stay visible; the no-data view appears
                // only when the list is empty.
                if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                    showNoDataView();
                } else {
                    showSuccess();
                }
            }
        });
    }
}
