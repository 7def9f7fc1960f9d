/*
 * Row for one pre-order payment record. It exposes the record, the caller's click listener and two
 * label methods that turn the payment status code and business source code into display text.
 */
package com.evsavex.etc.app.item;

import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.PreOrderData;

public class PreorderOrderItem extends BaseItem {

    public PreOrderData.RowsBean data;

    public PreorderOrderItem(PreOrderData.RowsBean item,View.OnClickListener click) {
    this.data=item;
        // The caller supplies the click handling, and this item only registers it.
        setOnClickListener(click);
    }

    @Override
    public int getLayout() {
        return R.layout.item_preorder_order;
    }

    public String showStatus(){
        // Status codes are compared as strings: 3 paid, 6 refunded, 5 payment cancelled, 4 payment
        // failed. Code 1 and any unlisted code read as awaiting payment.
        switch (data.getPayStatus()) {
            case "3": //已支付
                return "已支付";
            case "6"://已退款
                return "已退款";
            case "5": // 取消支付
                return "取消支付";
            case "4"://支付失败
                return "支付失败";
            case "1"://待支付
            default:
                return "待支付";

        }

    }
    public String showOrderSource(){
        switch (data.getBusiness()) {
            case "I": //办理员
                return "办理员";
            case "S"://自助
                return "自助售卖机";
           default:
               return "未知来源";

        }

    }
}
