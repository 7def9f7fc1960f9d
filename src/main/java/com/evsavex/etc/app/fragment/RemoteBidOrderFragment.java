/*
 * Shows a paged list of remote orders from the API, grouped by day, with a status filter popover,
 * a plate-number search box that uses a custom keyboard, and a date label that follows scrolling.
 * Each trigger (resume, reload, pull-to-refresh, load-more, filter pick, search, clear) sets page
 * and then calls getOrderList, which reads the shared fields status and searchText to build the
 * request. getOrderList inserts a DatetimeItem whenever an order's day differs from curDate, and
 * curDate carries over between calls, so a loaded-more page continues the previous page's last day
 * group. The scroll listener reads those items back to fill tvDate.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BaseFragment;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.databinding.FragmentRemoteBidOrderBinding;
import com.evsavex.etc.app.dialog.PopoverMenuDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.RemoteBidOrderItem;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import java.util.ArrayList;
import java.util.List;

public class RemoteBidOrderFragment extends BaseFragment {
    private FragmentRemoteBidOrderBinding binding;
    /**
     * One-based page number sent with each request; load-more increments it before requesting, and
     * onError decrements it again so a failed load-more retries the same page.
     */
    private int page = 1;
    /**
     * Also serves as the end-of-data test: load-more stays enabled only while a response returns
     * exactly this many orders.
     */
    private int pageSize = 20;
    /**
     * Day label of the last date header emitted; it persists across calls so a later page adds a
     * header only when its first order falls on a different day.
     */
    private String curDate;
    /**
     * Created on the first touch release in the plate field and null until then, so every use
     * below is null-checked.
     */
    private KeyboardUtil keyboardUtil;
    private List<KeyValueBean> listStatus;
    /**
     * Selected filter entry, or null for no filter; its value and tag become the status and tag
     * request parameters.
     */
    private KeyValueBean status;
    /**
     * Plate text sent with each request; it is null until a search, clear or filter pick sets it.
     */
    private String searchText;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentRemoteBidOrderBinding) getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remote_bid_order;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Entries whose value is null send no status parameter, and the screen button then shows
        // the default label instead of the entry key; two entries share value "16" and differ only
        // by tag "1" or "2", and a tag of "2" also shows an extra hint line in the menu.
        listStatus = new ArrayList<>();
        listStatus.add(new KeyValueBean("全部", null));
        listStatus.add(new KeyValueBean("待录入车主", "2", null));
        listStatus.add(new KeyValueBean("待支付办理费", "1", null));
        listStatus.add(new KeyValueBean("待录入车辆", "4", null));
        listStatus.add(new KeyValueBean("待审核", "6", null));
        listStatus.add(new KeyValueBean("审核失败", "15", null));
        listStatus.add(new KeyValueBean("待支付ETC办理费", "9", null));
        listStatus.add(new KeyValueBean("待签约", "8", null));
        listStatus.add(new KeyValueBean("待激活", "12", null));
        listStatus.add(new KeyValueBean("已激活待发货", "14", "1"));
        listStatus.add(new KeyValueBean("待激活已发货", "18", "1"));
        listStatus.add(new KeyValueBean("已激活已发货", "16", "1"));
        listStatus.add(new KeyValueBean("已激活", "16", "2"));
        listStatus.add(new KeyValueBean("订单取消", "17", null));

        // A transparent 10dp divider, drawn before the first and after the last row too, gives
        // spacing around every row.
        RecycleViewDivider itemDecoration = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(itemDecoration);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setReLoadListener(new RecyclerViewBase.ReLoadListener() {
            @Override
            public void reLoad() {
                page = 1;
                getOrderList(false);
            }
        });
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page is advanced before the request; onError rolls it back if the request
                // fails.
                page++;
                getOrderList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                getOrderList(false);
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        // Only onHeaderMoving acts: it moves rlData down by the header's pull offset so that view
        // travels with the list while the header is dragged.
        binding.recyclerView.getRefreshLayout().setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                binding.rlData.setY(offset);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no rows the date label is hidden and the method returns before the layout
                // manager or adapter is read.
                if (recyclerView.getAdapter().getItemCount() == 0) {
                    binding.tvDate.setVisibility(View.GONE);
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when no row is visible, which getItem
                // cannot take.
                if (position < 0) return;
                MultiTypeAdapter.IItem item = ((MultiTypeAdapter) recyclerView.getAdapter()).getItem(position);
                binding.tvDate.setVisibility(View.VISIBLE);
                // A header row shows its own day text; an order row formats its createTime with
                // the same DateUtils call used for headers, so the label matches the group of the
                // first visible row.
                if (item instanceof DatetimeItem) {
                    binding.tvDate.setText(((DatetimeItem) item).data);
                } else if (item instanceof RemoteBidOrderItem) {
                    String datetimeStr = DateUtils.getChDateStr(((RemoteBidOrderItem) item).data.createTime);
                    binding.tvDate.setText(datetimeStr);
                }
            }
        });

        binding.tvScreen.setOnClickListener(view -> {
            PopoverMenuDialog popoverMenuDialog = new PopoverMenuDialog();
            popoverMenuDialog.setViewLocation(view);
            popoverMenuDialog.setWidth(180);
            popoverMenuDialog.setStringAdapter(new PopoverMenuDialog.OnHideStringAdapter() {
                @Override
                public int getCount() {
                    return listStatus.size();
                }

                @Override
                public CharSequence getItemString(int position) {
                    return listStatus.get(position).key;
                }

                @Override
                public CharSequence getHideString(int position) {
                    // Only tag "2" entries get the extra hint line; all others return null.
                    if ("2".equals(listStatus.get(position).tag)) {
                        return "空发模式";
                    }
                    return null;
                }

                @Override
                public boolean isSelect(int position) {
                    return false;
                }

                @Override
                public void onClick(int position) {
                    // Picking a filter clears the plate search, and the search button in turn
                    // clears status, so a request never carries both a filter and a plate.
                    searchText = "";
                    binding.etLicensePlate.setText("");
                    String key = listStatus.get(position).key.toString();
                    // A null-value entry resets the button to the default label; for example, an
                    // entry with value "6" shows its own key.
                    binding.tvScreen.setText(listStatus.get(position).value != null ? key : "筛选");
                    status = listStatus.get(position);
                    page = 1;

                    getOrderList(false);
                }

                @Override
                public void dismiss() {

                }
            });
            popoverMenuDialog.show(getFragmentManager(), null);
        });

        binding.ivClear.setOnClickListener(view -> {
            // Setting empty text fires onTextChanged, which already sets searchText to ""; the
            // next line reads the emptied field, so searchText ends as "" either way.
            binding.etLicensePlate.setText("");
            searchText = binding.etLicensePlate.getText().toString();
            page = 1;
            getOrderList(false);
        });

        binding.etLicensePlate.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While the custom keyboard is showing, any key event only hides it and is
                // consumed; otherwise the key goes on to normal handling.
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field also resets searchText, so a later refresh does not keep
                // filtering by a plate that is no longer shown.
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    searchText = "";
                }
                if (keyboardUtil != null) {
                    keyboardUtil.changeKeyboard();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The second plate character must be an uppercase letter; otherwise keep only the first one
                if (s.length() >= 2) {
                    char ch = s.toString().charAt(1);
                    // 65 to 90 is 'A' to 'Z' in ASCII; for example "Xa" or "X1" is cut back to
                    // "X".
                    if (ch > 90 || ch < 65) {
                        CharSequence charSequence = s.subSequence(0, 1);
                        // The listener is detached while the text is replaced so the setText call
                        // does not re-enter afterTextChanged, and the cursor is put after the one
                        // kept character.
                        binding.etLicensePlate.removeTextChangedListener(this);
                        binding.etLicensePlate.setText(charSequence);
                        binding.etLicensePlate.setSelection(1);
                        binding.etLicensePlate.addTextChangedListener(this);
                    }
                }
            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            // An empty field searches without a plate; otherwise only 7 or 8 characters are
            // accepted and any other length shows an error without requesting.
            if (binding.etLicensePlate.length() == 0 || binding.etLicensePlate.length() == 7 || binding.etLicensePlate.length() == 8) {
                // A search resets the filter to its default label and clears status.
                binding.tvScreen.setText("筛选");
                status = null;
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                searchText = binding.etLicensePlate.getText().toString();
                page = 1;

                getOrderList(false);
            } else {
                showMessage("请输入正确的车牌号码");
            }
        });

        // On touch release the system input method is hidden and the custom keyboard shown;
        // returning false lets the field still take focus and place the cursor.
        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(mContext, binding.etLicensePlate, binding.keyboardView);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                return false;
            }
        });

        // Touching the list hides the custom keyboard; returning false leaves scrolling and clicks
        // to the list.
        binding.recyclerView.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is requested on every resume, so the list is reloaded each time the
        // fragment comes back into view.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        getOrderList(false);
    }

    private void getOrderList(boolean isLoadMore) {
        // The full loading view is shown only when there are no rows yet; during a refresh the
        // existing rows stay visible.
        if (binding.recyclerView.getAdapter().getItemCount() == 0) {
            binding.recyclerView.showLoadingView();
            binding.rlData.setVisibility(View.GONE);
        }
        // With no filter selected both stay null, so the request carries only page, size and
        // searchText.
        String key = null;
        String tag = null;
        if (status != null) {
            key = status.value == null ? null : status.value.toString();
            tag = status.tag != null ? (String) status.tag : null;
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().getRemoteBidOrderList(page, pageSize, key, tag, searchText)).subscribe(new FilterSubscriber<List<OrderBean>>(mContext) {
            @Override
            public void onNext(List<OrderBean> beans) {
                if (!StringUtils.isListEmpty(beans)) {
                    binding.recyclerView.showSuccess();
                    binding.rlData.setVisibility(View.VISIBLE);
                    List<MultiTypeAdapter.IItem> data = new ArrayList<>();
                    // Page 1 always opens with a header for its first order's day, because curDate
                    // may still hold a day from an earlier load.
                    if (page == 1) {
                        curDate = DateUtils.getChDateStr(beans.get(0).createTime);
                        data.add(new DatetimeItem(curDate));
                    }
                    for (OrderBean bean : beans) {
                        String datetime = DateUtils.getChDateStr(bean.createTime);
                        // Example: orders dated A, A, B give header A, order, order, header B,
                        // order.
                        if (!datetime.equals(curDate)) {
                            curDate = datetime;
                            data.add(new DatetimeItem(curDate));
                        }
                        RemoteBidOrderItem item = new RemoteBidOrderItem(mContext, bean);
                        // Each row can ask the list to refresh itself, which re-enters
                        // getOrderList through onRefreshData.
                        item.setOnRefreshRequestListener(() -> {
                            binding.recyclerView.autoRefresh();
                        });
                        data.add(item);
                    }
                    binding.recyclerView.addNormal(isLoadMore, data);
                    // For example, 20 returned orders keep load-more on, while 13 mark the last
                    // page.
                    binding.recyclerView.setEnableLoadMore(beans.size() == pageSize);
                } else {
                    // An empty first page still goes through addNormal with an empty list.
                    if (page == 1) {
                        binding.recyclerView.addNormal(isLoadMore, new ArrayList<>());
                    }
                    binding.recyclerView.finish();
                    // The no-data view appears when no rows remain or when the request was not a
                    // load-more; an empty load-more leaves the existing rows shown.
                    if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                        binding.recyclerView.showNoDataView();
                        binding.rlData.setVisibility(View.GONE);
                    }
                    if (!isLoadMore) {
                        binding.recyclerView.showNoDataView();
                        binding.rlData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Restores the page advanced in onLoadMoreData.
                if (isLoadMore) {
                    page--;
                }
                showMessage(error);
                // The network error view replaces the list only when nothing is shown; otherwise
                // the rows stay and just the message appears.
                if (binding.recyclerView.getAdapter().getItemCount() == 0) {
                    binding.recyclerView.showNoNetWorkView();
                    binding.rlData.setVisibility(View.GONE);
                }
                // finish is called on both the empty and the error paths, not only after data
                // arrives.
                binding.recyclerView.finish();
            }
        });
    }
}
