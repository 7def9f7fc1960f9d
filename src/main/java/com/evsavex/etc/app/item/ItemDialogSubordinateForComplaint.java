/*
 * Row for a subordinate list in a dialog that binds a UserLevel to the layout and asks for
 * confirmation before calling that user's mobile number.
 */
package com.evsavex.etc.app.item;

import android.content.DialogInterface;

import androidx.databinding.ViewDataBinding;

import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.UserLevel;
import com.evsavex.etc.app.databinding.ItemDialogSubordinateForWorkOrderBinding;

public class ItemDialogSubordinateForComplaint extends DefaultAdapter.BaseItem {
    UserLevel data;
    public ItemDialogSubordinateForComplaint(UserLevel bean) {
        // The bean is bound to item for display and also kept in data so the click handler can
        // read mobile.
        super(R.layout.item_dialog_subordinate_for_work_order,bean, BR.item);
        data = bean;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        ItemDialogSubordinateForWorkOrderBinding binding = (ItemDialogSubordinateForWorkOrderBinding) viewBind;
        // The click listener is re-attached on each bind, so a recycled row always calls the
        // mobile number of the user now bound.
        binding.ivCall.setOnClickListener(v->{
            DialogBaseManager.showYesNoDialog(v.getContext(), "确认拨打客户电话:" + data.mobile , "呼叫", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button starts the call, using the tapped view's context.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        PhoneUtils.callPhone(v.getContext(),data.mobile);
                    }
                }
            });
        });
    }
}
