package com.evsavex.etc.app.bean;

import java.util.List;

/**
 * One page of pre-sale (vending) orders from queryPreOrderList.
 */
public class PreOrderData {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One pre-sale order row.
     */
    public static class RowsBean {
        private String plateNum;
        private String mobileNum;
        private String etcTypeName;
        private String createdTime;
        private String payStatus; // 1 待支付, 3 已支付, 4 支付失败, 5 取消支付, 6 已退款
        private String business; // I 办理员, S 自助售卖机

        public String getPlateNum() {
            return plateNum;
        }

        public String getMobileNum() {
            return mobileNum;
        }

        public String getEtcTypeName() {
            return etcTypeName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getBusiness() {
            return business;
        }
    }
}
