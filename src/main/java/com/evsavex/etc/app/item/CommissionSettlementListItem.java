/*
 * Shows one settlement record as a card. It sets a pending or confirmed status with a matching
 * icon and colours the withdrawal status text. It then rebuilds a nested list with rows for type,
 * amount and settlement period. Touches on the nested list are forwarded to the card's root view,
 * so the whole card reacts to them.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.databinding.ItemCommissionSettlementListBinding;
import com.evsavex.etc.app.utils.AmountConversionUtil;

/**
 * 提成结算
 */
public class CommissionSettlementListItem extends BaseItem {
    public CommissionDetails data;
    Context mContext;

    public CommissionSettlementListItem(CommissionDetails data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {
        return R.layout.item_commission_settlement_list;
    }

    @Override
    public void onBinding(int total, int position, final ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemCommissionSettlementListBinding settlementListBinding = (ItemCommissionSettlementListBinding) binding;
        // The date view's padding is reset to zero on every bind.
        settlementListBinding.tvDate.setPadding(0, 0, 0, 0);
        // Operate status 0, 1 or 2 shows as pending; any other value shows as confirmed.
        if (data.operateStatus == 1
                || data.operateStatus == 2
                || data.operateStatus == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_commission_settlement_unconfirmed);
            // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set
            // to its natural size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            settlementListBinding.tvStatus.setCompoundDrawables(drawable, null, null, null);
            settlementListBinding.tvStatus.setText("待确认");
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_commission_settlement_confirmed);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            settlementListBinding.tvStatus.setCompoundDrawables(drawable, null, null, null);
            settlementListBinding.tvStatus.setText("已确认");
        }

        // Withdrawal text uses the main colour, and cashOrderStatus 2 switches it to the hint
        // colour.
        int color = mContext.getResources().getColor(R.color.mainColor);
        if (data.cashOrderStatus == 2) {
            color = mContext.getResources().getColor(R.color.text_color_hint);
        }
        settlementListBinding.tvWithdrawalStatus.setTextColor(color);
        settlementListBinding.tvWithdrawalStatus.setText(data.cashOrderStatusStr);

        // The layout manager and adapter are created only on the first bind of this view; the
        // context must be an Activity.
        if (settlementListBinding.rvData.getAdapter() == null) {
            settlementListBinding.rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            settlementListBinding.rvData.setAdapter(new DefaultAdapter((Activity) mContext));
        }
        DefaultAdapter defaultAdapter = (DefaultAdapter) settlementListBinding.rvData.getAdapter();
        // Clearing stops rows from a previous record from staying in a recycled view.
        defaultAdapter.clear();
        // receivedAmount is converted from cents to a yuan string before it goes into the amount
        // row.
        String amount = AmountConversionUtil.centToYuan(data.receivedAmount);
        defaultAdapter.addItem(new KeyValueBean("结算单类型", data.getOrderTypeDes()), R.layout.item_key_value, BR.item);
        defaultAdapter.addItem(new KeyValueBean("结算单金额", amount + "(不含税)"), R.layout.item_key_value, BR.item);
        StringBuilder cycle = new StringBuilder();
        // Start and end times are each formatted as yyyy.MM.dd and joined with a dash.
        cycle.append(TimeUtil.getTimeText(data.settlementStartTime, "yyyy.MM.dd") + "-" + TimeUtil.getTimeText(data.settlementEndTime, "yyyy.MM.dd"));
        defaultAdapter.addItem(new KeyValueBean("结算周期", cycle.toString()), R.layout.item_key_value, BR.item);

        // The nested RecyclerView would otherwise take touches on its area; forwarding them to the
        // root lets the card respond as if touched directly, and the root's result decides whether
        // the event is consumed.
        settlementListBinding.rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return binding.getRoot().onTouchEvent(motionEvent);
            }
        });
    }
}
