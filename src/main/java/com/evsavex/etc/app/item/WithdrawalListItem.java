/*
 * Shows one commission settlement as a list row: a nested list holds three key-value rows (type,
 * amount formatted by AmountConversionUtil.centToYuan, period), and a date line sits beside it. In
 * withdrawal mode a checkbox is shown, and toggling it is passed on as a click on the row root. In
 * that mode the details screen opens only from the date text; otherwise a tap anywhere on the row
 * opens it. Selection is kept in isSelect, set from outside through setSelect, and applied again
 * on every bind.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.commission.CommissionSettlementActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.databinding.ItemActivityWithdrawalListBinding;
import com.evsavex.etc.app.utils.AmountConversionUtil;

public class WithdrawalListItem extends BaseItem {
    public CommissionDetails data;
    Context mContext;
    /**
     * Decides whether the checkbox is visible and which view opens the details, and is also passed
     * on to the details screen.
     */
    boolean isWithdrawa;
    /**
     * Changing this through setSelect does not redraw the row; the checkbox only shows the new
     * value on the next bind.
     */
    boolean isSelect;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The context is cast to Activity when the nested adapter is built and when navigating, so a
     * context that is not an Activity fails with ClassCastException.
     */
    public WithdrawalListItem(Context context, CommissionDetails data, boolean isWithdrawa) {
        this.data = data;
        mContext = context;
        this.isWithdrawa = isWithdrawa;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_withdrawal_list;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityWithdrawalListBinding dataBinding = (ItemActivityWithdrawalListBinding) binding;
        dataBinding.cbSelect.setVisibility(isWithdrawa ? View.VISIBLE : View.GONE);

        // Rows are recycled, so the nested list gets its layout manager and adapter only on the
        // first bind of this view, and later binds reuse them.
        if (dataBinding.rvData.getAdapter() == null) {
            // Vertical scrolling is turned off so the inner list lays out every row at full height
            // inside the outer list instead of scrolling by itself.
            dataBinding.rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            dataBinding.rvData.setAdapter(new DefaultAdapter((Activity) mContext));
        }
        DefaultAdapter adapter = (DefaultAdapter) dataBinding.rvData.getAdapter();
        // The reused adapter is cleared first, so each bind ends with exactly the three rows of
        // the current record and none from the record bound before.
        adapter.clear();
        String amountText = AmountConversionUtil.centToYuan(data.receivedAmount);
        adapter.addItem(new KeyValueBean("结算单类型", data.getOrderTypeDes()), R.layout.item_key_value, BR.item);
        adapter.addItem(new KeyValueBean("结算单金额", amountText + "(不含税)"), R.layout.item_key_value, BR.item);
        adapter.addItem(new KeyValueBean("结算周期", data.settlementStartTime + "-" + data.settlementEndTime), R.layout.item_key_value, BR.item);
        dataBinding.tvDate.setText(data.sendTime + "收到");

        // The old listener is removed before setChecked, so restoring the state on a recycled row
        // does not fire a click on the row root.
        dataBinding.cbSelect.setOnCheckedChangeListener(null);
        dataBinding.cbSelect.setChecked(isSelect);
        dataBinding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Selection is left to whatever click listener the row root holds, so the checkbox
                // and a tap on the row act the same way.
                binding.getRoot().performClick();

            }
        });

        // Touches on the inner list go to the root's own touch handling, so tapping the key-value
        // rows acts like tapping the row; the root's result tells the list whether the event was
        // consumed.
        dataBinding.rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.getRoot().onTouchEvent(event);
            }
        });

        View.OnClickListener detaisClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.settlementId);
                bundle.putParcelable("details", data);
                bundle.putBoolean("isOpenList", false);
                bundle.putBoolean("isWithdrawa", isWithdrawa);
                RouterManager.next((Activity) mContext, CommissionSettlementActivity.class, bundle);
            }
        };
        // In withdrawal mode a tap on the root is kept for selection, so only the date text opens
        // the details.
        if (isWithdrawa) {
            dataBinding.tvDate.setOnClickListener(detaisClick);
        } else {
            dataBinding.getRoot().setOnClickListener(detaisClick);
        }
    }
}
