/*
 * Shows a paged list of orders, 20 per page, with a date header inserted wherever the order date
 * changes. Every load runs through getOrderList and is driven by the shared page counter: refresh,
 * reload, search, clear and onResume reset it to 1, and load-more advances it. A pinned date label
 * (tvDate) follows the first visible row, and the rlData block moves with the pull-to-refresh
 * header. A license-plate field filters the list through searchText and uses a custom on-screen
 * keyboard (KeyboardUtil) that is created on the first tap.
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
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.databinding.FragmentBaseOrderBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DatetimeItem;
import com.evsavex.etc.app.item.OBUActivateItem;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通订单
 */
public class CommonOrderFragment extends BaseFragment {
    /**
     * Assigned in initView, which must run before initData because initData uses it immediately.
     */
    private FragmentBaseOrderBinding binding;

    /**
     * Stays null until the first touch-up on the plate field, so every use checks for null first.
     */
    private KeyboardUtil keyboardUtil;

    /**
     * 1-based page number sent to the server. Load-more increments it before the request, and a
     * failed load-more decrements it back so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * A response with exactly this many orders enables load-more. A shorter page disables it.
     */
    private int pageSize = 20;

    /**
     * Date text of the most recent header added. It carries over between pages, so a page that
     * continues the previous day adds no duplicate header.
     */
    private String curDate;

    /**
     * Plate filter sent with each request. It is null until a search or clear, and "" once the
     * field is emptied.
     */
    private String searchText;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentBaseOrderBinding) getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_order;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent 10dp gaps between cards, including before the first card and after the last
        // one.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);

        binding.recyclerView.setEnableRefresh(true);
        // Both the reload listener and pull-to-refresh restart from page 1 and replace the list,
        // since isLoadmore is false.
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
        // Only onHeaderMoving does anything. It sets rlData's y to the header offset, so a pull of
        // 120 px puts rlData at y = 120 and it moves with the list.
        binding.recyclerView.getRefreshLayout().setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                binding.rlData.setY(offset);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
        // On every scroll, tvDate shows the date of the first visible row: a header's own text, or
        // an order's createTime run through getChDateStr. Any other item type leaves the previous
        // text in place. tvDate is hidden while the adapter is empty.
        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getAdapter().getItemCount() == 0) {
                    binding.tvDate.setVisibility(View.GONE);
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
                MultiTypeAdapter.IItem iItem = adapter.getItem(pos);

                binding.tvDate.setVisibility(View.VISIBLE);
                if (iItem instanceof DatetimeItem) {
                    binding.tvDate.setText(((DatetimeItem) iItem).data);
                } else if (iItem instanceof OBUActivateItem) {
                    String chDateStr = DateUtils.getChDateStr(((OBUActivateItem) iItem).data.createTime);
                    binding.tvDate.setText(chDateStr);
                }
            }
        });

        // Searching from the now-empty field sets searchText to "" and reloads page 1 without a
        // filter.
        binding.ivClear.setOnClickListener(v -> {
            binding.etLicensePlate.setText("");
            searchText = binding.etLicensePlate.getText().toString();
            page = 1;
            getOrderList(false);
        });
        // While the custom keyboard is showing, every key event hides it and is consumed.
        // Otherwise keys pass through to the field.
        binding.etLicensePlate.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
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
                // The second character must be an uppercase A–Z. Otherwise the text is cut back to
                // its first character and the cursor is placed after it. For example, a first
                // character followed by "5" leaves only that first character. The watcher is
                // removed around setText so its own change does not trigger it again.
                if (s.length() >= 2) {
                    if (s.toString().charAt(1) > 'Z' || s.toString().charAt(1) < 'A') {
                        CharSequence subSequence = s.subSequence(0, 1);
                        binding.etLicensePlate.removeTextChangedListener(this);

                        binding.etLicensePlate.setText(subSequence);
                        binding.etLicensePlate.setSelection(1);

                        binding.etLicensePlate.addTextChangedListener(this);
                    }
                }
            }
        });
        binding.btnSearch.setOnClickListener(v -> {
            // Only an empty field (no filter) or 7 or 8 characters is accepted. For example, 6
            // characters shows the message and sends no request.
            if (!(binding.etLicensePlate.length() == 0
                    || binding.etLicensePlate.length() == 7
                    || binding.etLicensePlate.length() == 8)) {
                showMessage("请输入正确的车牌号码");
                return;
            }
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }

            searchText = binding.etLicensePlate.getText().toString();
            page = 1;
            getOrderList(false);
        });
        // On touch-up, the system soft input is hidden and the custom keyboard is shown, and
        // KeyboardUtil is created on the first tap. Returning false lets the field still handle
        // the touch.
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
        // Touching the list closes the custom keyboard. Returning false keeps the touch passing on
        // to the list.
        binding.recyclerView.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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

        // The list reloads from page 1 every time the fragment resumes.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        getOrderList(false);
    }

    /**
     * 获取订单数据
     */
    private void getOrderList(boolean isLoadmore) {
        // The loading view, with rlData hidden, appears only when nothing is shown yet, so
        // refreshes and load-more keep the current rows.
        if (binding.recyclerView.getAdapter().getItemCount() == 0) {
            binding.recyclerView.showLoadingView();
            binding.rlData.setVisibility(View.GONE);
        }
        // The third argument is always "2". searchText may be null before any search or clear.
        Api.getInstance(mContext)
                .getOrderList(page, pageSize, "2", searchText)
                .subscribe(new FilterSubscriber<List<OrderBean>>(mContext) {
                    @Override
                    public void onNext(List<OrderBean> orderBeans) {

                        if (!StringUtils.isListEmpty(orderBeans)) {
                            binding.recyclerView.showSuccess();
                            binding.rlData.setVisibility(View.VISIBLE);
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            // Page 1 resets curDate and starts with a header for the first order's
                            // date, so the first loop pass adds no second header. For example,
                            // page 1 with dates D1, D1, D2 gives header D1, order, order, header
                            // D2, order. If page 2 then starts on D2, it adds no header.
                            if (page == 1) {
                                curDate = DateUtils.getChDateStr(orderBeans.get(0).createTime);
                                list.add(new DatetimeItem(curDate));
                            }
                            for (OrderBean item : orderBeans) {
                                if (!DateUtils.getChDateStr(item.createTime).equals(curDate)) {
                                    curDate = DateUtils.getChDateStr(item.createTime);
                                    list.add(new DatetimeItem(curDate));
                                }
                                OBUActivateItem orderItem = new OBUActivateItem(mContext, item);
                                list.add(orderItem);
                                // Any order item can ask for a refresh, which triggers the list's
                                // auto-refresh and reloads page 1.
                                orderItem.setOnRefreshRequestListener(() -> binding.recyclerView.autoRefresh());
                            }
                            // isLoadmore decides whether these rows are added to the existing list
                            // (true) or replace it (false).
                            binding.recyclerView.addNormal(isLoadmore, list);
                            binding.recyclerView.setEnableLoadMore(orderBeans.size() == pageSize);
                        } else {
                            // Empty result: on page 1 the list is emptied. The no-data view
                            // appears when the adapter is empty or when this was not a load-more.
                            // An empty load-more keeps the rows already shown.
                            if (page == 1) {
                                binding.recyclerView.addNormal(isLoadmore, new ArrayList<>());
                            }
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                                binding.rlData.setVisibility(View.GONE);
                            }
                            if (!isLoadmore) {
                                binding.recyclerView.showNoDataView();
                                binding.rlData.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only load-more changed page, so only load-more undoes it.
                        if (isLoadmore) {
                            page--;
                        }
                        // The error text is always shown. The no-network view replaces the list
                        // only when no rows are loaded, and finish is called in either case.
                        showMessage(error);
                        if (binding.recyclerView.getAdapter().getItemCount() == 0) {
                            binding.recyclerView.showNoNetWorkView();
                            binding.rlData.setVisibility(View.GONE);
                        }
                        binding.recyclerView.finish();
                    }
                });
    }
}
