/*
 * Pairs high-speed card account data with ETC order info; both are plain public fields with no
 * logic.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.ZsEtcHighSpeedData;
import com.evsavex.etc.app.bean.ZsEtcOrderInfo;

public class ZsQueryCardRes {

    /**
     * obu经销商查询etc 辆车的卡片账户
     */
    public ZsEtcHighSpeedData jsonObject;
    /**
     * obu经销商小程序 零售模式 用户充值以后 才可以补录etc
     */
    public ZsEtcOrderInfo etcOrder;
}
