/*
 * Shows one FunctionBean as a service entry on item_activity_service_car and decides what tapping
 * it does. The constructor builds the click handler once, capturing the bean it was given.
 * onBinding attaches that handler to the root view of each binding it receives.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ItemActivityServiceCarBinding;

public class ServiceCarListItem extends BaseItem {
    public FunctionBean data;

    Context context;

    public ServiceCarListItem(Context context, FunctionBean data) {
        this.data = data;
        this.context = context;
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Priority order: the bean's own listener wins, then navigation to its
                // activityClass, and only when both are null does a toast say the feature is not
                // yet open.
                if (data.onClickListener != null) {
                    data.onClickListener.onClick(v);
                } else if (data.activityClass != null) {
                    RouterManager.next(context, data.activityClass);
                } else {
                    ToastManager.showMessage(context, "功能暂未开放，敬请期待");
                }
            }
        };
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_service_car;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityServiceCarBinding itemActivityServiceCarBinding = (ItemActivityServiceCarBinding) binding;
        // The handler is attached on every bind so that a recycled root view triggers this item's
        // handler rather than the previous item's.
        itemActivityServiceCarBinding.getRoot().setOnClickListener(onClickListener);
    }
}
