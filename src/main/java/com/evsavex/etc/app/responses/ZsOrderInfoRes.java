package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.ZSObuOrderInfo;
import com.evsavex.etc.app.bean.ZsEtcOrderInfo;

/**
 * Either order part may be null when not filled in.
 */
public class ZsOrderInfoRes {
    /**
     * obu经销商 订单信息子项
     */
    public ZSObuOrderInfo obuOrder;
    /**
     * obu经销商小程序 零售模式 用户充值以后 才可以补录etc
     */
    public ZsEtcOrderInfo etcOrder;
}
