/*
 * Outbound counterpart of the inbound order row: the same display helpers over MatOrderBean, but
 * with outbound status labels and no label for code 6.
 */
package com.evsavex.etc.app.item;

import android.graphics.Color;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.MatOrderBean;

public class MatOutOrderItem extends BaseItem {
    public MatOrderBean data;

    public MatOutOrderItem(MatOrderBean data, View.OnClickListener onClickListener) {
        this.data = data;
        setOnClickListener(onClickListener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_mat_out_order_new;
    }

    public String receiveType() {
        return data.receiveType == 1 ? "自提" : "邮寄";
    }

    public String receiveAddress() {
        return data.address + data.detail;
    }

    public String movNum() {
        // The unit suffix depends only on catId "1" versus any other value; e.g. movNum 3 with
        // catId "2" gives "3个".
        return "1".equals(data.catId) ? (data.movNum + "张") : (data.movNum + "个");
    }
    public String reqEmpName() {
        return data.otherInfo;
    }

    public String getTime() {
        return data.createTime;
    }

    public int trackNoVisibility() {
        // VISIBLE only for a non-null, non-empty tracking number.
        return null != data.trackNo && !data.trackNo.isEmpty() ? View.VISIBLE : View.GONE;
    }

    public String getStatus() {
        switch (data.status) {
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "出库成功";
            // Codes 5 and 4 fall through to the same failure label; code 6 and any other code
            // reach default and return an empty string.
            case 5:
            case 4:
                return "出库失败";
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
                // Code 3 and any unlisted code, code 6 included, share this color, while 1 and 2
                // share one color and 4 and 5 another.
                return Color.parseColor("#1690FF");
        }
    }
}
