/*
 * Holds one page of refund orders: rows is the list of RowsBean entries that the list screen
 * reads, field by field, through the getters.
 */
package com.evsavex.etc.app.bean;

import java.util.List;

/**
 * One page of refund orders from queryRefundOrderList.
 */
public class RefundOrderData {

    private List<RowsBean> rows;

    /**
     * Returns the list object as stored, with no copy. It is null if the response had no rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One refund order row.
     */
    public static class RowsBean {
        private String plateNum;
        private String mobileNum;
        private String etcTypeName;
        private String createdTime;
        /**
         * Dates are kept as the strings received. Nothing here parses or formats them.
         */
        private String refundTime;
        private String status; // 1 待审核 … 8 已取消退款
        private String business; // I 办理员, S 自助售卖机
        /**
         * status, business and type are codes kept as strings, so they are compared as text, not
         * as numbers.
         */
        private String type; // 1 用户发起, 2 系统发起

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

        public String getRefundTime() {
            return refundTime;
        }

        public String getStatus() {
            return status;
        }

        public String getBusiness() {
            return business;
        }

        public String getType() {
            return type;
        }
    }
}
