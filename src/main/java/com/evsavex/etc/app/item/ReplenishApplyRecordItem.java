/*
 * Shows one replenish application record and lets the user confirm its receipt. Two helpers derive
 * view visibility from data. The confirm button wired in onBinding calls netConfirmReceipt, which
 * updates data in place and redraws the adapter on success.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ReplenishApplyRecord;
import com.evsavex.etc.app.databinding.ItemActivityReplenishApplyRecordNewBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class ReplenishApplyRecordItem extends BaseItem {
    public ReplenishApplyRecord data;
    Context context;

    boolean isMore = false;


    public ReplenishApplyRecordItem(Context context, ReplenishApplyRecord data, View.OnClickListener onClickListener) {
        this.data = data;
        this.context = context;
        setOnClickListener(onClickListener);
    }


    /**
     * GONE when trackingNumber is null or empty, VISIBLE otherwise.
     */
    public int trackNoVisibility() {
        return data.trackingNumber == null || data.trackingNumber.isEmpty() ? View.GONE : View.VISIBLE;
    }

    /**
     * VISIBLE only for status 1 or 3.
     */
    public int dividerVisibility() {
        return data.status == 1 || data.status == 3 ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_replenish_apply_record_new;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        ItemActivityReplenishApplyRecordNewBinding binding = (ItemActivityReplenishApplyRecordNewBinding) viewBinding;

        // Wired again on each onBinding, so the button always acts on this item's data.
        binding.btnConfirmReceipt.setOnClickListener(view -> {
            netConfirmReceipt();
        });
    }


    /**
     * Needs context to be a BaseActivity. On success the record is set to status 3 locally instead
     * of being reloaded, which also makes dividerVisibility return VISIBLE, and
     * notifyDataSetChanged redraws every row. On failure the loading dialog closes and the error
     * text is shown as a toast.
     */
    public void netConfirmReceipt() {
        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).req(Api.getInstance(context).getService().confirmReceiptReplenishApply(data.id)).subscribe(new FilterSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                ((BaseActivity) context).hideLoadingDialog();
                data.status = 3;
                data.statusDes = "已收货";
                ToastManager.showMessage(context, "确认收货成功");
                getAdapter().notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ToastManager.showMessage(context, error);
            }
        });
    }

}
