/*
 * Groups stock entries under a card type name, with the count carried as a string rather than a
 * number.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.StockBean;

import java.util.List;

public class TeamStockRes {
    /**
     * 卡的类型，1吉卡通，2高速卡
     */
    public String name;
    /**
     * 卡的数量
     */
    public String count;
    /**
     * 每张卡的信息
     */
    public List<StockBean> matStockVOS;
}
