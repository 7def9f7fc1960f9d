/*
 * Wraps one OrderBean for an item_sec_data_list row; each getter prefixes one field (phone, name,
 * plate number, sign count) with its Chinese label.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.OrderBean;

public class SecDataListItem extends BaseItem {
    public OrderBean data;

    public SecDataListItem(OrderBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_sec_data_list;
    }

    /**
     * 电话号码
     */
    public String getPhone() {
        return "手机号：" + data.phone;
    }

    /**
     * 姓名
     */
    public String getName() {
        return "姓名：" + data.name;
    }

    /**
     * 车牌号
     */
    public String getPlateNumber() {
        return "车牌号：" + data.plateNumber;
    }

    /**
     * 签约次数
     */
    public String getNum() {
        // Concatenation prints daySignNum in its string form, so a value of 3 shows as the label
        // followed by 3.
        return "已签约次数：" + data.daySignNum;
    }
}
