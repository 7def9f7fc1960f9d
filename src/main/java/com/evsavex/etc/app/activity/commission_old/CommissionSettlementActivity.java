/*
 * Shows one service-fee settlement bill and lets staff confirm it or send feedback on it. The bill
 * arrives in the intent and is fetched again by id on every resume. Each fetch rebinds the header
 * data, rebuilds the detail rows and resets the buttons from operateStatus. Confirm and feedback
 * each disable both buttons while the request runs; on success they set the status locally (3 or
 * 2) so initBtn turns the buttons off for good. The top-right history button either opens the
 * settlement list or just closes this screen.
 */
package com.evsavex.etc.app.activity.commission_old;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CommissionDetailsOld;
import com.evsavex.etc.app.bean.CommissionProductDetails;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementOldBinding;
import com.evsavex.etc.app.dialog.CommissionFeedbackDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

//服务费结算
public class CommissionSettlementActivity extends StaffTopBarBaseActivity {

    ActivityCommissionSettlementOldBinding binding;
    CommissionDetailsOld commissionDetails;
    /**
     * True when history should open the list screen; the list screen itself passes false, so
     * history then only returns to it.
     */
    boolean isOpenList;

    @Override
    public int getContentView() {
        return R.layout.activity_commission_settlement_old;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCommissionSettlementOldBinding) getContentViewBinding();
        setTitle("服务费结算");
        setTopRightButton("历史记录");
        //不可滚动的RecyclerView
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvData.setAdapter(new DefaultAdapter(mContext));
        // Initial bill used for the first render; its id is what onResume queries.
        commissionDetails = (CommissionDetailsOld) getIntentParcelable("details");
        isOpenList = getIntentBoolean("isOpenList");//点击历史记录时是否打开结算列表
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        initCommissionView();

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until a bill exists; the id is the only value sent.
                if (commissionDetails == null) {
                    return;
                }
                netConfirm(commissionDetails.id);
            }
        });

        binding.btnFeedback.setOnClickListener(v -> {
            CommissionFeedbackDialog dialog = new CommissionFeedbackDialog(mContext);
            // The dialog hands back the typed text, which is sent with the bill id.
            dialog.setOnSendFeedbackListener(text -> {
                if (commissionDetails == null) {
                    return;
                }
                netFeedback(commissionDetails.id, text);
            });

            dialog.show();
        });

        initBtn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches on every resume, so returning from another screen shows the server's current
        // status and rows.
        queryCommissionDetails(commissionDetails.id);
    }

    @Override
    public void onRightMenuClick(View v) {
        super.onRightMenuClick(v);
        //如果是从列表界面打开结算界面，点击历史按钮关闭结算界面
        if (isOpenList) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowDate", true);
            RouterManager.next(mContext, CommissionSettlementListActivity.class, bundle);
        } else {
            finish();
        }
    }

    public void initCommissionView() {
        binding.setData(commissionDetails);

        // A null or empty detail list skips this block, so rows already in the adapter stay as
        // they were.
        if (!StringUtils.isListEmpty(commissionDetails.detailList)) {
            DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
            // The bill is shown again after each query: its rows replace the ones shown.
            adapter.clear();
            for (CommissionProductDetails detail : commissionDetails.detailList) {
                adapter.addItem(detail, R.layout.item_activity_commission_settlement, BR.item);
            }
        }
    }

    //查询服务费结算明细
    public void queryCommissionDetails(String id) {
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryCommissionDetails(id)).subscribe(new FilterSubscriber<CommissionDetailsOld>(mContext) {
            @Override
            public void onNext(CommissionDetailsOld data) {
                // The response replaces the whole bill, then both the view and the buttons are
                // redrawn from it.
                commissionDetails = data;
                initCommissionView();
                initBtn();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //状态0、1可确认或反馈；2（已反馈）、3（已确认）禁用按钮
    public void initBtn() {
        if (commissionDetails == null) {
            return;
        }

        // Any status outside 0 to 3 matches no branch and leaves the buttons as they already were.
        if (commissionDetails.operateStatus == 0 || commissionDetails.operateStatus == 1) {
            binding.btnConfirm.setEnabled(true);
            binding.btnFeedback.setEnabled(true);
        } else if (commissionDetails.operateStatus == 2) {
            binding.btnConfirm.setEnabled(false);
            binding.btnFeedback.setEnabled(false);
        } else if (commissionDetails.operateStatus == 3) {
            binding.btnConfirm.setEnabled(false);
            binding.btnFeedback.setEnabled(false);
        }
    }

    //确认服务费结算明细
    public void netConfirm(String id) {
        showLoadingDialog();
        // Both buttons go off before the request so a second tap cannot send it twice; both
        // outcomes end in initBtn to set them again.
        binding.btnConfirm.setEnabled(false);
        binding.btnFeedback.setEnabled(false);
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().confirmCommission(id)).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object data) {
                hideDialog();
                showMessage("确认成功");
                // Marking the bill confirmed here lets initBtn disable the buttons at once,
                // without waiting for the next query.
                commissionDetails.operateStatus = 3;
                initBtn();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                showMessage(error);
                // On failure the status is unchanged, so initBtn restores the buttons; for status
                // 0 or 1 both come back on.
                initBtn();
            }
        });
    }

    //提交服务费结算明细反馈
    public void netFeedback(String id, String text) {
        showLoadingDialog();
        binding.btnConfirm.setEnabled(false);
        binding.btnFeedback.setEnabled(false);
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().feedbackCommission(id, text)).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object data) {
                hideDialog();
                showMessage("提交成功");
                // Status 2 means feedback sent; initBtn then keeps both buttons off.
                commissionDetails.operateStatus = 2;
                initBtn();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                showMessage(error);
                initBtn();
            }
        });
    }
}
