/*
 * Carries a monthly total as text together with the list of toll entries.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.TollBean;

import java.util.List;

public class TollListRes {
    /**
     * 总额
     */
    public String monthTotal;
    /**
     * 待缴费的列表
     */
    public List<TollBean> tolls;
}
