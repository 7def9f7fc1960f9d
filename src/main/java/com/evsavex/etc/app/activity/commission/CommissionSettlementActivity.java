/*
 * Shows one service-fee settlement and lets the user confirm it, send feedback on it, open its
 * deduction pages, or start or view a withdrawal. The settlement arrives in the intent for the
 * first render. It is fetched again by id in every onResume, and each result replaces
 * commissionDetails. initCommissionView then redraws the data and rows, and initBtn redraws the
 * button bar. Confirm and feedback calls change operateStatus locally, so the bar updates without
 * waiting for a refetch. isWithdrawa starts from the intent and can then be cleared by the
 * settlement statistics query.
 */
package com.evsavex.etc.app.activity.commission;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.bean.CommissionProductDetails;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementBinding;
import com.evsavex.etc.app.dialog.CommissionFeedbackDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.viewmodel.WithdrawaViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 服务费结算单详情
 */
public class CommissionSettlementActivity extends StaffTopBarBaseActivity {

    /**
     * The view binding; initCommissionView and initBtn read it, and the network callbacks use it
     * to toggle the buttons.
     */
    ActivityCommissionSettlementBinding binding;
    /**
     * When true, this screen is the entry point. It shows a "历史记录" right button and the unread
     * badge, and the right button opens the settlement list instead of finishing.
     */
    boolean isOpenList;
    /**
     * Settlement id from the intent. It is the id fetched in each onResume, while
     * commissionDetails.id is the id sent to the confirm, feedback and withdrawal calls.
     */
    String id;

    @Override
    public int getContentView() {
        return R.layout.activity_commission_settlement;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCommissionSettlementBinding) getContentViewBinding();
        setTitle("服务费结算");
        // Returning false stops this list from scrolling on its own, so vertical drags are left to
        // its parent views.
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // initCommissionView casts getAdapter() to DefaultAdapter, so the adapter set here must
        // stay a DefaultAdapter.
        binding.rvData.setAdapter(new DefaultAdapter(mContext));

        // This can be null. Every init method then returns early until queryCommissionDetails
        // delivers data.
        commissionDetails = (CommissionDetails) getIntentParcelable("details");
        isOpenList = getIntentBoolean("isOpenList");
        id = getIntentString("id");
        // The default is true, so callers that leave out the flag still get the withdrawal
        // buttons, unless the statistics query turns them off.
        isWithdrawa = getIntent().getExtras().getBoolean("isWithdrawa", true);

        if (isOpenList) {
            setTopRightButton("历史记录");
        }
    }

    /**
     * Current settlement. It is replaced whole by each fetch and changed in place by netConfirm
     * and netFeedback.
     */
    CommissionDetails commissionDetails;
    WithdrawaViewModel withdrawaViewModel;
    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The view model must exist before querySettlementStatistics and checkWithdrawa run,
        // because both observe its results.
        withdrawaViewModel = getViewModel(WithdrawaViewModel.class);
        initCommissionView();

        initListener();
        initBtn();
    }

    public void initListener() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commissionDetails == null) {
                    return;
                }
                // Statuses 2 and 6, where initBtn shows this button, send the confirmation; in any
                // other status the tap does nothing.
                if (commissionDetails.operateStatus == 2 || commissionDetails.operateStatus == 6){
                    netConfirm(commissionDetails.id);
                }
            }
        });
        binding.btnFeedback.setOnClickListener((view) -> {
            CommissionFeedbackDialog dialog = new CommissionFeedbackDialog(mContext);
            dialog.setOnSendFeedbackListener((content) -> {
                if (commissionDetails == null) {
                    return;
                }
                netFeedback(commissionDetails.id, content);
            });
            dialog.show();
        });
        // Both deduction buttons open the same screen. Type 0 passes debitAmount, and type 1
        // (below) passes otherAmount under the same "debitAmount" key.
        binding.btnDeductionDetails.setOnClickListener((view) -> {
            if (commissionDetails != null) {
                Bundle bundle = new Bundle();
                bundle.putString("settlementId", commissionDetails.id);
                bundle.putInt("debitAmount", commissionDetails.debitAmount);
                bundle.putInt("type", 0);
                RouterManager.next(mContext, DeductionDetailsActivity.class, bundle);
            }
        });
        binding.btnOtherServiceChargeDetails.setOnClickListener((view -> {
            if (commissionDetails != null) {
                Bundle bundle = new Bundle();
                bundle.putString("settlementId", commissionDetails.id);
                bundle.putInt("debitAmount", commissionDetails.otherAmount);
                bundle.putInt("type", 1);
                RouterManager.next(mContext, DeductionDetailsActivity.class, bundle);
            }
        }));
        binding.btnWithdrawal.setOnClickListener(view -> {//去提现
            checkWithdrawa();
        });
        binding.btnWithdrawalDetails.setOnClickListener(view -> {//提现详情
            Bundle bundle = new Bundle();
            // The withdrawal-details button is shown only in status 7 with a non-zero
            // cashOrderStatus, so cashOrderId is read only in that state.
            bundle.putString("id", commissionDetails.cashOrderId);
            RouterManager.next(((Activity) view.getContext()), WithdrawalApplicationRecordDetailsActivity.class, bundle);
        });
    }

    /**
     * Binds the settlement, sets the title from its order type, and rebuilds the product rows.
     * When settlementAutoDetails is null or empty, the rows from an earlier render stay as they
     * were.
     */
    public void initCommissionView() {
        if (commissionDetails == null) {
            return;
        }
        binding.setData(commissionDetails);
        setTitle(commissionDetails.getOrderTypeDes());

        if (!StringUtils.isListEmpty(commissionDetails.settlementAutoDetails)) {
            final DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
            // The list is cleared before refilling because this runs again after every fetch and
            // after a confirm; without the clear, rows would be duplicated.
            adapter.clear();
            for (CommissionProductDetails item : commissionDetails.settlementAutoDetails) {
                adapter.addItem(item, R.layout.item_activity_commission_settlement, BR.item);
            }
        }
    }

    @Override
    public void onRightMenuClick(View view) {
        super.onRightMenuClick(view);
        if (isOpenList) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowDate", true);
            RouterManager.next(mContext, CommissionSettlementListActivity.class, bundle);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The settlement is refetched on every resume, so changes made on screens opened from here
        // show up on return. queryCommissionDetails also chains the unread-count query.
        queryCommissionDetails(id);
        querySettlementStatistics();
    }

    /**
     * 初始化按钮
     */
    public void initBtn() {
        // Each call first hides all four buttons and then shows only the ones the current status
        // allows, so repeated calls never leave stale buttons. Statuses 2 and 6 show confirm and
        // feedback, and statuses 3, 4 and 5 hide the bar. Status 7 shows withdraw when
        // cashOrderStatus is 0, and withdrawal details otherwise, but only while isWithdrawa is
        // true. Any other case leaves llBtn as it was, with all four buttons hidden.
        if (commissionDetails == null) {
            return;
        }
        binding.btnConfirm.setVisibility(View.GONE);
        binding.btnFeedback.setVisibility(View.GONE);
        binding.btnWithdrawal.setVisibility(View.GONE);
        binding.btnWithdrawalDetails.setVisibility(View.GONE);
        if (commissionDetails.operateStatus == 2) {
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnFeedback.setVisibility(View.VISIBLE);
        } else if (commissionDetails.operateStatus == 3) {
            binding.llBtn.setVisibility(View.GONE);
        } else if (commissionDetails.operateStatus == 4) {
            binding.llBtn.setVisibility(View.GONE);
        } else if (commissionDetails.operateStatus == 5) {
            binding.llBtn.setVisibility(View.GONE);
        } else if (commissionDetails.operateStatus == 6) {
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnFeedback.setVisibility(View.VISIBLE);
        } else if (commissionDetails.operateStatus == 7) {
            if (isWithdrawa && commissionDetails.cashOrderStatus == 0) {
                binding.llBtn.setVisibility(View.VISIBLE);
                binding.btnWithdrawal.setVisibility(View.VISIBLE);
            } else if (isWithdrawa){
                binding.llBtn.setVisibility(View.VISIBLE);
                binding.btnWithdrawalDetails.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 确认结算账单
     */
    public void netConfirm(String orderId) {
        // Both buttons are disabled while the request runs so the bill cannot be confirmed or
        // disputed twice.
        showLoadingDialog();
        binding.btnConfirm.setEnabled(false);
        binding.btnFeedback.setEnabled(false);
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().confirmCommissionBill(orderId))
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object s) {
                        hideDialog();
                        showMessage("账单确认成功");
                        // Setting status 7 with cashOrderStatus 0 makes initBtn show the withdraw
                        // button at once, provided isWithdrawa is still true.
                        commissionDetails.operateStatus = 7;
                        commissionDetails.cashOrderStatus = 0;
                        initBtn();
                        initCommissionView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                        showMessage(error);
                        // On failure the buttons are enabled again and the bar is redrawn from the
                        // unchanged status, so the user can retry.
                        binding.btnConfirm.setEnabled(true);
                        binding.btnFeedback.setEnabled(true);
                        initBtn();
                    }
                });
    }

    /**
     * 调整反馈
     */
    public void netFeedback(String id, String feedback) {
        showLoadingDialog();
        binding.btnConfirm.setEnabled(false);
        binding.btnFeedback.setEnabled(false);
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().feedbackQuestions(id, feedback))
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object s) {
                        hideDialog();
                        showMessage("提交成功");
                        // Status 5 makes initBtn hide the whole button bar after the feedback is
                        // accepted.
                        commissionDetails.operateStatus = 5;
                        initBtn();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                        showMessage(error);
                        binding.btnConfirm.setEnabled(true);
                        binding.btnFeedback.setEnabled(true);
                        initBtn();
                    }
                });
    }

    /**
     * 查询服务费详情
     */
    public void queryCommissionDetails(String id) {
        // A successful fetch replaces the settlement, redraws the view and buttons, and then asks
        // for the unread count. On failure the previous data stays on screen.
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().getAgencyCommissionById(id))
                .subscribe(new FilterSubscriber<CommissionDetails>(mContext) {
                    @Override
                    public void onNext(CommissionDetails data) {
                        commissionDetails = data;
                        initCommissionView();
                        initBtn();
                        queryUnreadNum();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询未读数量
     */
    public void queryUnreadNum(){
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryCommissionAutoUnReadNum())
                .subscribe(new FilterSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String autoUnReadNum) {
                        if(isOpenList) {
                            // The count arrives as a string and is parsed to an int. It is shown
                            // only in list mode, the only mode with the history button.
                            showRedNum(Integer.valueOf(autoUnReadNum));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * This can only go from true to false. The statistics query runs only while it is true, so
     * once cleared it stays false for the life of this screen.
     */
    boolean isWithdrawa;
    /**
     * 查询是否显示提现功能
     */
    public void querySettlementStatistics(){
        if (isWithdrawa) {
            withdrawaViewModel.querySettlementStatistics().observe(this, (res) -> {
                if (res.isSuccess() && res.data != null) {
                    // Only a "cashOut" value of exactly "1" keeps withdrawals on. Any other value,
                    // or a missing key, turns them off and redraws the bar.
                    isWithdrawa  = "1".equals(res.data.get("cashOut"));
                    initBtn();
                }
            });
        }
    }

    /**
     * 校验提现
     */
    public void checkWithdrawa(){
        // Only this one settlement is checked. The server's reply supplies the settlementIds list
        // and the amount passed on to the application screen.
        List<String> ids = new ArrayList<>();
        ids.add(commissionDetails.id);
        showLoadingDialog();
        withdrawaViewModel.checkWithdrawa(ids).observe(this, (res) -> {
            hideDialog();
            // On failure the server message is shown and nothing opens.
            if (!res.isSuccess()) {
                showMessage(res.message);
                return;
            }
            if (!TextUtils.isEmpty(res.data.tipMsg)) {//有提示
                // When the server returns a tip, the user must acknowledge it first. Confirming
                // opens the same application screen with the same extras as the no-tip branch.
                DialogBaseManager.showTitleYesDialog(mContext, "提示", res.data.tipMsg, "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle bundle = new Bundle();
                        bundle.putString("amount", res.data.getReceivedAmountStr());
                        bundle.putStringArrayList("settlementIds", res.data.settlementIds);
                        RouterManager.next(mContext, WithdrawaApplicationActivity.class, bundle);
                    }
                });
            } else {//无提示
                Bundle bundle = new Bundle();
                bundle.putString("amount", res.data.getReceivedAmountStr());
                bundle.putStringArrayList("settlementIds", res.data.settlementIds);
                RouterManager.next(mContext, WithdrawaApplicationActivity.class, bundle);
            }
        });
    }
}
