/*
 * Wraps one inbound material order for a list row. Its methods turn the order's codes and fields
 * into display text and a status color, and setOnClickListener registers the row's click handler.
 */
package com.evsavex.etc.app.item;

import android.graphics.Color;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.MatOrderBean;

public class MatInOrderItem extends BaseItem {
    public MatOrderBean data;

    public MatInOrderItem(MatOrderBean data, View.OnClickListener onClickListener) {
        this.data = data;
        setOnClickListener(onClickListener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_mat_in_order_new;
    }

    public String receiveType() {
        // receiveType 1 selects the first label; every other value, including 0, selects the
        // second.
        return data.receiveType == 1 ? "自提" : "邮寄";
    }

    public String movNum() {
        // catId "1" picks the 张 suffix, and any other catId, null included, picks 个; e.g. movNum 5
        // with catId "1" gives "5张".
        return "1".equals(data.catId) ? (data.movNum + "张") : (data.movNum + "个");
    }

    public String getTime() {
        return data.createTime;
    }

    public String reqEmpName() {
        return data.otherInfo;
    }

    public String receiveAddress() {
        // Plain concatenation with no separator; Java renders a null part as the text null.
        return data.address + data.detail;
    }

    public int trackNoVisibility() {
        // Shows the tracking number only when it is non-null and non-empty; GONE removes its space
        // otherwise.
        return null != data.trackNo && !data.trackNo.isEmpty() ? View.VISIBLE : View.GONE;
    }

    public String getStatus() {
        switch (data.status) {
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "入库成功";
            case 4:
                return "入库失败";
            case 5:
                return "入库失败";
            case 6:
                return "待审核";
            // Codes 4 and 5 share one label; any unlisted code gives an empty string.
            default:
                return "";
        }
    }

    public int getStatusColor() {
        switch (data.status) {
            case 1:
                return Color.parseColor("#44D7B6");
            case 2:
                return Color.parseColor("#44D7B6");
            case 3:
                return Color.parseColor("#1690FF");
            case 4:
                return Color.parseColor("#FA6400");
            case 5:
                return Color.parseColor("#FA6400");
            default:
                // Code 3, code 6 and any unlisted code share this color.
                return Color.parseColor("#1690FF");
        }
    }
}
