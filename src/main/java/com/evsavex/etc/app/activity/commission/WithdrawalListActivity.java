/*
 * Lists the unsettled settlement items page by page, lets the user pick some of them, and starts a
 * withdrawal for the picked ones. The selection lives in selectCommissionDetails, matched by
 * settlementId. Row taps toggle it through putSelect, and the select-all box rebuilds it from the
 * adapter. changeSelectData keeps the select-all box, the total bar and the summed amount in step
 * with the selection. netData loads pages, clears the selection on a refresh, and restores row
 * ticks from it on load more. The withdraw button sends the selected ids to checkWithdrawa, and
 * the server reply supplies the amount and ids for the application screen.
 */
package com.evsavex.etc.app.activity.commission;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.databinding.ActivityWithdrawalListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.WithdrawalListItem;
import com.evsavex.etc.app.utils.AmountConversionUtil;
import com.evsavex.etc.app.viewmodel.WithdrawaViewModel;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalListActivity extends StaffTopBarBaseActivity {
    ActivityWithdrawalListBinding binding;
    CompoundButton.OnCheckedChangeListener selectAllCheckChangeListener;
    /**
     * Created lazily by whichever method first needs it, so every method must allow for it being
     * null before the first selection or refresh.
     */
    List<CommissionDetails> selectCommissionDetails;//选择的结算单
    /**
     * One-based page index. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    private int pageSize = 20;
    WithdrawaViewModel viewModel;
    boolean isWithdrawa;

    @Override
    public int getContentView() {
        return R.layout.activity_withdrawal_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawalListBinding) getContentViewBinding();
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopRightButton("提现记录", R.color.mainColor);
        setTopLeftButton(R.drawable.back_black);
        setTitle("提现");
        binding.rvData.setEnableRefresh(true);
        binding.rvData.setEnableLoadMore(true);
        binding.rvData.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int dec = DensityUtil.dip2px(mContext, 15);
                // Every row gets 15 dp on its left, right and bottom, and only the first row also
                // gets 15 dp on top. This makes the gap between two rows 15 dp rather than 30.
                if (position == 0) {
                    outRect.top = dec;
                }
                outRect.left = dec;
                outRect.right = dec;
                outRect.bottom = dec;
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        isWithdrawa=getIntentBoolean("isWithdrawa");
        viewModel = getViewModel(WithdrawaViewModel.class);
        initListener();
        netData(false);

    }

    public void initListener() {
        binding.btnWithdrawal.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // A missing or empty selection stops here with a message, and no check request is
                // sent.
                if (StringUtils.isListEmpty(selectCommissionDetails)) {
                    showMessage("请选择需要提现的结算单");
                    return;
                }
                checkWithdrawa();
            }
        });
        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // The page is raised before the request, and onError lowers it again so that a
                // failed load-more retries the same page.
                page++;
                netData(true);
            }

            @Override
            public void onRefreshData() {
                // A refresh restarts at page 1, and netData(false) also clears the selection.
                page = 1;
                netData(false);
            }

            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem item = binding.rvData.getAdapter().getItem(position);
                // Only WithdrawalListItem rows toggle. putSelect reports whether the row is now
                // selected, and only that row is redrawn.
                if (item instanceof WithdrawalListItem) {
                    WithdrawalListItem withdrawalItem = (WithdrawalListItem) item;
                    CommissionDetails commissionDetails = withdrawalItem.data;
                    boolean select = putSelect(commissionDetails);
                    withdrawalItem.setSelect(select);
                    binding.rvData.getAdapter().notifyItemChanged(position);
                }
            }
        });
        // The listener is kept in a field so changeSelectData can detach it while it sets the box
        // in code.
        binding.cbSelectAll.setOnCheckedChangeListener(selectAllCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (selectCommissionDetails == null) {
                    selectCommissionDetails = new ArrayList<>();
                }
                // The selection is rebuilt from scratch. Checking adds the data of every row now
                // in the adapter, unchecking leaves the selection empty, and each row's tick is
                // set to match.
                selectCommissionDetails.clear();
                List<MultiTypeAdapter.IItem> items = binding.rvData.getAdapter().getItems();
                for (MultiTypeAdapter.IItem item : items) {
                    if (item instanceof WithdrawalListItem) {
                        WithdrawalListItem withdrawalItem = (WithdrawalListItem) item;
                        if (isChecked) {
                            selectCommissionDetails.add(withdrawalItem.data);
                        }
                        withdrawalItem.setSelect(isChecked);
                    }
                }
                binding.rvData.getAdapter().notifyDataSetChanged();
                changeSelectData();
            }
        });
    }

    @Override
    public void onRightMenuClick(View v) {
        super.onRightMenuClick(v);
        RouterManager.next(mContext, WithdrawalApplicationRecordListActivity.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.rvData.autoRefresh();
    }

    /**
     * Linear scan that returns the first selected entry whose settlementId equals the given id, or
     * null. Because rows are matched by id rather than by object, fresh objects from a later page
     * still map to an existing selection.
     */
    public CommissionDetails getSelect(String tradeId) {
        if (selectCommissionDetails == null) {
            selectCommissionDetails = new ArrayList<>();
        }
        for (int i = 0; i < selectCommissionDetails.size(); i++) {
            CommissionDetails select = selectCommissionDetails.get(i);
            if (tradeId.equals(select.settlementId)) {
                return select;
            }
        }
        return null;
    }

    /**
     * Toggles one settlement. It adds the settlement and returns true when its settlementId is not
     * yet selected; otherwise it removes the stored entry with that id and returns false. In both
     * cases the summary views are refreshed.
     */
    public boolean putSelect(CommissionDetails select) {
        if (selectCommissionDetails == null) {
            selectCommissionDetails = new ArrayList<>();
        }
        CommissionDetails existing = getSelect(select.settlementId);
        if (existing == null) {
            /*结算单,选择加入*/
            selectCommissionDetails.add(select);
            changeSelectData();
            return true;
        } else {
            /*结算单,取消选择*/
            selectCommissionDetails.remove(existing);
            changeSelectData();
            return false;
        }
    }

    public void changeSelectData() {
        if (selectCommissionDetails == null) {
            selectCommissionDetails = new ArrayList<>();
        }
        // Without detaching the listener, the setChecked calls below would fire onCheckedChanged,
        // which clears and rebuilds the whole selection.
        binding.cbSelectAll.setOnCheckedChangeListener(null);
        if (StringUtils.isListEmpty(selectCommissionDetails)) {
            binding.cbSelectAll.setChecked(false);
            binding.viewTotal.setVisibility(View.GONE);
        } else {
            // The box shows checked only when the selected count equals the adapter's item count.
            // For example, with 20 of 20 rows selected it is checked; with 19 of 20 it stays
            // unchecked, but the total bar still shows.
            if (selectCommissionDetails.size() == binding.rvData.getAdapter().getItemCount()) {
                binding.cbSelectAll.setChecked(true);
                binding.viewTotal.setVisibility(View.VISIBLE);
            } else {
                binding.cbSelectAll.setChecked(false);
                binding.viewTotal.setVisibility(View.VISIBLE);
            }
        }
        binding.cbSelectAll.setOnCheckedChangeListener(selectAllCheckChangeListener);
        // receivedAmount values are summed into an int and passed to centToYuan. For example, two
        // selected entries with 1050 and 250 give 1300.
        int totalAmount = 0;
        for (CommissionDetails select : selectCommissionDetails) {
            totalAmount += select.receivedAmount;
        }
        String reward = AmountConversionUtil.centToYuan(totalAmount);
        binding.tvTotalAmount.setText(reward + "元");
        binding.tvTotalNum.setText("共" + selectCommissionDetails.size() + "笔结算单");
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        page = 1;
        netData(false);
    }

    /**
     * 待结算列表
     */
    public void netData(boolean isLoadMore) {
        // The full-list loading view appears only when nothing is displayed yet, so existing rows
        // stay visible during refreshes and load-mores.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryUnSettlementList(page, pageSize))
                .subscribe(new FilterSubscriber<List<CommissionDetails>>(mContext) {
                    @Override
                    public void onNext(List<CommissionDetails> result) {
                        // On a refresh the previous selection is dropped and the summary reset. On
                        // load more the selection is kept, so existing ticks survive.
                        if (!isLoadMore) {
                            //刷新时清空已选结算单
                            if (selectCommissionDetails != null) {
                                selectCommissionDetails.clear();
                                changeSelectData();
                            }
                        }
                        if (!StringUtils.isListEmpty(result)) {
                            /*请求成功*/
                            binding.rvData.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (CommissionDetails commissionDetails : result) {
                                WithdrawalListItem recordItem = new WithdrawalListItem(mContext, commissionDetails,isWithdrawa);
                                // Each new row's tick is restored from the selection by
                                // settlementId. After a refresh the selection is empty, so all
                                // rows start unticked.
                                CommissionDetails select = getSelect(commissionDetails.settlementId);
                                recordItem.setSelect(select != null);
                                items.add(recordItem);
                            }
                            binding.rvData.addNormal(isLoadMore, items);
                            // Load more stays enabled only when a full page came back. For
                            // example, 20 results with pageSize 20 allow another request, while 13
                            // results mark this as the last page.
                            binding.rvData.setEnableLoadMore(result.size() == pageSize);
                        } else {
                            // An empty page still goes through addNormal and then ends the refresh
                            // or load. The no-data view shows if the adapter is empty, and further
                            // load-more is switched off.
                            binding.rvData.addNormal(isLoadMore, new ArrayList<>());
                            binding.rvData.finish();
                            if (binding.rvData.getAdapter().getItemCount() <= 0) {
                                binding.rvData.showNoDataView();
                            }
                            binding.rvData.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Undoes the increment from onLoadMoreData, so the next attempt requests
                        // the same page.
                        if (isLoadMore) {
                            page--;
                        }
                        // With no rows the error shows as the no-data view; with existing rows,
                        // those rows stay on screen.
                        if (binding.rvData.getAdapter().getItemCount() == 0) {
                            binding.rvData.showNoDataView();
                            binding.rvData.finish();
                        } else {
                            binding.rvData.showSuccess();
                        }
                    }
                });
    }

    public void checkWithdrawa() {
        List<String> settlementIds = new ArrayList<>();
        for (CommissionDetails details : selectCommissionDetails) {
            settlementIds.add(details.settlementId);
        }
        showLoadingDialog();
        viewModel.checkWithdrawa(settlementIds).observe(this, res -> {
            hideDialog();
            // On success a confirmation dialog appears first. It shows the server's tipMsg if
            // there is one, otherwise a fixed bank-information notice with one bracketed phrase
            // coloured in mainColor. Confirming either dialog opens WithdrawaApplicationActivity
            // with the amount and settlement ids from the server reply, not from the local
            // selection.
            if (res.isSuccess()) {
                if (!TextUtils.isEmpty(res.data.tipMsg)) {
                    DialogBaseManager.showTitleYesDialog(mContext, "提示", res.data.tipMsg, "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle bundle=new Bundle();
                            bundle.putString("amount",res.data.getReceivedAmountStr());
                            bundle.putStringArrayList("settlementIds", res.data.settlementIds);
                            RouterManager.next(mContext, WithdrawaApplicationActivity.class,bundle);
                        }
                    });
                } else {
                    SpannableString spannableString=new SpannableString("请仔细核对银行信息，若需要更新打款银行卡，请前往【我的-银行信息管理】页面申请修改。修改已发起提现单据的银行信息，请联系示例结算人员。");
                    TextSpanUtil.setSpanColor(spannableString,mContext.getResources().getColor(R.color.mainColor),"【我的-银行信息管理】");
                    DialogBaseManager.showTitleYesDialog(mContext, "提示",spannableString, "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle bundle=new Bundle();
                            bundle.putString("amount",res.data.getReceivedAmountStr());
                            bundle.putStringArrayList("settlementIds", res.data.settlementIds);
                            RouterManager.next(mContext, WithdrawaApplicationActivity.class,bundle);
                        }
                    });
                }
            } else {
                // A failed check only shows the server message and leaves the selection unchanged.
                showMessage(res.message);
            }
        });
    }
}
