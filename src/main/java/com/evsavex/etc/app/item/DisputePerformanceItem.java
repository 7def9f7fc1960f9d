/*
 * Shows one disputed-performance entry. It colors the status text by a status code passed in by
 * the caller. Tapping the higher-level field opens a dialog that lists the entry's related
 * employees.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.DisputePerformanceBean;
import com.evsavex.etc.app.databinding.ItemDisputePerformanceBinding;
import com.evsavex.etc.app.dialog.HigherAndLowerDialog;

/**
 * 争议业绩
 */
public class DisputePerformanceItem extends BaseItem {
    Context mContext;
    public DisputePerformanceBean data;
    /**
     * Status code compared as a string; only "1", "2" and "3" change the status color.
     */
    public String statusCode;

    public DisputePerformanceItem(Context mContext, DisputePerformanceBean data, String statusCode) {
        this.mContext = mContext;
        this.data = data;
        this.statusCode = statusCode;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dispute_performance;
    }


    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemDisputePerformanceBinding itemBinding = (ItemDisputePerformanceBinding) binding;
        // Each known code sets its own color. Any other code leaves the text color as the layout
        // or an earlier bind left it.
        switch (statusCode) {
            case "3":
                itemBinding.tvStatus.setTextColor(Color.parseColor("#FF979797"));
                break;
            case "2":
                itemBinding.tvStatus.setTextColor(Color.parseColor("#FF14C630"));
                break;
            case "1":
                itemBinding.tvStatus.setTextColor(Color.parseColor("#FFFC722A"));
                break;
        }
        // The listener is replaced on every bind, so a reused view always opens the dialog for the
        // entry bound most recently.
        itemBinding.tvHigherLevel.setOnClickListener((v) -> {
            HigherAndLowerDialog higherAndLowerDialog = new HigherAndLowerDialog();
            higherAndLowerDialog.setListUserLevel(data.empArray);
            // mContext must be a FragmentActivity, because the dialog is shown through its support
            // fragment manager with no tag.
            higherAndLowerDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), null);
        });
    }
}
