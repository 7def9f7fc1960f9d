/*
 * List row for an intended order that offers a confirmed phone call to the order's mobile number,
 * and opens the order's detail screen when the row is tapped.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.PhoneUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.IntendedOrderDetailsActivity;
import com.evsavex.etc.app.bean.IntendedOrder;
import com.evsavex.etc.app.databinding.ItemIntendedOrderBinding;

public class IntendedOrderItem extends BaseItem {
    public IntendedOrder data;
    /**
     * Used both to show the dialog and, cast to Activity, to route to the details screen, so it
     * must be an Activity.
     */
    Context context;

    @Override
    public int getLayout() {
        return R.layout.item_intended_order;
    }

    public IntendedOrderItem(Context context, IntendedOrder data) {
        this.data = data;
        this.context = context;
    }

    private ItemIntendedOrderBinding binding;

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        // The binding comes from getViewDataBinding() rather than the parameter, so it relies on
        // the superclass having stored it in super.onBinding.
        binding = (ItemIntendedOrderBinding) getViewDataBinding();

        binding.call.setOnClickListener(v -> {
            // The dialog message is just the mobile number, with "呼叫" (call) and "取消" (cancel)
            // buttons.
            DialogBaseManager.showYesNoDialog(context, data.mobile, "呼叫", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button places the call; cancel or dismiss does nothing.
                    if(which == DialogInterface.BUTTON_POSITIVE){
                        PhoneUtils.callPhone(context,data.mobile);
                    }
                }
            });
        });

        binding.getRoot().setOnClickListener(v->{
            Bundle bundle = new Bundle();
            // The details screen receives only the order id, under the key "id".
            bundle.putString("id",data.id);
            RouterManager.next((Activity) context, IntendedOrderDetailsActivity.class,bundle);
        });
    }
}
