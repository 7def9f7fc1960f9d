/*
 * Wraps one refund order row as a list item with a click listener supplied by the caller. It turns
 * the row's coded status, handling method and order type into Chinese labels, and gives a
 * visibility value for the refund time.
 */
package com.evsavex.etc.app.item;

import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.RefundOrderData;

public class PreorderRefundItem extends BaseItem {
    public RefundOrderData.RowsBean data;

    public PreorderRefundItem(RefundOrderData.RowsBean data, View.OnClickListener onClickListener) {
        this.data = data;
        setOnClickListener(onClickListener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_preorder_refund_order;
    }

    public String showRefundType() {
        // Status codes are compared as strings, so the status must be non-null. Any code outside
        // "1" to "8", such as "9", yields an empty label.
        switch (data.getStatus()) {//状态 1=待审核，2=审核拒绝，3=审核通过，4=待收货，5=待退款，6=退款成功，7=退款失败，8=已取消退款
            case "1":
                return "待审核";
            case "2":
                return "审核拒绝";
            case "3":
                return "审核通过";
            case "4":
                return "待收货";
            case "5":
                return "待退款";
            case "6":
                return "退款成功";
            case "7":
                return "退款失败";
            case "8":
                return "已取消";
            default:
                return "";
        }
    }

    public String showProcessType() {
        switch (data.getBusiness()) {//办理方式（S=自助售卖机办理,I=办理员办理）
            case "S":
                return "自助售卖机办理";
            case "I":
                return "办理员办理";
            default:
                return "";
        }
    }

    public String showOrderType() {
        // The order type is a string code: "1" is user-initiated and "2" is system-initiated.
        // Anything else gives an empty label.
        switch (data.getType()) {//单据类型（1=用户发起退款, 2=系统发起退款）
            case "1":
                return "用户发起退款";
            case "2":
                return "系统发起退款";
            default:
                return "";
        }
    }

    public int refundTimeVisibility() {
        // A null or empty refund time returns GONE, so the field takes no layout space. Any other
        // text, even a single space, makes it VISIBLE.
        if (data.getRefundTime() == null || data.getRefundTime().isEmpty()) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }
    
}
