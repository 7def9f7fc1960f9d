/*
 * List row for a reservation order whose cancel button sends a cancel request for the order's id.
 * cancelOrder shows the host activity's loading dialog, submits the request through Api, and hides
 * the dialog in both the success and the error callback. On success it toasts a confirmation and
 * asks the optional refresh listener to reload. The context passed in must be a BaseActivity,
 * because it is cast for every dialog call.
 */
package com.evsavex.etc.app.item;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AdvanceETCOrder;
import com.evsavex.etc.app.databinding.ItemAdvanceOrderBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

/**
 * 预约订单
 */
public class AdvanceOrderItem extends BaseItem {

    /**
     * Typed binding, reassigned on each onBinding so the click listener is attached to the view
     * currently bound.
     */
    private ItemAdvanceOrderBinding binding;
    public AdvanceETCOrder data;
    Context context;
    OBUActivateItem.OnRefreshRequestListener onRefreshRequestListener;

    @Override
    public int getLayout() {
        return R.layout.item_advance_order;
    }

    public AdvanceOrderItem(Context context, AdvanceETCOrder data) {
        this.data = data;
        this.context = context;
    }


    /**
     * The click listener is set again on every bind and replaces any earlier one, so a recycled
     * view cancels the order held by this item.
     */
    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        this.binding = (ItemAdvanceOrderBinding) getViewDataBinding();
        this.binding.cancelOrder.setOnClickListener(v -> {
            cancelOrder(data.id);
        });

    }

    /**
     * 取消预约订单
     *
     * @param orderId 订单 id
     */
    public void cancelOrder(String orderId) {

        ((BaseActivity) context).showLoadingDialog();
        // Errors pass through FilterSubscriber, so code 26003 never reaches CommonSubscriber's
        // handling.
        Api.getInstance(context)
                .req(Api.getInstance(context).getService().cancelAdvanceOrder(orderId))
                .subscribe(new FilterSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object result) {
                        ((BaseActivity) context).hideDialog();
                        ToastManager.showMessage(context, "订单取消成功");
                        // The listener is optional; without one the success toast still shows but
                        // no reload is requested.
                        if (null != onRefreshRequestListener) {
                            onRefreshRequestListener.onRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that any message set by the error handling
                        // is in place before the toast. For code 26003 error is the empty string.
                        super.onError(e);
                        ((BaseActivity) context).hideDialog();
                        ToastManager.showMessage(context, error);
                    }
                });
    }

    /**
     * Passing null turns off the refresh after a successful cancel.
     */
    public void setOnRefreshRequestListener(OBUActivateItem.OnRefreshRequestListener onRefreshRequestListener) {
        this.onRefreshRequestListener = onRefreshRequestListener;
    }

    /**
     * Single callback for requesting a list reload.
     */
    public interface OnRefreshRequestListener {
        void onRefresh();
    }


}
