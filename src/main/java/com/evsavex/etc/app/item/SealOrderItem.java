/*
 * Formats one Box for an item_seal_order row: its code, with a placeholder when none exists yet,
 * the assigned and capacity counts behind label prefixes, a formatted creation date, and a colour
 * and label derived from the status.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.DateUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.Box;

public class SealOrderItem extends BaseItem {
    public Box data;

    public SealOrderItem(Box itemData) {
        data = itemData;

    }

    @Override
    public int getLayout() {
        return R.layout.item_seal_order;
    }

    public String getActive() {
        return "已激活" + data.assigned;
    }

    public String getCode() {
        // When StringUtils.isEmpty reports the code empty, the pending-number placeholder is shown
        // instead.
        return StringUtils.isEmpty(data.code) ? "编号待生成" : data.code;
    }

    public String getBoxTotal() {
        return "箱子容量" + data.toAssign;
    }

    public int getColor() {
        // Status 1 is orange; all other values use the main colour.
        if (data.status == 1) {
            return MyApplication.getContext().getResources().getColor(R.color.orange);
        } else {
            return MyApplication.getContext().getResources().getColor(R.color.mainColor);

        }
    }

    public String getStatus() {
        // Statuses 1, 5, 10 and 15 map to labels; any other value returns an empty string.
        switch (data.status) {
            case 1:
                return "待封装";
            case 5:
                return "待邮寄";
            case 10:
                return "已邮寄";
            case 15:
                return "已收货";
        }
        return "";
    }

    public String getDate() {
        return DateUtils.getShortChStr(data.createTime);
    }

}
