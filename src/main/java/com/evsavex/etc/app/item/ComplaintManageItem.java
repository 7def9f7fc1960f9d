/*
 * Shows one complaint as a card. On each bind it sets the data variable, rebuilds a nested list of
 * six label-value rows, hides every button and the deadline text, and then reveals some of them
 * again. What it reveals depends on channelStatus and on the handleSign, transPlatformButton,
 * secondComplaint and buttonSign flags. Each clickable view is tagged with the complaint and given
 * the same click listener, so one handler can tell which complaint and which button was pressed.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.TextSpanUtil;
import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.ComplaintOrderInfo;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.databinding.ItemActivityComplaintManageBinding;

/**
 * 投诉列表
 */
public class ComplaintManageItem extends BaseItem {
    /**
     * The complaint shown by this row; getComplaintOrderInfo exposes it.
     */
    ComplaintOrderInfo data;

    public ComplaintOrderInfo getComplaintOrderInfo() {
        return data;
    }

    /**
     * Used both for the nested adapter and to look up colour resources.
     */
    Activity mContext;

    public ComplaintManageItem(Activity mContext, ComplaintOrderInfo data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_complaint_manage;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityComplaintManageBinding complaintManageBinding = (ItemActivityComplaintManageBinding) binding;
        // Passes the complaint to the layout's data variable for any fields the layout binds
        // directly.
        complaintManageBinding.setData(data);
        // The layout manager and adapter are created only once per view; later binds reuse them.
        if (complaintManageBinding.rvData.getAdapter() == null) {
            complaintManageBinding.rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            complaintManageBinding.rvData.setAdapter(new DefaultAdapter(mContext));
        }
        DefaultAdapter defaultAdapter = (DefaultAdapter) complaintManageBinding.rvData.getAdapter();
        // Rows from the complaint previously shown in this recycled view are removed.
        defaultAdapter.clear();
        // Activation time is shown as given, while complaint time is formatted as yyyy-MM-dd
        // HH:mm:ss.
        defaultAdapter.addItem(new KeyValueBean("激活时间", data.finishTime), R.layout.item_activity_complaint_manage_data, BR.data);
        defaultAdapter.addItem(new KeyValueBean("投诉时间", TimeUtil.getTimeText(data.createTime, "yyyy-MM-dd HH:mm:ss")), R.layout.item_activity_complaint_manage_data, BR.data);
        defaultAdapter.addItem(new KeyValueBean("办理套餐", data.packageName), R.layout.item_activity_complaint_manage_data, BR.data);
        defaultAdapter.addItem(new KeyValueBean("投诉类型", data.complaintTypeDesc), R.layout.item_activity_complaint_manage_data, BR.data);
        defaultAdapter.addItem(new KeyValueBean("投诉详情", data.complaintDetail), R.layout.item_activity_complaint_manage_data, BR.data);
        defaultAdapter.addItem(new KeyValueBean("处理方式", data.orderTypeDesc), R.layout.item_activity_complaint_manage_data, BR.data);

        // Every optional view starts hidden, so a recycled view never keeps buttons from another
        // complaint; the switch below only turns views on.
        complaintManageBinding.btnHandle.setVisibility(View.GONE);
        complaintManageBinding.btnBlacklist.setVisibility(View.GONE);
        complaintManageBinding.btnDetails.setVisibility(View.GONE);
        complaintManageBinding.viewDiving.setVisibility(View.GONE);
        complaintManageBinding.btnContact.setVisibility(View.GONE);
        complaintManageBinding.btnPlatformHandle.setVisibility(View.GONE);
        complaintManageBinding.tvEndMessage.setVisibility(View.GONE);
        complaintManageBinding.llBtn.setVisibility(View.GONE);

        // Status 1 offers handling, status 2 offers details and contact when handleSign is 1,
        // status 5 offers details, and status 8 may show the second-complaint notice. Any other
        // status, including 4, 6 and 7, leaves the buttons hidden.
        switch (data.channelStatus) {
            case 1:
                complaintManageBinding.llBtn.setVisibility(View.VISIBLE);
                complaintManageBinding.viewDiving.setVisibility(View.VISIBLE);
                complaintManageBinding.btnHandle.setVisibility(View.VISIBLE);
                // The platform-handling button appears only when transPlatformButton is nonzero.
                if (data.transPlatformButton != 0) {
                    complaintManageBinding.btnPlatformHandle.setVisibility(View.VISIBLE);
                }
                // The deadline line appears only when channelDeadline is non-empty, and only the
                // deadline part of it is coloured red.
                if (!TextUtils.isEmpty(data.channelDeadline)) {
                    complaintManageBinding.tvEndMessage.setVisibility(View.VISIBLE);
                    final SpannableString spannableString = new SpannableString("截止处理时间：" + data.channelDeadline);
                    TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.text_color_red), data.channelDeadline);
                    complaintManageBinding.tvEndMessage.setText(spannableString);
                }
                break;
            case 2:
                // Without handleSign 1, status 2 shows at most the deadline line.
                if(data.handleSign==1) {
                    complaintManageBinding.llBtn.setVisibility(View.VISIBLE);
                    complaintManageBinding.viewDiving.setVisibility(View.VISIBLE);
                    complaintManageBinding.btnDetails.setVisibility(View.VISIBLE);
                    complaintManageBinding.btnContact.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.channelDeadline)) {
                    complaintManageBinding.tvEndMessage.setVisibility(View.VISIBLE);
                    final SpannableString spannableString = new SpannableString("截止处理时间：" + data.channelDeadline);
                    TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.text_color_red), data.channelDeadline);
                    complaintManageBinding.tvEndMessage.setText(spannableString);
                }
                break;
            case 3:
                // Status 3 shows no buttons, only the deadline line when one is set.
                if (!TextUtils.isEmpty(data.channelDeadline)) {
                    complaintManageBinding.tvEndMessage.setVisibility(View.VISIBLE);
                    final SpannableString spannableString = new SpannableString("截止处理时间：" + data.channelDeadline);
                    TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.text_color_red), data.channelDeadline);
                    complaintManageBinding.tvEndMessage.setText(spannableString);
                }
                break;
            case 5:
                complaintManageBinding.llBtn.setVisibility(View.VISIBLE);
                complaintManageBinding.viewDiving.setVisibility(View.VISIBLE);
                complaintManageBinding.btnDetails.setVisibility(View.VISIBLE);
                break;
            case 8:
                // Only secondComplaint 2 shows the notice; other values leave the end message
                // hidden.
                if (data.secondComplaint == 2) {
                    complaintManageBinding.tvEndMessage.setVisibility(View.VISIBLE);
                    complaintManageBinding.tvEndMessage.setText("用户7天内二次设诉，由平台处理");
                }
                break;
        }
        // Checked after the switch, so the blacklist button can appear with any status and also
        // makes the button bar visible.
        if (data.buttonSign == 1) {
            complaintManageBinding.llBtn.setVisibility(View.VISIBLE);
            complaintManageBinding.viewDiving.setVisibility(View.VISIBLE);
            complaintManageBinding.btnBlacklist.setVisibility(View.VISIBLE);

        }
        // Each tag carries the complaint so the shared listener can read it from the clicked view.
        complaintManageBinding.tvSubordinate.setTag(data);
        complaintManageBinding.btnHandle.setTag(data);
        complaintManageBinding.btnBlacklist.setTag(data);
        complaintManageBinding.btnDetails.setTag(data);
        complaintManageBinding.btnContact.setTag(data);
        complaintManageBinding.btnPlatformHandle.setTag(data);

        // onClickListener is not declared here, so it is the one inherited from BaseItem.
        complaintManageBinding.tvSubordinate.setOnClickListener(onClickListener);
        complaintManageBinding.btnHandle.setOnClickListener(onClickListener);
        complaintManageBinding.btnBlacklist.setOnClickListener(onClickListener);
        complaintManageBinding.btnDetails.setOnClickListener(onClickListener);
        complaintManageBinding.btnContact.setOnClickListener(onClickListener);
        complaintManageBinding.btnPlatformHandle.setOnClickListener(onClickListener);
    }
}
